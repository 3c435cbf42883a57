/*
 * Shows a centered XPopup dialog that fills two text views from a SuggestListBean and routes
 * clicks: the close icon dismisses the popup, while the copy button only calls the supplied onCopy
 * callback and leaves dismissal to the caller.
 */
package com.bridavo.doctor.ui.ysbhz.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.databinding.PopupViewExpertsSuggestBinding
import app.http.click

class ExpertsSuggestPopupView(
    content: Context,
    private val bean: SuggestListBean,
    private val onCopy: () -> Unit
) : CenterPopupView(content) {
    /**
     * Bound lazily because popupImplView exists only after XPopup inflates the layout; the first
     * use is in onCreate.
     */
    private val bindingLazy = lazy { PopupViewExpertsSuggestBinding.bind(popupImplView) }
    private val viewBinding by bindingLazy

    override fun getImplLayoutId(): Int =
        R.layout.popup_view_experts_suggest

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            tvDosage.text = bean.typeDesc
            tvSuggestion.text = bean.suggestDetail()
            click(btnCopy, ivClose) { v ->
                when (v) {
                    ivClose -> {
                        dismiss()
                    }
                    btnCopy -> {
                        onCopy()
                    }
                }
            }
        }
    }
}
