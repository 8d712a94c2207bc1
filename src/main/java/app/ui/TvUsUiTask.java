/*
 * Runs work on the UI thread for the US TV screen, with the work picked by kind. Kind 0 calls the
 * activity's superclass back handling, and kind 1 refreshes the channel list and scrolls to the
 * first row. Kinds 2 and 3 show the channel-error and network-error toasts. Kind 4 refreshes
 * categories and fetches the first category's channels, and any other kind focuses the first
 * category row. Kind 4 schedules kind 5 through the categories RecyclerView's post, so focus is
 * requested once the new rows can be laid out.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import com.dravirio.app.TvUSActivity;

import java.util.ArrayList;

public final class TvUsUiTask implements Runnable {
    public final int kind;
    public final TvUSActivity activity;

    public TvUsUiTask(TvUSActivity tvUSActivity, int kind) {
        this.kind = kind;
        this.activity = tvUSActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TvUSActivity.callSuperOnBackPressed(this.activity);
                return;
            case 1:
                TvUSActivity tvUSActivity = this.activity;
                RecyclerView.Adapter canalesAdapter = tvUSActivity.canalesAdapter;
                // Both the adapter and the recycler have to be assigned by now. A missing one is
                // reported by name through throwUninitialized.
                if (canalesAdapter != null) {
                    canalesAdapter.notifyDataSetChanged();
                    RecyclerView recyclerView = tvUSActivity.canalesRecycler;
                    if (recyclerView != null) {
                        // Scrolling to position 0 shows a freshly loaded channel list from its
                        // start.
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
            case 2:
                Toast.makeText(this.activity, "Error al cargar canales", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText(this.activity, "Error de red", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                TvUSActivity usActivity = this.activity;
                RecyclerView.Adapter categoriasAdapter = usActivity.categoriasAdapter;
                if (categoriasAdapter != null) {
                    categoriasAdapter.notifyDataSetChanged();
                    ArrayList<CategoryItem> categories = usActivity.categorias;
                    // An empty category list skips both the fetch and the focus step.
                    if (!categories.isEmpty()) {
                        // The first category is fetched at once, so channels appear without a tap.
                        usActivity.fetchWithCve(categories.get(0).categoryId);
                        View view = usActivity.categoriasRecycler;
                        if (view != null) {
                            // The focus step is deferred until after layout, because position 0
                            // may not have a view holder yet.
                            view.post(new TvUsUiTask(usActivity, 5));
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
                RecyclerView.ViewHolder holder = categoriesRecycler.findViewHolderForAdapterPosition(0);
                View itemView;
                // No view holder means the row is not laid out, so focus stays where it was.
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                    return;
                }
                return;
        }
    }
}
