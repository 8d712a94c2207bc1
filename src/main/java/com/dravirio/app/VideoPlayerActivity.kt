/*
 * Runs a full-screen, landscape video player whose ExoPlayer and DefaultTrackSelector are built in
 * onCreate only when the intent carries a non-empty "url" extra. Loading is handed to
 * VideoStreamLoader in a coroutine tied to job. The five control buttons get
 * PlayerControlClickListener instances, told apart by an integer code. onStart, onStop and
 * onDestroy play, pause and release the player, and onDestroy also cancels job. showTrackDialog
 * lists the tracks of one renderer type and passes the picked (group, track) pair to
 * TrackSelectionDialogListener, while the companion resolves HTTP redirects one request per hop.
 */
package com.dravirio.app

import app.ui.PlayerControlClickListener
import app.ui.TrackSelectionDialogListener
import app.ui.VideoStreamLoader

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView

import java.net.HttpURLConnection
import java.net.URL

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VideoPlayerActivity : AppCompatActivity(), CoroutineScope {

    lateinit var playerView: PlayerView
    lateinit var player: ExoPlayer
    lateinit var trackSelector: DefaultTrackSelector
    private val updateHandler = Handler(Looper.getMainLooper())
    /**
     * Parent of every coroutine launched from this activity; cancelling it in onDestroy also
     * cancels a stream.load that is still running.
     */
    val job = Job()

    /**
     * Coroutines launched here run on the main thread and are children of job.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Assigning systemUiVisibility replaces any earlier flags with these three combined bits,
        // so the status and navigation bars stay hidden.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        setContentView(R.layout.activity_video_player)

        // The !! throws at startup if the layout has no player_view.
        playerView = findViewById<PlayerView>(R.id.player_view)!!
        playerView.useController = true

        val url = intent.getStringExtra("url") ?: ""
        // A missing user_agent extra falls back to the literal "ExoPlayer", while a missing url
        // becomes empty and skips player setup.
        val userAgent = intent.getStringExtra("user_agent") ?: "ExoPlayer"

        // With an empty url, player and trackSelector are never assigned. That is why onStart,
        // onStop and onDestroy check isInitialized.
        if (url.isNotEmpty()) {
            trackSelector = DefaultTrackSelector(this)
            player = ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build()
            playerView.player = player

            val stream = VideoStreamLoader(this, userAgent, url)
            // load starts on the main thread because coroutineContext uses Dispatchers.Main.
            launch { stream.load() }
        }

        // The buttons are looked up inside playerView, not the activity layout, and each !! throws
        // if one is absent.
        val btnPlayPause = playerView.findViewById<ImageButton>(R.id.btn_play_pause)!!
        val btnSpeed = playerView.findViewById<ImageButton>(R.id.btn_speed)!!
        val btnResolution = playerView.findViewById<ImageButton>(R.id.btn_resolution)!!
        val btnSubtitles = playerView.findViewById<ImageButton>(R.id.btn_subtitles)!!
        val btnAudioTrack = playerView.findViewById<ImageButton>(R.id.btn_audio_track)!!

        // Codes by button: play/pause 0, subtitles 1, audio track 2, speed 3, resolution 4.
        btnPlayPause.setOnClickListener(PlayerControlClickListener(this, 0))
        btnSpeed.setOnClickListener(PlayerControlClickListener(this, 3))
        btnResolution.setOnClickListener(PlayerControlClickListener(this, 4))
        btnSubtitles.setOnClickListener(PlayerControlClickListener(this, 1))
        btnAudioTrack.setOnClickListener(PlayerControlClickListener(this, 2))
    }

    override fun onStart() {
        super.onStart()
        if (::player.isInitialized) {
            player.play()
        }
    }

    // Paused here rather than released, so onStart plays on when the screen comes back.
    override fun onStop() {
        super.onStop()
        if (::player.isInitialized) {
            player.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::player.isInitialized) {
            player.release()
        }
        job.cancel()
    }

    fun showTrackDialog(trackType: Int, title: String) {
        // Returns with no dialog while the selector has no mapped track info yet.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return

        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            // Only the first renderer of the requested type gets a dialog, because the return
            // after show ends the loop.
            if (mappedTrackInfo.getRendererType(rendererIndex) != trackType) continue

            val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
            val items = mutableListOf<String>()
            // (group index, track index) for each entry; (-1, -1) turns subtitles off
            val indices = arrayListOf<Pair<Int, Int>>()

            // The "off" entry goes in first for text tracks, so items and indices stay in the same
            // order and position 0 maps to (-1, -1).
            if (trackType == C.TRACK_TYPE_TEXT) {
                items.add("Desactivar subtítulos")
                indices.add(Pair(-1, -1))
            }

            for (groupIndex in 0 until trackGroups.length) {
                val group = trackGroups[groupIndex]
                for (trackIndex in 0 until group.length) {
                    val format = group.getFormat(trackIndex)
                    // The fallback is label, then language, then a 1-based number. A track with no
                    // label and language "es" shows "es". With neither, track index 0 shows
                    // "Opción 1". Numbers restart in each group, so two groups can give the same
                    // text.
                    val label = format.label
                        ?: format.language
                        ?: "Opción ${trackIndex + 1}"
                    items.add(label)
                    indices.add(Pair(groupIndex, trackIndex))
                }
            }

            AlertDialog.Builder(this)
                .setTitle("Seleccionar $title")
                .setItems(
                    items.toTypedArray(),
                    TrackSelectionDialogListener(indices, this, rendererIndex, trackGroups)
                )
                .create()
                .show()
            return
        }
    }

    fun updatePlayPauseIcon() {
        val btnPlayPause = playerView.findViewById<ImageButton>(R.id.btn_play_pause)!!
        // Reads player without an isInitialized check, so it needs the url path of onCreate to
        // have run.
        if (player.isPlaying) {
            btnPlayPause.setImageResource(R.drawable.ic_pause)
        } else {
            btnPlayPause.setImageResource(R.drawable.ic_play)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0

        // Follows HTTP redirects manually; on any error the last known URL is returned.
        @JvmStatic
        fun resolveRedirects(urlStr: String): String {
            var currentUrl = urlStr
            return try {
                val conn = URL(currentUrl).openConnection() as HttpURLConnection
                conn.instanceFollowRedirects = false
                conn.connect()
                val location = conn.getHeaderField("Location")
                conn.disconnect()
                // Each hop is a separate request, to the Location resolved against the current URL.
                // The first response without a Location header ends the chain, and that URL is returned.
                if (location != null) resolveRedirects(URL(URL(currentUrl), location).toString()) else currentUrl
            } catch (_: Exception) {
                currentUrl
            }
        }
    }
}
