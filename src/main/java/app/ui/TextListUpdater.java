/*
 * Shows or hides a title and a list together, depending on whether the given items are empty. When
 * run, one check on the list picks the branch. A non-empty list sets the message on the title,
 * shows both views and hands the list to the adapter. An empty list takes the path the class
 * comment describes.
 */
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
    public final ItemAdapter adapter;

    public TextListUpdater(ArrayList items, TextView titleView, String message, RecyclerView listView, ItemAdapter adapter) {
        this.items = items;
        this.titleView = titleView;
        this.message = message;
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        ArrayList items = this.items;
        // The check runs when run is called, not at construction, so changes made to the list
        // before then are seen.
        boolean isEmpty = items.isEmpty();
        RecyclerView listView = this.listView;
        TextView titleView = this.titleView;
        ItemAdapter adapter = this.adapter;
        if (!isEmpty) {
            // The text is set before the view turns visible, so the title never shows old text.
            titleView.setText(this.message);
            titleView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            // The same ArrayList object passed at construction goes to replaceItems.
            adapter.replaceItems(items);
            return;
        }
        titleView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        adapter.replaceItems(CollectionsKt.emptyList());
    }
}
