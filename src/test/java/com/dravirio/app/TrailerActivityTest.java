/*
 * Checks that TrailerActivity loads the given trailer URL into its WebView with autoplay=1
 * appended. It also checks that the activity finishes without loading anything when no URL is
 * passed.
 */
package com.dravirio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trailer screen loads the trailer it is given, with autoplay. */
@RunWith(RobolectricTestRunner.class)
public class TrailerActivityTest {
    private static TrailerActivity start(String trailerUrl) {
        Intent intent = new Intent().putExtra("trailerUrl", trailerUrl).putExtra("titulo", "Tormenta");
        return Robolectric.buildActivity(TrailerActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheTrailerWithAutoplayJoinedToItsQuery() {
        // With no query the parameter follows a "?", and with one such as "?v=6" it is joined with
        // "&".
        assertEquals("http://127.0.0.1:8787/media/trailer6.m3u8?autoplay=1",
                shadowOf(start("http://127.0.0.1:8787/media/trailer6.m3u8").webView).getLastLoadedUrl());
        assertEquals("http://127.0.0.1:8787/embed?v=6&autoplay=1",
                shadowOf(start("http://127.0.0.1:8787/embed?v=6").webView).getLastLoadedUrl());
    }

    @Test
    public void noTrailerClosesTheScreenWithoutLoading() {
        // A null trailerUrl must finish the activity during setup, and getLastLoadedUrl stays null
        // because nothing was loaded.
        TrailerActivity activity = start(null);
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity.webView).getLastLoadedUrl());
    }
}
