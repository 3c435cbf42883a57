/*
 * Shows one help entry and plays its video. start() puts the id into the launch intent, and the
 * activity reads it lazily. It then asks UseHelpViewModel for the detail, and once the observed
 * result arrives, it fills the description and plays the video in one shared ExoPlayer. The
 * fullscreen button only requests the opposite orientation. When a configuration change is
 * delivered, onConfigurationChanged moves the player view to the content root in landscape and
 * back into its container otherwise. The player is paused in onPause and released in onDestroy.
 */
package com.bridavo.doctor.ui.usehelp

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.help.HelpListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityUseHelpDetailBinding
import java.io.Serializable
import app.viewmodel2.UseHelpViewModel

class UseHelpDetailActivity : BaseVBActivity<ActivityUseHelpDetailBinding>() {
    companion object {
        /**
         * Does nothing when activity is null. A null id matches no branch below, so the extra is
         * left out and videoId falls back to 0.
         */
        fun start(activity: Activity?, id: Int?) {
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>?>("id" to id)
                val intent = Intent(activity, UseHelpDetailActivity::class.java)
                // Puts each pair into the intent according to its value type
                for (pair in pairs) {
                    if (pair != null) {
                        // Only the listed value types are written, and any other value is skipped.
                        when (val value = pair.second) {
                            is Int -> intent.putExtra(pair.first, value)
                            is Long -> intent.putExtra(pair.first, value)
                            is Boolean -> intent.putExtra(pair.first, value)
                            is String -> intent.putExtra(pair.first, value)
                            is Bundle -> intent.putExtra(pair.first, value)
                            is Parcelable -> intent.putExtra(pair.first, value)
                            is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                        }
                    }
                }
                activity.startActivity(intent)
            }
        }
    }

    private val viewModel: UseHelpViewModel by viewModels()

    /**
     * Built on first access. The same instance serves every load until onDestroy releases it.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }
    /**
     * Looked up on the activity's view hierarchy, so the view must already be inflated when
     * initData2 sets its listener.
     */
    private val fullscreenButton: ImageView by lazy {
        findViewById(R.id.exo_fullscreen)
    }

    /**
     * Defaults to 0 when the intent has no "id" extra.
     */
    private val videoId by lazy { intent.getIntExtra("id", 0) }

    /**
     * Portrait requests landscape and landscape requests portrait. Any other reported orientation
     * also requests landscape.
     */
    private fun toggleOrientation() {
        requestedOrientation = when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun loadDetail() {
        showLoading()
        // Every value the LiveData emits goes to showDetail, which also ends the loading state
        // started just above.
        viewModel.helpDetail(videoId).observe(this) {
            showDetail(it)
        }
    }

    /**
     * A value that is not a HelpListBean only hides loading. A bean without a video updates the
     * text but leaves the player idle. For example, sortName "A" and title "B" display "A-B".
     */
    private fun showDetail(data: Any?) {
        hideLoading()
        (data as? HelpListBean)?.apply {
            binding.tvDescription.text = "$sortName-${title}"
            if (video != null) {
                val mediaItem = MediaItem.fromUri(video!!)
                player.setMediaItem(mediaItem)
                player.prepare()
                player.play()
            }
        }
    }

    private fun onFullscreenClick(v: View) {
        // Repeated clicks on the same view within the debounce window are ignored, so fast taps do
        // not flip the orientation twice.
        if (DebouncingUtils.isValid(v)) {
            toggleOrientation()
        }
    }

    private fun initPlayer() {
        // The view and listener are attached before loadDetail, so playback started by showDetail
        // is rendered and reported.
        binding.videoView.setPlayer(player)
        player.addListener(PlayerListener())
        loadDetail()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BarUtils.setStatusBarVisibility(this, false)
            // 全屏按钮状态
            fullscreenButton.setImageResource(R.drawable.exo_ic_fullscreen_exit)
            val rootView = findViewById<ViewGroup>(android.R.id.content)
            // 小窗视频
            val videoView = binding.videoView
            // The same view instance is moved, so the player keeps its state. It must leave its
            // old parent first, because adding a view that still has a parent throws
            // IllegalStateException.
            val videoViewParent = videoView.parent as ViewGroup
            videoViewParent.removeView(videoView)
            val videoParam = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Added last to the content root, so it draws over the rest of the layout at full
            // size.
            rootView.addView(binding.videoView, videoParam)
        } else {
            BarUtils.setStatusBarVisibility(this, true)
            // 全屏按钮状态
            fullscreenButton.setImageResource(R.drawable.exo_ic_fullscreen_enter)
            // 小窗视频
            val videoView = binding.videoView
            val videoViewParent = videoView.parent as ViewGroup
            videoViewParent.removeView(videoView)
            val landscapeParam = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Index 0 restores it as the container's first child.
            binding.flVideoContainer.addView(binding.videoView, 0, landscapeParam)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the player
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // Nothing in this activity resumes playback when it returns to the foreground.
        player.pause()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        initPlayer()
        fullscreenButton.setOnClickListener {
            onFullscreenClick(it)
        }
    }

    override fun beforeCreate() {
        portrait = false
    }

    /**
     * Shows a short toast with the new maximum video width and height whenever the track selection
     * parameters change. Loading changes are ignored.
     */
    internal class PlayerListener : Player.Listener {
        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
            ToastUtils.showShort(String.format("清晰度切换为：%d x %d", parameters.maxVideoWidth, parameters.maxVideoHeight))
        }

        override fun onIsLoadingChanged(reasonResId: Boolean) {
        }
    }
}
