/*
 * Shows a centered poster card with the current organization's logo and short name, a QR code for
 * the share URL, and a save button. onCreate starts the organization request, draws the QR code
 * right away, and wires the close and save buttons. Organization data arrives later through
 * LiveData observed with the popup as lifecycle owner. Saving needs storage permission, then
 * renders the poster card to a bitmap and writes it to the album.
 */
package com.bridavo.doctor.ui.subscribeinquiry.dialog

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.organization.OrgHelper
import app.util.GlideOptions
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.mine.OrzSelectBean
import com.bridavo.doctor.databinding.PopupSubscribeInquiryPosterBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.viewmodel.QrCodeViewModel
import java.util.EnumMap

/**
 * 订阅问诊海报弹窗
 * 显示二维码海报，支持保存到相册
 */
class SubscribeInquiryPosterPopup(
    context: Context,
    private val shareUrl: String,
) : CenterPopupView(context) {

    companion object

    /**
     * Scoped to the hosting context, which must be a ViewModelStoreOwner, or this cast throws the
     * first time the property is read.
     */
    private val qrCodeViewModel: QrCodeViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[QrCodeViewModel::class.java]
    }

    private val viewBinding by lazy { PopupSubscribeInquiryPosterBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_subscribe_inquiry_poster
    }

    private fun getOrgQRCode() {
        qrCodeViewModel.loadOrg(OrgHelper.getCurrentOrg().organizationCode)
        // Results that are not an OrzSelectBean are ignored, and runCatching swallows any
        // exception while the logo or name is bound.
        qrCodeViewModel.orgResult.observe(this) {
            if (it is OrzSelectBean) {
                runCatching {
                    with(viewBinding) {
                        Glide.with(ivOrgLogo).load(it.logoImage).apply(GlideOptions.roundedCorners(8f)).into(ivOrgLogo)
                        tvOrgName.text = it.organizationSimpleName
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        getOrgQRCode()

        // 生成二维码
        val qrBitmap = createQrBitmap(shareUrl, 360, 360)
        // A null bitmap means encoding failed, so the default drawable takes the code's place.
        if (qrBitmap != null) {
            viewBinding.ivQrCode.setImageBitmap(qrBitmap)
        } else {
            viewBinding.ivQrCode.setImageResource(R.drawable.ic_default)
        }

        viewBinding.tvClose.setOnClickListener { dismiss() }
        viewBinding.tvSave.setOnClickListener { saveImage() }
    }

    /**
     * 使用 ZXing 生成二维码 Bitmap
     */
    fun createQrBitmap(content: String, width: Int, height: Int): Bitmap? {
        return try {
            // Low error correction and a margin of 1 reduce the modules and quiet zone that must
            // fit the fixed size, and UTF-8 sets how the content is encoded.
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L)
                put(EncodeHintType.MARGIN, 1)
                put(EncodeHintType.CHARACTER_SET, "UTF-8")
            }
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Copies the matrix cell by cell, with a set cell becoming black and a clear cell
            // white, so a 360 by 360 request makes 129,600 setPixel calls.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        } catch (e: Exception) {
            // Any error while encoding or building the bitmap is logged and returned to the caller
            // as null.
            e.printStackTrace()
            null
        }
    }

    fun saveImage() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        PermissionPreHandlerUtil.requestPermissions(permissions, "为方便您保存问诊信息海报,系统将获取存储权限") {
            if (it) {
                // The button stays disabled while the card is rendered and written, and the
                // finally block enables it again after success, a null path or an exception.
                viewBinding.tvSave.isEnabled = false
                try {
                    val viewBitmap: Bitmap = ImageUtils.view2Bitmap(viewBinding.llPosterCard)
                    val imagePath = ImageUtils.save2Album(viewBitmap, Bitmap.CompressFormat.PNG, true)
                    // A null path counts as failure and keeps the popup open, and only a saved
                    // image closes it.
                    if (imagePath != null) {
                        ToastUtils.showShort("已保存到相册")
                        dismiss()
                    } else {
                        ToastUtils.showShort("保存失败,请重试")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("保存失败,请重试")
                } finally {
                    viewBinding.tvSave.isEnabled = true
                }
            }
        }
    }
}
