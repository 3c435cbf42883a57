package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.blankj.utilcode.util.g0_2
import com.blankj.utilcode.util.j_2
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupTopSetBinding
import i8.c_2
import i8.e_2

class TopSetPopupView(
    context: Context,
    private val isTop: Boolean,
    val onClick: (() -> Unit)?
) : AttachPopupView(context) {

    private val viewBinding by lazy {
        PopupTopSetBinding.bind(popupImplView)
    }

    override fun getPopupWidth(): Int {
        return g0_2.d()
    }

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
            // The label follows isTop. onClick takes no argument, so the caller must decide from
            // isTop whether to pin or unpin.
            tvToTop.text = if (isTop) "取消置顶" else "置顶该诊室"
            tvToTop.setOnClickListener {
                // When j_2.b returns false, neither onClick nor q() runs.
                if (!j_2.b(it)) return@setOnClickListener
                onClick?.invoke()
                q()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_top_set
    }
}
