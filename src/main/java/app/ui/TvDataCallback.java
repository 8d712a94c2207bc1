package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dravirio.app.TvActivity;

import java.io.IOException;
import java.util.ArrayList;

import checks.NullChecks;
import app.lang.text.TextHelper;
import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;
import call.FetchTask;
import crypto.AesDecryptor;

/**
 * Callback for TV data requests. Kind 0 loads channels and any other value loads categories.
 * Outcomes reach the activity as TvUiTask codes: 1 and 2 for channel failure and success, 3 and 4
 * for categories.
 */
public final class TvDataCallback implements HttpCallback {
    public final int kind;
    public final TvActivity activity;

    public TvDataCallback(TvActivity tvActivity, int i) {
        this.kind = i;
        this.activity = tvActivity;
    }

    @Override // http.HttpCallback
    public final void onFailure(FetchTask call, IOException e) {
        int i = this.kind;
        TvActivity activity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter("call", call);
                // runOnUiThread hands the notice to the main thread, where view changes must
                // happen.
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
        int i = this.kind;
        TvActivity activity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter("call", call);
                HttpBody responseBody2 = response.body;
                // A null body is ignored. The list is not touched and no UI notice is sent.
                if (responseBody2 != null) {
                    // A body that is not an object with a "live" array posts the channel failure
                    // notice (1) instead, and the old channels stay.
                    JsonArray jsonArray3;
                    try {
                        jsonArray3 = JsonParser.parseString(responseBody2.text()).getAsJsonObject().get("live").getAsJsonArray();
                    } catch (RuntimeException e) {
                        activity.runOnUiThread(new TvUiTask(activity, 1));
                        return;
                    }
                    // The entries are read into a new list, which replaces the old one on the UI
                    // thread; a bad entry partway through leaves the old channels as they were.
                    ArrayList array = new ArrayList();
                    int size2 = jsonArray3.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        JsonObject jsonCanal = jsonArray3.get(i3).getAsJsonObject();
                        String string3 = AesDecryptor.getString(jsonCanal, "channelDesc", "getAsString(...)");
                        String string4 = AesDecryptor.getString(jsonCanal, "iconChannel", "getAsString(...)");
                        String string5 = AesDecryptor.getString(jsonCanal, "Now", "getAsString(...)");
                        JsonElement jsonElement = jsonCanal.get("NowDescrip");
                        String description;
                        // NowDescrip is optional and becomes "" when absent. The other fields are
                        // required.
                        if (jsonElement == null || (description = jsonElement.getAsString()) == null) {
                            description = "";
                        }
                        String string6 = jsonCanal.get("mediaContent").getAsJsonObject().get("url").getAsString();
                        NullChecks.checkNotNullExpressionValue("getAsString(...)", string6);
                        String string7 = AesDecryptor.getString(jsonCanal, "user_agent", "getAsString(...)");
                        array.add(new Channel(string3, string4, string5, description, string6, string7));
                    }
                    activity.runOnUiThread(new ListSwap(activity.canales, array,
                            new TvUiTask(activity, 2)));
                }
                return;
            default:
                NullChecks.checkNotNullParameter("call", call);
                HttpBody responseBody = response.body;
                if (responseBody != null) {
                    JsonArray jsonArray;
                    JsonArray jsonArray2;
                    try {
                        JsonElement root = JsonParser.parseString(responseBody.text());
                        JsonObject jsonObject = root.getAsJsonObject();
                        jsonArray = jsonObject.get("Categories").getAsJsonArray();
                        // Categories and CategorieName are matched by index. A shorter name array
                        // throws IndexOutOfBounds, and extra names are ignored.
                        jsonArray2 = jsonObject.get("CategorieName").getAsJsonArray();
                    } catch (RuntimeException e) {
                        activity.runOnUiThread(new TvUiTask(activity, 3));
                        return;
                    }
                    ArrayList categorias = new ArrayList();
                    int size = jsonArray.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        String string = jsonArray.get(i2).getAsString();
                        NullChecks.checkNotNullExpressionValue("getAsString(...)", string);
                        String string2 = jsonArray2.get(i2).getAsString();
                        NullChecks.checkNotNullExpressionValue("getAsString(...)", string2);
                        // Names are trimmed, ids are stored as given.
                        categorias.add(new CategoryItem(string, TextHelper.trim(string2).toString()));
                    }
                    activity.runOnUiThread(new ListSwap(activity.categorias, categorias,
                            new TvUiTask(activity, 4)));
                }
                return;
        }
    }
}
