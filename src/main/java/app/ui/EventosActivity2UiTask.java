/*
 * UI-thread steps for the events screen, chosen by kind and run through runOnUiThread or
 * View.post. Kind 0 runs the activity's default back handling, 1 redraws the channel list and
 * scrolls to the top, 2 and 4 show error toasts, 3 redraws categories and loads the first one's
 * details, and every other kind, 5 included, gives focus to the first category row. The lists
 * themselves are changed elsewhere; these tasks only read them.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.EventosActivity2;

import checks.NullChecks;

public final class EventosActivity2UiTask implements Runnable {
    public final EventosActivity2 activity;
    public final int kind;

    public EventosActivity2UiTask(EventosActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Goes through a static helper on the activity to reach its superclass back
                // handling.
                EventosActivity2.callSuperOnBackPressed(this.activity);
                return;
            case 1: {
                EventosActivity2 owner = this.activity;
                RecyclerView.Adapter channelsAdapter = owner.channelsAdapter;
                if (channelsAdapter == null) {
                    // A missing adapter throws, naming the field, before anything is redrawn.
                    NullChecks.throwUninitialized("canalesAdapter");
                    throw null;
                } else {
                    channelsAdapter.notifyDataSetChanged();
                    RecyclerView recyclerView = owner.channelsRecycler;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                        return;
                    } else {
                        // The adapter has already been notified here, so only the scroll to the
                        // top is lost.
                        NullChecks.throwUninitialized("canalesRecycler");
                        throw null;
                    }
                }
            }
            case 2:
                Toast.makeText(this.activity, "Error al cargar canales", Toast.LENGTH_SHORT).show();
                return;
            case 3: {
                EventosActivity2 owner = this.activity;
                RecyclerView.Adapter categoriesAdapter = owner.categoriesAdapter;
                if (categoriesAdapter == null) {
                    NullChecks.throwUninitialized("categoriasAdapter");
                    throw null;
                } else {
                    categoriesAdapter.notifyDataSetChanged();
                    // An empty category list stops after the redraw: no details load and no focus
                    // is set.
                    if (!owner.categories.isEmpty()) {
                        // Loads details for the category at index 0, the same row the focus step
                        // then targets.
                        owner.loadDetailsByCve(((CategoryItem) owner.categories.get(0)).categoryId);
                        View recycler = owner.categoriesRecycler;
                        if (recycler != null) {
                            // Posting defers the focus step to a later message on the recycler's
                            // thread instead of running it now while the data change is pending;
                            // kind 5 falls to the default branch.
                            recycler.post(new EventosActivity2UiTask(owner, 5));
                            return;
                        } else {
                            NullChecks.throwUninitialized("categoriasRecycler");
                            throw null;
                        }
                    } else {
                        return;
                    }
                }
            }
            case 4:
                Toast.makeText(this.activity, "Error de red", Toast.LENGTH_SHORT).show();
                return;
            default: {
                RecyclerView recyclerView = this.activity.categoriesRecycler;
                if (recyclerView == null) {
                    NullChecks.throwUninitialized("categoriasRecycler");
                    throw null;
                }
                // When position 0 has no holder, or the holder has no view, nothing gets focus.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
