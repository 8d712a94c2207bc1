/*
 * Runs on the HTTP callback thread. It parses the whole answer with Gson and builds a new list
 * there, then gives it to ListSwap on the main thread. ListSwap replaces the activity's list
 * before the refresh task reads it, so that list is changed only on the main thread. kind is fixed
 * at construction and picks both the JSON keys that are read and the error task that is posted.
 */
package app.ui;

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
import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * EventosActivity's answers, parsed as EventosNetCallback parses EventosActivity2's: kind 0 fills the
 * channels from "live", kind 1 the categories from "Categories"/"CategorieName"; the new list replaces
 * the activity's and the UI step runs on the main thread through EventosActivityUiTask (2 channels,
 * 4 categories, 1 and 3 the error toasts).
 */
public final class EventosResponseCallback implements HttpCallback {
    public final EventosActivity activity;
    /**
     * 0 reads channels; any other value reads categories and reports its errors with task 3.
     */
    public final int kind;

    public EventosResponseCallback(EventosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(FetchTask call, HttpResponse response) throws IOException {
        HttpBody body = response.body;
        // A null body returns without posting anything, so neither a refresh nor an error toast
        // runs.
        if (body == null) {
            return;
        }
        // An answer that is not a JSON object with the kind's arrays posts the kind's error toast.
        JsonObject object;
        try {
            // Text that is not JSON, or JSON whose top level is not an object, raises a
            // RuntimeException from Gson. An IOException from reading the body is not caught here
            // and leaves onResponse.
            object = JsonParser.parseString(body.string()).getAsJsonObject();
        } catch (RuntimeException e) {
            activity.runOnUiThread(new EventosActivityUiTask(activity, this.kind == 0 ? 1 : 3));
            return;
        }
        if (this.kind == 0) {
            JsonArray array;
            try {
                // A missing "live" key makes get return null, and the call then throws a
                // NullPointerException; a value that is not an array throws IllegalStateException.
                // Both are caught as RuntimeException.
                array = object.get("live").getAsJsonArray();
            } catch (RuntimeException e) {
                activity.runOnUiThread(new EventosActivityUiTask(activity, 1));
                return;
            }
            ArrayList<Channel> canales = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JsonObject o = array.get(i).getAsJsonObject();
                JsonElement now = o.get("NowDescrip");
                // NowDescrip may be absent or JSON null and then becomes "", while the other
                // fields are read without such a fallback.
                String nowDescription = now == null || now.isJsonNull() ? "" : now.getAsString();
                // An entry without mediaContent.url throws outside any try, so the exception
                // leaves onResponse and no list or toast is posted.
                String url = o.get("mediaContent").getAsJsonObject().get("url").getAsString();
                canales.add(new Channel(JsonReads.requireString(o, "channelDesc", "getAsString(...)"),
                        JsonReads.requireString(o, "iconChannel", "getAsString(...)"), JsonReads.requireString(o, "Now", "getAsString(...)"),
                        nowDescription, url, JsonReads.requireString(o, "user_agent", "getAsString(...)")));
            }
            // Passing activity.canales itself means ListSwap clears and refills the very list the
            // channel adapter reads, then task 2 notifies it.
            activity.runOnUiThread(new ListSwap(activity.canales, canales,
                    new EventosActivityUiTask(activity, 2)));
        } else {
            JsonArray ids;
            JsonArray names;
            try {
                ids = object.get("Categories").getAsJsonArray();
                names = object.get("CategorieName").getAsJsonArray();
            } catch (RuntimeException e) {
                activity.runOnUiThread(new EventosActivityUiTask(activity, 3));
                return;
            }
            ArrayList<CategoryItem> categorias = new ArrayList<>();
            // Ids and names are paired by index over ids.size(): with 3 ids and 2 names the third
            // get throws IndexOutOfBoundsException, and extra names are ignored.
            for (int i = 0; i < ids.size(); i++) {
                // Only the name is trimmed, so " Deportes " becomes "Deportes", while the id is
                // kept as given.
                categorias.add(new CategoryItem(ids.get(i).getAsString(), StringsKt.trim(names.get(i).getAsString()).toString()));
            }
            activity.runOnUiThread(new ListSwap(activity.categorias, categorias,
                    new EventosActivityUiTask(activity, 4)));
        }
    }

    @Override
    public final void onFailure(FetchTask call, IOException e) {
        // A network failure posts the same error task as a parse error: 1 for channels, 3 for
        // categories.
        activity.runOnUiThread(new EventosActivityUiTask(activity, this.kind == 0 ? 1 : 3));
    }
}
