package com.dravirio.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.Top10Favorite;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own favourites store, kept on the device: one JSON array in SharedPreferences, one
 * object per favourite, keyed by its url (a movie's video url, or "serie:<id>" for a series).
 * toggle adds or removes a favourite and returns the new state, list lists them in the order
 * they were added, contains tells whether a url is stored.
 */
public final class FavoritesStore {
    static final String PREFS = "favoritos";
    static final String KEY = "lista";

    public static ArrayList list(Context context) {
        ArrayList list = new ArrayList();
        JSONArray array = read(context);
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) {
                continue;
            }
            list.add(new Top10Favorite(o.optString("titulo", ""), o.optString("url", ""), o.optString("posterUrl", ""),
                    o.optString("backdropUrl", ""), o.optString("descripcion", ""), opt(o, "anio"), opt(o, "fechaEstreno"),
                    opt(o, "trailer")));
        }
        return list;
    }

    public static boolean contains(Context context, String url) {
        return indexOf(read(context), url) >= 0;
    }

    public static boolean toggle(Context context, Top10Favorite item) {
        JSONArray array = read(context);
        int index = indexOf(array, item.url);
        boolean added = index < 0;
        if (added) {
            try {
                JSONObject o = new JSONObject();
                o.put("titulo", item.title);
                o.put("url", item.url);
                o.put("posterUrl", item.posterUrl);
                o.put("backdropUrl", item.backdropUrl);
                o.put("descripcion", item.description);
                o.put("anio", item.year);
                o.put("fechaEstreno", item.releaseDate);
                o.put("trailer", item.trailer);
                array.put(o);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        } else {
            array.remove(index);
        }
        prefs(context).edit().putString(KEY, array.toString()).apply();
        return added;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static JSONArray read(Context context) {
        try {
            return new JSONArray(prefs(context).getString(KEY, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    static int indexOf(JSONArray array, String url) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null && o.optString("url", "").equals(url)) {
                return i;
            }
        }
        return -1;
    }

    static String opt(JSONObject o, String key) {
        return o.isNull(key) ? null : o.optString(key);
    }
}
