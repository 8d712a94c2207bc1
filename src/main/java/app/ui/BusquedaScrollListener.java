package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.BusquedaActivity;

import checks.NullChecks;

/**
 * target is a BusquedaActivity when kind is 0, and an o_2 for any other kind. A wrong pairing
 * fails at the cast.
 */
public final class BusquedaScrollListener extends androidx.recyclerview.widget.S_2 {

    public final Object target;
    public final int kind;

    public BusquedaScrollListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // kind 0 hides or shows the search field while scrolling; otherwise the scroll indicator state is recomputed
    @Override
    public final void b(RecyclerView recyclerView, int i, int i2) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("rv", recyclerView);
                BusquedaActivity busquedaActivity = (BusquedaActivity) target;
                GridLayoutManager gridManager = null;
                // Movement between -10 and 10 changes nothing, so small jitters do not toggle the
                // bar. searchHidden is set before the animation starts, so later scroll events do
                // not restart it.
                if (i2 > 10 && !busquedaActivity.searchHidden) {
                    busquedaActivity.searchHidden = true;
                    View view = busquedaActivity.editBuscar;
                    if (view == null) {
                        NullChecks.throwUninitialized("editBuscar");
                        throw null;
                    }
                    ViewPropertyAnimator animator = view.animate();
                    View view2 = busquedaActivity.editBuscar;
                    if (view2 == null) {
                        NullChecks.throwUninitialized("editBuscar");
                        throw null;
                    }
                    // Slides the field up by its own height while fading it out over 180 ms.
                    // TaskRunnable kind 0 runs only when the animation ends.
                    animator.translationY(-(float) view2.getHeight()).alpha(0.0f).setDuration(180L).withEndAction(new TaskRunnable(0, busquedaActivity)).start();
                } else if (i2 < -10 && busquedaActivity.searchHidden) {
                    BusquedaActivity.showSearchBar(busquedaActivity);
                }
                androidx.recyclerview.widget.O_2 layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    gridManager = (GridLayoutManager) layoutManager;
                }
                // Stays 0 when the layout manager is not a grid, so a hidden bar is shown again on
                // every scroll. A missing first view gives -1, which never shows it.
                int firstPosition = 0;
                if (gridManager != null) {
                    View firstVisible = gridManager.O0(0, gridManager.v(), true, false);
                    firstPosition = firstVisible == null ? -1 : androidx.recyclerview.widget.O_2.F(firstVisible);
                }
                // Back at the first item, the bar reappears even without an upward scroll.
                if (firstPosition == 0 && busquedaActivity.searchHidden) {
                    BusquedaActivity.showSearchBar(busquedaActivity);
                    return;
                }
                return;
            default:
                int iComputeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int iComputeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                androidx.recyclerview.widget.o_2 scroller = (androidx.recyclerview.widget.o_2) this.target;
                int iComputeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int verticalExtent = scroller.r;
                int minExtent = scroller.a;
                // A bar is enabled only when the content range exceeds the view extent and the
                // extent is at least minExtent. Inside each branch the range is therefore larger
                // than the extent.
                scroller.t = ((iComputeVerticalScrollRange - verticalExtent) > 0) && verticalExtent >= minExtent;
                int iComputeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int horizontalExtent = scroller.q;
                boolean horizontal = (iComputeHorizontalScrollRange - horizontalExtent) > 0 && horizontalExtent >= minExtent;
                scroller.u = horizontal;
                boolean vertical = scroller.t;
                // When neither axis can scroll, g(0) is called unless v is already 0.
                if (!vertical && !horizontal) {
                    if (scroller.v != 0) {
                        scroller.g(0);
                    }
                    return;
                } else {
                    if (vertical) {
                        float f = verticalExtent;
                        // Example: extent 1000, range 4000, offset 500 gives l = (500 + 500) *
                        // 1000 / 4000 = 250, and k = min(1000, 1000000 / 4000) = 250.
                        scroller.l = (int) ((((f / 2.0f) + iComputeVerticalScrollOffset) * f) / iComputeVerticalScrollRange);
                        scroller.k = Math.min(verticalExtent, (verticalExtent * verticalExtent) / iComputeVerticalScrollRange);
                    }
                    if (scroller.u) {
                        float f2 = horizontalExtent;
                        scroller.o = (int) ((((f2 / 2.0f) + iComputeHorizontalScrollOffset) * f2) / iComputeHorizontalScrollRange);
                        scroller.n = Math.min(horizontalExtent, (horizontalExtent * horizontalExtent) / iComputeHorizontalScrollRange);
                    }
                    int state = scroller.v;
                    // Only states 0 and 1 move to 1; any other state is left unchanged.
                    if (state == 0 || state == 1) {
                        scroller.g(1);
                        return;
                    }
                    return;
                }
        }
    }
}
