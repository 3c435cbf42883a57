/*
 * A builder collects the text and confirm action; show builds an XPopup confirm dialog on the top
 * activity with a fixed 提示 title, an empty cancel label, 确定 as confirm and the
 * popup_custom_general layout. Outside touches and the back key do not close it.
 */
package com.bridavo.doctor.widget

import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.R
import com.lxj.xpopup.XPopup

/**
 * A notice with one button, shown over the top activity: HintDialog.create().setContent(..)
 * .setOnConfirmListener { }.show().
 */
class HintDialog private constructor() {
    private var content: CharSequence? = null
    private var onConfirm: (() -> Unit)? = null

    fun setContent(content: CharSequence?): HintDialog {
        this.content = content
        return this
    }

    fun setOnConfirmListener(listener: () -> Unit): HintDialog {
        onConfirm = listener
        return this
    }

    fun show() {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm("提示", content, "", "确定", { onConfirm?.invoke() }, null, true, R.layout.popup_custom_general)
            .show()
    }

    companion object {
        @JvmStatic
        fun create(): HintDialog = HintDialog()
    }
}
