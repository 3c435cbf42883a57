package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import android.text.Html
import com.blankj.utilcode.util.g0_2
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupViewDispensatoryXiBinding

class InstructionsXiPopupView(context: Context, private val instructions: String) :
    CenterPopupView(context) {

    private val viewBinding: PopupViewDispensatoryXiBinding by lazy {
        PopupViewDispensatoryXiBinding.bind(popupImplView)
    }

    override fun E() {
        super.E()
        viewBinding.apply {
            // instructions is parsed as HTML, so its markup is rendered and entities are decoded.
            tvInstruction.text = Html.fromHtml(instructions)
            ivClose.setOnClickListener {
                q()
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Height is capped at 0.8 times g0_2.c(), truncated toward zero.
        return (g0_2.c() * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_dispensatory_xi
    }
}
