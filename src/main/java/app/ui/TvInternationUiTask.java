/*
 * Runs work on the UI thread for the international TV screen, with the work picked by kind. Kind 0
 * defers to the activity's back handling, and kind 1 refreshes the channel list and scrolls to its
 * top. Kinds 2 and 3 show error toasts. Kind 4 refreshes categories and loads the first one, and
 * any other kind moves focus to the first category row. Kinds 1 and 4 are the follow-ups that
 * TvInternationCallback hands to ListSwap. Kind 4 posts kind 5 to the categories RecyclerView so
 * the focus step runs later.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import com.dravirio.app.TvInternationActivity;

import java.util.ArrayList;

public final class TvInternationUiTask implements Runnable {
    public final int kind;
    public final TvInternationActivity activity;

    public TvInternationUiTask(TvInternationActivity tvInternationActivity, int kind) {
        this.kind = kind;
        this.activity = tvInternationActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TvInternationActivity.performBack(this.activity);
                return;
            case 1:
                TvInternationActivity tvInternationActivity = this.activity;
                RecyclerView.Adapter canalesAdapter = tvInternationActivity.canalesAdapter;
                // The adapter and recycler must both be assigned before this runs. A null one is
                // reported by name through throwUninitialized.
                if (canalesAdapter != null) {
                    canalesAdapter.notifyDataSetChanged();
                    RecyclerView recyclerView = tvInternationActivity.canalesRecycler;
                    if (recyclerView != null) {
                        // Jumps back to the first channel so a new category's list does not open
                        // partway down.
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
                TvInternationActivity internationActivity = this.activity;
                RecyclerView.Adapter categoriasAdapter = internationActivity.categoriasAdapter;
                if (categoriasAdapter != null) {
                    categoriasAdapter.notifyDataSetChanged();
                    ArrayList<CategoryItem> categories = internationActivity.categorias;
                    // With no categories, nothing is loaded and focus is left where it is.
                    if (!categories.isEmpty()) {
                        // The first category's channels load straight away, so the screen fills
                        // without a tap.
                        internationActivity.requestStream(categories.get(0).categoryId);
                        View view = internationActivity.categoriasRecycler;
                        if (view != null) {
                            // Posting to the view lets the adapter change be laid out first.
                            // Before layout, position 0 may have no view holder.
                            view.post(new TvInternationUiTask(internationActivity, 5));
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
                // findViewHolderForAdapterPosition returns null when the row is not laid out. In
                // that case focus is not moved.
                if (holder != null && (itemView = holder.itemView) != null) {
                    itemView.requestFocus();
                    return;
                }
                return;
        }
    }
}
