package ui;

import app.ui.CategoryItem;
import app.ui.Channel;
import app.ui.EventosUiTask2;

import call.FetchTask;

import com.dravirio.app.EventosActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import core.JsonReads;

import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;

import java.io.IOException;

import text.Strings;

/**
 * EventosActivity's answers, parsed as EventosNetCallback parses EventosActivity2's: kind 0 fills the
 * channels from "live", kind 1 the categories from "Categories"/"CategorieName"; the UI step runs
 * on the main thread through EventosUiTask2 (2 channels, 4 categories, 1 and 3 the error toasts).
 */
public final class EventosResponseCallback implements HttpCallback {
    public final EventosActivity activity;
    public final int kind;

    public EventosResponseCallback(EventosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(FetchTask call, HttpResponse response) throws IOException {
        HttpBody body = response.body;
        if (body == null) {
            return;
        }
        JsonObject object = JsonParser.parseString(body.string()).getAsJsonObject();
        if (this.kind == 0) {
            JsonArray array = object.get("live").getAsJsonArray();
            activity.canales.clear();
            for (int i = 0; i < array.size(); i++) {
                JsonObject o = array.get(i).getAsJsonObject();
                JsonElement now = o.get("NowDescrip");
                String nowDescription = now == null || now.isJsonNull() ? "" : now.getAsString();
                String url = o.get("mediaContent").getAsJsonObject().get("url").getAsString();
                activity.canales.add(new Channel(JsonReads.requireString(o, "channelDesc", "getAsString(...)"),
                        JsonReads.requireString(o, "iconChannel", "getAsString(...)"), JsonReads.requireString(o, "Now", "getAsString(...)"),
                        nowDescription, url, JsonReads.requireString(o, "user_agent", "getAsString(...)")));
            }
            activity.runOnUiThread(new EventosUiTask2(activity, 2));
        } else {
            JsonArray ids = object.get("Categories").getAsJsonArray();
            JsonArray names = object.get("CategorieName").getAsJsonArray();
            activity.categorias.clear();
            for (int i = 0; i < ids.size(); i++) {
                activity.categorias.add(new CategoryItem(ids.get(i).getAsString(), Strings.trim(names.get(i).getAsString()).toString()));
            }
            activity.runOnUiThread(new EventosUiTask2(activity, 4));
        }
    }

    @Override
    public final void onFailure(FetchTask call, IOException e) {
        activity.runOnUiThread(new EventosUiTask2(activity, this.kind == 0 ? 1 : 3));
    }
}
