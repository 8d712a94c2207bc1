/*
 * Exercises the series screens under Robolectric against StandInServer, which is started once for
 * the class. The hold rule keeps each connection waiting until the test thread sleeps inside
 * settleOnMain, so answers arrive while the watched lists are being checked. rowsThenVerMas covers
 * the two row screens, and verMas and clickSeries lead into the grid screen and its click. detail
 * opens SerieDetalleActivity from the intent a click produced and waits until seasons and episodes
 * are drawn. The favourite test reopens the detail from the same intent to show that the state
 * outlives the first activity.
 */
package com.dravirio.app;

import static com.dravirio.app.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.activity.SeriesActivity;
import com.dravirio.app.activity.SeriesActivityApps;
import com.dravirio.app.model.Serie;

import java.net.ProxySelector;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StandInServer;

/** The series screens against the stand-in server, one test per job. */
@RunWith(RobolectricTestRunner.class)
public class SeriesScreensTest {
    /**
     * The default ProxySelector is swapped in before each test and put back after it.
     */
    @Rule
    public final TestRule network = TestSupport.hold();

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** Waits for the rows, checks the first row's title and series, clicks its "ver más". */
    private static Intent rowsThenVerMas(Activity activity, LinearLayout content, int rows, String title, int series) {
        // The row count must match exactly, and the row read is the one at rows - 1, so with 3
        // rows it is index 2.
        settle(() -> content.getChildCount() == rows);
        View row = content.getChildAt(rows - 1);
        assertEquals(title, ((TextView) row.findViewById(R.id.textCategoria)).getText().toString());
        RecyclerView list = row.findViewById(R.id.recyclerFila);
        // The adapter count is checked first, because the child views exist only after a layout
        // pass, which the next wait covers.
        assertEquals(series, list.getAdapter().getItemCount());
        settle(() -> list.getChildCount() == series);
        // The click must start the detail with both the whole Serie and a serie_id extra equal to
        // that Serie's getId.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetalleActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((Serie) detail.getSerializableExtra("serie")).getId(), detail.getIntExtra("serie_id", 0));
        // The detail intent was already taken from the queue above, so the next started activity
        // is the one opened by "ver más".
        row.findViewById(R.id.btn_ver_mas).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void seriesListsARowPerCategoryAndVerMasOpensIt() {
        SeriesActivity activity = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        // Three category rows are expected, and the one inspected is "Acción" with a single
        // series.
        Intent next = rowsThenVerMas(activity, activity.contentLayout, 3, "Acción", 1);
        assertEquals(VerMasSeriesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Acción", next.getStringExtra("categoria"));
    }

    @Test
    public void seriesByPlatformListsARowPerPlatformAndVerMasOpensIt() {
        SeriesActivityApps activity = Robolectric.buildActivity(SeriesActivityApps.class).setup().get();
        // The platform screen has two rows, and the one inspected is "Plataforma Verde" with two
        // series.
        Intent next = rowsThenVerMas(activity, activity.contentLayout, 2, "Plataforma Verde", 2);
        assertEquals(VerMasSeriesActivityApps.class.getName(), next.getComponent().getClassName());
        assertEquals("Plataforma Verde", next.getStringExtra("categoria"));
    }

    private static VerMasSeriesActivity verMas(String categoria) {
        Intent intent = new Intent().putExtra("categoria", categoria);
        VerMasSeriesActivity activity = Robolectric.buildActivity(VerMasSeriesActivity.class, intent).setup().get();
        // The progress bar is hidden on success and on failure alike, as the error test shows, so
        // this wait ends in both cases. The wait also fails if items changes while the looper is
        // not running.
        TestSupport.settleOnMain(activity.items, () -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void verMasFillsTheGridForItsCategoryOrPlatform() {
        VerMasSeriesActivity activity = verMas("Comedia");
        assertEquals(View.VISIBLE, activity.recycler.getVisibility());
        assertEquals("Oficina 9", ((Serie) activity.items.get(0)).getTitulo());
        assertEquals(1, activity.items.size());
        // VerMasSeriesActivityApps takes the same "categoria" extra, here holding a platform name,
        // and shows it in the heading "Ver más de Plataforma Verde".
        Intent intent = new Intent().putExtra("categoria", "Plataforma Verde");
        VerMasSeriesActivityApps apps = Robolectric.buildActivity(VerMasSeriesActivityApps.class, intent).setup().get();
        TestSupport.settleOnMain(apps.items, () -> apps.progressBar.getVisibility() == View.GONE);
        assertEquals(2, apps.items.size());
        assertEquals("Ver más de Plataforma Verde", apps.txtCategoria.getText().toString());
    }

    @Test
    public void verMasShowsTheErrorWhenTheNetworkFails() {
        // Every request now fails, and the previous selector is restored in finally even when an
        // assertion throws.
        ProxySelector saved = TestSupport.cutNetwork();
        try {
            VerMasSeriesActivity activity = verMas("Comedia");
            // On failure the heading text itself is replaced by the error message and items stays
            // empty.
            assertEquals("Error al cargar", activity.txtCategoria.getText().toString());
            assertEquals(0, activity.items.size());
        } finally {
            ProxySelector.setDefault(saved);
        }
    }

    /** A series click in the grid opens the detail once, with "serie" and "serie_id". */
    private static Intent clickSeries(String categoria, int position) {
        VerMasSeriesActivity activity = verMas(categoria);
        // At least position + 1 children must exist, or getChildAt(position) would return null.
        settle(() -> activity.recycler.getChildCount() > position);
        activity.recycler.getChildAt(position).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A second poll that returns null proves one click started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return next;
    }

    private static SerieDetalleActivity detail(Intent intent) {
        SerieDetalleActivity activity = Robolectric.buildActivity(SerieDetalleActivity.class, intent).setup().get();
        // Season buttons go into layoutTemporadas and episode rows into recyclerCapitulos, and
        // both must be present before the tests read them.
        settle(() -> activity.layoutTemporadas.getChildCount() > 0 && activity.recyclerCapitulos.getChildCount() > 0);
        return activity;
    }

    @Test
    public void seriesClickOpensTheDetailWithSeasonsAndEpisodes() {
        Intent intent = clickSeries("Comedia", 0);
        assertEquals(SerieDetalleActivity.class.getName(), intent.getComponent().getClassName());
        // The first "Comedia" series, Oficina 9, carries id 102.
        assertEquals(102, intent.getIntExtra("serie_id", 0));
        SerieDetalleActivity activity = detail(intent);
        assertEquals("Oficina 9", activity.txtTitulo.getText().toString());
        assertEquals("Temporada 1", ((Button) activity.layoutTemporadas.getChildAt(0)).getText().toString());
        assertEquals(2, activity.layoutTemporadas.getChildCount());
        // Clicking the second season button reloads the episode list, and the wait for exactly two
        // rows lets the second one be read as "T2E2".
        activity.layoutTemporadas.getChildAt(1).performClick();
        settle(() -> activity.recyclerCapitulos.getChildCount() == 2);
        TextView label = activity.recyclerCapitulos.getChildAt(1).findViewById(R.id.txtEpisodio);
        assertEquals("T2E2", label.getText().toString());
    }

    @Test
    public void episodeClickPlaysItWithItsUrlAndTitle() {
        SerieDetalleActivity activity = detail(clickSeries("Drama", 0));
        activity.recyclerCapitulos.getChildAt(1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The second episode of the first season plays with its own media URL, and its title "T1
        // E2" is spaced unlike the list label "T2E2".
        assertEquals(StandInServer.baseUrl + "/media/serie101-1-2.m3u8", play.getStringExtra("url"));
        assertEquals("T1 E2", play.getStringExtra("titulo"));
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheSeriesAcrossRestarts() {
        Intent intent = clickSeries("Acción", 0);
        SerieDetalleActivity activity = detail(intent);
        // Each click flips the button text and shows a toast.
        activity.btnFavorito.performClick();
        assertEquals("★ Quitar", activity.btnFavorito.getText().toString());
        assertEquals("Añadido a Favoritos", ShadowToast.getTextOfLatestToast());
        // A new activity built from the same intent already shows "★ Quitar", so the favourite is
        // stored beyond the first activity. The second click removes it again.
        SerieDetalleActivity again = detail(intent);
        assertEquals("★ Quitar", again.btnFavorito.getText().toString());
        again.btnFavorito.performClick();
        assertEquals("☆ Favorito", again.btnFavorito.getText().toString());
        assertEquals("Quitado de Favoritos", ShadowToast.getTextOfLatestToast());
    }
}
