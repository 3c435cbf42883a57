/*
 * Fetches a mini-program QR code for a recipe order and shows it in a centered popup. onCreate
 * wires the close icon and calls loadRecipe, which asks the view model for the code and passes a
 * non-blank URL to setImage. setImage loads the URL with Glide and retries failed loads a limited
 * number of times.
 */
package com.bridavo.doctor.ui.subscribeinquiry.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel2.RecipePayViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.MiniProgramQRCodeBean
import com.bridavo.doctor.databinding.PopupSubscribeInquiryRecipeQrBinding

/**
 * 获取处方小程序码弹窗
 */
class SubscribeInquiryRecipeQrPopup(
    context: Context,
    private val orderId: String?,
) : CenterPopupView(context) {

    /**
     * Shared by every setImage call and never reset, so all loads in this popup draw on one retry
     * budget.
     */
    private var retryCount = 0

    private val viewBinding by lazy { PopupSubscribeInquiryRecipeQrBinding.bind(popupImplView) }

    /**
     * Uses the activity's store when the context is a ComponentActivity, and otherwise the popup
     * itself, which must then be a ViewModelStoreOwner.
     */
    private val viewModel: RecipePayViewModel by lazy {
        ViewModelProvider(
            ((context as? ComponentActivity) ?: this) as ViewModelStoreOwner,
        )[RecipePayViewModel::class.java]
    }

    override fun getImplLayoutId(): Int = R.layout.popup_subscribe_inquiry_recipe_qr

    override fun onCreate() {
        super.onCreate()
        viewBinding.ivClose.setOnClickListener { dismiss() }
        loadRecipe()
    }

    fun loadRecipe() {
        if (orderId.isNullOrBlank()) {
            ToastUtils.showShort("订单ID无效")
            return
        }

        viewModel.qRCodePay(orderId).observe(context as? LifecycleOwner ?: this) {
            if (it is MiniProgramQRCodeBean) {
                val wxCodeUrl = it.url
                wxCodeUrl?.takeIf { url -> url.isNotBlank() }?.let { url -> setImage(url) }
            }
        }
    }

    private fun setImage(wxCodeUrl: String) {
        Glide.with(viewBinding.ivQrCode).load(wxCodeUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                // Failures seen with a count of 0, 1 and 2 each schedule another load, and the
                // fourth failure sees 3 and returns false, so Glide handles it normally.
                if (retryCount > 2) {
                    return false
                }

                ++retryCount
                // Posted so the new request starts after this callback returns, not inside it.
                viewBinding.ivQrCode.post { setImage(wxCodeUrl) }
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                viewBinding.ivQrCode.setImageDrawable(resource)
                // Returning true tells Glide the line above has already set the drawable.
                return true
            }
        }).into(viewBinding.ivQrCode)
    }
}
