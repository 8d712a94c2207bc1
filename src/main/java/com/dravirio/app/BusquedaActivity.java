/*
 * Shows a search screen whose results fill a four-column grid, and lets other components bring the
 * search field back into view. onCreate binds the views and wires the grid to an adapter over
 * resultados. It also attaches a scroll listener and a text watcher, and each of them receives
 * this activity. showSearchBar is static and takes the activity, so listener classes can reopen
 * the field; it relies on editBuscar already having been bound by onCreate. The three URL fields
 * are filled once in the constructor and are not read in the code here.
 */
package com.dravirio.app;

import app.ui.BusquedaScrollListener;
import app.ui.ClickHandler;
import app.ui.GridSpacingDecoration;
import app.ui.SearchTextWatcher;
import app.ui.list.CatalogAdapter;

import checks.NullChecks;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jobs.Job;

import com.bumptech.glide.d_2;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class BusquedaActivity extends AppCompatActivity {
    public Job searchJob;
    /**
     * The same list object is handed to CatalogAdapter in onCreate, so the grid shows whatever
     * this list holds when the adapter is next told to refresh.
     */
    public final ArrayList resultados = new ArrayList<>();
    public final OkHttpClient httpClient = new OkHttpClient();
    public final String encryptedUrlPrimary;
    public final String encryptedUrlSecondary;
    public final String encryptedUrlTertiary;
    public CatalogAdapter adapter;
    public ProgressBar progressBar;
    public EditText editBuscar;
    public RecyclerView recyclerResultados;




    /**
     * Cleared by showSearchBar as soon as the field is made visible, before its slide-in animation
     * ends.
     */
    public boolean searchHidden;

    /**
     * Any checked exception declared here and raised while the three URL fields are filled aborts
     * construction, so the activity instance is never created.
     */
    public BusquedaActivity() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String m;
        String m2;
        String m3;
        m = d_2.m("");
        this.encryptedUrlPrimary = m;
        m2 = d_2.m("");
        this.encryptedUrlSecondary = m2;
        m3 = d_2.m("");
        this.encryptedUrlTertiary = m3;
    }

    /**
     * Visibility is restored first so the animation is seen. Moving translationY back to 0 and
     * alpha to 1 over 180 ms undoes a field that was slid away and faded.
     */
    public static final void showSearchBar(BusquedaActivity busquedaActivity) {
        View view = busquedaActivity.editBuscar;
        if (view == null) {
            // editBuscar is assigned only in onCreate, so this method must not be reached before
            // onCreate has run.
            NullChecks.throwUninitialized("editBuscar");
            view = null;
        }
        view.setVisibility(View.VISIBLE);
        busquedaActivity.searchHidden = false;
        View view4 = busquedaActivity.editBuscar;
        if (view4 == null) {
            NullChecks.throwUninitialized("editBuscar");
            view4 = null;
        }
        view4.animate().translationY(0.0f).alpha(1.0f).setDuration(180L).start();
    }










    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_busqueda);
        // All three views must be bound here before any of the setup below touches them.
        this.editBuscar = findViewById(R.id.edit_buscar);
        this.recyclerResultados = findViewById(R.id.recycler_resultados);
        this.progressBar = findViewById(R.id.progress_bar_busqueda);

        // ClickHandler receives this activity and kind 0, and CatalogAdapter receives the shared
        // resultados list.
        this.adapter = new CatalogAdapter(this, this.resultados, new ClickHandler(this, 0));
        RecyclerView recyclerView4 = this.recyclerResultados;
        if (recyclerView4 == null) {
            NullChecks.throwUninitialized("recyclerResultados");
            recyclerView4 = null;
        }
        // Four columns per row; GridSpacingDecoration is added afterwards to space the cells.
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerView recyclerView5 = this.recyclerResultados;
        if (recyclerView5 == null) {
            NullChecks.throwUninitialized("recyclerResultados");
            recyclerView5 = null;
        }
        CatalogAdapter catalogAdapter2 = this.adapter;
        if (catalogAdapter2 == null) {
            NullChecks.throwUninitialized("adapter");
            catalogAdapter2 = null;
        }
        recyclerView5.setAdapter(catalogAdapter2);
        RecyclerView recyclerView6 = this.recyclerResultados;
        if (recyclerView6 == null) {
            NullChecks.throwUninitialized("recyclerResultados");
            recyclerView6 = null;
        }
        recyclerView6.addItemDecoration(new GridSpacingDecoration());
        RecyclerView recyclerView;
        RecyclerView recyclerView7 = this.recyclerResultados;
        if (recyclerView7 == null) {
            NullChecks.throwUninitialized("recyclerResultados");
            recyclerView = null;
        } else {
            recyclerView = recyclerView7;
        }
        // The scroll listener gets the activity itself, giving it reach to the search field,
        // searchHidden and the result list.
        recyclerView.addOnScrollListener(new BusquedaScrollListener(0, this));
        TextView view = this.editBuscar;
        if (view == null) {
            NullChecks.throwUninitialized("editBuscar");
            view = null;
        }
        // Each edit of the search text is reported to SearchTextWatcher, which also receives this
        // activity.
        view.addTextChangedListener(new SearchTextWatcher(this, 0));
    }

























}
