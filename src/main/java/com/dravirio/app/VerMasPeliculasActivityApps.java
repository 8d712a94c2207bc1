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
 * its txt_categoria_titulo view, and the local named categoria holds the platform.
 */
public final class VerMasPeliculasActivityApps extends AppCompatActivity {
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

            String categoria = getIntent().getStringExtra("plataforma");
            // A missing extra becomes empty, so the title still renders and the check below closes
            // the screen.
            if (categoria == null) categoria = "";

            // Set title
            TextView titulo = (TextView) txtPlataforma;
            String categoriaFinal = categoria;
            titulo.setText("Películas en " + categoriaFinal);

            adapter = new CatalogAdapter(this, items, null);
            recycler.setLayoutManager(new GridLayoutManager(this, 4));
            recycler.setAdapter(adapter);

            // An empty platform shows a toast and finishes without starting
            // PlatformMoviesLoader. The progress bar appears only when a load starts.
            if (categoria.length() > 0) {
                progressBar.setVisibility(View.VISIBLE);
                CoroutineHelpers.launch(
                        CoroutineHelpers.scopeOf(Dispatchers.getIO()),
                        (scope, continuation) -> new PlatformMoviesLoader(categoriaFinal, this).load(continuation)
                );
            } else {
                Toast.makeText(this, "Plataforma no válida", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
