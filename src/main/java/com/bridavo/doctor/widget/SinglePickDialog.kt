/*
 * Holds one PickerView and builds the Dialog around it lazily. show() builds it on first use and
 * reuses it afterwards, so data given to setData stays on the same picker. The listener is read
 * only when the confirm text is tapped, so it can be set before or after show(). release()
 * dismisses the dialog and forgets it.
 */
package com.bridavo.doctor.widget

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A bottom dialog that picks one of the given texts: a scroll picker with 取消 and 确定; 确定 hands
 * the text shown to the listener and closes.
 */
class SinglePickDialog(private val activity: Activity) {

    private var listener: ((String) -> Unit)? = null
    private val picker = PickerView(activity)
    private var dialog: Dialog? = null

    fun setOnSelectedConfirmListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setData(data: List<String>) {
        picker.setData(data)
    }

    fun show() {
        val dialog = dialog ?: build().also { dialog = it }
        // Showing a dialog for a finishing activity can fail because its window token is gone, so
        // show is skipped then.
        if (!activity.isFinishing) dialog.show()
    }

    /** Closes the dialog for good (the screen is going away). */
    fun release() {
        dialog?.dismiss()
        dialog = null
    }

    private fun build(): Dialog {
        val dialog = Dialog(activity)
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val bar = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        val cancel = TextView(activity).apply { text = "取消"; setPadding(40, 30, 40, 30) }
        val confirm = TextView(activity).apply { text = "确定"; setPadding(40, 30, 40, 30); gravity = Gravity.END }
        bar.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(bar)
        // The picker's height is a fixed 500 px rather than dp, so it takes up a different share
        // of the screen on screens of different density.
        root.addView(picker, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500))
        cancel.setOnClickListener { dialog.dismiss() }
        confirm.setOnClickListener {
            // selectedItem can be null, for example before any data is set. The dialog then still
            // closes but the listener is not called.
            picker.selectedItem?.let { listener?.invoke(it) }
            dialog.dismiss()
        }
        dialog.setContentView(root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }
}
