/*
 * Shows the payment QR code for the order whose id arrives in the "moid" extra. start builds the
 * launching intent, and initData2 wires the back button and calls loadQrCode. loadQrCode shows
 * loading and passes every value from the view model's qRCodePay LiveData to handleQrResult. For a
 * MiniProgramQRCodeBean, handleQrResult posts a RecipePayResultEvent tagged "Pay_code" and has
 * Glide load the bean's url into ivQrCode, hiding loading whether the load succeeds or fails. Any
 * other result only hides loading.
 */
package com.bridavo.doctor.ui.fastrecipe

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.recipe.RecipePayResultEvent
import com.bridavo.doctor.bean.recipe.MiniProgramQRCodeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityQrCodeShowBinding
import app.util.EventBusHelper
import app.viewmodel2.RecipePayViewModel

/**
 * Description：扫码支付
 */
class QrCodeShowActivity : BaseVBActivity<ActivityQrCodeShowBinding>() {
    companion object {
        /**
         * A null activity makes this a no-op, so nothing is started.
         */
        fun start(activity: Activity?, moid: String?) {
            if (null != activity) {
                val intent = Intent(activity, QrCodeShowActivity::class.java)
                // a null id is left out of the extras
                if (moid != null) {
                    intent.putExtra("moid", moid)
                }
                activity.startActivity(intent)
            }
        }
    }

    private val viewModel by viewModels<RecipePayViewModel>()
    /**
     * Read lazily on first use, and null when start was given a null id.
     */
    private val moid by lazy { intent.getStringExtra("moid") }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        loadQrCode()
    }

    /**
     * 加载订单的二维码
     */
    private fun loadQrCode() {
        showLoading()
        // Observing with this activity ties delivery to its lifecycle.
        viewModel.qRCodePay(moid).observe(this) {
            handleQrResult(it)
        }
    }

    /**
     * 处理订单二维码的结果
     */
    private fun handleQrResult(result: Any?) {
        if (result is MiniProgramQRCodeBean) {
            // The event is posted as soon as the bean arrives, before the image loads, so
            // listeners get it even if the image then fails.
            EventBusHelper.instance.post(RecipePayResultEvent(moid,"Pay_code"))
            Glide.with(binding.ivQrCode)
                .load(result.url).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        binding.ivQrCode.setImageResource(R.drawable.ic_qr_code)
                        // Returning true stops Glide from passing the failure on to the target, so
                        // the ic_qr_code fallback set above is what stays shown.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        binding.ivQrCode.setImageDrawable(resource)
                        // Returning true stops Glide from setting the resource on the target
                        // itself, which is why the drawable is set by hand just above.
                        return true
                    }

                }).into(binding.ivQrCode)
        } else {
            // Any other result, null included, ends the loading state and shows no image.
            hideLoading()
        }
    }
}
