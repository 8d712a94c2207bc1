/*
 * Runs one set of tests over five live-TV activities. Each case gives the activity class, the id
 * of its player container, the first category's id and name, and the second category's id. Fields
 * are read by reflection with getField, so each activity must expose public canales, categorias,
 * canalesRecycler and categoriasRecycler. open builds the screen with an empty intent and waits
 * for categories and then for the first category's channels. The tests then click rows, watch
 * PlaybackHelper.player and check started intents and toasts, while the hold rule delays
 * connections until settleOnMain sleeps.
 */
package com.dravirio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryItem;
import app.ui.Channel;
import app.ui.PlaybackHelper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsManifest;

import java.net.ProxySelector;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The same path on each of the five live-TV screens, against the stand-in server. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TvScreensTest {
    /**
     * name = "{0}" labels each run by the activity class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Some cases give the container as a raw resource id and others as an R.id constant, and
        // each is passed to findViewById as it stands.
        return Arrays.asList(new Object[][] {
            {TvActivity.class, 2131362285, "10", "Deportes", "11"},
            {TvUSActivity.class, R.id.playerContainer, "20", "Sports US", "21"},
            {Tv247Activity.class, R.id.playerFragmentContainer, "30", "Cine 24/7", "31"},
            {TvInternationActivity.class, 2131362285, "40", "Europa", "41"},
            {TvAdultActivity.class, 2131362285, "50", "Adultos", "51"},
        });
    }

    private final Class<? extends Activity> screen;
    private final int container;
    private final String firstId;
    private final String firstName;
    private final String secondId;
    private Activity activity;
    /**
     * failedLoadsToast reassigns controller, so close destroys the last screen that was built.
     */
    private ActivityController<? extends Activity> controller;

    public TvScreensTest(Class<? extends Activity> screen, int container, String firstId, String firstName, String secondId) {
        this.screen = screen;
        this.container = container;
        this.firstId = firstId;
        this.firstName = firstName;
        this.secondId = secondId;
    }

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Rule
    public final TestRule network = TestSupport.hold();

    /**
     * getField finds only public fields, inherited ones included, and a missing name throws, which
     * list turns into an AssertionError.
     */
    private Object field(String name) throws Exception {
        return screen.getField(name).get(activity);
    }

    private List<?> list(String name) {
        try {
            return (List<?>) field(name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A category's channels are recognised by the first channel's URL containing "/canal", the id
     * and a dash, for example "/canal11-" for id "11". An empty list counts as not loaded.
     */
    private boolean channelsOf(String cve) {
        List<?> canales = list("canales");
        return !canales.isEmpty() && ((Channel) canales.get(0)).url.contains("/canal" + cve + "-");
    }

    private View row(String recycler, int position) throws Exception {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // use this only after open's waits.
        return ((RecyclerView) field(recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the screen with the bare intent the main menu builds and waits for its first category's channel rows. */
    private ActivityController<? extends Activity> open() throws Exception {
        controller = Robolectric.buildActivity(screen, new Intent()).setup();
        activity = controller.get();
        RecyclerView rows = (RecyclerView) field("canalesRecycler");
        // Categories are awaited before channels, and each wait watches the list it polls, so a
        // change made off the main thread fails the test.
        TestSupport.settleOnMain(list("categorias"), () -> !list("categorias").isEmpty());
        // The channel rows must also be laid out, because the tests read row 0 of canalesRecycler
        // right after.
        TestSupport.settleOnMain(list("canales"), () -> channelsOf(firstId) && rows.getChildCount() > 0);
        return controller;
    }

    /** onDestroy releases the shared player and clears it, so the next screen builds its own. */
    @After
    public void close() {
        // Runs pause, stop and destroy in that order, as a real finish would.
        controller.pause().stop().destroy();
    }

    @Test
    public void loadsCategoriesThenFirstCategorysChannelsAndFocusesIt() throws Exception {
        open();
        CategoryItem first = (CategoryItem) list("categorias").get(0);
        assertEquals(firstId, first.categoryId);
        assertEquals(firstName, first.name);
        // The category row and the channel row each show their name in a text view found by a raw
        // id.
        assertEquals(firstName, ((TextView) row("categoriasRecycler", 0).findViewById(2131362476)).getText().toString());
        assertEquals(((Channel) list("canales").get(0)).name, ((TextView) row("canalesRecycler", 0).findViewById(2131362475)).getText().toString());
        // Focus is polled rather than asserted once, and a row holder that is not there yet counts
        // as not focused.
        TestSupport.settle(() -> {
            try {
                return row("categoriasRecycler", 0).hasFocus();
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void categoryClickLoadsItsChannels() throws Exception {
        open();
        row("categoriasRecycler", 1).performClick();
        TestSupport.settleOnMain(list("canales"), () -> channelsOf(secondId));
    }

    @Test
    public void firstChannelClickPreviewsSecondOpensFullScreen() throws Exception {
        open();
        Channel channel = (Channel) list("canales").get(0);
        // The first click previews the channel in the screen's own player without leaving the
        // screen.
        row("canalesRecycler", 0).performClick();
        ExoPlayer player = PlaybackHelper.player;
        TestSupport.settle(() -> player.getCurrentMediaItem() != null && player.getPlayWhenReady());
        assertEquals(channel.url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        // An HlsManifest means the server's playlist was fetched and parsed, not only queued.
        TestSupport.settle(() -> player.getCurrentManifest() instanceof HlsManifest);
        assertEquals(View.VISIBLE, activity.findViewById(container).getVisibility());

        // A second click on the same channel pauses the preview and opens VideoPlayerActivity with
        // url, nombre and user_agent taken from the Channel.
        row("canalesRecycler", 0).performClick();
        assertFalse(player.getPlayWhenReady());
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(channel.url, full.getStringExtra("url"));
        assertEquals(channel.name, full.getStringExtra("nombre"));
        assertEquals(channel.userAgent, full.getStringExtra("user_agent"));
    }

    @Test
    public void resumeReplaysTheChannelAndBackFadesOutAndCloses() throws Exception {
        open();
        row("canalesRecycler", 0).performClick();
        ExoPlayer player = PlaybackHelper.player;
        TestSupport.settle(() -> player.getPlayWhenReady());
        player.pause();
        // After playback is paused by hand, a pause and resume cycle must start it again.
        controller.pause().resume();
        TestSupport.settle(() -> player.getPlayWhenReady());

        // Back does not finish at once: the container fades to INVISIBLE within 500 ms of looper
        // time, and only then is the activity finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.INVISIBLE, activity.findViewById(container).getVisibility());
        assertTrue(activity.isFinishing());
    }

    /** A category click fails to load its channels, then a screen opened anew fails to load its categories. */
    private void failedLoadsToast() throws Exception {
        // The second category's channel load runs after the network change, so its toast comes
        // first. The rebuilt screen then fails on its categories with "Error de red".
        row("categoriasRecycler", 1).performClick();
        TestSupport.settle(() -> "Error al cargar canales".equals(ShadowToast.getTextOfLatestToast()));
        // The first screen is torn down before the second is built, as close does between tests.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(screen, new Intent()).setup();
        TestSupport.settle(() -> "Error de red".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** With the network cut, both loads fail with their toasts. */
    @Test
    public void networkFailuresShowTheirToasts() throws Exception {
        open();
        ProxySelector saved = TestSupport.cutNetwork();
        try {
            failedLoadsToast();
        } finally {
            ProxySelector.setDefault(saved);
        }
    }

    /** Answers that are not JSON (the server's 404 text) show the same toasts as the network failures. */
    @Test
    public void answersThatAreNotJsonShowTheirToasts() throws Exception {
        open();
        // Pointing endpoints.base at /img gives each request the server's 404 text instead of
        // JSON, and setProperty returns the earlier value so it can be restored.
        String base = System.setProperty("endpoints.base", "http://127.0.0.1:8787/img");
        try {
            failedLoadsToast();
        } finally {
            // A property that was unset before is cleared instead, since setProperty throws on a
            // null value.
            if (base == null) {
                System.clearProperty("endpoints.base");
            } else {
                System.setProperty("endpoints.base", base);
            }
        }
    }
}
