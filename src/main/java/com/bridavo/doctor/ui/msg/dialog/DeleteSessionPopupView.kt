package com.bridavo.doctor.ui.msg.dialog

import android.content.Context
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupDeleteSessionBinding
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator

/**
 * onClick is optional; the tap handler still calls dismiss() when it is null.
 */
class DeleteSessionPopupView(context: Context, val onClick: (() -> Unit)?) : AttachPopupView(context) {

    private val viewBinding by lazy { PopupDeleteSessionBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            tvDelete.setOnClickListener {
                // Taps rejected by DebouncingUtils.isValid are ignored, so neither onClick nor dismiss() runs for them.
                if (!DebouncingUtils.isValid(it)) return@setOnClickListener
                onClick?.invoke()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_delete_session
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupAnimator(): PopupAnimator = ScaleAlphaAnimator(
        popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter
    )
}
