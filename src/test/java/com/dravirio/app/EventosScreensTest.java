/*
 * Tests the two events screens, which load their categories and then the first category's events
 * from the local server started before each test. Screens are opened through open(), which records
 * each controller so close() can tear every one down; eventos() adds waits until both lists and
 * both recyclers hold two entries, because the tests click rows by child index. previewThenPlay
 * holds the shared click sequence: one click previews in PlaybackHelper's player, a second on the
 * same row starts the full-screen player.
 */
package com.dravirio.app;

import static com.dravirio.app.TestSupport.settle;
import static com.dravirio.app.TestSupport.settleOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryItem;
import app.ui.Channel;
import app.ui.PlaybackHelper;

import java.net.ProxySelector;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The two events screens against the stand-in server, one test per job. */
@RunWith(RobolectricTestRunner.class)
public class EventosScreensTest {
    /**
     * Every controller started by open(), in start order; close() ends each one after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    @Rule
    public final TestRule network = TestSupport.hold();

    @Before
    public void server() {
        TestSupport.startServer();
    }

    /**
     * Casts the raw list's element at i to Channel; an index past the end or an element of another
     * type throws and fails the test.
     */
    private static String channel(List list, int i) {
        return ((Channel) list.get(i)).name;
    }

    /** Ends the screens, so the shared player and its threads do not live on into the next test. */
    @After
    public void close() {
        opened.forEach(c -> c.pause().stop().destroy());
    }

    /**
     * setup() takes the screen through create, start and resume before returning, and the
     * controller is recorded so close() ends it.
     */
    private <T extends android.app.Activity> ActivityController<T> open(Class<T> screen) {
        ActivityController<T> c = Robolectric.buildActivity(screen).setup();
        opened.add(c);
        return c;
    }

    private EventosActivity eventos() {
        EventosActivity a = open(EventosActivity.class).get();
        settleOnMain(a.categorias, () -> !a.categorias.isEmpty());
        // Waiting for two recycler children as well as two list entries makes getChildAt(0) and
        // getChildAt(1) return views when the tests click them.
        settleOnMain(a.canales, () -> a.canales.size() == 2 && a.categoriasRecycler.getChildCount() == 2 && a.canalesRecycler.getChildCount() == 2);
        return a;
    }

    @Test
    public void eachScreenLoadsItsCategoriesAndTheFirstCategorysEvents() {
        EventosActivity a = eventos();
        assertEquals("Fútbol", ((CategoryItem) a.categorias.get(0)).name);
        assertEquals("Fútbol 1", channel(a.canales, 0));
        assertTrue(a.categoriasRecycler.getChildAt(0).isFocused());
        EventosActivity2 b = open(EventosActivity2.class).get();
        settleOnMain(b.categories, () -> !b.categories.isEmpty());
        settleOnMain(b.channels, () -> b.channels.size() == 2 && b.categoriesRecycler.getChildCount() == 2);
        assertEquals("Tenis", ((CategoryItem) b.categories.get(0)).name);
        assertEquals("Tenis 2", channel(b.channels, 1));
        assertTrue(b.categoriesRecycler.getChildAt(0).isFocused());
    }

    /** A first click previews the event in the shared player, a second one on it opens the full-screen player. */
    private static Intent previewThenPlay(RecyclerView events, View host, Channel event) {
        // Child 1 is the second event; the second click below must hit the same row to count as a
        // repeat.
        events.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, host.getVisibility());
        // Settles until the shared player's current item points at this event's URL, so the
        // preview is loaded before the second click.
        settle(() -> PlaybackHelper.player.getCurrentMediaItem() != null
                && event.url.equals(PlaybackHelper.player.getCurrentMediaItem().localConfiguration.uri.toString()));
        events.getChildAt(1).performClick();
        // The host's context is the screen itself, so its shadow holds the activity the second
        // click started.
        return shadowOf((android.app.Activity) host.getContext()).getNextStartedActivity();
    }

    @Test
    public void clicksLoadACategoryPreviewAnEventAndOpenThePlayer() {
        EventosActivity a = eventos();
        // The wait checks the first event's name, not only the count, because both categories hold
        // two events.
        a.categoriasRecycler.getChildAt(1).performClick();
        settleOnMain(a.canales, () -> "Boxeo 1".equals(channel(a.canales, 0)) && a.canalesRecycler.getChildCount() == 2);
        Intent play = previewThenPlay(a.canalesRecycler, a.findViewById(R.id.player_fragment_container), (Channel) a.canales.get(1));
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(((Channel) a.canales.get(1)).url, play.getStringExtra("url"));
        assertEquals("Boxeo 2", play.getStringExtra("nombre"));
        assertEquals(((Channel) a.canales.get(1)).userAgent, play.getStringExtra("user_agent"));
        EventosActivity2 b = open(EventosActivity2.class).get();
        settleOnMain(b.categories, () -> !b.categories.isEmpty());
        settleOnMain(b.channels, () -> b.channels.size() == 2 && b.categoriesRecycler.getChildCount() == 2);
        b.categoriesRecycler.getChildAt(1).performClick();
        settleOnMain(b.channels, () -> "Motor 1".equals(channel(b.channels, 0)) && b.channelsRecycler.getChildCount() == 2);
        play = previewThenPlay(b.channelsRecycler, b.findViewById(R.id.playerHost), (Channel) b.channels.get(1));
        assertEquals("Motor 2", play.getStringExtra("nombre"));
    }

    @Test
    public void backClosesAfterTheFadeResumeReplaysAndNetworkErrorsToast() {
        ActivityController<EventosActivity> controller = open(EventosActivity.class);
        EventosActivity a = controller.get();
        settleOnMain(a.canales, () -> a.canalesRecycler.getChildCount() == 2);
        a.canalesRecycler.getChildAt(0).performClick();
        // Kept so the identity check below shows that pause and resume put a new scope in place.
        Object scope = PlaybackHelper.scope;
        controller.pause().resume();
        assertTrue(scope != PlaybackHelper.scope);
        a.onBackPressed();
        // Back finishes the screen only after its fade, so the main looper is advanced 500 ms
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(a.isFinishing());
        // cutNetwork returns the previous ProxySelector; the finally block puts it back so later
        // tests reach the server even when the toast never shows.
        ProxySelector saved = TestSupport.cutNetwork();
        try {
            open(EventosActivity2.class);
            settle(() -> "Error de red".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ProxySelector.setDefault(saved);
        }
    }
}
