/*
 * Plays one video, chosen by the "id" intent extra, in an ExoPlayer bound to videoView, and fills
 * the title, date, description and collect state from the view model's detail result. initData2
 * calls setupPlayer, which starts loadVideo, and then wires the click handlers. Both the
 * fullscreen button and the subtitle call toggleOrientation, which only sets requestedOrientation.
 * When the resulting change reaches onConfigurationChanged, videoView is moved between
 * flVideoContainer and the activity's content frame and the system bars are hidden or shown. The
 * player is paused in onPause and released in onDestroy.
 */
package com.bridavo.doctor.ui.healthy

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.information.VideoDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityVideoDetailBinding
import app.study.StudyViewModel
import app.util.setVisible

class VideoDetailActivity : BaseVBActivity<ActivityVideoDetailBinding>() {
    private val viewModel by viewModels<StudyViewModel>()
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }

    /**
     * Looked up lazily in the activity's whole view tree, so the first use must come after the
     * content view is set.
     */
    private val fullscreenButton by lazy {
        findViewById<ImageView>(R.id.exo_fullscreen)
    }
    private val subtitleView by lazy {
        findViewById<TextView>(R.id.exo_subtitle)
    }
    /**
     * Null when start was called with a null id, because no extra is put in that case.
     */
    private val videoId by lazy {
        intent.getStringExtra("id")
    }

    companion object {
        fun start(activity: Activity?, id: String?) {
            activity?.apply {
                val intent = Intent(this, VideoDetailActivity::class.java)
                if (id != null) {
                    intent.putExtra("id", id)
                }
                startActivity(intent)
            }
        }
    }

    override fun beforeCreate() {
        portrait = false
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = { finish() }
            setupPlayer()
            fullscreenButton.setOnClickListener {
                // Ignores repeated clicks on the same view that come within the debounce window.
                if (DebouncingUtils.isValid(it)) {
                    toggleOrientation()
                }
            }
            ivCollect.setOnClickListener {
                if (DebouncingUtils.isValid(it)) {
                    submitCollect()
                }
            }
            subtitleView.setOnClickListener {
                if (DebouncingUtils.isValid(it)) {
                    toggleOrientation()
                }
            }
        }
    }

    private fun setupPlayer() {
        binding.videoView.player = player
        loadVideo()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BarUtils.setStatusBarVisibility(this@VideoDetailActivity, false)
            BarUtils.setNavBarVisibility(this@VideoDetailActivity, false)
            fullscreenButton.setImageResource(R.drawable.exo_ic_fullscreen_exit)
            val contentFrame = findViewById<ViewGroup>(android.R.id.content)
            // removeView returns Unit, so run only builds fresh MATCH_PARENT params after
            // videoView has been detached from its current parent.
            val layoutParams =
                (binding.videoView.parent as ViewGroup).removeView(binding.videoView)
                    .run {
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
            // Added last to the content frame, so it is drawn over the whole layout in landscape.
            contentFrame.addView(
                binding.videoView,
                layoutParams
            )
        } else {
            BarUtils.setStatusBarVisibility(this@VideoDetailActivity, true)
            BarUtils.setNavBarVisibility(this@VideoDetailActivity, true)
            fullscreenButton.setImageResource(R.drawable.exo_ic_fullscreen_enter)
            (binding.videoView.parent as ViewGroup).removeView(binding.videoView).run {
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Index 0 puts videoView back as the container's first child, so the container's
                // other children draw on top of it.
                binding.flVideoContainer.addView(binding.videoView, 0, layoutParams)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is unusable after release, so it must stay the last player call.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    private fun loadVideo() {
        showLoading()
        viewModel.videoDetail(videoId).observe(this) {
            hideLoading()
            if (it is VideoDetailBean) {
                binding.tvTitle.text = it.title
                subtitleView.text = it.title
                binding.tvDate.text = it.uploadTime
                binding.tvDesc.text = it.shortContent
                // Only the exact string "1" marks the video as collected.
                binding.ivCollect.isSelected = it.isCollection == "1"
                // With no URL the player is never prepared, and the screen shows only the text
                // fields.
                it.videoUrl?.also { url ->
                    val mediaItem = MediaItem.fromUri(url)
                    player.setMediaItem(mediaItem)
                    player.prepare()
                    player.play()
                }
            }
        }
    }

    private fun submitCollect() {
        // Sends 2 when the icon is selected and 1 when it is not. Example: a selected icon sends 2
        // and, on a non-null reply, becomes unselected.
        viewModel.videoIsCollection(videoId, if (binding.ivCollect.isSelected) 2 else 1)
            .observe(this) {
                if (it != null) {
                    binding.ivCollect.isSelected = !binding.ivCollect.isSelected
                }
            }
    }

    private fun toggleOrientation() {
        // Reads the current configuration, not requestedOrientation, so it toggles relative to
        // what is on screen now.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The subtitle is visible only while switching to landscape, where the title bar is
            // covered by the video.
            subtitleView.setVisible(false)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            subtitleView.setVisible(true)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}
