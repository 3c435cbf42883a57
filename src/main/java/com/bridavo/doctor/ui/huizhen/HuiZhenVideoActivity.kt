/*
 * Runs one side of a consultation video call: it shows the caller's own preview, joins a TRTC room
 * whose numeric id is the order id, and sends an IM invite to the other party. TRTC callbacks
 * arrive off the UI thread and are posted back to it to allocate, fill or release video tiles in
 * the layout manager, and to start the duration timer once the remote user joins. Setup in
 * initData2 sets the listener before inviting, and IM call events for the same order can end the
 * call before it is answered. Hangup, back press and destruction leave the room, and the
 * float-window service is bound on minimizing and unbound on restart or destruction.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.util.DateTimeUtils
import app.util.GlideOptions
import app.util.setVisible
import app.organization.OrgHelper
import app.http.ViewClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.bridavo.doctor.R
import com.bridavo.doctor.avcall.floatwindow.FloatVideoWindowService
import com.bridavo.doctor.bean.avcall.ConversationVideoEnterParameters
import com.bridavo.doctor.bean.event.im.CallActionEvent
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityHuiZhenVideoBinding
import com.bridavo.doctor.ui.huizhen.dialog.SuggestTypePopup
import com.bridavo.doctor.widget.ConfirmDialogs
import im.ImMessageSender
import java.util.Timer
import java.util.TimerTask

/**
 * 会诊视频中心
 */
class HuiZhenVideoActivity : BaseVBActivity<ActivityHuiZhenVideoBinding>() {

    /**
     * Shared SDK instance created on first use; initData puts the listener on it before
     * startInviting enters the room.
     */
    private val trtcCloud: TRTCCloud by lazy { TRTCCloud.sharedInstance(this) }

    //获取对应的参数
    private val enterParameters: ConversationVideoEnterParameters? by lazy {
        // The safe cast yields null when the extra is missing or of another type, which makes
        // orderId 0 and userImName null below.
        intent.getParcelableExtra<Parcelable>("ConversationVideoEnterParameters") as? ConversationVideoEnterParameters
    }

    /**
     * Serves both as the numeric TRTC room id and as the id matched against incoming
     * CallActionEvent messages; 0 when the parameters are missing.
     */
    private val orderId: Int by lazy { enterParameters?.orderId ?: 0 }

    /**
     * IM account that the invite and the float-window extra are addressed to; onRestart also uses
     * it as the remote TRTC user id when looking up the video tile.
     */
    private val userImName: String? by lazy { enterParameters?.userImName }

    private val selfModel: UserModel by lazy { ProfileManager.getInstance().userModel }

    /**
     * Set once the remote side joins; from then on a late reject message is ignored and onRestart
     * reattaches the remote view.
     */
    private var remoteUserEntered = false

    /**
     * Seconds since the call connected, incremented on the timer thread and written to
     * tvVideoDuration through DateTimeUtils.formatSeconds on the UI thread.
     */
    private var callDurationSeconds = 0L

    /**
     * Lazy, so if the call never connected, the cancel in onDestroy creates a fresh timer and
     * cancels it at once.
     */
    private val timer by lazy { Timer() }


    /**
     * The SDK calls these methods off the main thread, so every view change inside them is wrapped
     * in runOnUiThread.
     */
    private val listener = object : TRTCCloudListener() {
        override fun onRemoteUserEnterRoom(userId: String?) {
            LogUtils.e("onRemoteUserEnterRoom")
            remoteUserEntered = true

            runOnUiThread {
                showCallingView()
                // Only the TRTC user id is known here, so it is used as both id and name, and
                // phone and avatar stay empty.
                val remoteUserModel = UserModel().apply {
                    this.userId = userId
                    phone = ""
                    userName = userId
                    userAvatar = ""
                }
                // allocCloudVideoView returns null when no tile is given out, and then the render
                // settings for this user are skipped.
                val trtcVideoLayout = addUserToManager(remoteUserModel) ?: return@runOnUiThread
                val param = TRTCCloudDef.TRTCRenderParams()
                param.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
                trtcCloud.setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, param)
                // The tile starts in the no-video state; onUserVideoAvailable later switches it on
                // and attaches the stream.
                trtcVideoLayout.setVideoAvailable(false)
            }
        }

