/*
 * Parses the server's answer for one request started from the main screen and posts the resulting
 * view change to the UI thread. onResponse picks a branch by kind and builds either a sorted list,
 * a status kind or a code. It hands that to MainUiUpdater, StatusUiUpdater or ActionRunnable.
 * onFailure reacts only for kinds outside 0 to 8. The constructor's kind is the only switch, so
 * the request and this callback must agree on it.
 */
package app.ui;

import com.dravirio.app.MainActivity;

import call.FetchTask;
import http.HttpBody;
import http.HttpCallback;
import http.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.SortComparator;
import app.ui.home.BannerItem;

/**
 * Handles one request for the main screen. Kinds 0 to 6 load banner rows, 7 and 8 load platform
 * lists for platPeliculasAdapter and platSeriesAdapter, and any other kind reads a code. Every view
 * change goes through runOnUiThread.
 */
public final class BannerResponseCallback
    implements HttpCallback {
    /**
     * Fixed at construction and passed on to MainUiUpdater, which uses the same number to pick the
     * row or adapter.
     */
    public final int kind;
    public final MainActivity activity;

    public BannerResponseCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(FetchTask call, HttpResponse response) throws IOException {
        try {
            switch (this.kind) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                    MainActivity mainActivity = this.activity;
                    HttpBody responseBody = response.body;
                    // A null body posts nothing, so the row keeps whatever it showed before.
                    if (responseBody != null) {
                        String body = responseBody.string();
                        try {
                            // A missing "banners" key, or one that is not an array, gives an empty
                            // list. MainUiUpdater treats that as nothing to show and hides the
                            // row.
                            JSONArray banners = new JSONObject(body).optJSONArray("banners");
                            if (banners == null) {
                                banners = new JSONArray();
                            }
                            ArrayList<BannerItem> items = new ArrayList<>();
                            int length = banners.length();
                            // getJSONObject throws when an element is not an object. The catch
                            // below then discards the whole list, including items already read.
                            for (int index = 0; index < length; index++) {
                                JSONObject banner = banners.getJSONObject(index);
                                int id = banner.optInt("id", 0);
                                String title = banner.optString("title", "");
                                String image = banner.optString("image", "");
                                items.add(new BannerItem(title, image, id));
                            }
                            // The comparator gets kind + 1, so kind 0 passes 1 and kind 6 passes
                            // 7.
                            List sorted = CollectionsKt.sortedWith(items, new SortComparator(this.kind + 1));
                            mainActivity.runOnUiThread(new MainUiUpdater(mainActivity, sorted, this.kind));
                        } catch (Exception e) {
                            // The first banner hides through the activity, the others by view id.
                            int errorKind = this.kind == 0 ? 0 : this.kind + 1;
                            // For example, kind 3 gives error kind 4, which hides bannerPager4,
                            // the same pager MainUiUpdater fills for kind 3.
                            mainActivity.runOnUiThread(new StatusUiUpdater(mainActivity, errorKind));
                        }
                    }
                    return;
                }
                case 7:
                case 8: {
                    MainActivity mainActivity = this.activity;
                    // Until dataLoaded is set, the answer is dropped unread and no adapter is
                    // touched.
                    if (mainActivity.dataLoaded) {
                        HttpBody responseBody = response.body;
                        if (responseBody != null) {
                            String body = responseBody.string();
                            ArrayList<Pair> platforms = new ArrayList<>();
                            // A parse failure is swallowed. Entries read before it stay in
                            // platforms and are still shown, and a body that is not a JSON array
                            // leaves the list empty.
                            try {
                                JSONArray array = new JSONArray(body);
                                int length = array.length();
                                for (int index = 0; index < length; index++) {
                                    JSONObject jsonObject = array.getJSONObject(index);
                                    String name = StringsKt.trim(jsonObject.optString("nombre", "")).toString();
                                    String logo = StringsKt.trim(jsonObject.optString("logo", "")).toString();
                                    // Entries with a blank name after trimming are skipped, while
                                    // a blank logo is kept as null in the Pair.
                                    if (name.length() > 0) {
                                        if (logo.length() == 0) {
                                            logo = null;
                                        }
                                        platforms.add(new Pair(name, logo));
                                    }
                                }
                            } catch (Exception e) {}
                            // Kind 7 targets platPeliculasAdapter and kind 8 targets
                            // platSeriesAdapter. If that adapter is still null, nothing is posted.
                            ItemAdapter targetAdapter = this.kind == 7 ? mainActivity.platPeliculasAdapter : mainActivity.platSeriesAdapter;
                            if (targetAdapter != null) {
                                // Keep only the first entry of each name, ignoring case.
                                HashSet<String> seen = new HashSet<>();
                                ArrayList<Pair> unique = new ArrayList<>();
                                for (Pair platform : platforms) {
                                    // Locale.ROOT keeps the lowercasing independent of the device
                                    // locale. For example, "Abc" and "ABC" both map to "abc", so
                                    // only whichever came first in the server's order is kept.
                                    String key = ((String) platform.getFirst()).toLowerCase(Locale.ROOT);
                                    if (seen.add(key)) {
                                        unique.add(platform);
                                    }
                                }
                                // Sorting runs after de-duplication, so the server's order decides
                                // which duplicate survives, not the sort. Kinds 7 and 8 pass 8 and
                                // 9 to the comparator.
                                List sorted = CollectionsKt.sortedWith(unique, new SortComparator(this.kind + 1));
                                mainActivity.runOnUiThread(new MainUiUpdater(mainActivity, sorted, this.kind));
                            }
                        }
                    }
                    return;
                }
                default: {
                    HttpBody responseBody = response.body;
                    String body;
                    if (responseBody != null) {
                        // A null body is treated like an empty one and ends in status kind 10.
                        body = responseBody.string();
                    } else {
                        body = "";
                    }
                    MainActivity mainActivity = this.activity;
                    if (body.length() == 0) {
                        mainActivity.runOnUiThread(new StatusUiUpdater(mainActivity, 10));
                    } else {
                        // A missing "code" shows as "N/A". A body that is not a JSON object shows
                        // status kind 11, as a failed request does.
                        String code;
                        try {
                            code = new JSONObject(body).optString("code", "N/A");
                        } catch (JSONException e) {
                            mainActivity.runOnUiThread(new StatusUiUpdater(mainActivity, 11));
                            return;
                        }
                        // The code, which may be "N/A", is posted to ActionRunnable together with
                        // 0.
                        mainActivity.runOnUiThread(new ActionRunnable(mainActivity, 0, code));
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from reading the body, leaves unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onFailure(FetchTask call, IOException e) {
        // Failures for kinds 0 to 8 are ignored, so a banner row or platform list that fails to
        // load keeps its current state. Any other kind shows status kind 11.
        switch (this.kind) {
            case 8:
            case 7: {
                return;
            }
            case 6: {
                return;
            }
            case 5: {
                return;
            }
            case 4: {
                return;
            }
            case 3: {
                return;
            }
            case 2: {
                return;
            }
            case 1: {
                return;
            }
            case 0: {
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                mainActivity.runOnUiThread(new StatusUiUpdater(mainActivity, 11));
                return;
            }
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter lets a checked exception be thrown without Java's
        // checked-exception rule applying. The RuntimeException return type exists only so callers
        // can write throw rethrow(...).
        throw (T) thrown;
    }
}
