/*
 * HTTP callbacks that fill the events screen: kind 0 parses the live channel list, and any other
 * kind parses the category list. Each success builds a fresh list on the side, then posts one
 * UI-thread step that swaps it into the activity's list and runs the matching
 * EventosActivity2UiTask; each failure posts an error task instead. The activity's lists are thus
 * changed only from the UI thread, and a response with no body changes nothing.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravirio.app.EventosActivity2;

import java.io.IOException;
import java.util.ArrayList;

import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;
import call.FetchTask;
import checks.NullChecks;
import core.JsonReads;
import kotlin.text.StringsKt;

public final class EventosNetCallback implements HttpCallback {
    public final EventosActivity2 activity;
    public final int kind;

    public EventosNetCallback(EventosActivity2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onResponse(FetchTask fetchTask, HttpResponse response) throws IOException {
        switch (this.kind) {
            case 0: {
                // Channel response: each item needs channelDesc, iconChannel, Now,
                // mediaContent.url and user_agent; only NowDescrip may be missing.
                NullChecks.checkNotNullParameter("call", fetchTask);
                HttpBody body = response.body;
                if (body != null) {
                    // A body that is not a JSON object, or has no "live" array, posts EventosActivity2UiTask
                    // kind 2 (the channel error) instead; the list is not touched.
                    JsonArray array;
                    try {
                        array = JsonParser.parseString(body.string()).getAsJsonObject().get("live").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new EventosActivity2UiTask(this.activity, 2));
                        return;
                    }
                    EventosActivity2 owner = this.activity;
                    // Channels are collected in a new list so the activity's list stays untouched
                    // until the swap runs on the UI thread.
                    ArrayList channels = new ArrayList();
                    int size = array.size();
                    for (int i = 0; i < size; i++) {
                        JsonObject objectResponse = array.get(i).getAsJsonObject();
                        String name = JsonReads.requireString(objectResponse, "channelDesc", "getAsString(...)");
                        String icon = JsonReads.requireString(objectResponse, "iconChannel", "getAsString(...)");
                        String program = JsonReads.requireString(objectResponse, "Now", "getAsString(...)");
                        JsonElement jsonElement = objectResponse.get("NowDescrip");
                        String nowDescription;
                        // A missing or JSON-null NowDescrip becomes an empty string, so Channel is
                        // given a non-null description.
                        if (jsonElement == null || jsonElement.isJsonNull()
                                || (nowDescription = jsonElement.getAsString()) == null) {
                            nowDescription = "";
                        }
                        // The stream URL sits one level down, in mediaContent.url.
                        String url = objectResponse.get("mediaContent").getAsJsonObject().get("url").getAsString();
                        NullChecks.checkNotNullValue("getAsString(...)", url);
                        String userAgent = JsonReads.requireString(objectResponse, "user_agent", "getAsString(...)");
                        channels.add(new Channel(name, icon, program, nowDescription, url, userAgent));
                    }
                    // The new channels replace the channels list on the UI thread, right before
                    // EventosActivity2UiTask kind 1 refreshes.
                    owner.runOnUiThread(new ListSwap(owner.channels, channels,
                            new EventosActivity2UiTask(owner, 1)));
                    return;
                }
                // No body: nothing is posted, so neither a refresh nor a toast follows.
                return;
            }
            default: {
                // Category response: ids and names come from two arrays matched by index.
                NullChecks.checkNotNullParameter("call", fetchTask);
                HttpBody body = response.body;
                if (body != null) {
                    JsonArray categoryIds;
                    JsonArray categoryNames;
                    try {
                        JsonObject objectResponse = JsonParser.parseString(body.string()).getAsJsonObject();
                        categoryIds = objectResponse.get("Categories").getAsJsonArray();
                        // Both arrays are read inside the try, so a missing key or a non-array
                        // value posts kind 4, the network error toast.
                        categoryNames = objectResponse.get("CategorieName").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new EventosActivity2UiTask(this.activity, 4));
                        return;
                    }
                    EventosActivity2 owner = this.activity;
                    ArrayList categories = new ArrayList();
                    // The loop length comes from Categories, so extra names in CategorieName are
                    // ignored. Example: ids [a, b] with names [" News ", "Sports", "X"] give (a,
                    // News) and (b, Sports).
                    int size = categoryIds.size();
                    for (int i = 0; i < size; ++i) {
                        String categoryId = categoryIds.get(i).getAsString();
                        NullChecks.checkNotNullValue("getAsString(...)", categoryId);
                        String asString2 = categoryNames.get(i).getAsString();
                        NullChecks.checkNotNullValue("getAsString(...)", asString2);
                        // Names are trimmed of surrounding whitespace; ids are kept as given.
                        String name = StringsKt.trim(asString2).toString();
                        categories.add(new CategoryItem(categoryId, name));
                    }
                    // EventosActivity2UiTask kind 3 refreshes and loads the first category's details.
                    owner.runOnUiThread(new ListSwap(owner.categories, categories,
                            new EventosActivity2UiTask(owner, 3)));
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(FetchTask call, IOException e) {
        // Failures post EventosActivity2UiTask kind 2 (channel toast) or kind 4 (network toast).
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNullParameter("call", call);
                EventosActivity2 owner = this.activity;
                owner.runOnUiThread(new EventosActivity2UiTask(owner, 2));
                return;
            }
            default: {
                NullChecks.checkNotNullParameter("call", call);
                EventosActivity2 owner = this.activity;
                owner.runOnUiThread(new EventosActivity2UiTask(owner, 4));
                return;
            }
        }
    }
}
