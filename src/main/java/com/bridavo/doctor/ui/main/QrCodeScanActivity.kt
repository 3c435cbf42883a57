/*
 * A camera screen that reads QR codes and routes the app by their content. Codes come from the
 * live camera or from an album image picked after the storage permission is granted; both reach
 * onScanQRCodeSuccess through the scanner delegate set in initData2. The text "jumpToReferral"
 * opens the add-referral screen, a code starting with "RM" is looked up through
 * CloudRoomViewModel, and any other non-blank text opens ToWxQrActivity. A room lookup ends in the
 * groupDetailResult observer, which picks the chat or room-info screen. The camera is started in
 * onStart after the camera permission is granted and stopped in onStop.
 */
package com.bridavo.doctor.ui.main

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import app.util.PictureSelectHelper
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCodeScanBinding
import com.bridavo.doctor.ui.consultation.RoomInfoActivity
import com.bridavo.doctor.ui.consultation.TXConsultationRoomChatActivity
import com.bridavo.doctor.ui.referral.AddReferralActivity
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import com.bridavo.doctor.widget.ToWxQrActivity

/**
 * 扫码界面
 *
 */
class QrCodeScanActivity : BaseVBActivity<ActivityCodeScanBinding>(), QRCodeView.Delegate {

    /**
     * Holds the room lookup; its groupDetailResult is observed in initListener, which is where a
     * scanned "RM" code finally leads.
     */
    private val viewModel: CloudRoomViewModel by viewModels()

    private fun onStoragePermissionGranted() {
        pickImageFromAlbum()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onAlbumClicked(view: View) {
        // DebouncingUtils.isValid returns false for a repeat click on the same view within its
        // debounce window, so rapid taps open the permission flow only once.
        DebouncingUtils.isValid(view)
            .takeIf { it } ?: return
        requestStoragePermission()
    }

    private fun requestStoragePermission() {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便您识别相册中二维码，系统将获取存储权限"
        ) {
            // If the user refuses, nothing happens and the live camera scan keeps running.
            if (it)
                onStoragePermissionGranted()
        }
    }

    private fun pickImageFromAlbum() {
        // Asks for at most one image (count 1) and leaves the second flag false; only the first
        // path is decoded.
        PictureSelectHelper.openGalleryWithPermission(
            1,
            false,
            object : PictureSelectHelper.PictureSelectCallback() {
                override fun onResult2(results: List<String?>) {
                    super.onResult2(results)
                    if (results.isNotEmpty()) {
                        // The decoded text is delivered through the same onScanQRCodeSuccess
                        // callback as a camera scan, so album images follow the same routing.
                        binding.codeView.decodeQRCode(results[0])
                    }
                }
            }
        )
    }

    override fun onScanQRCodeOpenCameraError() {
        Log.e("LIN", "打开相机出错")
    }

    override fun onScanQRCodeSuccess(s: String?) {
        LogUtils.d("onScanQRCodeSuccess: $s")
        // Null or blank text, such as an image with no readable code, is ignored and the screen
        // stays open.
        if (s.isNullOrBlank()) {
            return
        }
        if (s == "jumpToReferral") {
            AddReferralActivity.start(this)
            finish()
            return
        }
        when {
            s.startsWith("RM") -> {
                // The loading indicator stays up until groupDetailResult emits, and the observer
                // in initListener hides it.
                showLoading()
                viewModel.loadGroupDetail(s)
            }

            else -> {
                ActivityUtils.startActivity(ToWxQrActivity::class.java)
                finish()
            }
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = binding.codeView.scanBoxView.tipText
        val tip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            // The contains check stops the warning from being appended again on each dark
            // callback. For example, "Align the code" becomes "Align the code" plus the newline
            // and the warning.
            if (!tipText.contains(tip)) {
                binding.codeView.scanBoxView.tipText = tipText + tip
            }
        } else {
            if (tipText.contains(tip)) {
                // Cutting at the start of the warning restores the original tip. Anything placed
                // after the warning would be dropped as well.
                val indexOf = tipText.indexOf(tip)
                val notDarkText = tipText.substring(0, indexOf)
                binding.codeView.scanBoxView.tipText = notDarkText
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super, so the scanner view releases its resources once the activity is torn
        // down.
        binding.codeView.onDestroy()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTitleBar)
        // Without this delegate, scan results, camera errors and brightness changes from codeView
        // would not reach this activity.
        binding.codeView.setDelegate(this)
        binding.tvLeft.setOnClickListener(::onBackClicked)
        binding.tvRight.setOnClickListener(::onAlbumClicked)
    }

    override fun initContent() {
        customStatusBar = true
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, pairing with stopCamera in onStop so the preview
        // restarts after the activity was hidden. A denial closes the screen, because it is
        // unusable without the camera.
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            "为了实现扫一扫，需要访问您的相机权限，您如果拒绝开启将无法使用该功能"
        ) {
            if (it) {
                binding.codeView.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
                binding.codeView.startSpotAndShowRect() // 显示扫描框，并开始识别
            } else {
                finish()
            }
        }

    }

    override fun onStop() {
        binding.codeView.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun initListener() {
        super.initListener()
        viewModel.groupDetailResult.observe(this) {
            hideLoading()
            // hideLoading runs before the null check, so a null result still clears the spinner;
            // the screen then stays open for another scan.
            it ?: return@observe
            // An isInto of 3 opens the chat room with its id and name. Any other value opens the
            // room info page. Either way, the scanner then closes.
            if (it.isInto == 3) {
                TXConsultationRoomChatActivity.start(this, it.groupId, it.groupName)
            } else {
                RoomInfoActivity.launch(this, it.groupId)
            }
            finish()
        }
    }

}
