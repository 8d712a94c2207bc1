/*
 * Shows a four-column grid of series for the "categoria" extra, like VerMasSeriesActivity, but
 * loads through SeriesByNameAppsLoader. onCreate titles the screen and builds CatalogAdapter with
 * items, the category and ClickHandler kind 6. It then starts the loader on the IO dispatcher.
 * When the extra is missing, onCreate returns after inflating the layout and nothing else runs.
 */
package com.dravirio.app;

import app.ui.ClickHandler;
import app.ui.list.CatalogAdapter;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Dispatchers;
import async.CoroutineHelpers;

import app.ui.SeriesByNameAppsLoader;

import okhttp3.OkHttpClient;

import java.util.ArrayList;

/**
 * Same screen as VerMasSeriesActivity but loading through SeriesByNameAppsLoader, with
 * ClickHandler kind 6.
 */
public final class VerMasSeriesActivityApps extends AppCompatActivity {
        public static final int defaultFlag = 0;
        public final OkHttpClient httpClient = new OkHttpClient();
        /**
         * List behind CatalogAdapter; the adapter holds it from onCreate on.
         */
        public final ArrayList items = new ArrayList();
        public RecyclerView recycler;
        public CatalogAdapter adapter;
        public ProgressBar progressBar;
        public TextView txtCategoria;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.vermas_series);

            recycler = (RecyclerView) findViewById(R.id.vermas_series_recycler);
            progressBar = (ProgressBar) findViewById(R.id.progress_vermas_series);
            txtCategoria = (TextView) findViewById(R.id.txt_categoria_titulo);

            String categoria = getIntent().getStringExtra("categoria");
            // A null extra leaves the screen empty and open; an empty string still reaches the
            // loader.
            if (categoria == null) return;

            // Set title
            TextView titulo = txtCategoria;
            // The category appears in the title and is also given to the adapter and the loader.
            titulo.setText("Ver más de " + categoria);

            // Setup RecyclerView
            recycler.setLayoutManager(new GridLayoutManager(this, 4));
            // Kind 6 sets this screen's click handling apart from kind 5 in VerMasSeriesActivity;
            // the adapter also gets the category.
            adapter = new CatalogAdapter(this, items, categoria, new ClickHandler(this, 6));
            recycler.setAdapter(adapter);

            // Fetch data
            CoroutineHelpers.launch(
                    CoroutineHelpers.scopeOf(Dispatchers.getIO()),
                    (scope, continuation) -> new SeriesByNameAppsLoader(this, categoria).load(continuation)
            );
        }
    }
