/*
 * Runs on the UI thread to put a sorted list from BannerResponseCallback into one of the main
 * screen's adapters. For kinds 0 to 6, a non-empty list replaces the banner items, moves the pager
 * to its first page and calls that row's restartAutoScroll method. A null adapter or an empty list
 * hides the row instead. Kinds 7 and above pass the name and logo pairs to a platform adapter
 * through updateItemsWithPairs.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dravirio.app.MainActivity;
import com.dravirio.app.R;

import java.util.List;

/**
 * Applies a sorted list to the main screen and is posted through runOnUiThread. Kind selects the
 * target: 0 is the main banner, 1 to 6 are the rows in bannerAdapter2 to bannerAdapter7, 7 is
 * platPeliculasAdapter, and every other value is platSeriesAdapter.
 */
public final class MainUiUpdater
    implements Runnable {
    public final int kind;
    public final MainActivity activity;
    /**
     * Holds BannerItem objects for kinds 0 to 6 and Pair objects otherwise, as
     * BannerResponseCallback builds them. The adapter method chosen by kind depends on that
     * element type.
     */
    public final List list;

    public MainUiUpdater(MainActivity activity, List list, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                // There is no null check here. BannerResponseCallback posts kinds 7 and 8 only
                // after finding the target adapter non-null.
                ItemAdapter bannerAdapter = activity.platPeliculasAdapter;
                bannerAdapter.updateItemsWithPairs(list);
                return;
            }
            case 6: {
                MainActivity mainActivity = activity;
                // An empty list also takes the hide branch, so a row whose answer has no banners
                // disappears rather than showing an empty pager.
                if (mainActivity.bannerAdapter7 != null && !list.isEmpty()) {
                    ItemAdapter bannerAdapter = mainActivity.bannerAdapter7;
                    bannerAdapter.replaceItems(list);
                    ViewPager2 bannerPager = mainActivity.bannerPager7;
                    if (bannerPager != null) {
                        // Resetting to page 0 makes the row start from the first item of the new
                        // list rather than the position left from the old one.
                        bannerPager.setCurrentItem(0);
                    }
                    // This is called only after the new items and page 0 are in place.
                    MainActivity.restartAutoScroll7(mainActivity);
                    return;
                }
                // StatusUiUpdater kind 7 hides this same id after a parse error.
                View view = mainActivity.findViewById(R.id.bannerPager7);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 5: {
                MainActivity mainActivity = activity;
                if (mainActivity.bannerAdapter6 != null && !list.isEmpty()) {
                    ItemAdapter bannerAdapter = mainActivity.bannerAdapter6;
                    bannerAdapter.replaceItems(list);
                    ViewPager2 bannerPager = mainActivity.bannerPager6;
                    if (bannerPager != null) {
                        bannerPager.setCurrentItem(0);
                    }
                    MainActivity.restartAutoScroll6(mainActivity);
                    return;
                }
                View view = mainActivity.findViewById(R.id.bannerPager6);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 4: {
                MainActivity mainActivity = activity;
                if (mainActivity.bannerAdapter5 != null && !list.isEmpty()) {
                    ItemAdapter bannerAdapter = mainActivity.bannerAdapter5;
                    bannerAdapter.replaceItems(list);
                    ViewPager2 bannerPager = mainActivity.bannerPager5;
                    if (bannerPager != null) {
                        bannerPager.setCurrentItem(0);
                    }
                    MainActivity.restartAutoScroll5(mainActivity);
                    return;
                }
                View view = mainActivity.findViewById(R.id.bannerPager5);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 3: {
                MainActivity mainActivity = activity;
                if (mainActivity.bannerAdapter4 != null && !list.isEmpty()) {
                    ItemAdapter bannerAdapter = mainActivity.bannerAdapter4;
                    bannerAdapter.replaceItems(list);
                    ViewPager2 bannerPager = mainActivity.bannerPager4;
                    if (bannerPager != null) {
                        bannerPager.setCurrentItem(0);
                    }
                    MainActivity.restartAutoScroll4(mainActivity);
                    return;
                }
                View view = mainActivity.findViewById(R.id.bannerPager4);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 2: {
                MainActivity mainActivity = activity;
                if (mainActivity.bannerAdapter3 != null && !list.isEmpty()) {
                    ItemAdapter bannerAdapter = mainActivity.bannerAdapter3;
                    bannerAdapter.replaceItems(list);
                    ViewPager2 bannerPager = mainActivity.bannerPager3;
                    if (bannerPager != null) {
                        bannerPager.setCurrentItem(0);
                    }
                    MainActivity.restartAutoScroll3(mainActivity);
                    return;
                }
                View view = mainActivity.findViewById(R.id.bannerPager3);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 1: {
                MainActivity mainActivity = activity;
                if (mainActivity.bannerAdapter2 != null && !list.isEmpty()) {
                    ItemAdapter bannerAdapter = mainActivity.bannerAdapter2;
                    bannerAdapter.replaceItems(list);
                    ViewPager2 bannerPager = mainActivity.bannerPager2;
                    if (bannerPager != null) {
                        bannerPager.setCurrentItem(0);
                    }
                    MainActivity.restartAutoScroll2(mainActivity);
                    return;
                }
                View view = mainActivity.findViewById(R.id.bannerPager2);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 0: {
                MainActivity mainActivity = activity;
                // Unlike the other rows, the main banner is hidden through hideMainBanner, the
                // same call StatusUiUpdater kind 0 makes after a parse error.
                if (mainActivity.bannerAdapter1 == null || list.isEmpty()) {
                    mainActivity.hideMainBanner();
                    return;
                }
                ItemAdapter bannerAdapter = mainActivity.bannerAdapter1;
                bannerAdapter.replaceItems(list);
                ViewPager2 bannerPager = mainActivity.bannerPager1;
                if (bannerPager != null) {
                    bannerPager.setCurrentItem(0);
                }
                // If bannerPager1 is null, both the page reset and the focus request are skipped,
                // but auto-scroll is still restarted.
                View pagerView = mainActivity.bannerPager1;
                if (pagerView != null) {
                    // Focus the main banner once the pager has laid out.
                    pagerView.post(new StatusUiUpdater(mainActivity, 1));
                }
                MainActivity.restartAutoScroll1(mainActivity);
                return;
            }
            default: {
                // Reached for kind 8 from BannerResponseCallback. Any other unlisted kind,
                // including negative ones, would also land on platSeriesAdapter.
                ItemAdapter bannerAdapter = activity.platSeriesAdapter;
                bannerAdapter.updateItemsWithPairs(list);
                return;
            }
        }
    }
}
