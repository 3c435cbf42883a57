/*
 * A centered dialog that shows one remark text with a close button, its height capped at 60% of
 * the screen.
 */
package com.bridavo.doctor.ui.recipe.treatment.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupServiceRemarkBinding
import com.blankj.utilcode.util.ScreenUtils

class ServiceRemarkPopup(content: Context, val remark: String?) : CenterPopupView(content) {

    private val binding: PopupServiceRemarkBinding by lazy {
        PopupServiceRemarkBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_service_remark
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // A null remark leaves the text view empty.
            tvRemark.text = remark
            btnClose.setOnClickListener { dismiss() }
        }
    }

    override fun getMaxHeight(): Int {
        // A 2000 px tall screen gives 1200.
        return (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    }


}
