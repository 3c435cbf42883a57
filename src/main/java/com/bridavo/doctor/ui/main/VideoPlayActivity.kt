/*
 * A screen that plays one video URL, passed by start() as the "videoUrl" extra, with ExoPlayer.
 * initData2 wires the back button, attaches the player to the video view and loads the URL, then
 * hooks the controller's fullscreen button to rotate the screen. The player is paused in onPause
 * and released in onDestroy. A listener shows a toast with the resolution limit whenever the track
 * selection parameters change.
 */
package com.bridavo.doctor.ui.main

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityVideoPlayBinding

class VideoPlayActivity : BaseVBActivity<ActivityVideoPlayBinding>() {

    companion object {
        fun start(activity: Activity?, videoUrl: String?) {
            activity?.startActivity(Intent(activity, VideoPlayActivity::class.java).putExtra("videoUrl", videoUrl))
        }
    }

    /**
     * Built lazily on first use in initPlayer, so it exists only after the activity has a context.
     */
    private val player by lazy {
        ExoPlayer.Builder(this).build()
    }

    /**
     * Looked up lazily by the exo_fullscreen id, because the button belongs to the player's
     * controller layout rather than to the binding.
     */
    private val fullscreenButton by lazy {
        findViewById<ImageView>(R.id.exo_fullscreen)
    }

    private val videoUrl by lazy {
        intent.getStringExtra("videoUrl")
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onFullscreenClicked(view: View) {
        DebouncingUtils.isValid(view)
            .takeIf { it } ?: return
        toggleFullscreen()
    }

    private fun toggleFullscreen() {
        // The decision uses the current configuration: landscape requests portrait, and portrait
        // or an undefined orientation requests landscape.
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun initPlayer() {
        // 准备并开始播放视频
        player.playWhenReady = true
        binding.videoView.player = player
        player.addListener(PlayerListener())
        // With a null URL, the player is attached but nothing is prepared, so the view stays
        // empty.
        videoUrl?.apply {
            val mediaItem = MediaItem.fromUri(this)
            player.setMediaItem(mediaItem)
            // Since playWhenReady was set first, playback starts on its own once prepare has
            // buffered enough.
            player.prepare()
        }
    }

    private class PlayerListener : Player.Listener {
        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
            // The toast reports the maximum width and height in the new parameters, not the size
            // of the track actually playing.
            val tip = "清晰度切换为：%d x %d".format(parameters.maxVideoWidth, parameters.maxVideoHeight)
            ToastUtils.showShort(tip)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // release is called once the activity is gone; the player must not be used after it.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun beforeCreate() {
        portrait = false
        customStatusBar = true
    }

    override fun initData2(savedInstanceState: Bundle?) {
        setStatusBarColor(ColorUtils.getColor(R.color.black),false)
        binding.ibLeftBack.setOnClickListener(this::onBackClicked)
        initPlayer()
        fullscreenButton.setOnClickListener(this::onFullscreenClicked)
    }

}
