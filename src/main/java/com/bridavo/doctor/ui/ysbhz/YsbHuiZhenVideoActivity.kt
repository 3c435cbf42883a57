/*
 * Runs the incoming video-consultation call screen. Launcher.start opens it with a
 * ConsultationCustomMsg extra, and initData2 then sets the SDK listener, starts the camera
 * preview, the ringtone and vibration, and subscribes to CallActionEvent. Accept enters the TRTC
 * room named by the message's roomId, shows the in-call controls and starts the one-second call
 * timer. The listener callbacks then build remote views and close the screen when the remote user
 * leaves. The float button moves the task to the back and binds FloatVideoWindowService, onRestart
 * unbinds it, and onDestroy releases the timer, alerts, room, listener and binding.
 */
package com.bridavo.doctor.ui.ysbhz

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.bridavo.doctor.R
import com.bridavo.doctor.avcall.floatwindow.FloatVideoWindowService
import com.bridavo.doctor.bean.event.im.CallActionEvent
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityYsbHuiZhenVideoBinding
import com.bridavo.doctor.widget.ConfirmDialogs
import app.http.ViewClickUtils
import app.util.DateTimeUtils
import app.util.GlideOptions
import app.util.setVisible
import im.ImMessageSender
import java.util.Timer
import java.util.TimerTask

class YsbHuiZhenVideoActivity : BaseVBActivity<ActivityYsbHuiZhenVideoBinding>() {
    /**
     * 远程画面是否加入房间
     */
    private var remoteJoined = false
    /**
     * Seconds since the call was accepted, incremented once per tick by startCallTimer and shown
     * through DateTimeUtils.formatSeconds.
     */
    private var callDuration = 0L

    //腾讯的音视频的封装类
    private val trtcCloud by lazy {
        // sharedInstance returns the SDK's shared object rather than one owned by this screen,
        // which is why onDestroy clears the listener it was given.
        TRTCCloud.sharedInstance(this)
    }

    private val ringtone by lazy {
        RingtoneManager.getRingtone(
            this,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        )
    }
    private val vibrator by lazy {
        getSystemService(VIBRATOR_SERVICE) as Vibrator
    }

    private val consultationMsg: ConsultationCustomMsg? by lazy {
        // The safe cast gives null when the extra is absent or of another type; every use goes
        // through ?., so with no message the name and avatar stay unset and Accept does nothing.
        intent.getSerializableExtra("ConsultationCustomMsg") as? ConsultationCustomMsg
    }
    /**
     * Used as the IM id handed to the float service and as the remote user id in onRestart, which
     * assumes the remote room user is the message sender.
     */
    private val senderId by lazy { consultationMsg?.sender }

    private val userModel by lazy {
        ProfileManager.getInstance().userModel
    }

    /**
     * A cancelled Timer rejects new tasks, so after onDestroy calls cancel, startCallTimer can no
     * longer schedule.
     */
    private val timer by lazy { Timer() }

