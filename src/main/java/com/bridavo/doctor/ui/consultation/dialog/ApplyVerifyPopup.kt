/*
 * A centered popup that asks for a typed reason and hands it to the caller. onCreate wires two
 * buttons: cancel only dismisses, while send trims the text and shows a toast for a blank reason,
 * leaving the popup open. Any other reason goes to onSend before the popup dismisses. onDismiss
 * hides the soft keyboard from the reason field on every close path.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupApplyVerifyBinding
import app.util.ToastHelper

class ApplyVerifyPopup(
    context: Context,
    private val onSend: ((String) -> Unit)?
) : CenterPopupView(context) {
    /**
     * Bound on first access, which happens in onCreate, so popupImplView is read only then.
     */
    private val viewBinding by lazy {
        PopupApplyVerifyBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvSend.setOnClickListener {
                // Trimming first makes text of only spaces count as blank; "  ok " is sent as
                // "ok".
                val reason = etApplyReason.text.trim().toString()
                if (reason.isBlank()) {
                    ToastHelper.showToast("请填写申请原因")
                    return@setOnClickListener
                }
                // onSend may be null; dismiss() still runs after a valid reason.
                onSend?.invoke(reason)
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        KeyboardUtils.hideSoftInput(viewBinding.etApplyReason)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_apply_verify
    }
}