        // Any remote user leaving ends the call, whatever the reason code; the tile is released
        // and finishing leads to onDestroy, which exits the room.
        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            runOnUiThread {
                ToastUtils.showShort("对方已挂断，通话结束")
                binding.trtcLayoutManager.recyclerCloudViewView(userId)
                finishActivity()
            }
        }


        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            runOnUiThread {
                // Users with no allocated tile, for example when allocation returned null on
                // entry, are ignored.
                val trtcVideoLayout = binding.trtcLayoutManager.findCloudViewView(userId) ?: return@runOnUiThread
                trtcVideoLayout.setVideoAvailable(available)
                // Each availability change either attaches the user's stream to the tile's video
                // view or stops pulling it.
                if (available) {
                    trtcCloud.startRemoteView(
                        userId,
                        trtcVideoLayout.videoView
                    )
                } else {
                    trtcCloud.stopRemoteView(userId)
                }
            }
        }

    }

    private fun enterRoom() {
        // Portrait encoding at 15 fps and 1000 kbps, with the SDK allowed to adjust the resolution
        // as conditions change.
        val videoConfig = TRTCCloudDef.TRTCVideoEncParam().apply {
            videoResolution = 110
            videoFps = 15
            videoBitrate = 1000
            videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
            enableAdjustRes = true
        }

        trtcCloud.setVideoEncoderParam(videoConfig)

        val localRenderParams = TRTCCloudDef.TRTCRenderParams()
        localRenderParams.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        trtcCloud.setLocalRenderParams(localRenderParams)


        val sdkAppId: Int = TUIKitConfigs.getConfigs().generalConfig.sdkAppId  // 您的应用 ID
        val userId: String = ProfileManager.getInstance().userModel.userId               // 用户名
        val userSig: String = ProfileManager.getInstance().userModel.userSig
        // The order id is the numeric room id, so both parties of the same order meet in one room;
        // the two trailing strings are left empty.
        val params = TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, orderId, "", "")
        // The anchor role lets this user publish audio and video rather than only receive.
        params.role = TRTCCloudDef.TRTCRoleAnchor          // 主播角色
        // Asks the SDK for volume reports every 300 ms.
        trtcCloud.enableAudioVolumeEvaluation(300)

        trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)

        // Local audio starts just before entering, while the camera preview is already running
        // from startInviting.
        trtcCloud.startLocalAudio()

        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
    }

    private fun exitRoom() {
        // Preview and audio are stopped before leaving; this runs on back press or hangup and
        // again from onDestroy.
        trtcCloud.stopLocalPreview()
        trtcCloud.stopLocalAudio()
        trtcCloud.exitRoom()
    }

    companion object {
        /**
         * 开始发起邀约界面
         *
         * @param activity 当前页面
         *
         */
        fun start(
            activity: Activity?,
            enterParameters: ConversationVideoEnterParameters
        ) {
            //ImName为空时不打开页面
            val userImName = enterParameters.userImName
            // A null or blank IM name means there is no one to invite, so nothing opens; a null
            // activity opens nothing either.
            if (userImName.isNullOrBlank()) return
            if (activity != null) {
                val intent = Intent(activity, HuiZhenVideoActivity::class.java).apply {
                    putExtra(
                        "ConversationVideoEnterParameters",
                        enterParameters
                    )
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar() {
        // The first child of the content frame is the layout root; its top margin is reduced by
        // the status bar height so content reaches under the transparent bar.
        val rootView = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        BarUtils.subtractMarginTopEqualStatusBarHeight(rootView)
        val statusBarColor = ColorUtils.getColor(R.color.transparent) //透明色
        BarUtils.setStatusBarColor(this, statusBarColor)//设置状态栏颜色
    }

    fun addUserToManager(userModel: UserModel): TRTCVideoLayout? {
        // Returns the tile allocated for this user id, or null when the manager gives none, in
        // which case callers skip rendering.
        val layoutView = binding.trtcLayoutManager.allocCloudVideoView(userModel.userId) ?: return null
        return layoutView
    }

    fun finishActivity() {
        finish()
    }

    /**
     * Runs before startInviting, so the listener is in place before enterRoom and no room callback
     * is lost.
     */
    fun initData() {
        //设置TRTC事件监听器
        trtcCloud.setListener(listener)
    }

    /**
     * Leaves the room before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        //页面销毁，退出房间
        exitRoom()
        super.onBackPressed()
    }


    /**
     * 服务连接
     */
    private var isServiceBound = false // 服务绑定状态
    /**
     * A single connection object serves every bind and unbind, so unbindService matches the
     * earlier bindService.
     */
    private val serviceConnection: ServiceConnection = FloatServiceConnection()


    /**
     *  启动小窗视频
     */
    private fun startFloatWindow() {
        // From API 23 on, overlay windows need a user-granted permission; without it the dialog
        // offers the system setting for this package and nothing is bound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            //如果没有“悬浮窗”权限，则弹出对话框提示用户
            ConfirmDialogs.instance.showCancelDialog(
                "小窗视频需要“悬浮窗”权限", "", true, "去设置"
            ) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                startActivity(intent)
            }
        } else {
            // The task goes to the background before binding, and userImName is passed to the
            // service as an extra.
            moveTaskToBack(true) //最小化应用
            val intent = Intent(this, FloatVideoWindowService::class.java)
            intent.putExtra("userImName", userImName)
            // The bind result is kept so onRestart and onDestroy unbind only after a successful
            // bind.
            isServiceBound = bindService(intent, serviceConnection, BIND_AUTO_CREATE)
        }
    }


    /**
     * 弹出建议类型选择弹框
     */
    private fun showSuggestTypePopup() {
        XPopup.Builder(this)
            .asCustom(SuggestTypePopup(this) {
                // Patent and material open the Xi suggestion screen, herbal and grain the Zy drug
                // screen, all with the same order number and doctor id; any other value opens
                // nothing.
                val ysbDoctorId = enterParameters?.ysbDoctorId
                val orderNo = enterParameters?.orderNo
                when (it) {
                    "patent" -> SuggestionXiAddActivity.start(
                        this, it, orderNo, ysbDoctorId
                    )

                    "herbal" -> SuggestZyDrugAddActivity.start(
                        this, it, orderNo, ysbDoctorId
                    )

                    "grain" -> SuggestZyDrugAddActivity.start(
                        this, it, orderNo, ysbDoctorId
                    )

                    "material" -> SuggestionXiAddActivity.start(
                        this, it, orderNo, ysbDoctorId
                    )

                    else -> {

                    }
                }
                // Runs after any choice, including one that opens no editor, so picking a type
                // always minimizes the call to the floating window.
                startFloatWindow()
            })
            .show()
    }


    /**
     * 开始计时
     */
    private fun startTimer() {
        //开启定时器
        timer.schedule(object : TimerTask() {
            override fun run() {
                callDurationSeconds++
                runOnUiThread {
                    binding.tvVideoDuration.text = DateTimeUtils.formatSeconds(callDurationSeconds)
                }
            }
        }, 0, 1000)
    }

    /**
     * 开始拨打视频界面
     */
    fun startInviting() {
        binding.apply {
            // The called doctor's name and avatar are shown while waiting, and showCallingView
            // hides them once the call connects.
            enterParameters?.apply {
                tvDoctorName.text = this.doctorName
                Glide.with(ivAvatar).load(this.doctorAvatar).apply(GlideOptions.withPlaceholder(R.drawable.ic_default)).into(ivAvatar)
            }
            // Marks this id as the local user in the layout manager before its own tile is
            // allocated.
            trtcLayoutManager.setMySelfUserId(selfModel.userId)
            //自己的渲染
            val localUserModel = addUserToManager(selfModel)
            //开启自己的渲染
            trtcCloud.startLocalPreview(true, localUserModel?.videoView)
            //设置按钮的可见性
            groupBottom.setVisible(true)
            //进入房间
            enterRoom()
            //IM候诊消息
            val customMsg =
                ConsultationCustomMsg("invite", orderId, OrgHelper.getCurrentUser()?.doctorName, OrgHelper.getCurrentUser()?.docPhoto)
            // The invite carries the order id and the current doctor's name and photo to the other
            // party's IM account.
            ImMessageSender.sendCustomMsg(customMsg, userImName)
        }
    }


    //初始化数据
    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        //设置状态栏
        initStatusBar()
        //添加屏幕常亮的 Flag
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 初始化数据
        initData()
        // 开始拨打视频
        startInviting()
        //IM事件订阅
        setEventHandler {
            when (it) {
                is CallActionEvent -> {
                    //不是这单的ID
                    if (it.customMsg.roomId == null || it.customMsg.roomId != orderId) return@setEventHandler
                    when (it.customMsg.action) {
                        "reject" -> {
                            //如果是拒绝
                            if (remoteUserEntered) return@setEventHandler
                            ToastUtils.showShort("对方拒绝了你的通话请求")
                            finishActivity()
                        }
                    }
                }
            }
        }

    }

    override fun initObserver() {
        binding.apply {
            ViewClickUtils.setOnClickListeners(
                btnSwitchCamera, btnHangup, btnHide,
                btnZjjy, btnFloat
            ) {
                when (it) {
                    //翻转摄像头
                    btnSwitchCamera -> {
                        trtcCloud.switchCamera()
                    }
                    //挂断
                    btnHangup -> {
                        // The other party gets a hangup for this order before this side leaves the
                        // room and closes.
                        val customMsg =
                            ConsultationCustomMsg("hangup", orderId)
                        ImMessageSender.sendCustomMsg(customMsg, enterParameters?.userImName)

                        exitRoom()

                        finishActivity()
                    }
                    //隐藏
                    btnHide -> {
                        // The button text doubles as the toggle state; the bottom group goes
                        // INVISIBLE so it keeps its space, and isSelected follows the hidden
                        // state.
                        if (btnHide.text == "隐藏按钮") {
                            groupTop.setVisible(false)
                            groupBottom.visibility = View.INVISIBLE
                            btnHide.text = "显示按钮"
                            btnHide.isSelected = true
                        } else {
                            groupTop.setVisible(true)
                            groupBottom.setVisible(true)
                            btnHide.text = "隐藏按钮"
                            btnHide.isSelected = false
                        }
                    }
                    //建议
                    btnZjjy -> {
                        showSuggestTypePopup()
                    }
                    // 小窗
                    btnFloat -> {
                        startFloatWindow()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Stops the timer, leaves the room and detaches the listener so no callback reaches the closed
     * screen; unbinding happens only after a successful bind.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放定时器
        timer.cancel()

        exitRoom()
        trtcCloud.setListener(null)
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    /**
     * On return from the background, the float service is released and, if the call had connected,
     * the remote video is reattached to the tile found by userImName, which is found only when
     * that name equals the remote TRTC user id.
     */
    override fun onRestart() {
        super.onRestart()
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
        if (remoteUserEntered) {
            val trtcVideoLayout = binding.trtcLayoutManager.findCloudViewView(userImName)
            if (trtcVideoLayout != null) {
                trtcCloud.startRemoteView(
                    userImName,
                    trtcVideoLayout.videoView
                )
            }
        }
    }


    /**
     * 【开始远端画面渲染】
     * 显示通话界面
     */
    fun showCallingView() {
        // Switches from the waiting view to the in-call view; each call of this method schedules
        // another counting task on the shared timer.
        binding.apply {
            groupTop.setVisible(true)
            btnHide.setVisible(true)
            tvDoctorName.setVisible(false)
            ivAvatar.setVisible(false)
            startTimer()
        }
    }
}
