package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Shows the title with the message, and the list of items, only when items exist. An empty list
 * hides both views and gives the adapter CollectionsKt.emptyList() instead.
 */
public final class TextListUpdater implements Runnable {
    public final ArrayList items;     public final TextView titleView;
    public final String message;
    public final RecyclerView listView;
    public final ItemAdapter callback;

    public TextListUpdater(ArrayList arrayList, TextView textView, String str, RecyclerView recyclerView, ItemAdapter bannerAdapter) {
        this.items = arrayList;
        this.titleView = textView;
        this.message = str;
        this.listView = recyclerView;
        this.callback = bannerAdapter;
    }

    @Override
    public final void run() {
        ArrayList exactBufferTarget = this.items;
        boolean n = exactBufferTarget.isEmpty();
        RecyclerView textView = this.listView;
        TextView callback = this.titleView;
        ItemAdapter recyclerView = this.callback;
        if (!n) {
            // The text is set before the views become visible, so the previous message is never
            // shown.
            callback.setText(this.message);
            callback.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            recyclerView.replaceItems(exactBufferTarget);
            return;
        }
        callback.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        recyclerView.replaceItems(CollectionsKt.emptyList());
    }
}
