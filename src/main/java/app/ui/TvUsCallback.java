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
import text.Strings;

/**
 * HTTP callback for TvUSActivity. Kind 0 loads channels from "live"; any other kind loads
 * categories.
 */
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
                NullChecks.checkNotNullParameter("call", call);
                HttpBody body2 = response.body;
                // With no body nothing is parsed and no UI task is posted, so the screen keeps its
                // old list.
                if (body2 != null) {
                    // A body that is not a JSON object, or has no "live" array, posts UI task 2
                    // (the channel error) instead; the list is not touched.
                    JsonArray array2;
                    try {
                        array2 = JsonParser.parseString(body2.string()).getAsJsonObject().get("live").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new TvUsUiTask(this.activity, 2));
                        return;
                    }
                    TvUSActivity owner = this.activity;
                    ArrayList arrayList2 = new ArrayList();
                    int size2 = array2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        JsonObject objectValue = array2.get(i2).getAsJsonObject();
                        String asString = JsonReads.requireString(objectValue, "channelDesc", "getAsString(...)");
                        String asString2 = JsonReads.requireString(objectValue, "iconChannel", "getAsString(...)");
                        String asString3 = JsonReads.requireString(objectValue, "Now", "getAsString(...)");
                        // NowDescrip is the only optional field; when missing or JSON null it
                        // becomes "".
                        JsonElement jsonElement = objectValue.get("NowDescrip");
                        String nowDescription;
                        if (jsonElement == null || jsonElement.isJsonNull()
                                || (nowDescription = jsonElement.getAsString()) == null) {
                            nowDescription = "";
                        }
                        // mediaContent must be an object holding url; a missing key throws.
                        String url = objectValue.get("mediaContent").getAsJsonObject().get("url").getAsString();
                        NullChecks.checkNotNullValue("getAsString(...)", url);
                        String asString4 = JsonReads.requireString(objectValue, "user_agent", "getAsString(...)");
                        arrayList2.add(new Channel(asString, asString2, asString3, nowDescription, url, asString4));
                    }
                    // The new channels replace the old ones (cleared, not appended to) on the UI
                    // thread, right before UI task 1 refreshes.
                    owner.runOnUiThread(new ListSwap(owner.canales, arrayList2,
                            new TvUsUiTask(owner, 1)));
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter("call", call);
                HttpBody body = response.body;
                if (body != null) {
                    JsonArray categories;
                    JsonArray array;
                    try {
                        JsonObject root = JsonParser.parseString(body.string()).getAsJsonObject();
                        // Categories and CategorieName are parallel arrays matched by index.
                        // CategorieName must be at least as long, or get(i) throws.
                        categories = root.get("Categories").getAsJsonArray();
                        array = root.get("CategorieName").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new TvUsUiTask(this.activity, 3));
                        return;
                    }
                    TvUSActivity owner = this.activity;
                    ArrayList arrayList = new ArrayList();
                    int size = categories.size();
                    for (int i = 0; i < size; i++) {
                        String obj = categories.get(i).getAsString();
                        NullChecks.checkNotNullValue("getAsString(...)", obj);
                        String obj2 = array.get(i).getAsString();
                        NullChecks.checkNotNullValue("getAsString(...)", obj2);
                        // Only the display name is trimmed; the id is kept exactly as sent.
                        String name = Strings.trim(obj2).toString();
                        arrayList.add(new CategoryItem(obj, name));
                    }
                    // UI task 4 refreshes the categories.
                    owner.runOnUiThread(new ListSwap(owner.categorias, arrayList,
                            new TvUsUiTask(owner, 4)));
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(FetchTask call, IOException e) {
        // Failures post UI task 2 for channels and UI task 3 for categories.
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
