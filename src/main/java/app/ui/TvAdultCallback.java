/*
 * Receives the two HTTP responses of the adult TV screen and turns the JSON into Channel or
 * CategoryItem lists: the live channel list when kind is 0, and the category list otherwise. The
 * new list is built on the callback's thread. It is then handed to a ListSwap posted through
 * runOnUiThread, together with the activity's own list and a TvAdultUpdateTask whose kind tells
 * the activity what to refresh. Top-level parse failures and network failures post the same error
 * task, while a response with no body posts nothing.
 */
package app.ui;

import checks.NullChecks;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravirio.app.TvAdultActivity;
import crypto.AesDecryptor;
import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;
import call.FetchTask;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;

public final class TvAdultCallback implements HttpCallback {
    public final int kind;

    public final TvAdultActivity activity;

    public TvAdultCallback(TvAdultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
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
                        // missing key or a non-array value throws a RuntimeException, which is
                        // reported like a network failure.
                        liveArray = JsonParser.parseString(liveBody.text()).getAsJsonObject().get("live").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new TvAdultUpdateTask(this.activity, 1));
                        return;
                    }
                    TvAdultActivity adultActivity = this.activity;
                    ArrayList channelList = new ArrayList();
                    int size = liveArray.size();
                    // Only the top-level parse is guarded. An entry that is not an object, or that
                    // lacks mediaContent.url, throws out of onResponse instead of posting the
                    // error task.
                    for (int index = 0; index < size; index++) {
                        JsonObject channelObject = liveArray.get(index).getAsJsonObject();
                        String name = AesDecryptor.getString(channelObject, "channelDesc", "getAsString(...)");
                        String icon = AesDecryptor.getString(channelObject, "iconChannel", "getAsString(...)");
                        String now = AesDecryptor.getString(channelObject, "Now", "getAsString(...)");
                        JsonElement jsonElement = channelObject.get("NowDescrip");
                        String nowDescription;
                        // NowDescrip may be absent, which gives an empty description.
                        if (jsonElement == null || (nowDescription = jsonElement.getAsString()) == null) {
                            nowDescription = "";
                        }
                        String url = channelObject.get("mediaContent").getAsJsonObject().get("url").getAsString();
                        NullChecks.checkValue("getAsString(...)", url);
                        // The arguments are, in order: name, icon, Now value, description, stream
                        // URL and user agent.
                        channelList.add(new Channel(name, icon, now, nowDescription, url, AesDecryptor.getString(channelObject, "user_agent", "getAsString(...)")));
                    }
                    // Kind 2 is the follow-up after a successful channel load; kind 1 is the error
                    // follow-up.
                    adultActivity.runOnUiThread(new ListSwap(adultActivity.canales, channelList,
                            new TvAdultUpdateTask(adultActivity, 2)));
                    return;
                }
                // A response without a body is dropped, and no task is posted to the UI thread.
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
                        this.activity.runOnUiThread(new TvAdultUpdateTask(this.activity, 3));
                        return;
                    }
                    TvAdultActivity adultActivity = this.activity;
                    ArrayList categoryList = new ArrayList();
                    int size = categoryIds.size();
                    // Categories and CategorieName are parallel arrays read at the same index, so
                    // a name list shorter than the id list throws. For example, ids ["7","9"] with
                    // names [" News ","Music"] give (7, News) and (9, Music) after trimming.
                    for (int index = 0; index < size; index++) {
                        String categoryId = categoryIds.get(index).getAsString();
                        NullChecks.checkValue("getAsString(...)", categoryId);
                        String categoryName = categoryNames.get(index).getAsString();
                        NullChecks.checkValue("getAsString(...)", categoryName);
                        categoryList.add(new CategoryItem(categoryId, StringsKt.trim(categoryName).toString()));
                    }
                    adultActivity.runOnUiThread(new ListSwap(adultActivity.categorias, categoryList,
                            new TvAdultUpdateTask(adultActivity, 4)));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(FetchTask call, IOException error) {
        // Network failures post the same task kinds as parse failures: 1 for channels and 3 for
        // categories.
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("call", call);
                TvAdultActivity adultActivity = this.activity;
                adultActivity.runOnUiThread(new TvAdultUpdateTask(adultActivity, 1));
                return;
            default:
                NullChecks.checkParameter("call", call);
                TvAdultActivity owner = this.activity;
                owner.runOnUiThread(new TvAdultUpdateTask(owner, 3));
                return;
        }
    }
}
