/*
 * Hides a text view and a list together and empties the list's adapter when run. The int given at
 * construction picks a branch, but every case, the default included, runs the same three calls, so
 * any mode value gives the same result.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

/**
 * Runnable that hides the text view and the list together, and swaps the adapter's items for an
 * empty list (CollectionsKt.emptyList()) so the hidden list keeps no stale entries.
 */
public final class HideViewsTask implements Runnable {
    /**
     * Only run reads the mode; values 0, 1 and any other value all take identical steps.
     */
    public final int mode;     public final TextView textView;
    public final RecyclerView recyclerView;
    public final ItemAdapter adapter;

    public HideViewsTask(TextView textView, RecyclerView recyclerView, ItemAdapter adapter, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ItemAdapter adapter = this.adapter;
        RecyclerView recyclerView = this.recyclerView;
        TextView textView = this.textView;
        // Both views are set to GONE before the adapter is emptied, so the list is already hidden
        // when its items change.
        switch (mode) {
            case 0:
                textView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                adapter.replaceItems(CollectionsKt.emptyList());
                break;
            case 1:
                textView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                adapter.replaceItems(CollectionsKt.emptyList());
                break;
            default:
                textView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                adapter.replaceItems(CollectionsKt.emptyList());
                break;
        }
    }
}
