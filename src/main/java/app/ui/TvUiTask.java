/*
 * Runnable that carries out one UI step for a TvActivity, chosen by kind. 2 refreshes the channel
 * adapter and scrolls to the top. 4 refreshes the category adapter, requests the first category's
 * stream and posts kind 5 to focus that row. 1 and 3 show error toasts, and 0 calls
 * TvActivity.performBack. The numbering differs from Tv247UiTask: here 1 is the channel toast and
 * 2 the channel refresh. Adapters and recyclers used by a kind must already be assigned, or
 * throwUninitialized fails the step.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.TvActivity;

import java.util.ArrayList;

import checks.NullChecks;

public final class TvUiTask implements Runnable {
    public final int kind;
    public final TvActivity activity;

    public TvUiTask(TvActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;
    }

    @Override
    public final void run() {
        View view;
        switch (this.kind) {
            case 0:
                TvActivity.performBack(this.activity);
                return;
            case 1:
                Toast.makeText(this.activity, "Error al cargar canales", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                TvActivity activity = this.activity;
                RecyclerView.Adapter canalesAdapter = activity.canalesAdapter;
                if (canalesAdapter == null) {
                    NullChecks.throwUninitialized("canalesAdapter");
                    throw null;
                }
                // Redraws every row of the channel list, then jumps to the first row so a new list
                // opens at its top.
                canalesAdapter.notifyDataSetChanged();
                RecyclerView recyclerView = activity.canalesRecycler;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                    return;
                } else {
                    NullChecks.throwUninitialized("canalesRecycler");
                    throw null;
                }
            case 3:
                Toast.makeText(this.activity, "Error de red", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                TvActivity tvActivity = this.activity;
                RecyclerView.Adapter categoriasAdapter = tvActivity.categoriasAdapter;
                if (categoriasAdapter == null) {
                    NullChecks.throwUninitialized("categoriasAdapter");
                    throw null;
                }
                categoriasAdapter.notifyDataSetChanged();
                ArrayList categorias = tvActivity.categorias;
                // An empty category list requests no stream and focuses no row.
                if (!categorias.isEmpty()) {
                    // Load the first category, then focus it
                    tvActivity.requestStream(((CategoryItem) categorias.get(0)).categoryId);
                    RecyclerView recyclerView2 = tvActivity.categoriasRecycler;
                    if (recyclerView2 != null) {
                        // The focus step is posted to the recycler rather than run here, so it
                        // runs after the refreshed rows have had a chance to lay out.
                        recyclerView2.post(new TvUiTask(tvActivity, 5));
                        return;
                    } else {
                        NullChecks.throwUninitialized("categoriasRecycler");
                        throw null;
                    }
                }
                return;
            // Any kind above 4 lands here; kind 4 posts 5 to focus the first category row.
            default:
                RecyclerView recyclerView3 = this.activity.categoriasRecycler;
                if (recyclerView3 == null) {
                    NullChecks.throwUninitialized("categoriasRecycler");
                    throw null;
                }
                RecyclerView.ViewHolder holder = recyclerView3.findViewHolderForAdapterPosition(0);
                // There is no holder when row 0 is not laid out; focus is then skipped, with no
                // retry.
                if (holder == null || (view = holder.itemView) == null) {
                    return;
                }
                view.requestFocus();
                return;
        }
    }
}
