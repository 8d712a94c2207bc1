/*
 * HTTP callback for TvActivity, where kind 0 loads the live channel list and any other kind loads
 * the category list. Each response body is parsed with Gson into new Channel or CategoryItem
 * objects, which are handed, along with a TvUiTask, to ListSwap on the UI thread. A failure, or a
 * body without the expected top-level shape, posts TvUiTask 1 for channels or 3 for categories; a
 * response with no body posts nothing.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravirio.app.TvActivity;

import java.io.IOException;
import java.util.ArrayList;

import checks.NullChecks;
import kotlin.text.StringsKt;
import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;
import call.FetchTask;
import crypto.AesDecryptor;

public final class TvDataCallback implements HttpCallback {
    public final int kind;
    public final TvActivity activity;

    public TvDataCallback(TvActivity tvActivity, int kind) {
        this.kind = kind;
        this.activity = tvActivity;
    }

    @Override // http.HttpCallback
    public final void onFailure(FetchTask call, IOException e) {
        int kind = this.kind;
        TvActivity activity = this.activity;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter("call", call);
                activity.runOnUiThread(new TvUiTask(activity, 1));
                return;
            default:
                NullChecks.checkNotNullParameter("call", call);
                activity.runOnUiThread(new TvUiTask(activity, 3));
                return;
        }
    }

    @Override // http.HttpCallback
    public final void onResponse(FetchTask call, HttpResponse response) throws IOException {
        int kind = this.kind;
        TvActivity activity = this.activity;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter("call", call);
                HttpBody liveBody = response.body;
                if (liveBody != null) {
                    // A body that is not an object with a "live" array posts the channel failure
                    // notice (1) instead, and the old channels stay.
                    JsonArray liveArray;
                    try {
                        liveArray = JsonParser.parseString(liveBody.text()).getAsJsonObject().get("live").getAsJsonArray();
                    } catch (RuntimeException e) {
                        activity.runOnUiThread(new TvUiTask(activity, 1));
                        return;
                    }
                    // The entries are read into a new list, which replaces the old one on the UI
                    // thread; a bad entry partway through leaves the old channels as they were.
                    ArrayList channels = new ArrayList();
                    int size = liveArray.size();
                    for (int index = 0; index < size; index++) {
                        JsonObject jsonCanal = liveArray.get(index).getAsJsonObject();
                        // Channel name, icon, current program and user agent are read through
                        // AesDecryptor.getString; the description and URL are read directly.
                        String name = AesDecryptor.getString(jsonCanal, "channelDesc", "getAsString(...)");
                        String icon = AesDecryptor.getString(jsonCanal, "iconChannel", "getAsString(...)");
                        String program = AesDecryptor.getString(jsonCanal, "Now", "getAsString(...)");
                        JsonElement jsonElement = jsonCanal.get("NowDescrip");
                        String description;
                        // An absent "NowDescrip" key gives an empty description rather than
                        // skipping the channel.
                        if (jsonElement == null || (description = jsonElement.getAsString()) == null) {
                            description = "";
                        }
                        // The stream URL sits inside the "mediaContent" object, and every channel
                        // needs one.
                        String url = jsonCanal.get("mediaContent").getAsJsonObject().get("url").getAsString();
                        NullChecks.checkNotNullExpressionValue("getAsString(...)", url);
                        String userAgent = AesDecryptor.getString(jsonCanal, "user_agent", "getAsString(...)");
                        // Constructor order is name, icon, program, description, url, userAgent;
                        // two swapped strings would not be caught.
                        channels.add(new Channel(name, icon, program, description, url, userAgent));
                    }
                    // Only the list references and the follow-up task cross to the UI thread; all
                    // parsing is done before this post.
                    activity.runOnUiThread(new ListSwap(activity.canales, channels,
                            new TvUiTask(activity, 2)));
                }
                return;
            default:
                NullChecks.checkNotNullParameter("call", call);
                HttpBody categoriesBody = response.body;
                if (categoriesBody != null) {
                    JsonArray categoryIds;
                    JsonArray categoryNames;
                    try {
                        JsonElement root = JsonParser.parseString(categoriesBody.text());
                        JsonObject jsonObject = root.getAsJsonObject();
                        // The two arrays are parallel: the id at an index pairs with the name at
                        // the same index.
                        categoryIds = jsonObject.get("Categories").getAsJsonArray();
                        categoryNames = jsonObject.get("CategorieName").getAsJsonArray();
                    } catch (RuntimeException e) {
                        activity.runOnUiThread(new TvUiTask(activity, 3));
                        return;
                    }
                    ArrayList categorias = new ArrayList();
                    int size = categoryIds.size();
                    // The loop runs over the ids, so names must have at least as many entries;
                    // extra names are ignored. Example: ids ["7","9"] and names [" Deportes
                    // ","Cine"] give items 7 with "Deportes" and 9 with "Cine".
                    for (int index = 0; index < size; index++) {
                        String categoryId = categoryIds.get(index).getAsString();
                        NullChecks.checkNotNullExpressionValue("getAsString(...)", categoryId);
                        String categoryName = categoryNames.get(index).getAsString();
                        NullChecks.checkNotNullExpressionValue("getAsString(...)", categoryName);
                        // Names are trimmed of surrounding whitespace; ids are kept as sent.
                        categorias.add(new CategoryItem(categoryId, StringsKt.trim(categoryName).toString()));
                    }
                    // As for channels, the new categories replace the shared list only on the UI
                    // thread, after parsing has finished.
                    activity.runOnUiThread(new ListSwap(activity.categorias, categorias,
                            new TvUiTask(activity, 4)));
                }
                return;
        }
    }
}
