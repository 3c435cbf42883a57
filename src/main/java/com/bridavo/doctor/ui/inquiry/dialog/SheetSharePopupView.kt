/*
 * Full-screen share sheet built from an InquirySharResp: the QR code from qrcodeUrl is loaded into
 * a poster layout, and the buttons save that poster, share it, copy shareUrl or cancel. Saving and
 * sharing both ask for storage permission first, then render clSharePlacard to a bitmap and store
 * it as a PNG in the album. Save then dismisses, while share hands the stored file's path to
 * MiniProgramLauncher.shareImage. One click handler dispatches on the clicked view.
 */
package com.bridavo.doctor.ui.inquiry.dialog

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.inquiry.InquirySharResp
import com.bridavo.doctor.databinding.PopupViewSheetShareBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import app.http.ViewClickUtils
import share.MiniProgramLauncher

class SheetSharePopupView(context: Context, private val sharResp: InquirySharResp) : FullScreenPopupView(context) {
    private val binding by lazy { PopupViewSheetShareBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_sheet_share
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            Glide.with(ivQrCode).load(sharResp.qrcodeUrl).into(ivQrCode)
            ViewClickUtils.setOnClickListeners(tvCancel, tvSavePlacard, tvWxFriend, tvPyq,tvCopyLink) {
                when (it) {
                    tvCancel -> {
                        dismiss()
                    }
                    tvSavePlacard -> {
                        savePlacard(it)
                    }
                    tvWxFriend -> {
                        saveAndShare()
                    }
                    tvPyq -> {
                        saveAndShare(true)
                    }
                    tvCopyLink -> {
                        ClipboardUtils.copyText(sharResp.shareUrl)
                        ToastUtils.showShort("已复制")
                    }
                }
            }
        }
    }

    /**
     * Does its work only after the permission callback reports true; on a denial nothing happens
     * and the sheet stays open. The button is disabled during the save, and the sheet is dismissed
     * afterwards whether or not a file came back.
     */
    fun savePlacard(view: View) {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便分享患者下载问诊单海报，系统将获取存储权限"
        ) { aBoolean: Boolean ->
            if (aBoolean) {
                view.isEnabled = false
                val file = ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.clSharePlacard), Bitmap.CompressFormat.PNG, true)
                if (file != null) {
                    ToastUtils.showShort("保存成功!")
                    view.isEnabled = true
                }
                dismiss()
            }
        }
    }

    /**
     * isMoments picks the target code passed to shareImage. Nothing is shared if permission is
     * denied or the album save returns null, and the sheet is not dismissed here.
     */
    fun saveAndShare(isMoments: Boolean = false) {
        runCatching {
            PermissionPreHandlerUtil.requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "为方便分享患者填写问诊单，系统将获取存储权限"
            ) { aBoolean: Boolean ->
                if (aBoolean) {
                    val file =
                        ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.clSharePlacard), Bitmap.CompressFormat.PNG, true)
                    file?.run {
                        // 1 shares to moments, 0 to a friend
                        MiniProgramLauncher.shareImage(path, if (isMoments) 1 else 0)
                    }
                }
            }
        }

    }
}
