/*
 * Each run moves the pager one page forward with wrap-around, then posts itself again on the
 * activity's matching handler after 5000 ms, so a single post starts a loop that repeats while
 * that handler keeps it queued. Modes 0 to 5 pick banner adapters and handlers 1 to 6, and any
 * other mode picks the seventh pair. The task reschedules itself even when the banner is missing
 * or has one page, so the pages begin to move once enough items appear.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.dravirio.app.MainActivity;

/**
 * Moves one of the main screen's banner pagers to its next page every five seconds.
 * The mode selects which banner adapter and handler are used.
 */
public final class AutoScrollTask implements Runnable {

    /**
     * Selects which of the seven banner adapter and handler pairs is used.
     */
    public final int mode;

    /**
     * The source of the banner adapters and the auto-scroll handlers.
     */
    public final MainActivity activity;

    /**
     * The pager that is advanced; it should show the same adapter that the mode selects, or the
     * modulo uses another list's size.
     */
    public final ViewPager2 pager;

    public AutoScrollTask(MainActivity activity, ViewPager2 pager, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.pager = pager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ItemAdapter banner;
        switch (this.mode) {
            case 0:
                banner = this.activity.bannerAdapter1;
                // A missing adapter counts as zero items.
                int itemCount = banner != null ? banner.items.size() : 0;
                // Nothing moves with zero or one page, and the check also keeps the modulo from
                // dividing by zero.
                if (itemCount > 1) {
                    ViewPager2 viewPager2 = this.pager;
                    // With 4 pages and page 3 showing, (3 + 1) % 4 gives 0, so the pager returns
                    // to the first page.
                    viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % itemCount);
                }
                // Posting the same object again is what makes the task repeat; the next run comes
                // about five seconds after this one.
                this.activity.autoScrollHandler1.postDelayed(this, 5000L);
                break;
            case 1:
                banner = this.activity.bannerAdapter2;
                int itemCount2 = banner != null ? banner.items.size() : 0;
                if (itemCount2 > 1) {
                    ViewPager2 viewPager22 = this.pager;
                    viewPager22.setCurrentItem((viewPager22.getCurrentItem() + 1) % itemCount2);
                }
                this.activity.autoScrollHandler2.postDelayed(this, 5000L);
                break;
            case 2:
                banner = this.activity.bannerAdapter3;
                int itemCount3 = banner != null ? banner.items.size() : 0;
                if (itemCount3 > 1) {
                    ViewPager2 viewPager23 = this.pager;
                    viewPager23.setCurrentItem((viewPager23.getCurrentItem() + 1) % itemCount3);
                }
                this.activity.autoScrollHandler3.postDelayed(this, 5000L);
                break;
            case 3:
                banner = this.activity.bannerAdapter4;
                int itemCount4 = banner != null ? banner.items.size() : 0;
                if (itemCount4 > 1) {
                    ViewPager2 viewPager24 = this.pager;
                    viewPager24.setCurrentItem((viewPager24.getCurrentItem() + 1) % itemCount4);
                }
                this.activity.autoScrollHandler4.postDelayed(this, 5000L);
                break;
            case 4:
                banner = this.activity.bannerAdapter5;
                int itemCount5 = banner != null ? banner.items.size() : 0;
                if (itemCount5 > 1) {
                    ViewPager2 viewPager25 = this.pager;
                    viewPager25.setCurrentItem((viewPager25.getCurrentItem() + 1) % itemCount5);
                }
                this.activity.autoScrollHandler5.postDelayed(this, 5000L);
                break;
            case 5:
                banner = this.activity.bannerAdapter6;
                int itemCount6 = banner != null ? banner.items.size() : 0;
                if (itemCount6 > 1) {
                    ViewPager2 viewPager26 = this.pager;
                    viewPager26.setCurrentItem((viewPager26.getCurrentItem() + 1) % itemCount6);
                }
                this.activity.autoScrollHandler6.postDelayed(this, 5000L);
                break;
            // Any mode other than 0 to 5, negative values included, uses the seventh banner and
            // handler.
            default:
                banner = this.activity.bannerAdapter7;
                int itemCount7 = banner != null ? banner.items.size() : 0;
                if (itemCount7 > 1) {
                    ViewPager2 viewPager27 = this.pager;
                    viewPager27.setCurrentItem((viewPager27.getCurrentItem() + 1) % itemCount7);
                }
                // As in every branch, the task is rescheduled whether or not the page changed.
                this.activity.autoScrollHandler7.postDelayed(this, 5000L);
                break;
        }
    }
}
