/*
 * Shows a four-column grid of movies for one platform. onCreate reads the "plataforma" extra and
 * titles the shared layout with it. It then binds CatalogAdapter to items and launches
 * PlatformMoviesLoader on the IO dispatcher, giving it the platform and this activity. The
 * screen's only state is the items list and the views it finds.
 */
package com.dravirio.app;

import app.ui.PlatformMoviesLoader;
import app.ui.list.CatalogAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Dispatchers;
import async.CoroutineHelpers;


import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Movie grid for the platform in the "plataforma" extra. It reuses the vermas_peliculas layout and
 * its txt_categoria_titulo view.
 */
public final class VerMasPeliculasActivityApps extends AppCompatActivity {
        /**
         * List behind CatalogAdapter; the adapter holds it from onCreate on.
         */
        public final ArrayList items = new ArrayList();
        public RecyclerView recycler;
        public CatalogAdapter adapter;
        public ProgressBar progressBar;
        public TextView txtPlataforma;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.vermas_peliculas);

            recycler = (RecyclerView) findViewById(R.id.vermas_recycler);
            progressBar = (ProgressBar) findViewById(R.id.progress_vermas);
            txtPlataforma = (TextView) findViewById(R.id.txt_categoria_titulo);

            String plataforma = getIntent().getStringExtra("plataforma");
            // A missing extra becomes "", which the length check below treats as invalid.
            if (plataforma == null) plataforma = "";

            // Set title
            TextView titulo = txtPlataforma;
            // plataforma is reassigned above, so the loader lambda captures this unchanging copy
            // instead.
            String plataformaFinal = plataforma;
            titulo.setText("Películas en " + plataformaFinal);

            adapter = new CatalogAdapter(this, items, null);
            // Four columns per row, the same as the category movie screen.
            recycler.setLayoutManager(new GridLayoutManager(this, 4));
            recycler.setAdapter(adapter);

            // An empty platform shows a toast and finishes without starting
            // PlatformMoviesLoader. The progress bar appears only when a load starts.
            if (plataforma.length() > 0) {
                progressBar.setVisibility(View.VISIBLE);
                // IO dispatcher, so the loader starts off the main thread; this class never hides
                // the progress bar.
                CoroutineHelpers.launch(
                        CoroutineHelpers.scopeOf(Dispatchers.getIO()),
                        (scope, continuation) -> new PlatformMoviesLoader(plataformaFinal, this).load(continuation)
                );
            } else {
                Toast.makeText(this, "Plataforma no válida", Toast.LENGTH_SHORT).show();
                // finish leaves the screen right after the toast, before any layout is shown for
                // long.
                finish();
            }
        }
    }
