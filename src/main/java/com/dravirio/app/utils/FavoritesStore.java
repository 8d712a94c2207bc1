/*
 * Each public call rereads and reparses the whole stored array, so nothing is kept between calls,
 * and toggle rewrites the full array as one string. Entries match by exact url comparison.
 * Unparseable stored text reads as an empty array, so a corrupt value counts as no favourites and
 * is replaced on the next toggle.
 */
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
            JSONObject entry = array.optJSONObject(i);
            // Elements that are not objects are skipped instead of failing the whole list.
            if (entry == null) {
                continue;
            }
            // Missing text fields become empty strings. Year, release date and trailer go through
            // opt so that an absent value comes back as null.
            list.add(new Top10Favorite(entry.optString("titulo", ""), entry.optString("url", ""), entry.optString("posterUrl", ""),
                    entry.optString("backdropUrl", ""), entry.optString("descripcion", ""), opt(entry, "anio"), opt(entry, "fechaEstreno"),
                    opt(entry, "trailer")));
        }
        return list;
    }

    public static boolean contains(Context context, String url) {
        return indexOf(read(context), url) >= 0;
    }

    public static boolean toggle(Context context, Top10Favorite item) {
        JSONArray array = read(context);
        int index = indexOf(array, item.url);
        // An unknown url means the item is added and a known one means it is removed, so two
        // toggles of the same url restore the list.
        boolean added = index < 0;
        if (added) {
            try {
                JSONObject entry = new JSONObject();
                entry.put("titulo", item.title);
                entry.put("url", item.url);
                entry.put("posterUrl", item.posterUrl);
                entry.put("backdropUrl", item.backdropUrl);
                entry.put("descripcion", item.description);
                entry.put("anio", item.year);
                entry.put("fechaEstreno", item.releaseDate);
                entry.put("trailer", item.trailer);
                array.put(entry);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        } else {
            // Only the first match is removed because indexOf stops there. Toggle itself never
            // stores the same url twice.
            array.remove(index);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following read already sees the change.
        prefs(context).edit().putString(KEY, array.toString()).apply();
        return added;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static JSONArray read(Context context) {
        try {
            // With no stored value the literal "[]" is parsed, giving an empty array.
            return new JSONArray(prefs(context).getString(KEY, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    static int indexOf(JSONArray array, String url) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry != null && entry.optString("url", "").equals(url)) {
                return i;
            }
        }
        return -1;
    }

    static String opt(JSONObject entry, String key) {
        // isNull is true for a missing key as well as a JSON null. For example, a null year passed
        // to put removes the key, and reading it gives null rather than the text "null".
        return entry.isNull(key) ? null : entry.optString(key);
    }
}
