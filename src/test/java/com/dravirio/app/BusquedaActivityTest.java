package com.dravirio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.ClickHandler;
import com.dravirio.app.model.Pelicula;
import com.dravirio.app.model.Serie;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The search screen against the stand-in server, started as the main menu starts it. */
@RunWith(RobolectricTestRunner.class)
public class BusquedaActivityTest {
    @Rule
    public final TestRule network = TestSupport.hold();

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** Opens the screen and types the query as the user does (the search starts after its 300 ms pause). */
    private static BusquedaActivity search(String query) {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before the text is set. Setting the text is what starts the search, as typing
        // would.
        BusquedaActivity a = Robolectric.buildActivity(BusquedaActivity.class, new Intent()).setup().get();
        a.editBuscar.setText(query);
        return a;
    }

    private static Intent clickResult(BusquedaActivity a, int position) {
        // The grid must be laid out for findViewHolderForAdapterPosition to return a holder;
        // unlaid, the lookup gives null.
        PeliculasTest.layout(a.recyclerResultados);
        a.recyclerResultados.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Waits until loading has ended and a started activity was recorded. Peeking leaves the
        // intent in place, so the following get consumes exactly this one and the next click
        // starts from an empty queue.
        TestSupport.settle(() -> a.progressBar.getVisibility() == View.GONE && shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The query fills the 4-column grid; a movie opens its detail, a series the series detail. */
    @Test
    public void typingSearchesAndResultsOpenTheirDetail() {
        BusquedaActivity a = search("ca");
        TestSupport.settleOnMain(a.resultados, () -> a.resultados.size() == 2 && a.progressBar.getVisibility() == View.GONE);
        assertEquals("La Última Carta", ((Pelicula) a.resultados.get(0)).getTitulo());
        // Series results are Pelicula objects too, and getTipo tells them apart. Position 1 being
        // a series is why its click opens SerieDetalleActivity.
        assertEquals("serie", ((Pelicula) a.resultados.get(1)).getTipo());
        assertEquals(4, ((GridLayoutManager) a.recyclerResultados.getLayoutManager()).getSpanCount());
        Intent movie = clickResult(a, 0);
        assertEquals(DetallePeliculaActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("La Última Carta", movie.getStringExtra("titulo"));
        assertEquals("2022", movie.getStringExtra("anio"));
        Intent serie = clickResult(a, 1);
        assertEquals(SerieDetalleActivity.class.getName(), serie.getComponent().getClassName());
        assertEquals("Casa de Piedra", ((Serie) serie.getSerializableExtra("serie")).getTitulo());
    }

    /** Misses: an id the server does not know gives the movie and series toasts; a failed load its own. */
    @Test
    public void unknownResultsShowTheirToasts() throws Exception {
        // invoke takes a hand-built Pelicula, so only its id and tipo need to fit each case. Id 99
        // is not known to the server, and tipo selects the movie or series lookup.
        ClickHandler click = new ClickHandler(search(""), 0);
        click.invoke(new Pelicula(99, "x", "", "", "", "", "", "", "", "pelicula", true));
        TestSupport.settle(() -> "URL de película no disponible".equals(ShadowToast.getTextOfLatestToast()));
        click.invoke(new Pelicula(99, "x", "", "", "", "", "", "", "", "serie", true));
        TestSupport.settle(() -> "Serie no encontrada".equals(ShadowToast.getTextOfLatestToast()));
        PeliculasTest.offline(PeliculasTest.S + "/home", () -> {
            ClickHandler offline = new ClickHandler(search(""), 0);
            // Here the load itself fails, so the error toasts appear rather than the not-found
            // ones.
            offline.invoke(new Pelicula(1, "x", "", "", "", "", "", "", "", "pelicula", true));
            TestSupport.settle(() -> "Error al cargar película".equals(ShadowToast.getTextOfLatestToast()));
            offline.invoke(new Pelicula(101, "x", "", "", "", "", "", "", "", "serie", true));
            TestSupport.settle(() -> "Error al cargar serie".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    /** Scrolling down hides the search bar once its animation ends; scrolling up shows it again. */
    @Test
    public void scrollingHidesAndShowsTheSearchBar() {
        BusquedaActivity a = search("a");
        TestSupport.settle(() -> a.resultados.size() > 4 && a.progressBar.getVisibility() == View.GONE);
        // More than four results fill a second row of the 4-column grid. The exact 1280 by 300
        // size then gives a viewport smaller than the content, so scrollBy really scrolls and the
        // scroll listener runs.
        a.recyclerResultados.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        a.recyclerResultados.layout(0, 0, 1280, 300);
        a.recyclerResultados.scrollBy(0, 100);
        // Advancing the main looper 300 ms lets the hide animation end, because searchHidden and
        // GONE are set only after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(a.searchHidden);
        assertEquals(View.GONE, a.editBuscar.getVisibility());
        // Showing needs no idle: the upward scroll makes the bar visible at once.
        a.recyclerResultados.scrollBy(0, -50);
        assertEquals(View.VISIBLE, a.editBuscar.getVisibility());
        assertTrue(!a.searchHidden);
    }

    /** A failed search shows its toast; an emptied query clears the grid without searching. */
    @Test
    public void failedSearchToastsAndEmptyQueryClears() throws Exception {
        PeliculasTest.offline(PeliculasTest.S + "/home", () -> {
            search("ca");
            TestSupport.settle(() -> "Error en la búsqueda".equals(ShadowToast.getTextOfLatestToast()));
        });
        // A new activity is built after the offline block, so this search runs with the server
        // reachable again.
        BusquedaActivity a = search("ca");
        TestSupport.settle(() -> a.resultados.size() == 2);
        a.editBuscar.setText("");
        TestSupport.settle(() -> a.resultados.isEmpty());
    }
}
