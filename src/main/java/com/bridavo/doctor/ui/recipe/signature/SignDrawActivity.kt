/*
 * Takes a finger-drawn signature from SignPadView and uploads it. Clear resets the pad. Confirm
 * checks that something was drawn, encodes the pad as a Base64 PNG and sends it through
 * SignatureViewModel. On success it posts SignatureStampEvent, shows a toast and closes.
 */
package com.bridavo.doctor.ui.recipe.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import app.http.setOnClickListeners
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.recipe.SignatureStampEvent
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySignDrawBinding
import org.greenrobot.eventbus.EventBus
import signature.SignatureViewModel
import java.io.ByteArrayOutputStream

/**
 * 设置电子签名: the doctor signs on the pad; the signature is saved and the screens waiting for it
 * are told.
 */
class SignDrawActivity : BaseVBActivity<ActivitySignDrawBinding>() {

    private val viewModel by viewModels<SignatureViewModel>()

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        setOnClickListeners(binding.tvClear, binding.tvConfirm) {
            when (it) {
                binding.tvClear -> binding.signPad.clear()
                binding.tvConfirm -> save()
            }
        }
    }

    private fun save() {
        if (!binding.signPad.isSigned) {
            ToastUtils.showShort("请先签名")
            return
        }
        val bytes = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 has no effect. The white background that the pad
        // draws is part of the image.
        binding.signPad.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, bytes)
        showLoading()
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        viewModel.setElectronicSignature(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).observe(this) {
            hideLoading()
            // Only a BaseResponse counts as saved. Any other result, null included, leaves the
            // signature on the pad for another try.
            if (it is BaseResponse<*>) {
                EventBus.getDefault().post(SignatureStampEvent())
                ToastUtils.showShort("签名已保存")
                finish()
            }
        }
    }
}
