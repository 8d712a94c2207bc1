/*
 * Shows a four-column grid of movies for one category. onCreate reads the "categoria" extra, sets
 * the title, binds CatalogAdapter to items, and launches CategoryMoviesLoader on the IO dispatcher
 * with the category and this activity. A missing or empty category shows a toast and closes the
 * screen, and no load starts.
 */
package com.dravirio.app;

import app.ui.CategoryMoviesLoader;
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
 * Grid of movies for the category from the "categoria" intent extra, filled by
 * CategoryMoviesLoader into items.
 */
public final class VerMasPeliculasActivity extends AppCompatActivity {
        /**
         * List behind CatalogAdapter; the adapter is created with it before any load starts.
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
            setContentView(R.layout.vermas_peliculas);

            recycler = (RecyclerView) findViewById(R.id.vermas_recycler);
            progressBar = (ProgressBar) findViewById(R.id.progress_vermas);
            txtCategoria = (TextView) findViewById(R.id.txt_categoria_titulo);

            String categoria = getIntent().getStringExtra("categoria");
            // A missing extra becomes "", so it goes to the toast branch below instead of
            // throwing.
            if (categoria == null) categoria = "";

            // Set title
            TextView titulo = txtCategoria;
            // categoria is reassigned above, so the lambda needs this copy that never changes.
            String categoriaFinal = categoria;
            titulo.setText("Películas de " + categoriaFinal);

            adapter = new CatalogAdapter(this, items, null);
            // Each row holds four items.
            recycler.setLayoutManager(new GridLayoutManager(this, 4));
            recycler.setAdapter(adapter);

            if (categoria.length() > 0) {
                // The bar is shown only when a load is about to start; this class never hides it.
                progressBar.setVisibility(View.VISIBLE);
                CoroutineHelpers.launch(
                        CoroutineHelpers.scopeOf(Dispatchers.getIO()),
                        (scope, continuation) -> new CategoryMoviesLoader(categoriaFinal, this).load(continuation)
                );
            } else {
                Toast.makeText(this, "Categoría no válida", Toast.LENGTH_SHORT).show();
                // The toast is shown by the system, so it stays on screen after the activity
                // finishes.
                finish();
            }
        }
    }
