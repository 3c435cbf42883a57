/*
 * Every public entry point forwards to display, which looks up the top activity, shows nothing if
 * that activity is not alive, and builds a platform AlertDialog. The variants differ only in their
 * defaults: a non-null cancel text adds a negative button, a null one leaves the confirm button
 * alone. The confirm label falls back to 确定 when null or empty, and the title is set only when
 * non-empty.
 */
package com.bridavo.doctor.widget

import android.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils

/**
 * Confirm and message dialogs shown on the top activity. An empty title shows none; a dialog
 * with a cancel text has two buttons, one without it has only the confirm button.
 */
object DialogHelper {

    /**
     * Exposes the object to Java as a static field, so Java code can write
     * DialogHelper.instance.show(...).
     */
    @JvmField
    val instance: DialogHelper = this

    /**
     * Two buttons; used from Java, so the actions are Runnables. A null cancelable counts as true.
     */
    fun show(
        title: String?, content: String?, cancelText: String?, confirmText: String?,
        onConfirm: Runnable?, onCancel: Runnable?, cancelable: Boolean?
    ) {
        // cancelable != false maps null and true to true and only false to false; the wrapped
        // Runnables do nothing when null.
        display(title, content, cancelText, confirmText, { onConfirm?.run() }, { onCancel?.run() }, cancelable != false)
    }

    fun showConfirmDialog(
        title: String?, content: String?, cancelText: String? = "取消", confirmText: String? = "确定",
        onConfirm: (() -> Unit)? = null, onCancel: (() -> Unit)? = null, cancelable: Boolean = true
    ) {
        display(title, content, cancelText, confirmText, onConfirm, onCancel, cancelable)
    }

    fun showConfirmDialog(title: String?, content: String?, onConfirm: () -> Unit) {
        display(title, content, "取消", "确定", onConfirm, null, true)
    }

    fun showConfirm(title: String?, content: String?, confirmText: String? = "确定", onConfirm: () -> Unit) {
        display(title, content, "取消", confirmText, onConfirm, null, true)
    }

    fun confirm(title: String?, content: String?, onConfirm: () -> Unit) {
        display(title, content, "取消", "确定", onConfirm, null, true)
    }

    fun showTipDialog(title: String?, content: String?, confirmText: String? = "确定", onConfirm: () -> Unit) {
        display(title, content, "取消", confirmText, onConfirm, null, true)
    }

    fun showCancelDialog(title: String?, content: String?, confirmText: String? = "确定", onConfirm: () -> Unit) {
        display(title, content, "取消", confirmText, onConfirm, null, true)
    }

    /** One button. */
    fun showDialog(title: String?, content: String?, buttonText: String? = "确定", onClick: () -> Unit) {
        display(title, content, null, buttonText, onClick, null, true)
    }

    /** One button. */
    fun showMessageDialog(
        title: String?, content: String?, buttonText: String? = "确定", cancelable: Boolean = true,
        onClick: () -> Unit
    ) {
        display(title, content, null, buttonText, onClick, null, cancelable)
    }

    private fun display(
        title: String?, content: String?, cancelText: String?, confirmText: String?,
        onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?, cancelable: Boolean
    ) {
        val activity = ActivityUtils.getTopActivity()
        // When the check says the activity is not alive, nothing is shown and the caller gets no
        // signal that the dialog was skipped.
        if (!ActivityChecker.isActivityAlive(activity)) return
        val builder = AlertDialog.Builder(activity)
            .setMessage(content)
            .setCancelable(cancelable)
            .setPositiveButton(if (confirmText.isNullOrEmpty()) "确定" else confirmText) { _, _ -> onConfirm?.invoke() }
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        // An empty string still adds a negative button, with an empty label; only null leaves the
        // dialog with one button.
        if (cancelText != null) builder.setNegativeButton(cancelText) { _, _ -> onCancel?.invoke() }
        builder.show()
    }
}
