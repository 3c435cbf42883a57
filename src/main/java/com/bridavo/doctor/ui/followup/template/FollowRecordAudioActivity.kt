/*
 * Records a voice clip into an m4a file, shows the running length on screen, and uploads the
 * result. Recording, pausing, deleting and back presses all branch on recordState, which is 0 when
 * idle, 1 while recording and 2 while paused. While the state is 1, delayTime keeps scheduling 100
 * ms ticks that advance elapsedTime and refresh the label. Stopping leads to uploadRecording,
 * either directly or after a save prompt. A successful upload renames the local file, posts a
 * FollowRecordAudioSuccessEvent and closes the screen.
 */
package com.bridavo.doctor.ui.followup.template

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.http.ViewClickUtils
import app.labels.AudioMessageDirectory
import utils.AudioRecorderManager
import app.util.DateTimeUtils
import app.util.EventBusHelper
import app.util.ImageUploader
import app.util.PermissionPrompts
import app.viewmodel2.FollowUpViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.follow.FollowRecordAudioSuccessEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowRecordAudioBinding
import com.bridavo.doctor.widget.ConfirmDialogs
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowRecordAudioActivity : BaseVBActivity<ActivityFollowRecordAudioBinding>() {

    /**
     * The cap is 120000 ms, and delayTime checks it with exact equality, so it depends on
     * elapsedTime only ever growing in 100 ms steps.
     */
    private val maxDuration = 2 * 60 * 1000L // 最大录音时长（2分钟）
    /**
     * Reset only when a new recording starts, so time spent paused adds nothing because the ticker
     * is not running then.
     */
    private var elapsedTime = 0L
    private var recordState = 0   // 录音状态（0：未开始，1：录音中，2：已暂停）
    private val viewModel: FollowUpViewModel by viewModels()
    private var filePath = ""
    private var fileName = ""

    companion object {
        fun start(activity: Activity?) {
            activity?.apply {
                startActivity(Intent(activity, FollowRecordAudioActivity::class.java))
            }
        }
    }

    /**
     * 根据当前录音状态进行相应操作
     */
    private fun togglePause() {
        // State 0 falls through with no action, so the pause button does nothing before recording
        // starts.
        when (recordState) {
            1 -> {
                binding.voiceWaveView.stop()
                binding.ivPause.isActivated = true
                binding.ivDelete.isEnabled = true
                recordState = 2
                AudioRecorderManager.getInstance().pause()
            }

            2 -> {
                binding.voiceWaveView.start()
                recordState = 1
                binding.ivPause.isActivated = false
                binding.ivDelete.isEnabled = false
                AudioRecorderManager.getInstance().resume()
                // The tick chain ends when a tick sees a state other than 1, so resuming has to
                // start it again.
                delayTime()
            }
        }
    }

    /**
     * 开始录音
     */
    private fun startRecording() {
        elapsedTime = 0L
        fileName = "audio_${System.currentTimeMillis()}.m4a"
        filePath = AudioMessageDirectory.INSTANCE.getAudioMessageDir() + File.separator + fileName
        // The recorder and the ticker start only if the target file could be created or already
        // exists.
        if (FileUtils.createOrExistsFile(filePath)) {
            binding.voiceWaveView.start()
            binding.ivPause.isEnabled = true
            binding.ivStart.setImageResource(R.drawable.icon_record_stop)
            AudioRecorderManager.getInstance().start(filePath) { }
            recordState = 1
            delayTime()
        } else {
            ToastUtils.showShort("语音文件创建失败")
        }
    }

    /**
     * 开始定时器
     */
    private fun delayTime() {
        // Each call schedules a single tick that waits on the IO dispatcher and then updates the
        // UI on the main thread; the loop continues only through the call at the end of the tick.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            delay(100)
            elapsedTime += 100

            // 切换到主线程更新UI
            withContext(Dispatchers.Main) {
                binding.tvDuration.text = DateTimeUtils.formatTimeMillis(elapsedTime)
                // After 1200 ticks elapsedTime is 1200 × 100 = 120000, which matches maxDuration
                // and stops the recording.
                if (elapsedTime == maxDuration) {
                    // Called with no argument, isSave is false, so hitting the time limit uploads
                    // without asking.
                    stopRecording() // 停止录音
                } else if (recordState == 1) {
                    delayTime()
                }
            }
        }
    }

    /**
     * 停止录音
     */
    private fun stopRecording(
        isSave: Boolean = false,
    ) {
        binding.voiceWaveView.stop()
        AudioRecorderManager.getInstance().stop()
        // Setting the state to 0 keeps any tick already pending from scheduling another one.
        recordState = 0
        binding.ivStart.setImageResource(R.drawable.icon_record_start)
        // Only the back-press path passes true; confirming uploads, while cancelling deletes the
        // recorded file and closes the screen.
        if (isSave) {
            ConfirmDialogs.instance.showDialog(
                "是否保存您的录音？", "",
                false, "取消", "确定",
                {
                    uploadRecording()
                },
                {
                    FileUtils.delete(filePath)
                    finish()
                }
            )
        } else {
            uploadRecording()
        }
    }

    /**
     * 上传录音并返回相应的路径地址
     */
    private fun uploadRecording() {
        showLoading()
        ImageUploader.uploadSingleImage(
            "video",
            filePath,
            object : ImageUploader.SingleUploadCallback {
                // On failure the loading indicator is hidden and nothing else happens, so the file
                // stays and the screen stays open.
                override fun onFailure3() {
                    hideLoading()
                }

                override fun onSuccess(fileUrl: String?) {
                    LogUtils.e("fileUrl", fileUrl)
                    // A null URL posts no event and leaves the screen open; only the loading
                    // indicator is hidden.
                    fileUrl?.apply {
                        // The text after the last slash of the URL becomes the name, for example
                        // ".../x/abc.m4a" gives "abc.m4a"; a URL with no slash falls back to the
                        // local fileName.
                        val simpleName = substringAfterLast("/", fileName)
                        // Renames the local file to match the uploaded name that the event
                        // carries.
                        FileUtils.rename(filePath, simpleName)
                        EventBusHelper.instance.post(
                            FollowRecordAudioSuccessEvent(
                                simpleName, (elapsedTime / 1000).toString(), fileUrl
                            )
                        )
                        finish()
                    }
                    hideLoading()
                }
            }
        )
    }

    /**
     * 取消录音
     */
    private fun cancelRecording() {
        // Stops the recorder before deleting the file, then leaves without uploading.
        recordState = 0
        AudioRecorderManager.getInstance().stop()
        FileUtils.delete(filePath)
        finish()
    }

    override fun onBackPressed() {
        // Both recording and paused states go through the save prompt instead of closing directly.
        if (recordState != 0) {
            stopRecording(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the recorder again in case the screen is destroyed while it is still running.
        AudioRecorderManager.getInstance().stop()
    }

    override fun initData2(bundle: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = { onBackPressed() }

            // 处理暂停
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The pause button is shown only on Android N and above; on older versions its
                // visibility is left as it is.
                ivPause.visibility = View.VISIBLE
                ivPause.isEnabled = false
            }
            // Delete stays disabled until a pause enables it, and resuming disables it again.
            ivDelete.isEnabled = false
            voiceWaveView.setup()
        }
    }

    override fun initObserver() {
        super.initObserver()

        binding.apply {
            // 注册点击事件
            ViewClickUtils.setOnClickListeners(
                this.ivStart, this.ivDelete, this.ivPause
            ) { view ->
                when (view) {
                    this.ivStart -> {
                        // Idle taps start a recording once permissions are granted; any other
                        // state stops the recording and uploads.
                        if (recordState == 0) {
                            PermissionUtils.permission(
                                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ).callback { isAllGranted, _, _, denied ->
                                if (isAllGranted) {
                                    startRecording()
                                } else {
                                    // When both permissions are denied, only the audio prompt is
                                    // shown.
                                    if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
                                        PermissionPrompts.requester.requestAudio(null)
                                    } else if (denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        PermissionPrompts.requester.requestWriteTips(null)
                                    }
                                }
                            }.request()
                        } else {
                            stopRecording()
                        }
                    }

                    this.ivDelete -> {
                        cancelRecording()
                    }

                    this.ivPause -> {
                        togglePause()
                    }
                }
            }
        }
    }
}
