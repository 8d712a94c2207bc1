/*
 * Parses the two HTTP responses that fill a Tv247Activity's lists. Kind 0 turns the channel JSON
 * into Channel objects, and any other kind turns the category JSON into CategoryItem objects. Each
 * finished list is handed to ListSwap through runOnUiThread, together with the Tv247UiTask that
 * refreshes the matching adapter: 1 for channels, 3 for categories. A network failure, or a
 * top-level JSON shape that cannot be read, posts Tv247UiTask 2 for channels or 4 for categories
 * instead.
 */
package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravirio.app.Tv247Activity;

import java.io.IOException;
import java.util.ArrayList;

import checks.NullChecks;
import http.HttpCallback;
import http.HttpResponse;
import okhttp3.ResponseBody;
import call.FetchTask;

public final class Tv247ApiCallback implements HttpCallback {
    /**
     * Every runOnUiThread post goes through this activity, and the lists passed to ListSwap are
     * its fields.
     */
    public final Tv247Activity activity;
    /**
     * 0 selects channel handling; every other value selects categories, in both onResponse and
     * onFailure.
     */
    public final int kind;

    public Tv247ApiCallback(Tv247Activity tv247Activity, int kind) {
        this.kind = kind;
        this.activity = tv247Activity;
    }

    // kind 0 handles the channel list, otherwise the category list
    @Override
    public final void onResponse(FetchTask call, HttpResponse response) throws IOException {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("call", call);
                ResponseBody body = response.body;
                // A response without a body is dropped silently: no list is swapped and no error
                // toast is shown.
                if (body != null) {
                    // Reads the whole body into one string; an IOException here propagates out of
                    // onResponse.
                    String liveJson = body.string();
                    // Expects a top-level object with a "live" array. A missing key makes get
                    // return null, and a wrong shape makes Gson throw; either way the channel
                    // error toast (kind 2) is posted instead.
                    JsonArray liveArray;
                    try {
                        liveArray = JsonParser.parseString(liveJson).getAsJsonObject().get("live").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new Tv247UiTask(this.activity, 2));
                        return;
                    }
                    Tv247Activity tv247Activity = this.activity;
                    // The list is built apart here and swapped in on the UI thread, right before
                    // kind 1 notifies the adapter.
                    ArrayList canales = new ArrayList();
                    int size = liveArray.size();
                    // Entries are read outside the try block above, so a non-object entry or a
                    // missing required key throws out of onResponse here, and no list is swapped
                    // in.
                    for (int i = 0; i < size; i++) {
                        JsonObject channelObject = liveArray.get(i).getAsJsonObject();
                        String name = crypto.AesDecryptor.getString(channelObject, "channelDesc", "getAsString(...)");
                        String icon = crypto.AesDecryptor.getString(channelObject, "iconChannel", "getAsString(...)");
                        String program = crypto.AesDecryptor.getString(channelObject, "Now", "getAsString(...)");
                        // NowDescrip is the only optional key. A channel without it gets an empty
                        // description rather than null.
                        JsonElement descriptionElement = channelObject.get("NowDescrip");
                        String description;
                        if (descriptionElement == null || (description = descriptionElement.getAsString()) == null) {
                            description = "";
                        }
                        // The stream url sits one level down, at mediaContent.url.
                        String url = channelObject.get("mediaContent").getAsJsonObject().get("url").getAsString();
                        NullChecks.checkExpressionValue("getAsString(...)", url);
                        String userAgent = crypto.AesDecryptor.getString(channelObject, "user_agent", "getAsString(...)");
                        canales.add(new Channel(name, icon, program, description, url, userAgent));
                    }
                    tv247Activity.runOnUiThread(new ListSwap(tv247Activity.canales, canales,
                            new Tv247UiTask(tv247Activity, 1)));
                    return;
                }
                return;
            default:
                NullChecks.checkParameter("call", call);
                ResponseBody categoriesBody = response.body;
                if (categoriesBody != null) {
                    String categoriesJson = categoriesBody.string();
                    JsonArray catIds;
                    JsonArray catNames;
                    try {
                        // Ids come from Categories and names from CategorieName. If either is
                        // missing or is not an array, the catch posts the network error toast
                        // (kind 4).
                        JsonObject root = JsonParser.parseString(categoriesJson).getAsJsonObject();
                        catIds = root.get("Categories").getAsJsonArray();
                        catNames = root.get("CategorieName").getAsJsonArray();
                    } catch (RuntimeException e) {
                        this.activity.runOnUiThread(new Tv247UiTask(this.activity, 4));
                        return;
                    }
                    Tv247Activity tv247Activity2 = this.activity;
                    ArrayList categorias = new ArrayList();
                    int size = catIds.size();
                    // Ids and names are paired by index, and the loop runs over the ids' length.
                    // With 5 ids and 4 names, index 4 throws out of onResponse before any list is
                    // swapped.
                    for (int i = 0; i < size; i++) {
                        String id = catIds.get(i).getAsString();
                        NullChecks.checkExpressionValue("getAsString(...)", id);
                        String name = catNames.get(i).getAsString();
                        NullChecks.checkExpressionValue("getAsString(...)", name);
                        // Names are trimmed, so " Sports " is stored as "Sports". Ids are kept
                        // exactly as given.
                        categorias.add(new CategoryItem(id, kotlin.text.StringsKt.trim(name).toString()));
                    }
                    tv247Activity2.runOnUiThread(new ListSwap(tv247Activity2.categorias, categorias,
                            new Tv247UiTask(tv247Activity2, 3)));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(FetchTask call, IOException e) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("call", call);
                Tv247Activity tv247Activity = this.activity;
                tv247Activity.runOnUiThread(new Tv247UiTask(tv247Activity, 2));
                return;
            default:
                NullChecks.checkParameter("call", call);
                Tv247Activity tv247Activity2 = this.activity;
                tv247Activity2.runOnUiThread(new Tv247UiTask(tv247Activity2, 4));
                return;
        }
    }
}
