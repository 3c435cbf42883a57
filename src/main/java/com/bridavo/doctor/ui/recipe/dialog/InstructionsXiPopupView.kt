/*
 * A centered dialog renders an instructions string as HTML and closes from its close icon.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import android.text.Html
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupViewDispensatoryXiBinding

class InstructionsXiPopupView(context: Context, private val instructions: String) :
    CenterPopupView(context) {

    private val viewBinding: PopupViewDispensatoryXiBinding by lazy {
        PopupViewDispensatoryXiBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            // Tags such as <b> or <br> become styling and line breaks, while raw newlines in the
            // string are treated as whitespace.
            tvInstruction.text = Html.fromHtml(instructions)
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Height is capped at 0.8 times ScreenUtils.getAppScreenHeight(), truncated toward zero.
        return (ScreenUtils.getAppScreenHeight() * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_dispensatory_xi
    }
}
