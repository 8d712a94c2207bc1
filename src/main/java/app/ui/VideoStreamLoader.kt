/*
 * Prepares playback in VideoPlayerActivity. The URL to play comes from PlayerUrlTask run on
 * Dispatchers.IO. An HLS or progressive media source is then built with the caller's user agent
 * and set on activity.player, which starts once prepared, and the play/pause icon is refreshed.
 */
package app.ui

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.dravirio.app.VideoPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VideoStreamLoader(
    private val activity: VideoPlayerActivity,
    private val userAgent: String,
    private val sourceUrl: String
) {
    suspend fun load() {
        // The value returned by resume is taken as the play URL; load has no try/catch, so any
        // failure here reaches the caller.
        val playUrl = withContext(Dispatchers.IO) {
            PlayerUrlTask(
                activity,
                sourceUrl, null
            ).resume(Unit) as String
        }

        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)

        // The source type depends only on a case-insensitive .m3u8 suffix of playUrl.
        val mediaSource = if (playUrl.endsWith(".m3u8", ignoreCase = true)) {
            HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(
                MediaItem.fromUri(Uri.parse(playUrl))
            )
        } else {
            ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(
                MediaItem.fromUri(Uri.parse(playUrl))
            )
        }

        activity.player.setMediaSource(mediaSource)
        activity.player.prepare()
        // playWhenReady starts playback when preparation finishes rather than at once, and
        // updatePlayPauseIcon runs after it is set.
        activity.player.playWhenReady = true
        activity.updatePlayPauseIcon()
    }
}
