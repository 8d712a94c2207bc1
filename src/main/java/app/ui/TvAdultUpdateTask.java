/*
 * UI steps for TvAdultActivity, run as Runnables chosen by kind: going back, two error toasts,
 * refreshing the channel list, refreshing the categories, and focusing the first category row.
 * Kind 4 chains into kind 5 by posting it on the categories RecyclerView, so focus is tried only
 * after the list has been told to redraw.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.TvAdultActivity;

import java.util.ArrayList;

import checks.NullChecks;

public final class TvAdultUpdateTask implements Runnable {
    public final int kind;
    public final TvAdultActivity activity;

    public TvAdultUpdateTask(TvAdultActivity tvAdultActivity, int kind) {
        this.kind = kind;
        this.activity = tvAdultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        TvAdultActivity tvAdultActivity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 hands off to the activity's static back handler.
                TvAdultActivity.performBack(tvAdultActivity);
                return;
            case 1:
                Toast.makeText(tvAdultActivity, "Error al cargar canales", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // A missing canalesAdapter or canalesRecycler is reported as an uninitialized
                // property.
                RecyclerView.Adapter adapter = tvAdultActivity.canalesAdapter;
                if (adapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("canalesAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                RecyclerView recyclerView = tvAdultActivity.canalesRecycler;
                if (recyclerView != null) {
                    // Scrolling to 0 shows the new list from its top rather than at the old scroll
                    // offset.
                    recyclerView.scrollToPosition(0);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("canalesRecycler");
                    throw null;
                }
            case 3:
                Toast.makeText(tvAdultActivity, "Error de red", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                RecyclerView.Adapter adapter2 = tvAdultActivity.categoriasAdapter;
                if (adapter2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("categoriasAdapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                ArrayList categorias = tvAdultActivity.categorias;
                // With no categories nothing is requested and focus is not moved.
                if (!categorias.isEmpty()) {
                    // The first category's stream is requested at once, so the channel list fills
                    // without a click.
                    tvAdultActivity.requestStream(((CategoryItem) categorias.get(0)).categoryId);
                    View view = tvAdultActivity.categoriasRecycler;
                    if (view != null) {
                        // Posting defers kind 5 to a later turn of the main thread, after the
                        // notifyDataSetChanged above has had a chance to lay out rows.
                        view.post(new TvAdultUpdateTask(tvAdultActivity, 5));
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("categoriasRecycler");
                        throw null;
                    }
                }
                return;
            default:
                RecyclerView recyclerView2 = tvAdultActivity.categoriasRecycler;
                if (recyclerView2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("categoriasRecycler");
                    throw null;
                }
                // Returns null when row 0 is not laid out yet; then no row takes focus and nothing
                // retries.
                RecyclerView.ViewHolder firstHolder = recyclerView2.findViewHolderForAdapterPosition(0);
                if (firstHolder != null) {
                    View view2 = firstHolder.itemView;
                    if (view2 != null) {
                        view2.requestFocus();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
