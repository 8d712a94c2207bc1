/*
 * Turns a platform's content answer into PlatformItems on the HTTP callback thread, then hands the
 * finished list to the activity's main thread. onResponse reads the body once and builds the whole
 * list before posting it. A JSON error is sent through onFailure, so an unreadable answer and a
 * network error end in the same toast.
 */
package app.common;

import android.widget.Toast;

import app.ui.ActionRunnable;

import call.FetchTask;

import com.dravirio.app.activity.PlataformaContenidoActivity;

import home.PlatformItem;

import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Callback of a platform's content request: the answer is an array of movies or series, each shown
 * as a PlatformItem (title, poster, url); the grid is refilled on the main thread by ActionRunnable
 * kind 1.
 */
public final class ResponseCallback implements HttpCallback {
    public final String plataforma;
    public final PlataformaContenidoActivity activity;
    public final int kind;
    public final boolean append;

    public ResponseCallback(String plataforma, PlataformaContenidoActivity activity, int kind, boolean append) {
        this.plataforma = plataforma;
        this.activity = activity;
        this.kind = kind;
        this.append = append;
    }

    @Override
    public final void onFailure(FetchTask call, IOException e) {
        // onFailure runs on the callback thread, so the toast is posted through runOnUiThread.
        activity.runOnUiThread(() -> Toast.makeText(activity, "Error de red", Toast.LENGTH_SHORT).show());
    }

    @Override
    public final void onResponse(FetchTask call, HttpResponse response) throws IOException {
        HttpBody body = response.body;
        // A null body ends quietly, with no toast and no refresh.
        if (body == null) {
            return;
        }
        ArrayList<PlatformItem> items = new ArrayList<>();
        try {
            // A body that is not a JSON array throws JSONException, which is caught below.
            JSONArray array = new JSONArray(body.text());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // optString gives "" for a missing key, so an entry without a title, poster or url
                // still becomes an item. getJSONObject throws on an element that is not an object,
                // and that drops the whole list.
                items.add(new PlatformItem(item.optString("titulo"), item.optString("posterUrl"), item.optString("url")));
            }
        } catch (JSONException e) {
            // Wrapping the parse error in an IOException reuses the network-error toast, and
            // return keeps the half-built list from being posted.
            onFailure(call, new IOException(e));
            return;
        }
        // The list is posted only after the loop ends, so the grid never sees a partly filled
        // list.
        activity.runOnUiThread(new ActionRunnable(activity, 1, items));
    }
}
