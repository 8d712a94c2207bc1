/*
 * Tests MainActivity from launch against the local server, started once for the class. refused()
 * is the common start: it checks the first status text, then waits until the device is refused and
 * the first banner row is filled; activated() builds on it by feeding DispatchTask an "ok" status
 * and waiting for all eighteen content rows. status() and answer() call the device-check task and
 * the banner callback directly, so one test can walk through several answers without the network;
 * first() forces a layout so a list's first row can be clicked.
 */
package com.dravirio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DispatchTask;
import app.ui.ItemAdapter;
import app.ui.home.NameIconItem;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity as the launcher starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** Starts MainActivity and waits until the stand-in's refusal has left the activation code. */
    static MainActivity refused() {
        // Only create() runs here, so the status text is read before start and resume let the
        // check go on.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity a = start.get();
        assertEquals("Verificando dispositivo...", a.statusText.getText().toString());
        start.start().postCreate(null).resume().visible();
        // Both conditions are needed, so every caller starts from a refused device whose first
        // banners have loaded.
        TestSupport.settle(() -> a.statusText.getText().toString().startsWith("Código de activación")
                && !a.bannerAdapter1.items.isEmpty());
        return a;
    }

    /** Hands DispatchTask kind 0 the given status, as the device check's answer would. */
    static void status(MainActivity a, String status) throws Exception {
        // The status is pasted into the JSON text unescaped, so it must hold no quote or
        // backslash; run() is called directly on the test's thread.
        new DispatchTask(new JSONObject("{\"status\":\"" + status + "\"}"), a, "test-device", 0).run();
    }

    /** Behind the check: the content of an activated device, loaded from the stand-in. */
    static MainActivity activated() throws Exception {
        MainActivity a = refused();
        status(a, "ok");
        // All eighteen adapters the activated screen fills; the settle below returns only when
        // none of them is empty.
        ItemAdapter[] rows = {a.top10Adapter0, a.top10Adapter02, a.top10Adapter03, a.top10Adapter, a.top10Adapter2,
            a.top10Adapter3, a.top10Adapter4, a.top10Adapter5, a.top10Adapter6, a.top10Adapter7, a.platPeliculasAdapter,
            a.platSeriesAdapter, a.bannerAdapter2, a.bannerAdapter3, a.bannerAdapter4, a.bannerAdapter5, a.bannerAdapter6,
            a.bannerAdapter7};
        TestSupport.settle(() -> {
            for (ItemAdapter row : rows) {
                if (row.items.isEmpty()) {
                    return false;
                }
            }
            return true;
        });
        return a;
    }

    /**
     * Measuring at exactly 1280 by 800 and laying out makes the RecyclerView bind its visible
     * rows, so position 0 has a holder; without a layout the lookup can return null.
     */
    static RecyclerView.ViewHolder first(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 800);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void startShowsTheCheckThenTheActivationCodeOfTheRefusedDevice() {
        MainActivity a = refused();
        assertFalse(a.dataLoaded);
        assertEquals(View.GONE, a.layoutMain.getVisibility());
        assertEquals(View.GONE, a.top10Recycler.getVisibility());
        assertEquals(View.GONE, a.rvPlatPeliculas.getVisibility());
        assertEquals(View.VISIBLE, a.bannerPager1.getVisibility());
    }

    @Test
    public void deviceStatusBranches() throws Exception {
        MainActivity a = refused();
        // Clearing the text means the settle below can only pass once the "expired" branch writes
        // the activation code again.
        a.statusText.setText("");
        status(a, "expired");
        assertFalse(a.dataLoaded);
        TestSupport.settle(() -> a.statusText.getText().toString().startsWith("Código de activación"));
        status(a, "ok");
        assertTrue(a.dataLoaded);
        // After "ok" loaded the data, "not_found" clears the loaded flag and hides the platform
        // title.
        status(a, "not_found");
        assertFalse(a.dataLoaded);
        assertEquals(View.GONE, a.titlePlatPeliculas.getVisibility());
        status(a, "other");
        assertEquals("Error inesperado.", a.statusText.getText().toString());
        assertEquals(View.GONE, a.top10Recycler.getVisibility());
    }

    @Test
    public void behindTheCheckTheContentFillsAndTheBannersScroll() throws Exception {
        MainActivity a = activated();
        assertEquals(View.VISIBLE, a.layoutMain.getVisibility());
        assertEquals("Top 10 de hoy", a.top10Title7.getText().toString());
        assertEquals(View.VISIBLE, a.top10Recycler03.getVisibility());
        assertEquals(View.VISIBLE, a.rvPlatSeries.getVisibility());
        assertEquals(View.VISIBLE, a.bannerPager7.getVisibility());
        // At least two banners are needed, or there would be no page 1 to scroll to.
        assertTrue(a.bannerAdapter4.items.size() > 1);
        assertEquals(0, a.bannerPager4.getCurrentItem());
        // Advancing the main looper by 5.1 s lets the banner auto-scroll move the pager from page
        // 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(1, a.bannerPager4.getCurrentItem());
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        MainActivity a = activated();
        // Pairs of a view id for findViewById and the screen its click must start;
        // getNextStartedActivity also takes each checked activity off the queue.
        Object[][] buttons = {{2131361923, TvUSActivity.class}, {2131361922, TvInternationActivity.class},
            {2131361914, PeliculasActivity.class}, {2131361915, PeliculasActivityApps.class},
            {2131361917, com.dravirio.app.activity.SeriesActivity.class},
            {2131361918, com.dravirio.app.activity.SeriesActivityApps.class}, {2131361909, BusquedaActivity.class},
            {2131361913, FavoritosActivity.class}, {2131361910, EventosActivity.class},
            {2131361911, EventosActivity2.class}, {2131361919, TvActivity.class}, {2131361920, Tv247Activity.class}};
        for (Object[] button : buttons) {
            a.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // This id starts no screen: it shows the restricted-access dialog, and the null check
        // confirms nothing was queued.
        a.findViewById(2131361921).performClick();
        AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(pin.isShowing());
        assertEquals("Acceso restringido", shadowOf(pin).getTitle().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void itemClicksOpenWhatTheHandlersSay() throws Exception {
        MainActivity a = activated();
        // The banner pager's first child is its inner RecyclerView; a banner click here starts no
        // screen.
        first((RecyclerView) a.bannerPager2.getChildAt(0)).itemView.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        first(a.top10Recycler5).itemView.performClick();
        android.content.Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetallePeliculaActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((app.ui.Top10Item) a.top10Adapter5.items.get(0)).titulo, detail.getStringExtra("titulo"));
        assertNotNull(detail.getStringExtra("backdrop"));
        assertEquals("pelicula", detail.getStringExtra("tipo"));
        first(a.rvPlatPeliculas).itemView.performClick();
        android.content.Intent movies = shadowOf(a).getNextStartedActivity();
        assertEquals(VerMasPeliculasActivityApps.class.getName(), movies.getComponent().getClassName());
        // The movie platform row passes the item's name as "plataforma", the series row below as
        // "categoria".
        assertEquals(((NameIconItem) a.platPeliculasAdapter.items.get(0)).name, movies.getStringExtra("plataforma"));
        first(a.rvPlatSeries).itemView.performClick();
        android.content.Intent series = shadowOf(a).getNextStartedActivity();
        assertEquals(VerMasSeriesActivityApps.class.getName(), series.getComponent().getClassName());
        assertEquals(((NameIconItem) a.platSeriesAdapter.items.get(0)).name, series.getStringExtra("categoria"));
    }

    @Test
    public void platformRowsStayClosedWithoutActivation() throws Exception {
        MainActivity a = activated();
        status(a, "not_found");
        // The select callback is invoked directly; without activation it toasts instead of opening
        // the platform list.
        a.platPeliculasAdapter.onSelect.invoke("Plataforma Azul");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Activa tu dispositivo para acceder.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a 200 response with the body and no media type, wraps it in http.HttpResponse and
     * hands it to BannerResponseCallback of the given kind with a null call, then idles the main
     * looper so whatever the callback posted has run before the test asserts.
     */
    static void answer(MainActivity a, int kind, String body) throws Exception {
        okhttp3.Response response = new okhttp3.Response.Builder().request(new okhttp3.Request.Builder()
                .url("http://127.0.0.1:8787/").build()).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(okhttp3.ResponseBody.Companion.create(body, null)).build();
        new app.ui.BannerResponseCallback(a, kind).onResponse(null, new http.HttpResponse(response));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersOfTheMainScreenAreReadByTheirRules() throws Exception {
        MainActivity a = refused();
        a.dataLoaded = true;
        // Kind 7 trace: the " " entry is dropped, "ZETA" is dropped as a repeat of "Zeta" that
        // differs only in case, and the two left come out as "alfa" then "Zeta", neither input
        // order nor plain character order, where "Z" sorts before "a"; Zeta's empty logo gives a
        // null icon.
        answer(a, 7, "[{\"nombre\":\"Zeta\",\"logo\":\"\"},{\"nombre\":\"alfa\",\"logo\":\"l\"},"
                + "{\"nombre\":\"ZETA\",\"logo\":\"z\"},{\"nombre\":\" \"}]");
        assertEquals(2, a.platPeliculasAdapter.items.size());
        assertEquals("alfa", ((NameIconItem) a.platPeliculasAdapter.items.get(0)).name);
        assertEquals("Zeta", ((NameIconItem) a.platPeliculasAdapter.items.get(1)).name);
        assertNull(((NameIconItem) a.platPeliculasAdapter.items.get(1)).icon);
        // The banner with id 2 and title A comes first although it is second in the input.
        answer(a, 0, "{\"banners\":[{\"id\":9,\"title\":\"B\"},{\"id\":2,\"title\":\"A\"}]}");
        assertEquals("A", ((app.ui.home.BannerItem) a.bannerAdapter1.items.get(0)).title);
        // An answer with no banners hides the first pager; a body that is not JSON hides the
        // fourth.
        answer(a, 0, "{}");
        assertEquals(View.GONE, a.bannerPager1.getVisibility());
        answer(a, 3, "no es JSON");
        assertEquals(View.GONE, a.findViewById(R.id.bannerPager4).getVisibility());
        // Kind 9 tells an empty body apart from a non-JSON one by the status text it writes.
        answer(a, 9, "");
        assertEquals("Respuesta vacía del servidor", a.statusText.getText().toString());
        answer(a, 9, "<html>502</html>");
        assertEquals("Error al obtener código corto", a.statusText.getText().toString());
    }

    @Test
    @Config(qualifiers = "television")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // images are really decoded: an answer that is no image shows nothing
    public void withoutTheFirstBannerTheBackgroundImageLoads() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a television this screen has no first banner pager, and the background image loads
        // instead.
        assertNull(a.bannerPager1);
        // the stand-in answers the image loader's request with its backdrop: the picture reaches the view
        TestSupport.settle(() -> a.backgroundImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }
}
