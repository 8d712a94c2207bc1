/*
 * HTTP callbacks for the US TV screen, with the same parse-then-post flow as the events callbacks
 * but using TvUsUiTask steps: kind 0 reads channels, and any other kind reads categories. Channel
 * success swaps the list and runs task 1, category success swaps and runs task 4; channel errors
 * post task 2, and category errors, parse or network, post task 3. Lists change only in posted
 * UI-thread steps, and a response with no body posts nothing.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravirio.app.TvUSActivity;

import java.io.IOException;
import java.util.ArrayList;

import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;
import call.FetchTask;
import checks.NullChecks;
import core.JsonReads;
import kotlin.text.StringsKt;

public final class TvUsCallback implements HttpCallback {
    public final TvUSActivity activity;
    public final int kind;

    public TvUsCallback(TvUSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(FetchTask call, HttpResponse response) throws IOException {
        switch (this.kind) {
            case 0: {
                // Each channel needs channelDesc, iconChannel, Now, mediaContent.url and
                // user_agent; only NowDescrip may be missing.
                NullChecks.checkNotNullParameter("call", call);
                HttpBody liveBody = response.body;
                if (liveBody != null) {
                    // A body that is not a JSON object, or has no "live" array, posts UI task 2
                    // (the channel error) instead; the list is not touched.
                    JsonArray liveArray;
                    try {
                        liveArray = JsonParser.parseString(liveBody.string()).getAsJsonObject().get("live").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new TvUsUiTask(this.activity, 2));
                        return;
                    }
                    TvUSActivity owner = this.activity;
                    // Built apart from canales, so the screen's list is untouched until the swap
                    // runs.
                    ArrayList channels = new ArrayList();
                    int size = liveArray.size();
                    for (int index = 0; index < size; index++) {
                        JsonObject channelObject = liveArray.get(index).getAsJsonObject();
                        String name = JsonReads.requireString(channelObject, "channelDesc", "getAsString(...)");
                        String icon = JsonReads.requireString(channelObject, "iconChannel", "getAsString(...)");
                        String program = JsonReads.requireString(channelObject, "Now", "getAsString(...)");
                        JsonElement jsonElement = channelObject.get("NowDescrip");
                        String nowDescription;
                        // A missing or JSON-null NowDescrip becomes an empty string.
                        if (jsonElement == null || jsonElement.isJsonNull()
                                || (nowDescription = jsonElement.getAsString()) == null) {
                            nowDescription = "";
                        }
                        // The stream URL is nested under mediaContent.
                        String url = channelObject.get("mediaContent").getAsJsonObject().get("url").getAsString();
                        NullChecks.checkNotNullValue("getAsString(...)", url);
                        String userAgent = JsonReads.requireString(channelObject, "user_agent", "getAsString(...)");
                        channels.add(new Channel(name, icon, program, nowDescription, url, userAgent));
                    }
                    // The new channels replace the old ones (cleared, not appended to) on the UI
                    // thread, right before UI task 1 refreshes.
                    owner.runOnUiThread(new ListSwap(owner.canales, channels,
                            new TvUsUiTask(owner, 1)));
                }
                // With no body nothing is posted, so the screen gets neither a refresh nor an
                // error toast.
                return;
            }
            default: {
                NullChecks.checkNotNullParameter("call", call);
                HttpBody categoriesBody = response.body;
                if (categoriesBody != null) {
                    JsonArray categoryIds;
                    JsonArray categoryNames;
                    try {
                        JsonObject root = JsonParser.parseString(categoriesBody.string()).getAsJsonObject();
                        // Categories and CategorieName are parallel arrays matched by index.
                        // CategorieName must be at least as long, or get(index) throws.
                        categoryIds = root.get("Categories").getAsJsonArray();
                        categoryNames = root.get("CategorieName").getAsJsonArray();
                    } catch (RuntimeException e) {
                        // The category error here is task 3, not 4 as in the events callback; 4 is
                        // this screen's category refresh.
                        this.activity.runOnUiThread(new TvUsUiTask(this.activity, 3));
                        return;
                    }
                    TvUSActivity owner = this.activity;
                    ArrayList categoryList = new ArrayList();
                    // The loop length follows Categories. Example: ids [7, 9] with names [" Movies
                    // ", "Kids"] give (7, Movies) and (9, Kids).
                    int size = categoryIds.size();
                    for (int index = 0; index < size; index++) {
                        String categoryId = categoryIds.get(index).getAsString();
                        NullChecks.checkNotNullValue("getAsString(...)", categoryId);
                        String rawName = categoryNames.get(index).getAsString();
                        NullChecks.checkNotNullValue("getAsString(...)", rawName);
                        // Only names are trimmed; ids are kept as given.
                        String name = StringsKt.trim(rawName).toString();
                        categoryList.add(new CategoryItem(categoryId, name));
                    }
                    owner.runOnUiThread(new ListSwap(owner.categorias, categoryList,
                            new TvUsUiTask(owner, 4)));
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(FetchTask call, IOException e) {
        // Network failures post the same tasks as parse failures: 2 for channels, 3 for
        // categories.
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNullParameter("call", call);
                TvUSActivity owner = this.activity;
                owner.runOnUiThread(new TvUsUiTask(owner, 2));
                return;
            }
            default: {
                NullChecks.checkNotNullParameter("call", call);
                TvUSActivity owner = this.activity;
                owner.runOnUiThread(new TvUsUiTask(owner, 3));
                return;
            }
        }
    }
}
