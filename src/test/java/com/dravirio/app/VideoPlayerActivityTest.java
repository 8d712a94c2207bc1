package com.dravirio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.PlaybackHelper;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.StandInServer;

/** The full-screen player, against the stand-in server's HLS playlists. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private static String BASE;
    /**
     * Set by every open() call; close() depends on it being set once the test has run.
     */
    private ActivityController<VideoPlayerActivity> controller;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
        BASE = StandInServer.baseUrl;
    }

    private ActivityController<VideoPlayerActivity> open(String url) {
        return open(url, "PruebaUA/1.0");
    }

    private ActivityController<VideoPlayerActivity> open(String url, String userAgent) {
        // setup() takes the activity through create, start and resume, so the returned controller
        // holds a visible, playing-ready screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("url", url).putExtra("user_agent", userAgent).putExtra("nombre", "Canal");
        return controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    /** Ends the screen, so its player and the player's thread do not live on into the next test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** As TestSupport.settle, but also moves the clock on: the player's own thread waits on it between its steps. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1500 rounds of 100 ms looper time plus 20 ms real sleep, which is about 150 s of
        // virtual time and 30 s of wall time before giving up; the real sleep lets the player's
        // thread run.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checked once more so that a timeout fails the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    private static int icon(VideoPlayerActivity a) {
        // Compares the resource id the button's drawable was inflated from, so tests check which
        // icon is shown without looking at pixels.
        return shadowOf(((android.widget.ImageButton) a.playerView.findViewById(R.id.btn_play_pause)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheResolvedStreamAsHlsWithTheGivenUserAgent() throws Exception {
        VideoPlayerActivity a = open(BASE + "/go/media/multi.m3u8", "Redirigido/2.0").get();
        // The server answers /go/ with a 302 to /media/multi.m3u8; a request for video.m3u8 with
        // the given agent shows that the master playlist was fetched, parsed and followed.
        waitFor(() -> "Redirigido/2.0".equals(StandInServer.userAgents.get("/media/video.m3u8")));
        // The media item carries the address after the redirect, not the /go/ one.
        assertEquals(BASE + "/media/multi.m3u8", a.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Redirigido/2.0", StandInServer.userAgents.get("/media/multi.m3u8"));
        assertSame(a.player, a.playerView.getPlayer());
    }

    @Test
    public void aRelativeRedirectIsResolvedAgainstTheRedirectingUrl() throws Exception {
        VideoPlayerActivity a = open(BASE + "/rel/media/multi.m3u8").get();
        waitFor(() -> a.player.getCurrentMediaItem() != null);
        assertEquals(BASE + "/media/multi.m3u8", a.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The /rel/ hop returns a relative Location, so both the player and PlaybackHelper must
        // build the absolute address from the redirecting URL.
        assertEquals(BASE + "/media/multi.m3u8", PlaybackHelper.resolveRedirect(BASE + "/rel/media/multi.m3u8"));
    }

    @Test
    public void playbackGoesOnAfterTheScreenIsStoppedAndRestarted() throws Exception {
        VideoPlayerActivity a = open(BASE + "/media/multi.m3u8").get();
        waitFor(() -> a.player.isPlaying());
        controller.pause().stop();
        // Stopping the screen must clear playWhenReady, and restart plus resume must set it again
        // for isPlaying to come back.
        assertFalse(a.player.getPlayWhenReady());
        controller.restart().resume();
        waitFor(() -> a.player.isPlaying());
    }

    @Test
    public void otherUrlsPlayAsProgressiveAndAnUnreachableUrlIsKept() throws Exception {
        VideoPlayerActivity a = open(BASE + "/media/seg.ts", "Progresivo/1.0").get();
        // seg.ts is not an .m3u8 address, so it is expected to fail as an unsupported container,
        // not as a bad playlist.
        waitFor(() -> a.player.getPlayerError() != null);
        // a progressive source sniffs the file for a container; an HLS source would have read it as a playlist
        assertEquals(PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED, a.player.getPlayerError().errorCode);
        assertEquals("Progresivo/1.0", StandInServer.userAgents.get("/media/seg.ts"));
        // Nothing listens on port 1, so resolving redirects there returns the input unchanged
        // instead of throwing.
        assertEquals("http://127.0.0.1:1/x.m3u8", VideoPlayerActivity.resolveRedirects("http://127.0.0.1:1/x.m3u8"));
    }

    @Test
    public void playPauseTogglesAndItsIconFollows() throws Exception {
        VideoPlayerActivity a = open(BASE + "/media/multi.m3u8").get();
        waitFor(() -> a.player.isPlaying());
        a.playerView.findViewById(R.id.btn_play_pause).performClick();
        // Checked with no looper idle between the click and the assertion, so the pause and the
        // icon change must both happen synchronously in the click handler.
        assertFalse(a.player.getPlayWhenReady());
        assertEquals(R.drawable.ic_play, icon(a));
        a.playerView.findViewById(R.id.btn_play_pause).performClick();
        assertTrue(a.player.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(a));
    }

    /**
     * Opens the dialog behind a button, checks its title and its exact list (the count check
     * rejects extra entries), then clicks the entry at the given index.
     */
    private static void choose(VideoPlayerActivity a, int button, String title, int item, String... items) {
        a.playerView.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ListView list = dialog.getListView();
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], list.getAdapter().getItem(i));
        }
        assertEquals(items.length, list.getAdapter().getCount());
        shadowOf(list).performItemClick(item);
    }

    @Test
    public void trackButtonsSetTheSelectorAndSeekButtonsSeek() throws Exception {
        VideoPlayerActivity a = open(BASE + "/media/multi.m3u8").get();
        waitFor(() -> a.trackSelector.getCurrentMappedTrackInfo() != null);
        choose(a, R.id.btn_subtitles, "Seleccionar Subtítulos", 0, "Desactivar subtítulos", "Español");
        // Entry 0 turns off subtitles by disabling renderer 2 as a whole.
        assertTrue(a.trackSelector.getParameters().getRendererDisabled(2));
        choose(a, R.id.btn_audio_track, "Seleccionar Audio", 1, "Español", "English");
        TrackGroupArray audio = a.trackSelector.getCurrentMappedTrackInfo().getTrackGroups(1);
        // Entry 1 ("English") must become an override on renderer 1 pointing at audio group 1,
        // with the renderer left enabled.
        DefaultTrackSelector.SelectionOverride chosen = a.trackSelector.getParameters().getSelectionOverride(1, audio);
        assertEquals(1, chosen.groupIndex);
        assertFalse(a.trackSelector.getParameters().getRendererDisabled(1));

        long before = a.player.getCurrentPosition();
        a.playerView.findViewById(R.id.btn_speed).performClick();
        // As the assertions require, btn_speed moves the position forward and btn_resolution seeks
        // back to 0.
        assertTrue(a.player.getCurrentPosition() > before);
        a.playerView.findViewById(R.id.btn_resolution).performClick();
        assertEquals(0, a.player.getCurrentPosition());
    }

    @Test
    public void anEmptyUrlLeavesThePlayerUnbuilt() {
        open("");
        // No wait is needed: with an empty address neither the player nor the view's player is
        // ever set.
        assertNull(controller.get().playerView.getPlayer());
        assertNull(controller.get().player);
    }
}
