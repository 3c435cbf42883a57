package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.blankj.utilcode.util.g0_2
import com.blankj.utilcode.util.j_2
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupManageCancelBinding
import i8.c_2
import i8.e_2

class MangerCancelPopupView(
    context: Context,
    val onClick: (() -> Unit)?
) : AttachPopupView(context) {

    private val viewBinding by lazy {
        PopupManageCancelBinding.bind(popupImplView)
    }

    override fun getPopupWidth(): Int {
        return g0_2.d()
    }

    /**
     * Built from popupContentView with ScaleAlphaFromCenter, so the content scales and fades from
     * its centre.
     */
    override fun getPopupAnimator(): c_2 {
        return e_2(
            popupContentView,
            getAnimationDuration(),
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun E() {
        super.E()
        viewBinding.run {
            tvCancelManage.setOnClickListener {
                // When j_2.b returns false the click does nothing: neither onClick nor q() runs.
                if (!j_2.b(it)) return@setOnClickListener
                // The callback runs before q(), so it fires even though the popup then goes
                // through q().
                onClick?.invoke()
                q()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_manage_cancel
    }
}
