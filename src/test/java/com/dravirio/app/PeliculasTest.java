/*
 * Tests the movie catalogue, grid and detail screens, each started through start() with the intent
 * its caller would send, against the local server started once for the class. Failures are
 * produced by re-pointing entries of AesDecryptor's static endpoints map by value with remap(),
 * and offline() points one at a closed local port for the length of a block; endpointsBack()
 * clears the map after every test so the next starts from endpoints.json. rowsThenMore and titles
 * hold the checks shared by the list and grid tests.
 */
package com.dravirio.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MovieViewHolder;
import com.dravirio.app.model.Pelicula;
import com.google.gson.JsonObject;

import stubs.StandInServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The movie screens against the stand-in server, started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class PeliculasTest {
    @Rule
    public final TestRule network = TestSupport.hold();

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /**
     * Exact 1280 by 1920 measure and layout, so the RecyclerView creates holders for its rows
     * before findViewHolderForAdapterPosition or getChildCount are used.
     */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 1920);
    }

    /**
     * Base URL the endpoint values are built from; remap matches whole values such as S +
     * "/peliculas".
     */
    static final String S = "http://127.0.0.1:8787";

    /** Points the hidden endpoint that endpoints.json sets to URL from at URL to. */
    static void remap(String from, String to) throws Exception {
        // Replaces only the first entry whose value equals from exactly, then returns; with no
        // match it throws AssertionError carrying from, so a restoring call must pass the value
        // the earlier remap wrote. The endpoint call runs first so the map is filled before
        // reflection reads it, also after endpointsBack set it to null.
        crypto.AesDecryptor.endpoint("");
        Field f = crypto.AesDecryptor.class.getDeclaredField("endpoints");
        f.setAccessible(true);
        JsonObject endpoints = (JsonObject) f.get(null);
        for (Map.Entry<String, com.google.gson.JsonElement> e : endpoints.entrySet()) {
            if (e.getValue().getAsString().equals(from)) {
                endpoints.addProperty(e.getKey(), to);
                return;
            }
        }
        throw new AssertionError(from);
    }

    /** Starts a screen with the endpoint at a closed port of this machine, so that its load fails on the network. */
    static void offline(String from, Runnable start) throws Exception {
        // endpoints.base is cleared for the block and set again afterwards only if it had a value;
        // the finally block re-points the endpoint even when the screen's assertions fail.
        String base = System.clearProperty("endpoints.base");
        remap(from, "http://127.0.0.1:9/x");
        try {
            start.run();
        } finally {
            remap("http://127.0.0.1:9/x", from);
            if (base != null) {
                System.setProperty("endpoints.base", base);
            }
        }
    }

    /** Rereads endpoints.json after each test, so endpoints a failed test left re-pointed do not reach the next. */
    @After
    public void endpointsBack() throws Exception {
        Field f = crypto.AesDecryptor.class.getDeclaredField("endpoints");
        f.setAccessible(true);
        // Clearing the field also covers a test that failed between a remap and its restoring
        // call.
        f.set(null, null);
    }

    /**
     * setup() runs the screen to resumed and visible before it is returned.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Rows from the endpoint, each with its first movies; "ver más" opens the list screen. */
    private static Intent rowsThenMore(RecyclerView list, List items, int rows, String firstRow, int inRow) throws Exception {
        // Waits for the expected row count, e.g. 3 categories with "Acción" first holding 2
        // movies, then lays the list out so row 0 has a holder.
        TestSupport.settle(() -> items.size() == rows);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(firstRow, ((TextView) row.findViewById(R.id.textCategoria)).getText().toString());
        assertEquals(inRow, ((RecyclerView) row.findViewById(R.id.recyclerFila)).getAdapter().getItemCount());
        row.findViewById(R.id.btn_ver_mas).performClick();
        // The click is read back as the next activity started by the list's own screen.
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void categoriesListRowsAndVerMasOpensTheCategory() throws Exception {
        PeliculasActivity a = start(PeliculasActivity.class, new Intent());
        Intent next = rowsThenMore(a.recyclerView, a.items, 3, "Acción", 2);
        assertEquals(VerMasPeliculasActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Acción", next.getStringExtra("categoria"));
    }

    @Test
    public void platformsListRowsAndVerMasOpensThePlatform() throws Exception {
        PeliculasActivityApps a = start(PeliculasActivityApps.class, new Intent());
        Intent next = rowsThenMore(a.recyclerView, a.items, 2, "Plataforma Azul", 3);
        assertEquals(VerMasPeliculasActivityApps.class.getName(), next.getComponent().getClassName());
        assertEquals("Plataforma Azul", next.getStringExtra("plataforma"));
    }

    private static String titles(List items) {
        // Joins titles with a ";" after each, so two movies give "A;B;"; an item that is not a
        // Pelicula throws ClassCastException.
        StringBuilder sb = new StringBuilder();
        for (Object o : items) {
            sb.append(((Pelicula) o).getTitulo()).append(';');
        }
        return sb.toString();
    }

    /** The grids hold just the movies of the category or platform named in the query. */
    @Test
    public void verMasGridsFillForTheirCategoryAndPlatform() throws Exception {
        VerMasPeliculasActivity c = start(VerMasPeliculasActivity.class, new Intent().putExtra("categoria", "Comedia"));
        // The test takes the hidden progress bar as the end of the load, so the items are complete
        // when compared.
        TestSupport.settleOnMain(c.items, () -> c.progressBar.getVisibility() == View.GONE);
        assertEquals("Noche de Risas;Vecinos Ruidosos;", titles(c.items));
        assertEquals("Películas de Comedia", c.txtCategoria.getText().toString());
        VerMasPeliculasActivityApps p = start(VerMasPeliculasActivityApps.class,
                new Intent().putExtra("plataforma", "Plataforma Verde"));
        TestSupport.settleOnMain(p.items, () -> p.progressBar.getVisibility() == View.GONE);
        assertEquals("La Última Carta;Persecución Final;Vecinos Ruidosos;", titles(p.items));
        layout(p.recycler);
        // All three movies show as children after layout.
        assertEquals(3, p.recycler.getChildCount());
    }

    private static void expectToast(String text) {
        TestSupport.settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Error paths: a body that is no list, and a network failure. */
    @Test
    public void verMasGridsShowTheirErrors() throws Exception {
        // Pointing the category endpoint at a path whose body is no list makes the category grid
        // toast its load error; each remap is undone before the next, since remap matches the
        // current value.
        remap(S + "/peliculas/categoria", S + "/nada");
        start(VerMasPeliculasActivity.class, new Intent().putExtra("categoria", "Comedia"));
        expectToast("Error al cargar películas");
        remap(S + "/nada", S + "/peliculas/categoria");
        remap(S + "/peliculas/plataforma", S + "/nada");
        VerMasPeliculasActivityApps p = start(VerMasPeliculasActivityApps.class,
                new Intent().putExtra("plataforma", "Plataforma Verde"));
        // For the same kind of body the platform grid toasts a different message and still hides
        // its progress bar.
        expectToast("Respuesta inválida del servidor");
        assertEquals(View.GONE, p.progressBar.getVisibility());
        remap(S + "/nada", S + "/peliculas/plataforma");
        offline(S + "/peliculas/plataforma", () -> {
            start(VerMasPeliculasActivityApps.class, new Intent().putExtra("plataforma", "Plataforma Verde"));
            expectToast("Error al cargar películas");
        });
    }

    /** An empty answer and a failed load show the code's toasts, on both catalogue screens. */
    @Test
    public void noDataAndLoadErrorsShowToasts() throws Exception {
        // Pointing the catalogue at an image URL leads to "No se recibieron datos", while the
        // network failure below leads to "Error al cargar datos".
        remap(S + "/peliculas", S + "/img/none.png");
        start(PeliculasActivity.class, new Intent());
        expectToast("No se recibieron datos");
        remap(S + "/img/none.png", S + "/peliculas");
        offline(S + "/peliculas", () -> {
            start(PeliculasActivity.class, new Intent());
            expectToast("Error al cargar datos");
        });
        remap(S + "/peliculas/plataformas", S + "/img/none.png");
        start(PeliculasActivityApps.class, new Intent());
        expectToast("No se recibieron datos");
    }

    /** A movie click opens the detail with its extras; its buttons play it and open the trailer. */
    @Test
    public void movieClickOpensDetailWhoseButtonsPlayAndOpenTheTrailer() throws Exception {
        VerMasPeliculasActivity c = start(VerMasPeliculasActivity.class, new Intent().putExtra("categoria", "Drama"));
        TestSupport.settle(() -> c.items.size() == 2);
        layout(c.recycler);
        ((MovieViewHolder) c.recycler.findViewHolderForAdapterPosition(1)).itemView.performClick();
        Intent detail = shadowOf(c).getNextStartedActivity();
        assertEquals(DetallePeliculaActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is started with exactly the intent the grid queued, so its texts and buttons
        // come from the grid's extras.
        DetallePeliculaActivity d = start(DetallePeliculaActivity.class, detail);
        assertEquals("Tormenta", d.titulo.getText().toString());
        assertEquals("Año: 2018", d.infoExtra.getText().toString());
        assertEquals(View.VISIBLE, d.btnVerTrailer.getVisibility());
        d.btnVerAhora.performClick();
        Intent play = shadowOf(d).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The played URL is the server's base URL plus /media/pelicula6.m3u8.
        assertEquals(StandInServer.baseUrl + "/media/pelicula6.m3u8", play.getStringExtra("url"));
        assertEquals("Tormenta", play.getStringExtra("nombre"));
        d.btnVerTrailer.performClick();
        Intent trailer = shadowOf(d).getNextStartedActivity();
        assertEquals(TrailerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals(StandInServer.baseUrl + "/media/trailer6.m3u8", trailer.getStringExtra("trailerUrl"));
    }

    /** The detail's favourite button toggles the movie in the favourite store, with its label and toast. */
    @Test
    public void favouriteButtonTogglesTheMovie() throws Exception {
        DetallePeliculaActivity d = start(DetallePeliculaActivity.class,
                new Intent().putExtra("titulo", "Tormenta").putExtra("url", StandInServer.baseUrl + "/media/pelicula6.m3u8"));
        TextView fav = d.btnFavorito;
        assertEquals("☆ Favorito", fav.getText().toString());
        fav.performClick();
        assertEquals("★ Quitar", fav.getText().toString());
        assertEquals("Añadido a Favoritos", ShadowToast.getTextOfLatestToast());
        // A second detail built from the same intent already shows the remove label, so the
        // favourite outlives the activity that set it.
        assertEquals("★ Quitar", start(DetallePeliculaActivity.class, d.getIntent()).btnFavorito.getText().toString());
        fav.performClick();
        assertEquals("☆ Favorito", fav.getText().toString());
        assertEquals("Quitado de Favoritos", ShadowToast.getTextOfLatestToast());
    }
}
