/*
 * Drives the search field of a BusquedaActivity from a RecyclerView's scroll events. A downward
 * scroll of more than 10 pixels slides the field up and fades it out, and an upward scroll of more
 * than 10 pixels brings it back. Landing on the first grid item while the field is hidden also
 * brings it back. The activity's searchHidden flag is the state shared with showSearchBar; it
 * keeps each direction from starting its animation again on every scroll event.
 */
package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.BusquedaActivity;

import checks.NullChecks;

/**
 * target is a BusquedaActivity when kind is 0, and a wrong target fails at the cast. Any other
 * kind does nothing on a scroll.
 */
public final class BusquedaScrollListener extends RecyclerView.OnScrollListener {

    public final Object target;
    public final int kind;

    public BusquedaScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 hides or shows the search field while scrolling; any other kind does nothing
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("rv", recyclerView);
                BusquedaActivity busquedaActivity = (BusquedaActivity) target;
                GridLayoutManager gridManager = null;
                // The flag is set before the animation starts, so scroll events that arrive during
                // the 180 ms slide skip this branch. TaskRunnable kind 0 is queued to run when the
                // slide ends.
                if (dy > 10 && !busquedaActivity.searchHidden) {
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
                    // The field moves up by its own height while its alpha goes to zero; a field
                    // 120 pixels tall ends at translationY -120.
                    animator.translationY(-(float) view2.getHeight()).alpha(0.0f).setDuration(180L).withEndAction(new TaskRunnable(0, busquedaActivity)).start();
                } else if (dy < -10 && busquedaActivity.searchHidden) {
                    BusquedaActivity.showSearchBar(busquedaActivity);
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    gridManager = (GridLayoutManager) layoutManager;
                }
                // Stays 0 when the layout manager is not a GridLayoutManager, and the top check
                // below then treats the list as scrolled to its top.
                int firstPosition = 0;
                if (gridManager != null) {
                    View firstVisible = gridManager.findViewByPosition(gridManager.findFirstCompletelyVisibleItemPosition());
                    // findFirstCompletelyVisibleItemPosition gives -1 when no item is fully
                    // visible, findViewByPosition then returns null, and -1 fails the top check.
                    firstPosition = firstVisible == null ? -1 : gridManager.getPosition(firstVisible);
                }
                // This check runs after the dy branches, so it can undo a hide started by this
                // same event while the first item is still fully visible.
                if (firstPosition == 0 && busquedaActivity.searchHidden) {
                    BusquedaActivity.showSearchBar(busquedaActivity);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
