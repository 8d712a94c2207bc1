/*
 * Parses each top-10 answer on the callback thread and posts the result to MainActivity's main
 * thread. The four public fields have no constructor and must be set before the request completes,
 * because both callbacks read them.
 */
package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import call.FetchTask;
import com.dravirio.app.MainActivity;
import http.HttpCallback;
import http.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers MainActivity's top-10 requests: the answer's "titulo" and its "top10" entries go, as Top10Items, to the section's title, list and adapter
 * (TextListUpdater); a failed or unreadable answer hides the section (HideViewsTask).
 */
public class Top10ResponseCallback implements HttpCallback {
    public MainActivity activity;
    public TextView titleView;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;

    @Override
    public void onResponse(FetchTask call, HttpResponse response) throws IOException {
        // A null body becomes "", which new JSONObject rejects, so it ends in the parse-failure
        // branch with kind 1.
        String body = response.body == null ? "" : response.body.string();
        ArrayList<Top10Item> items = new ArrayList<>();
        String title;
        try {
            JSONObject answer = new JSONObject(body);
            // A missing title falls back to "", so the section still shows, with an empty heading.
            title = answer.optString("titulo", "");
            JSONArray top10 = answer.optJSONArray("top10");
            // When top10 is missing or is not an array, the length is 0: the section gets its
            // title and an empty list instead of being hidden.
            int length = top10 == null ? 0 : top10.length();
            for (int index = 0; index < length; index++) {
                JSONObject entry = top10.getJSONObject(index);
                // Every field falls back to "", so entries with missing keys still count; an
                // element that is not an object throws and hides the section.
                items.add(new Top10Item(entry.optString("titulo", ""), entry.optString("url", ""),
                        entry.optString("posterUrl", ""), entry.optString("backdropUrl", ""),
                        entry.optString("descripcion", ""), entry.optString("anio", ""),
                        entry.optString("fecha_estreno", ""), entry.optString("trailer", "")));
            }
        } catch (Exception e) {
            // Kind 1 marks an unreadable answer, while onFailure passes 0 for a network failure.
            activity.runOnUiThread(new HideViewsTask(titleView, recyclerView, adapter, 1));
            return;
        }
        // Posted only after the loop ends, so the adapter never receives a partial list.
        activity.runOnUiThread(new TextListUpdater(items, titleView, title, recyclerView, adapter));
    }

    @Override
    public void onFailure(FetchTask call, IOException e) {
        activity.runOnUiThread(new HideViewsTask(titleView, recyclerView, adapter, 0));
    }
}
