/*
 * Runnable that carries out one UI step for a Tv247Activity, chosen by kind. 1 refreshes the
 * channel adapter and scrolls to the top. 3 refreshes the category adapter, loads the first
 * category's channels and posts kind 5 to focus that row. 2 and 4 show error toasts, and 0 calls
 * Tv247Activity.invokeSuperBackPressed. Any adapter or recycler a kind uses must already be
 * assigned, or throwUninitialized fails the step. The numbering differs from TvUiTask, so check
 * the table before posting.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.Tv247Activity;

import java.util.ArrayList;

import checks.NullChecks;

public final class Tv247UiTask implements Runnable {
    public final int kind;
    public final Tv247Activity activity;

    public Tv247UiTask(Tv247Activity tv247Activity, int kind) {
        this.kind = kind;
        this.activity = tv247Activity;
    }

    @Override
    public final void run() {
        View view;
        switch (this.kind) {
            case 0:
                Tv247Activity.invokeSuperBackPressed(this.activity);
                return;
            case 1:
                Tv247Activity tv247Activity = this.activity;
                RecyclerView.Adapter canalesAdapter = tv247Activity.canalesAdapter;
                if (canalesAdapter == null) {
                    NullChecks.throwUninitialized("canalesAdapter");
                    throw null;
                }
                // Redraws every row of the channel list, then jumps to the first row so a newly
                // loaded list opens at its top.
                canalesAdapter.notifyDataSetChanged();
                RecyclerView recyclerView = tv247Activity.canalesRecycler;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                    return;
                } else {
                    NullChecks.throwUninitialized("canalesRecycler");
                    throw null;
                }
            case 2:
                Toast.makeText(this.activity, "Error al cargar canales", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Tv247Activity tv247Activity2 = this.activity;
                RecyclerView.Adapter categoriasAdapter = tv247Activity2.categoriasAdapter;
                if (categoriasAdapter == null) {
                    NullChecks.throwUninitialized("categoriasAdapter");
                    throw null;
                }
                categoriasAdapter.notifyDataSetChanged();
                ArrayList categorias = tv247Activity2.categorias;
                // An empty category list loads no channels and focuses no row.
                if (!categorias.isEmpty()) {
                    // Load the channels of the first category, then focus it
                    tv247Activity2.loadCanales(((CategoryItem) categorias.get(0)).categoryId);
                    RecyclerView recyclerView2 = tv247Activity2.categoriasRecycler;
                    if (recyclerView2 != null) {
                        // The focus step is posted to the recycler rather than run here, so it
                        // runs after the refreshed rows have had a chance to lay out.
                        recyclerView2.post(new Tv247UiTask(tv247Activity2, 5));
                        return;
                    } else {
                        NullChecks.throwUninitialized("categoriasRecycler");
                        throw null;
                    }
                }
                return;
            case 4:
                Toast.makeText(this.activity, "Error de red", Toast.LENGTH_SHORT).show();
                return;
            // Any kind above 4 lands here; kind 3 posts 5 to move focus to the first category row.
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