    private val trtcListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onRemoteUserEnterRoom(userId: String) {
            // Set before posting to the UI thread, so the hangup check in initData2 already sees
            // the remote user even if view allocation later fails.
            remoteJoined = true
            runOnUiThread {
                // No profile is available for the remote user, so the id doubles as the display
                // name.
                val txUser = UserModel()
                txUser.userId = userId
                txUser.phone = ""
                txUser.userName = userId
                txUser.userAvatar = ""
                val videoView = addUserToManager(txUser)
                // allocCloudVideoView gives null when the layout cannot allocate a view; the
                // remote user then gets no render params and no view.
                if (videoView == null) {
                    return@runOnUiThread
                }
                trtcCloud.setRemoteRenderParams(
                    userId,
                    TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                    TRTCCloudDef.TRTCRenderParams().apply {
                        fillMode = 0
                    }
                )
                // The view starts marked without video; onUserVideoAvailable flips it and attaches
                // the stream when the remote camera publishes.
                videoView.setVideoAvailable(false)
            }
        }

        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            runOnUiThread {
                binding.trtcLayoutManager.recyclerCloudViewView(userId)
                // Any remote leave ends the call here, whatever the reason code.
                finishActivity()
            }
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            runOnUiThread {
                val videoView = binding.trtcLayoutManager.findCloudViewView(userId)
                // No view exists for a user whose allocation failed, so their availability changes
                // are ignored.
                if (videoView == null) {
                    return@runOnUiThread
                }
                videoView.setVideoAvailable(available)
                if (available) {
                    // Attaches the remote stream to this view's surface; the false branch detaches
                    // it.
                    trtcCloud.startRemoteView(
                        userId,
                        videoView.videoView
                    )
                } else {
                    trtcCloud.stopRemoteView(userId)
                }
            }
        }
    }


    //region private method
    private fun addUserToManager(txUser: UserModel): TRTCVideoLayout? {
        val videoView = binding.trtcLayoutManager.allocCloudVideoView(txUser.userId)
        if (videoView == null) {
            return null
        }
        videoView.userNameTv.text = txUser.userName
        if (TextUtils.isEmpty(txUser.userAvatar)) {

        }
        return videoView
    }

    /**
     * The camera preview already runs from startRinging, so this sets beauty and encoder settings,
     * starts audio and joins as anchor; the settings are applied before enterRoom so the call
     * begins with them.
     */
    private fun enterTrtcRoom(roomId: Int) {
        // 开启美颜
        val beautyManager = trtcCloud.beautyManager
        beautyManager.setBeautyStyle(1)
        beautyManager.setBeautyLevel(6f)
        // 配置视频编码参数
        val param = TRTCCloudDef.TRTCVideoEncParam()
        param.videoResolution = 110
        param.videoFps = 15
        param.videoBitrate = 1000
        param.videoResolutionMode = 1
        param.enableAdjustRes = true
        trtcCloud.setVideoEncoderParam(param)
        // 进入 Room
        val sdkAppId = TUIKitConfigs.getConfigs().generalConfig.getSDKAppId()
        val userId = ProfileManager.getInstance().userModel.userId
        val userSig = ProfileManager.getInstance().userModel.userSig
        val params =
            TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, "", "")
        params.role = TRTCCloudDef.TRTCRoleAnchor
        // The argument is the volume-report interval in milliseconds.
        trtcCloud.enableAudioVolumeEvaluation(300)
        // 设置音频路由：扬声器
        trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
        // 开启本地音频采集
        trtcCloud.startLocalAudio()
        // 进入房间
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
    }

    /**
     * Runs from the Hangup button and again from onDestroy, so a hung-up call passes through it
     * twice.
     */
    private fun leaveTrtcRoom() {
        trtcCloud.stopLocalPreview()
        trtcCloud.stopLocalAudio()
        trtcCloud.exitRoom()
    }
    //endregion

    private fun configureSystemBars() {
        // The first child of the content frame is the layout root; its top margin is reduced by
        // the status-bar height and the bar is made transparent so the video draws under it.
        val mContentView = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        BarUtils.subtractMarginTopEqualStatusBarHeight(mContentView)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    private fun startRinging() {
        // Marks the local id in the layout before the local view is allocated.
        binding.trtcLayoutManager.setMySelfUserId(userModel.userId)
        val selfVideoView = addUserToManager(userModel)
        selfVideoView?.setVideoAvailable(true)
        // 启动视频预览
        val renderParam = TRTCCloudDef.TRTCRenderParams()
        renderParam.fillMode = 0
        trtcCloud.setLocalRenderParams(renderParam)
        // true selects the front camera; the preview runs during ringing, before the call is
        // accepted.
        trtcCloud.startLocalPreview(true, selfVideoView?.videoView)
        // Pattern: no delay, vibrate 1000 ms, pause 1000 ms; repeat index 0 loops until
        // vibrator.cancel().
        vibrator.vibrate(longArrayOf(0, 1000, 1000), 0)
        ringtone.play()
        consultationMsg?.let {
            binding.tvDoctorName.text = it.doctorName
            Glide.with(binding.ivAvatar).load(it.doctorAvatar).apply(GlideOptions.placeholderOptions(R.drawable.ic_default)).into(binding.ivAvatar)
        }
    }

    private fun startFloatWindow() {
        // Overlay permission is a runtime grant only from API 23; without it a dialog offers the
        // settings page and the screen stays in front.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this@YsbHuiZhenVideoActivity)) {
            ConfirmDialogs.instance.showCancelDialog(
                "", "小窗视频需要“悬浮窗”权限", true, "去设置"
            ) {
                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                            "package:" + packageName
                        )
                    )
                )
            }
            return
        }
        moveTaskToBack(true)
        val localServiceIntent = Intent(this@YsbHuiZhenVideoActivity, FloatVideoWindowService::class.java)
        localServiceIntent.putExtra("userImName", senderId)
        // serviceBound records the result so onRestart and onDestroy unbind only when binding
        // succeeded.
        serviceBound = bindService(localServiceIntent, serviceConnection, BIND_AUTO_CREATE)
    }

    fun finishActivity() {
        finish()
    }

    private fun startCallTimer() {
        // Delay 0 and period 1000 ms, so the first tick sets callDuration to 1 at once; after 65
        // ticks it holds 65. The increment runs on the Timer thread and only the text update is
        // posted to the UI thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                callDuration += 1
                runOnUiThread {
                    binding.tvVideoDuration.text = DateTimeUtils.formatSeconds(callDuration)
                }
            }

        }, 0, 1000)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Must run before startRinging and any room entry so no SDK callback is missed.
        trtcCloud.setListener(trtcListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        vibrator.cancel()
        ringtone.stop()
        leaveTrtcRoom()
        trtcCloud.setListener(null)
        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast throws ClassCastException if the binder is not a LocalBinder.
            service as FloatVideoWindowService.LocalBinder
            service.service
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }
    private var serviceBound = false
    override fun onRestart() {
        super.onRestart()
        // On return from the background the float-window binding is released, and if the remote
        // user has joined, the stream is attached again to this layout's view.
        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
        }
        if (remoteJoined){
            binding.trtcLayoutManager.findCloudViewView(senderId)?.let {
                trtcCloud.startRemoteView(senderId, it.videoView)
            }
        }

    }

    /**
     * 显示接听成功后的界面
     */
    private fun showCallingView() {
        binding.apply {
            tvDoctorName.setVisible(false)
            ivAvatar.setVisible(false)
            groupBottom.setVisible(true)
            btnHide.setVisible(true)
            groupWaitAccept.setVisible(false)
            startCallTimer()
        }
    }

    override fun initData2(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this@YsbHuiZhenVideoActivity)
        configureSystemBars()
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initData()
        startRinging()
        setEventHandler { event ->
            when (event) {
                is CallActionEvent -> {
                    // Events for other rooms are ignored; with no message, roomId is null and only
                    // an event with a null roomId gets through.
                    if (event.customMsg.roomId != consultationMsg?.roomId) {
                        return@setEventHandler
                    }
                    // A hangup counts as a cancel only before the remote user joins; afterwards
                    // onRemoteUserLeaveRoom ends the call.
                    if (event.customMsg.action == "hangup" && !remoteJoined) {
                        ToastUtils.showShort("对方已取消")
                        finishActivity()
                    }
                }
            }
        }
    }


    override fun initObserver() {
        // One handler serves all six buttons and dispatches on which view was clicked.
        ViewClickUtils.setOnClickListener(
            arrayOf(
                binding.btnSwitchCamera,
                binding.btnHangup,
                binding.btnHide,
                binding.btnAccept,
                binding.btnReject,
                binding.btnFloat
            )
        ) {
            if (it == binding.btnSwitchCamera) {
                trtcCloud.switchCamera()
            } else if (it == binding.btnHangup) {  //挂断之后也要关闭
                leaveTrtcRoom()
                finishActivity()
            } else if (it == binding.btnReject) {  //拒绝
                // Tells the caller the call was refused by sending action "reject" with the same
                // roomId to the message sender.
                ImMessageSender.sendCustomMessage(
                    ConsultationCustomMsg(
                        "reject",
                        consultationMsg?.roomId
                    ), consultationMsg?.sender
                )
                vibrator.cancel()
                ringtone.stop()
                finishActivity()
            } else if (it == binding.btnHide) {
                // The button's own text holds the toggle state; INVISIBLE keeps the bottom group's
                // space, so the layout does not shift.
                if (binding.btnHide.text == "隐藏按钮") {
                    binding.groupBottom.visibility = View.INVISIBLE
                    binding.btnHide.text = "显示按钮"
                    binding.btnHide.isSelected = true
                } else {
                    binding.groupBottom.setVisible(true)
                    binding.btnHide.text = "隐藏按钮"
                    binding.btnHide.isSelected = false
                }
            } else if (it == binding.btnAccept) {  //接听
                vibrator.cancel()
                ringtone.stop()
                // The alerts stop in every case, but the room and call view start only when a
                // roomId exists.
                consultationMsg?.roomId?.let { roomId ->
                    enterTrtcRoom(roomId)
                    showCallingView()
                }
            } else if (it == binding.btnFloat) {
                startFloatWindow()
            }
        }

    }

    /**
     * Returns without effect when msg or activity is null; the extra key must match the one read
     * by consultationMsg.
     */
    companion object Launcher {
        fun start(activity: Activity?, msg: ConsultationCustomMsg?) {
            if (null == msg) {
                return
            }
            if (null != activity) {
                val intent = Intent(activity, YsbHuiZhenVideoActivity::class.java)
                intent.putExtra("ConsultationCustomMsg", msg)
                activity.startActivity(intent)
            }
        }
    }
}
