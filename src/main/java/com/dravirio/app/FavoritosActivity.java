/*
 * Shows saved favorites in a horizontal row, refilling the list from FavoritesStore each time the
 * activity resumes so changes made elsewhere appear on return.
 */
package com.dravirio.app;

import app.ui.ClickHandler;

import app.ui.list.ContentAdapter;

import checks.NullChecks;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravirio.app.utils.FavoritesStore;

import java.util.ArrayList;

public final class FavoritosActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ContentAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.actividad_favoritos);

        RecyclerView recycler = findViewById(R.id.recycler);
        this.recyclerView = recycler;
        if (recycler != null) {
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Starts empty; rows appear only in onResume, which always runs after onCreate.
            ContentAdapter contentAdapter = new ContentAdapter(new ArrayList(), new ClickHandler(this, 1), 2);
            this.adapter = contentAdapter;
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(contentAdapter);
                return;
            }
            NullChecks.throwUninitialized("recycler");
            throw null;
        }
        NullChecks.throwUninitialized("recycler");
        throw null;
    }


    @Override
    public void onResume() {
        super.onResume();
        ArrayList favorites = FavoritesStore.list(this);
        ContentAdapter contentAdapter = this.adapter;
        if (contentAdapter != null) {
            // Refills the adapter's own list in place, so it keeps the same list object, then
            // redraws every row; an empty store leaves the row empty.
            ArrayList items = (ArrayList) contentAdapter.items;
            items.clear();
            items.addAll(favorites);
            contentAdapter.notifyDataSetChanged();
            return;
        }
        NullChecks.throwUninitialized("adapter");
        throw null;
    }
}
