/*
 * Shows a centered popup with four type buttons. A click maps the button to a fixed type key,
 * passes that key to onSelect, then dismisses the popup.
 */
package com.bridavo.doctor.ui.huizhen.dialog

import android.content.Context
import android.view.View

import app.http.ViewClickUtils

import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupSuggestTypeBinding

class SuggestTypePopup(
    context: Context,
    private val onSelect: (String) -> Unit
) : CenterPopupView(context) {

    /**
     * Lazy so the binding is made only once the library has inflated popupImplView.
     */
    private val viewBinding: PopupSuggestTypeBinding by lazy {
        PopupSuggestTypeBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_suggest_type
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            ViewClickUtils.setViewsClickListener(arrayOf<View>(btnCl, btnKl, btnXi, btnYp)) {
                onSelect(
                    when (it) {
                        btnXi -> "patent"
                        btnKl -> "grain"
                        btnYp -> "herbal"
                        btnCl -> "material"
                        else -> ""
                    }
                )
                // Runs after onSelect on every click, whatever key was sent.
                dismiss()
            }
        }
    }

}
