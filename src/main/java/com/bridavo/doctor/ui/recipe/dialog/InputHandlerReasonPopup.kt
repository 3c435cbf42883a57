/*
 * A centered dialog asks for a handling reason and hands the trimmed text to onConfirm, while
 * cancel closes it without any callback.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import app.http.ViewClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupInputHandlerReasonBinding

class InputHandlerReasonPopup(context: Context,
                              private val onConfirm: (String) -> Unit) : CenterPopupView(context) {

    private val viewBinding by lazy {
        PopupInputHandlerReasonBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_input_handler_reason
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            // 点击事件
            ViewClickUtils.setOnClickListeners(arrayOf(
                tvConfirm,
                tvCancel
            )) {
                when (it) {
                    tvConfirm -> {
                        // Leading and trailing whitespace is trimmed before the check and the
                        // callback, so "  late " is passed on as "late".
                        val reason = etReason.text.trim().toString()
                        // An empty or all-blank entry shows a toast and returns from the click
                        // lambda only, which keeps the dialog open for another try.
                        if (reason.isBlank()) {
                            ToastUtils.showShort("请输入处理原因")
                            return@setOnClickListeners
                        }
                        onConfirm.invoke(reason)
                        dismiss()
                    }
                    tvCancel -> {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 0.8 times ScreenUtils.getScreenWidth(), truncated: for example, 1080 gives 864.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }
}
