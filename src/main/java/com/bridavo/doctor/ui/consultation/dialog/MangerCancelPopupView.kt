/*
 * A full-width popup attached to an anchor view, with a single cancel action. It scales and fades
 * in from its center. A click on tvCancelManage is first checked by DebouncingUtils. An accepted
 * click calls onClick and then dismisses. The popup does not act on the choice itself; the caller
 * does that inside onClick.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupManageCancelBinding
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator

class MangerCancelPopupView(
    context: Context,
    val onClick: (() -> Unit)?
) : AttachPopupView(context) {

    private val viewBinding by lazy {
        PopupManageCancelBinding.bind(popupImplView)
    }

    /**
     * Returns the screen width, so the attached popup spans the screen horizontally whatever the
     * anchor's size.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * Scales and fades the content from its center over the popup's own animation duration.
     */
    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(
            popupContentView,
            getAnimationDuration(),
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            tvCancelManage.setOnClickListener {
                // When DebouncingUtils.isValid returns false the click does nothing: neither onClick nor dismiss() runs.
                if (!DebouncingUtils.isValid(it)) return@setOnClickListener
                // The callback runs before dismiss(), so it fires even though the popup then goes
                // through dismiss().
                onClick?.invoke()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_manage_cancel
    }
}
