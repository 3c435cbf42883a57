package com.bridavo.doctor.ui.msg.dialog

import android.content.Context
import com.blankj.utilcode.util.g0_2
import com.blankj.utilcode.util.j_2
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupDeleteSessionBinding
import i8.c_2
import i8.e_2

/**
 * onClick is optional; the tap handler still calls q() when it is null.
 */
class DeleteSessionPopupView(context: Context, val onClick: (() -> Unit)?) : AttachPopupView(context) {

    private val viewBinding by lazy { PopupDeleteSessionBinding.bind(popupImplView) }

    override fun E() {
        super.E()
        viewBinding.run {
            tvDelete.setOnClickListener {
                // Taps rejected by j_2.b are ignored, so neither onClick nor q() runs for them.
                if (!j_2.b(it)) return@setOnClickListener
                onClick?.invoke()
                q()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_delete_session
    }

    override fun getPopupWidth(): Int {
        return g0_2.d()
    }

    override fun getPopupAnimator(): c_2 = e_2(
        popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter
    )
}
