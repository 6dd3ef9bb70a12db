/*
 * Plays one local video file, given by path, in an ExoPlayer attached to the layout's player view,
 * with separate play and pause buttons swapped by visibility. initData reads the path and display
 * name from the launching intent, builds the player, and collects view model events, one of which
 * rebuilds the player at a stored position. A state listener records in the view model when
 * playback ends, and the play button uses that flag to restart from zero. Pausing or stopping the
 * activity pauses playback, and destroying it saves the position to the view model before
 * releasing the player.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.View
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail.VideoDetailInformationActivity
import app.databinding.VideoPlayerBinding as ActivityPlayVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayVideoActivity : Hilt_PlayVideoActivity<ActivityPlayVideoBinding>() {

    /**
     * Stays empty unless the intent carries a non-empty path, and the detail button passes it on
     * unchanged either way.
     */
    private var filePath: String = ""

    private var player: ExoPlayer? = null

    private var buttonPlay: ImageButton? = null
    private var buttonPause: ImageButton? = null

    lateinit var viewModel: PlayVideoViewModel

    /**
     * Reacts only to STATE_ENDED: it shows play, hides pause and sets the ended flag so the next
     * play click seeks back to 0 first.
     */
    private val playbackStateListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                buttonPlay?.visibility = View.VISIBLE
                buttonPause?.visibility = View.GONE
                viewModel.updateEndedVideoState(true)
            }
        }
    }

    /**
     * Only OnVideoUriSetupComplete acts, by building a player at the event's position; null and
     * every other event are ignored.
     */
    fun handleEvent(event: PlayVideoViewModel.Event?) {
        when (event) {
            is PlayVideoViewModel.Event.OnVideoUriSetupComplete -> {
                initializePlayer(event.uri, event.currentPos)
            }

            else -> {}
        }
    }

    private fun initializePlayer(filePath: String, currentPosition: Long) {
        // Order matters: the listener is added before prepare so an ended state is not missed, and
        // playWhenReady is set first so playback starts as soon as preparing finishes.
        ExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            it.addListener(playbackStateListener)
            // The true flag resets the position, so playback starts at 0 unless the seek below
            // moves it.
            it.setMediaItems(listOf(setMediaItems(filePath)), true)
            it.playWhenReady = true
            it.prepare()
            player = it
            // These ids are looked up inside the player view's controller layout; findViewById
            // gives null if they are absent, and every later use is a safe call.
            buttonPlay = binding.playerView.findViewById(R.id.exo_play)
            buttonPause = binding.playerView.findViewById(R.id.exo_pause)
            buttonPlay?.visibility = View.GONE
            buttonPause?.visibility = View.VISIBLE
            buttonPlay?.setOnClickListener {
                // Restart from the beginning once playback has ended
                if (viewModel.isVideoEnded) {
                    player?.seekTo(0)
                    viewModel.updateEndedVideoState(false)
                }
                buttonPlay?.visibility = View.GONE
                buttonPause?.visibility = View.VISIBLE
                player?.play()
            }
            buttonPause?.setOnClickListener {
                player?.pause()
                buttonPlay?.visibility = View.VISIBLE
                buttonPause?.visibility = View.GONE
            }
            // A new player is never treated as ended, even if the previous one was.
            viewModel.updateEndedVideoState(false)
            // Zero means start from the beginning; a stored 15000 would resume 15 seconds in.
            if (currentPosition != 0L) {
                it.seekTo(currentPosition)
            }
        }
    }

    private fun releasePlayer() {
        if (player != null) {
            // The position is saved before the player is stopped and released, so a later setup
            // event can resume there; it falls back to 0 if the view holds no player.
            viewModel.setCurrentPosition(binding.playerView.player?.currentPosition ?: 0L)
            player!!.playWhenReady = false
            player!!.stop()
            binding.playerView.player?.removeListener(playbackStateListener)
            binding.playerView.player?.stop()
            player?.stop()
            binding.playerView.player?.clearVideoSurface()
            binding.playerView.player?.release()
            binding.playerView.player = null
            player = null
        }
    }

    /**
     * The path is wrapped as a file Uri, so it must be a filesystem path and not a content Uri
     * string.
     */
    private fun setMediaItems(filePath: String): MediaItem {
        return MediaItem.fromUri(Uri.fromFile(File(filePath)))
    }

    override fun getLayoutId() = R.layout.activity_play_video

    override fun initData() {
        // viewModel is lateinit and must be assigned here before the collector, the listener or
        // the buttons read it.
        viewModel = ViewModelProvider(this)[PlayVideoViewModel::class.java]
        with(binding) {
            lifecycleOwner = this@PlayVideoActivity
            executePendingBindings()
            viewModel = this@PlayVideoActivity.viewModel
        }
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED, and collection
            // restarts on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect(::handleEvent)
            }
        }
        intent?.extras?.let { bundles ->
            val videoPath = bundles.getString(KEY_VIDEO_PATH, "")
            // Without a video path nothing plays, but back and info still work
            if (videoPath.equals("")) return@let
            filePath = videoPath
            initializePlayer(videoPath, 0L)
            // The name is both stored in the view model and shown in the header text.
            val fileName = bundles.getString(KEY_VIDEO_FILE_NAME, "")
            viewModel.setVideoFileName(fileName)
            binding.folderName.text = fileName
        }
        binding.backButton.setOnClickListener { finish() }
        binding.detailButton.setOnClickListener {
            VideoDetailInformationActivity.launch(this, filePath)
        }
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        // A GLSurfaceView keeps rendering on its own thread until told to pause, so it is paused
        // along with playback.
        val surfaceView = binding.playerView.videoSurfaceView
        if (surfaceView is GLSurfaceView) {
            surfaceView.onPause()
        }
        binding.playerView.player?.pause()
        player?.pause()
        // The buttons show play afterwards because playback does not resume by itself when the
        // activity returns.
        buttonPlay?.visibility = View.VISIBLE
        buttonPause?.visibility = View.GONE
        super.onPause()
    }

    override fun onStop() {
        // Same pause as onPause, but the buttons are left as they are.
        val surfaceView = binding.playerView.videoSurfaceView
        if (surfaceView is GLSurfaceView) {
            surfaceView.onPause()
        }
        binding.playerView.player?.pause()
        player?.pause()
        super.onStop()
    }


    companion object {
        private const val KEY_VIDEO_PATH = "KEY_VIDEO_PATH"
        private const val KEY_VIDEO_FILE_NAME = "KEY_VIDEO_FILE_NAME"

        /** The close button's click as a static call (ClickDispatcher): closes the player. */
        @JvmStatic
        fun onCloseButtonClick(activity: PlayVideoActivity, view: View) = activity.finish()

        /**
         * The info button's click as a static call (MultiTargetClickListener): opens the details
         * of the file played.
         */
        @JvmStatic
        fun onDetailButtonClick(activity: PlayVideoActivity, view: View) =
            VideoDetailInformationActivity.launch(activity, activity.filePath)

        /**
         * videoPath is read back as a file path by setMediaItems, so it has to be a filesystem
         * path.
         */
        fun launch(context: Context, videoPath: String, videoFileName: String) {
            // Path and name go under the keys that initData reads back.
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtras(
                bundleOf(
                    KEY_VIDEO_PATH to videoPath,
                    KEY_VIDEO_FILE_NAME to videoFileName,
                )
            )
            context.startActivity(intent)
        }
    }
}
