/*
 * Starts a stream on the shared PlaybackHelper.player. The redirects are resolved on
 * Dispatchers.IO, then an HLS source is chosen when the final URL ends in .m3u8 and a progressive
 * source otherwise, and the player is given the source, prepared and started. The class implements
 * a suspend function type, so it can be passed as a coroutine block, and invoke just runs start.
 */
package app.ui

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class StreamPlaybackStarter(private val streamUrl: String) : suspend (CoroutineScope) -> Unit {
    // The screens launch it as a coroutine block: new StreamPlaybackStarter(url, null).
    constructor(streamUrl: String, completion: Continuation<Unit>?) : this(streamUrl)

    override suspend fun invoke(scope: CoroutineScope) = start()

    /**
     * After the redirect lookup, the work resumes on the caller's dispatcher, where the player
     * calls are made.
     */
    suspend fun start() {
        val realUrlStream = withContext(Dispatchers.IO) {
            PlaybackHelper.resolveRedirect(streamUrl)
        }

        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent("ExoPlayer")

        // The test uses the resolved URL and ignores case, so a redirect to .../index.M3U8 picks
        // HLS, while a URL with a query string after .m3u8 does not.
        val mediaSource = if (realUrlStream.endsWith(".m3u8", ignoreCase = true)) {
            HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(
                MediaItem.fromUri(Uri.parse(realUrlStream))
            )
        } else {
            ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(
                MediaItem.fromUri(Uri.parse(realUrlStream))
            )
        }

        val exoPlayer = PlaybackHelper.player
        // With no player set, the media source is built and then dropped without error.
        if (exoPlayer != null) {
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
            exoPlayer.play()
        }
    }
}
