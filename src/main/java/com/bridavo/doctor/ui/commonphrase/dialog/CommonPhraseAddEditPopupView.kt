/*
 * Shows a centred popup for adding or editing a common phrase under the category named by title,
 * and passes the trimmed input to onConfirm only when it is not blank. Add or edit mode is chosen
 * once in onCreate, based on content.
 */
package com.bridavo.doctor.ui.commonphrase.dialog

import android.content.Context
import app.http.setInputText
import app.http.setOnClick
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupViewCommonPhraseAddEditBinding

/**
 * 常用语编辑或添加弹框
 */
class CommonPhraseAddEditPopupView(context: Context, val title: String?, val content: String?, private val onConfirm: (String) -> Unit) : CenterPopupView(context) {
    private val viewBinding by lazy {
        PopupViewCommonPhraseAddEditBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        with(viewBinding) {
            // A null or blank content means add mode. Otherwise the existing text is filled in and
            // the cursor is moved to its end.
            if (content.isNullOrBlank()) {
                tvTitle.text = "添加【$title】常用语"
                tvConfirm.text = "确认添加"
            } else {
                tvTitle.text = "编辑【$title】常用语"
                tvConfirm.text = "确认修改"
                etInput.setInputText(content)
                etInput.setSelection(etInput.text.length)
            }
            setOnClick(ivClose, tvCancel, tvConfirm) {
                if (it == ivClose || it == tvCancel) {
                    dismiss()
                } else if (it == tvConfirm) {
                    // Trimming first means input made only of spaces gets a toast and the popup
                    // stays open. For example, "  hi " is passed on as "hi".
                    val inputStr = etInput.text.trim()
                    if (inputStr.isBlank()) {
                        ToastUtils.showShort("请填写常用语")
                    } else {
                        onConfirm.invoke(inputStr.toString())
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_common_phrase_add_edit
    }
}
