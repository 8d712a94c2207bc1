/*
 * Receives the two HTTP responses of the international TV screen and turns the JSON into Channel
 * or CategoryItem lists: the live channel list when kind is 0, and the category list otherwise.
 * Each list is built on the callback's thread, then passed with the activity's list to a ListSwap
 * run through runOnUiThread. That ListSwap carries a TvInternationUiTask: kind 1 refreshes
 * channels, and kind 4 refreshes categories and loads the first one. Failures post kind 2 ("Error
 * al cargar canales") for channels and kind 3 ("Error de red") for categories, whether the cause
 * was the network or unreadable JSON.
 */
package app.ui;

import checks.NullChecks;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravirio.app.TvInternationActivity;
import crypto.AesDecryptor;
import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;
import call.FetchTask;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;

public final class TvInternationCallback implements HttpCallback {
    public final int kind;
    public final TvInternationActivity activity;

    public TvInternationCallback(TvInternationActivity tvInternationActivity, int kind) {
        this.kind = kind;
        this.activity = tvInternationActivity;
    }

    @Override
    public final void onResponse(FetchTask call, HttpResponse response) throws IOException {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("call", call);
                HttpBody liveBody = response.body;
                if (liveBody != null) {
                    JsonArray liveArray;
                    try {
                        // The body must be an object with a "live" array. Malformed text, a
                        // missing key or a non-array value throws a RuntimeException and ends in
                        // the channel-error toast.
                        liveArray = JsonParser.parseString(liveBody.text()).getAsJsonObject().get("live").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new TvInternationUiTask(this.activity, 2));
                        return;
                    }
                    TvInternationActivity tvInternationActivity = this.activity;
                    ArrayList<Channel> channelList = new ArrayList<>();
                    int size = liveArray.size();
                    // Only the top-level parse is guarded. An entry that is not an object, or that
                    // has no mediaContent.url, throws out of onResponse and no toast is shown.
                    for (int index = 0; index < size; index++) {
                        JsonObject channelObject = liveArray.get(index).getAsJsonObject();
                        String name = AesDecryptor.getString(channelObject, "channelDesc", "getAsString(...)");
                        String icon = AesDecryptor.getString(channelObject, "iconChannel", "getAsString(...)");
                        String now = AesDecryptor.getString(channelObject, "Now", "getAsString(...)");
                        JsonElement jsonElement = channelObject.get("NowDescrip");
                        String nowDescription;
                        // NowDescrip may be missing, and then the description becomes an empty
                        // string.
                        if (jsonElement == null || (nowDescription = jsonElement.getAsString()) == null) {
                            nowDescription = "";
                        }
                        String url = channelObject.get("mediaContent").getAsJsonObject().get("url").getAsString();
                        NullChecks.checkValue("getAsString(...)", url);
                        // The arguments are, in order: name, icon, Now value, description, stream
                        // URL and user agent.
                        channelList.add(new Channel(name, icon, now, nowDescription, url, AesDecryptor.getString(channelObject, "user_agent", "getAsString(...)")));
                    }
                    // Kind 1 runs after the swap: it notifies the channel adapter and scrolls back
                    // to the first row.
                    tvInternationActivity.runOnUiThread(new ListSwap(tvInternationActivity.canales, channelList,
                            new TvInternationUiTask(tvInternationActivity, 1)));
                    return;
                }
                // A response without a body is ignored, and no task or toast is posted.
                return;
            default:
                NullChecks.checkParameter("call", call);
                HttpBody categoriesBody = response.body;
                if (categoriesBody != null) {
                    JsonArray categoryIds;
                    JsonArray categoryNames;
                    try {
                        JsonObject rootObject = JsonParser.parseString(categoriesBody.text()).getAsJsonObject();
                        categoryIds = rootObject.get("Categories").getAsJsonArray();
                        categoryNames = rootObject.get("CategorieName").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new TvInternationUiTask(this.activity, 3));
                        return;
                    }
                    TvInternationActivity internationActivity = this.activity;
                    ArrayList<CategoryItem> categoryList = new ArrayList<>();
                    int size = categoryIds.size();
                    // The ids and names are parallel arrays indexed together, so the name array
                    // must be at least as long as the id array. For example, ids ["3","5"] with
                    // names [" Sports","Kids "] become (3, Sports) and (5, Kids) once trimmed.
                    for (int index = 0; index < size; index++) {
                        String categoryId = categoryIds.get(index).getAsString();
                        NullChecks.checkValue("getAsString(...)", categoryId);
                        String categoryName = categoryNames.get(index).getAsString();
                        NullChecks.checkValue("getAsString(...)", categoryName);
                        categoryList.add(new CategoryItem(categoryId, StringsKt.trim(categoryName).toString()));
                    }
                    // Kind 4 refreshes the category list and then, if it is not empty, requests
                    // the first category's channels.
                    internationActivity.runOnUiThread(new ListSwap(internationActivity.categorias, categoryList,
                            new TvInternationUiTask(internationActivity, 4)));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(FetchTask call, IOException error) {
        // A network failure reuses the same task kinds as a parse failure, so the user sees the
        // same toast either way.
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("call", call);
                TvInternationActivity tvInternationActivity = this.activity;
                tvInternationActivity.runOnUiThread(new TvInternationUiTask(tvInternationActivity, 2));
                return;
            default:
                NullChecks.checkParameter("call", call);
                TvInternationActivity internationActivity = this.activity;
                internationActivity.runOnUiThread(new TvInternationUiTask(internationActivity, 3));
                return;
        }
    }
}
