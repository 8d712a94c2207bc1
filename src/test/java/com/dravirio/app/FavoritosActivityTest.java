/*
 * Tests the favourites screen by toggling favourites through the detail screens' own buttons, so
 * the list shows whatever those buttons stored. toggleOnDetail builds a fresh series detail each
 * time, so each call flips the series between added and removed, and shown() waits until the
 * recycler displays every adapter item before returning the count.
 */
package com.dravirio.app;

import static com.dravirio.app.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravirio.app.model.Serie;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The favourites screen, filled through the series and movie details' own favourite buttons. */
@RunWith(RobolectricTestRunner.class)
public class FavoritosActivityTest {
    /**
     * Series 103 with its Serie object; every toggleOnDetail call opens a detail with this same
     * intent.
     */
    private final Intent serie = new Intent().putExtra("serie_id", 103).putExtra("serie",
            new Serie(103, "Agentes del Sur", "2022", "", "Un equipo.", "poster.png",
                    "backdrop.png", "", java.util.List.of()));

    @Before
    public void server() {
        TestSupport.startServer();
    }

    /** Toggles the series' favourite with the detail screen's button. */
    private void toggleOnDetail() {
        SerieDetalleActivity detail = Robolectric.buildActivity(SerieDetalleActivity.class, serie).setup().get();
        detail.btnFavorito.performClick();
    }

    /**
     * Returns only after as many rows are laid out as the adapter holds, so getChildAt below finds
     * views.
     */
    private static int shown(FavoritosActivity activity) {
        settle(() -> activity.recyclerView.getChildCount() == activity.adapter.getItemCount());
        return activity.adapter.getItemCount();
    }

    @Test
    public void listsTheFavouritesAnewOnEveryResume() {
        toggleOnDetail();
        ActivityController<FavoritosActivity> controller = Robolectric.buildActivity(FavoritosActivity.class).setup();
        FavoritosActivity activity = controller.get();
        assertEquals(1, shown(activity));
        TextView title = activity.recyclerView.getChildAt(0).findViewById(R.id.favorito_titulo);
        assertEquals("Agentes del Sur", title.getText().toString());
        controller.pause().stop();
        // This toggle removes the series while the list is stopped, so the 0 after resume shows
        // the list is read again rather than kept.
        toggleOnDetail();
        controller.restart().resume();
        assertEquals(0, shown(activity));
    }

    @Test
    public void aClickOpensTheSeriesOrTheMovieAsClickHandlerKind1Says() {
        toggleOnDetail();
        Robolectric.buildActivity(DetallePeliculaActivity.class, new Intent().putExtra("titulo", "Tormenta")
                .putExtra("url", "pelicula6.m3u8")).setup().get().btnFavorito.performClick();
        FavoritosActivity activity = Robolectric.buildActivity(FavoritosActivity.class).setup().get();
        // Series first, then the movie: the clicks below rely on row 0 being the series and row 1
        // the movie.
        assertEquals(2, shown(activity));
        activity.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetalleActivity.class.getName(), opened.getComponent().getClassName());
        Serie serie = (Serie) opened.getSerializableExtra("serie");
        assertEquals(103, serie.getId());
        assertEquals("Agentes del Sur", serie.getTitulo());
        activity.recyclerView.getChildAt(1).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetallePeliculaActivity.class.getName(), opened.getComponent().getClassName());
        // The movie's extras come back as they were given to its detail, the relative URL
        // unchanged.
        assertEquals("pelicula6.m3u8", opened.getStringExtra("url"));
        assertEquals("Tormenta", opened.getStringExtra("titulo"));
    }
}
