/*
 * Bottom sheet showing one example image chosen by the type given at construction: 1, 2 and 3 pick
 * the send-sheet, disease-description and sheet-topic drawables, and the close icon dismisses it.
 */
package com.bridavo.doctor.ui.inquiry.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupViewCheckExampleBinding

class CheckExamplePopupView(context: Context, val type: Int) : BottomPopupView(context) {
    private val binding by lazy { PopupViewCheckExampleBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_check_example
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            ivClose.setOnClickListener {
                onCloseClick()
            }
            // Any other type passes 0, so none of the three examples is shown.
            ivExample.setImageResource(
                when(type){
                    1 -> R.drawable.ic_send_sheet_example
                    2 -> R.drawable.ic_disease_description_example
                    3 -> R.drawable.ic_sheet_topic_example
                    else -> 0
                }
            )
        }
    }
    private fun onCloseClick() {
        dismiss()
    }
}
