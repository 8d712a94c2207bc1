/*
 * Runs one step of EventosActivity's screen on the main thread, chosen by kind.
 * EventosResponseCallback posts kinds 1 to 4 with the matching list already swapped in. Kind 4
 * refreshes the categories, starts loading the first category's channels and queues kind 5 on the
 * categories recycler. That kind 5 step then gives focus to the first category row.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import com.dravirio.app.EventosActivity;

import java.util.ArrayList;

/**
 * kind selects run's branch: 0 back, 1 channel error toast, 2 channels refreshed, 3 network error
 * toast, 4 categories refreshed, and any other value focuses the first category row.
 */
public final class EventosActivityUiTask implements Runnable {
    public final int kind;
    public final EventosActivity activity;

    public EventosActivityUiTask(EventosActivity eventosActivity, int kind) {
        this.kind = kind;
        this.activity = eventosActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A Runnable cannot call super on another object, so the activity's superclass
                // back handling is reached through a static helper.
                EventosActivity.superOnBackPressed(this.activity);
                return;
            case 1:
                Toast.makeText(this.activity, "Error al cargar canales", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                EventosActivity eventosActivity = this.activity;
                RecyclerView.Adapter canalesAdapter = eventosActivity.canalesAdapter;
                // An adapter or recycler that is still null means the activity has not set it up;
                // throwUninitialized raises, and the following throw null only closes the branch.
                if (canalesAdapter != null) {
                    canalesAdapter.notifyDataSetChanged();
                    RecyclerView recyclerView = eventosActivity.canalesRecycler;
                    if (recyclerView != null) {
                        // Scrolling to 0 shows the top of the new channel list instead of the old
                        // scroll offset.
                        recyclerView.scrollToPosition(0);
                        return;
                    } else {
                        NullChecks.throwUninitialized("canalesRecycler");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("canalesAdapter");
                    throw null;
                }
            case 3:
                Toast.makeText(this.activity, "Error de red", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                EventosActivity eventsActivity = this.activity;
                RecyclerView.Adapter categoriasAdapter = eventsActivity.categoriasAdapter;
                if (categoriasAdapter != null) {
                    categoriasAdapter.notifyDataSetChanged();
                    ArrayList<CategoryItem> categories = eventsActivity.categorias;
                    // With no categories, no channels are loaded and no focus step is queued.
                    if (!categories.isEmpty()) {
                        // The first category is the default selection, so its channels start
                        // loading right after the categories arrive.
                        eventsActivity.loadChannels(categories.get(0).categoryId);
                        View view = eventsActivity.categoriasRecycler;
                        if (view != null) {
                            // post puts kind 5 (the default branch) on the recycler's message
                            // queue, so focusing runs only after this task has returned.
                            view.post(new EventosActivityUiTask(eventsActivity, 5));
                            return;
                        } else {
                            NullChecks.throwUninitialized("categoriasRecycler");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    NullChecks.throwUninitialized("categoriasAdapter");
                    throw null;
                }
            default:
                RecyclerView categoriesRecycler = this.activity.categoriasRecycler;
                if (categoriesRecycler == null) {
                    NullChecks.throwUninitialized("categoriasRecycler");
                    throw null;
                }
                // findViewHolderForAdapterPosition gives null when row 0 is not laid out, and then
                // focus stays where it was.
                RecyclerView.ViewHolder holder = categoriesRecycler.findViewHolderForAdapterPosition(0);
                View itemView;
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                    return;
                }
                return;
        }
    }
}
