/*
 * Drives PlataformaContenidoActivity, ContentListActivity and the navigation graph's two fragments
 * under Robolectric. The open helper starts StandInServer and builds the platform screen with
 * plataforma, tipo and an endpoint URL that carries the same two values. It then runs the main
 * looper until the adapter has rows. clickFirst waits for the grid's first laid-out child and
 * clicks it, and the tests read the adapter, the title view and the next started intent only after
 * open has settled.
 */
package com.dravirio.app;

import static com.dravirio.app.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dravirio.app.activity.PlataformaContenidoActivity;

import home.PlatformItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StandInServer;

/** The platform content grid, ContentListActivity's titles and the two example fragments. */
@RunWith(RobolectricTestRunner.class)
public class PlataformaContenidoActivityTest {
    /**
     * The plataforma value goes into the query with only its spaces turned into %20, so
     * "Plataforma Azul" becomes plataforma=Plataforma%20Azul and other characters pass unchanged.
     */
    private static PlataformaContenidoActivity open(String plataforma, String tipo) {
        TestSupport.startServer();
        Intent intent = new Intent().putExtra("plataforma", plataforma).putExtra("tipo", tipo).putExtra("endpoint",
                StandInServer.baseUrl + "/plataforma/contenido?plataforma=" + plataforma.replace(" ", "%20") + "&tipo=" + tipo);
        PlataformaContenidoActivity activity = Robolectric.buildActivity(PlataformaContenidoActivity.class, intent).setup().get();
        // Loading finishes off the main thread, so without this wait getItemCount would still be 0
        // when the tests read it.
        settle(() -> activity.adapter.getItemCount() > 0);
        return activity;
    }

    private static void clickFirst(PlataformaContenidoActivity activity) {
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.recyclerPeliculas);
        // The adapter can hold items before the RecyclerView has laid out any child, so the click
        // waits until getChildAt(0) exists.
        settle(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
    }

    @Test
    public void loadsThePlatformsTitlesAndAClickOpensTheirUrl() {
        PlataformaContenidoActivity activity = open("Plataforma Azul", "peliculas");
        // The header joins the platform name and the tipo with a middle dot, and the tipo shows
        // capitalized.
        assertEquals("Plataforma Azul · Peliculas", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(3, activity.adapter.getItemCount());
        PlatformItem first = (PlatformItem) activity.adapter.items.get(0);
        assertEquals("El Río Rojo", first.name);
        clickFirst(activity);
        // getNextStartedActivity returns null when nothing was started, which is what the next
        // test relies on.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(StandInServer.baseUrl + "/media/pelicula1.m3u8", view.getDataString());
    }

    @Test
    public void aTitleWithoutUrlOpensNothing() {
        PlataformaContenidoActivity activity = open("Plataforma Verde", "series");
        clickFirst(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void contentListShowsTheTitleOfItsCategory() {
        // Each pair is a categoria extra and the header it must produce; "radio" has no title of
        // its own and falls back to "Contenido".
        String[][] cases = {{"tv", "TV en Vivo"}, {"peliculas", "Películas"}, {"series", "Series"}, {"radio", "Contenido"}};
        for (String[] c : cases) {
            ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class,
                    new Intent().putExtra("categoria", c[0])).setup().get();
            assertEquals(c[1], ((TextView) activity.findViewById(R.id.content_title)).getText().toString());
        }
    }

    @Test
    public void eachFragmentsButtonNavigatesToTheOther() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment nav = NavHostFragment.create(R.xml.nav_graph);
        // commitNow attaches the host at once, and making it the primary navigation fragment lets
        // its child manager report the fragment of the current destination.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow();
        NavController controller = nav.getNavController();
        nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.button_first).performClick();
        settle(() -> controller.getCurrentDestination().getId() == R.id.SecondFragment);
        // Running the pending transactions makes the second fragment the primary one before its
        // view is looked up.
        nav.getChildFragmentManager().executePendingTransactions();
        nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.button_second).performClick();
        settle(() -> controller.getCurrentDestination().getId() == R.id.FirstFragment);
    }
}
