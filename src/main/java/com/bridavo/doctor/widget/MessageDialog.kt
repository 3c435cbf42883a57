/*
 * Collects a message and confirm action; show builds an XPopup confirm dialog on the top activity
 * with an empty title and cancel label, 确定 as confirm and the popup_custom_general layout. Unlike
 * HintDialog it sets no dismiss options.
 */
package com.bridavo.doctor.widget

import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.R
import com.lxj.xpopup.XPopup

/**
 * A message with one button, shown over the top activity: MessageDialog.getInstance()
 * .setMessage(..).setOnConfirm { }.show().
 */
class MessageDialog private constructor() {
    private var message: CharSequence? = null
    private var onConfirm: (() -> Unit)? = null

    fun setMessage(message: CharSequence?): MessageDialog {
        this.message = message
        return this
    }

    fun setOnConfirm(listener: () -> Unit): MessageDialog {
        onConfirm = listener
        return this
    }

    fun show() {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asConfirm("", message, "", "确定", { onConfirm?.invoke() }, null, true, R.layout.popup_custom_general)
            .show()
    }

    companion object {
        /**
         * Returns a new object each call, so no settings carry over between dialogs.
         */
        @JvmStatic
        fun getInstance(): MessageDialog = MessageDialog()
    }
}
