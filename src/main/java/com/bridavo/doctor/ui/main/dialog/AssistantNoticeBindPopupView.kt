/*
 * A centred XPopup whose body text is replaced by msg only when msg is non-empty, so a null or
 * empty msg keeps the layout's own notice text. The second constructor lets callers pass just the
 * handler.
 */
package com.bridavo.doctor.ui.main.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupViewAssistantNoticeBindBinding

/**
 * 医助绑定提醒: the notice (or the server's message), a close button and "去处理", which calls
 * onHandle and closes the popup.
 */
class AssistantNoticeBindPopupView(
    context: Context,
    private val msg: String? = null,
    private val onHandle: () -> Unit
) : CenterPopupView(context) {

    constructor(context: Context, onHandle: () -> Unit) : this(context, null, onHandle)

    /**
     * Lazy because popupImplView exists only after the popup has inflated the layout from
     * getImplLayoutId.
     */
    private val viewBinding by lazy { PopupViewAssistantNoticeBindBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_view_assistant_notice_bind

    override fun onCreate() {
        super.onCreate()
        if (!msg.isNullOrEmpty()) {
            popupImplView.findViewById<TextView>(R.id.tv_content).text = msg
        }
        viewBinding.ivClose.setOnClickListener { dismiss() }
        viewBinding.tvHandlerAssistant.setOnClickListener {
            // The handler runs before dismiss, while the popup is still showing.
            onHandle.invoke()
            dismiss()
        }
    }
}
