package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

/**
 * Runnable that hides the text view and the list together, and swaps the adapter's items for an
 * empty list (CollectionsKt.emptyList()) so the hidden list keeps no stale entries.
 */
public final class HideViewsTask implements Runnable {
    public final int mode;     public final TextView textView;
    public final RecyclerView recyclerView;
    public final ItemAdapter callback;

    public HideViewsTask(TextView textView, RecyclerView recyclerView, ItemAdapter bannerAdapter, int i) {
        this.mode = i;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.callback = bannerAdapter;
    }

    @Override
    public final void run() {
        int exactBufferTarget = this.mode;
        ItemAdapter callback = this.callback;
        RecyclerView recyclerView = this.recyclerView;
        TextView textView = this.textView;
        // Every mode value, including ones other than 0 and 1, takes the same steps. Visibility 8
        // is View.GONE.
        switch (exactBufferTarget) {
            case 0:
                textView.setVisibility(8);
                recyclerView.setVisibility(8);
                callback.replaceItems(CollectionsKt.emptyList());
                break;
            case 1:
                textView.setVisibility(8);
                recyclerView.setVisibility(8);
                callback.replaceItems(CollectionsKt.emptyList());
                break;
            default:
                textView.setVisibility(8);
                recyclerView.setVisibility(8);
                callback.replaceItems(CollectionsKt.emptyList());
                break;
        }
    }
}
