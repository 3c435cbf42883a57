/*
 * Shows a waiting screen for a consultation video call, with the doctor's name and avatar, and
 * keeps the display on. It asks for camera and microphone permission. If permission is granted, it
 * opens the video screen and closes itself. If permission is denied, it sends a "reject" message
 * for the room to the message's sender and closes. If the user is sent to system settings, a flag
 * makes onResume ask again. While the screen is open, a "hangup" event for the same room shows a
 * toast and closes it.
 */
package com.bridavo.doctor.ui.ysbhz

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.event.im.CallActionEvent
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityYsbHuiZhenVideoBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import app.util.GlideOptions
import im.ImMessageSender

class YsbHuiZhenVideoWaitingActivity : BaseVBActivity<ActivityYsbHuiZhenVideoBinding>() {

    /** 标记是否从权限设置页面返回，用于 onResume 重新检查权限 */
    private var returnedFromSettings = false

    companion object WaitingLauncher {
        fun start(activity: Activity?, customMsg: ConsultationCustomMsg?) {
            // Does nothing when either the message or the activity is null, so a call with no
            // message never opens this screen.
            customMsg ?: return
            activity?.apply {
                val intent = Intent(this, YsbHuiZhenVideoWaitingActivity::class.java)
                intent.putExtra("ConsultationCustomMsg", customMsg)
                startActivity(intent)
            }
        }
    }

    private val customMsg by lazy {
        // The value is read from the launching intent the first time it is used. The safe cast
        // gives null when the extra is missing or has another type, and later code then passes
        // null roomId and sender values on.
        intent.getSerializableExtra("ConsultationCustomMsg") as? ConsultationCustomMsg
    }

    /**
     * 请求相机和麦克风权限
     */
    private fun requestCameraPermissions() {
        PermissionPreHandlerUtil.requestPermissionsForResult(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            "为方便您进行视频交流，系统将获取相机和麦克风权限"
        ) { result ->
            when (result) {
                PermissionPreHandlerUtil.PermissionResult.Granted -> {
                    // 权限已授予，继续执行操作
                    YsbHuiZhenVideoActivity.Launcher.start(this, customMsg)
                    finishActivity()
                }

                PermissionPreHandlerUtil.PermissionResult.Denied -> {
                    // 权限被拒绝，关闭页面
                    val consultationCustomMsg = ConsultationCustomMsg(
                        "reject",
                        customMsg?.roomId
                    )
                    ImMessageSender.sendCustomMessage1V1ToP2P(consultationCustomMsg, customMsg?.sender)
                    finishActivity()
                }

                PermissionPreHandlerUtil.PermissionResult.LaunchSettings -> {
                    // 已跳转到设置页面，标记以便 onResume 重新检查
                    returnedFromSettings = true
                }

                else -> {
                }
            }
        }
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar() {
        val contentContainer = findViewById<FrameLayout>(android.R.id.content)
        val contentView = contentContainer.getChildAt(0)
        // Removes a top margin equal to the status bar height from the content root and makes the
        // status bar transparent, so the layout draws under the bar.
        BarUtils.subtractMarginTopEqualStatusBarHeight(contentView)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    fun finishActivity() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // 从权限设置页面返回时重新检查权限
        if (returnedFromSettings) {
            // The flag is cleared before asking again, so a later resume without a trip to
            // settings does not ask. If settings is opened again, the callback sets the flag
            // again.
            returnedFromSettings = false
            requestCameraPermissions()
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        initStatusBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.apply {
            customMsg?.let { msg ->
                tvDoctorName.text = msg.doctorName
                Glide.with(ivAvatar).load(msg.doctorAvatar)
                    .apply(GlideOptions.placeholderOf(R.drawable.ic_default)).into(ivAvatar)
            }
        }
    
        requestCameraPermissions()

        setEventHandler { event: IEventBusEvent ->
            if (event is CallActionEvent) {
                // Events for other rooms are ignored. For example, while waiting on room A, a
                // hangup for room B leaves this screen open.
                if (event.customMsg.roomId != customMsg?.roomId) {
                    return@setEventHandler
                }
                // Only "hangup" closes the screen. Other actions for this room are ignored.
                if (event.customMsg.action == "hangup") {
                    ToastUtils.showShort("对方已取消")
                    finishActivity()
                }
            }
        }
    }
}
