package app.ui

import com.google.android.exoplayer2.ExoPlayer
import jobs.Job
import java.net.HttpURLConnection
import java.net.URL

/**
 * player stays null until set elsewhere; StreamPlaybackStarter then does nothing.
 */
object PlaybackHelper {
    @JvmField var player: ExoPlayer? = null
    @JvmField var scope: Job? = null

    // Follows "Location" redirects by hand until none is left; on any error the last known URL is kept.
    @JvmStatic fun resolveRedirect(urlString: String): String {
        var url = urlString
        try {
            var conn = URL(url).openConnection() as HttpURLConnection
            // Disabled so each hop's Location header can be read.
            conn.instanceFollowRedirects = false
            conn.connect()

            val location = conn.getHeaderField("Location")
            conn.disconnect()

            // A relative Location is resolved against the current URL before the nested call.
            if (!location.isNullOrEmpty()) {
                url = resolveRedirect(URL(URL(url), location).toString())
            }
        } catch (e: Exception) {
        }
        return url
    }
}
