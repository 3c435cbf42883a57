/*
 * A full-width popup attached to an anchor view with one toggle action for putting a room on top.
 * The label comes from isTop, which is fixed at construction. An accepted click runs onClick and
 * then dismisses. The popup never changes isTop, so the caller must build a new popup to show the
 * other label.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupTopSetBinding
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator

class TopSetPopupView(
    context: Context,
    private val isTop: Boolean,
    val onClick: (() -> Unit)?
) : AttachPopupView(context) {

    private val viewBinding by lazy {
        PopupTopSetBinding.bind(popupImplView)
    }

    /**
     * Matches the screen width, so the popup spans the screen whatever the anchor's width.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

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
            // Only the text depends on isTop. The same onClick runs in both states, so the caller
            // must decide which action the current state means.
            tvToTop.text = if (isTop) "取消置顶" else "置顶该诊室"
            tvToTop.setOnClickListener {
                // When DebouncingUtils.isValid returns false, neither onClick nor dismiss() runs.
                if (!DebouncingUtils.isValid(it)) return@setOnClickListener
                onClick?.invoke()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_top_set
    }
}
