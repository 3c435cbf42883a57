/*
 * Supplies the layout for a centred loading popup and binds it lazily to popupImplView the first
 * time setTitle runs. Any failure while binding or setting the text is dropped silently.
 */
package com.bridavo.doctor.common

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.LayoutXpopupCenterImplLoadingBinding

class LoadingPopupView(context: Context) : CenterPopupView(context) {
    private val viewBinding: LayoutXpopupCenterImplLoadingBinding by lazy { LayoutXpopupCenterImplLoadingBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_xpopup_center_impl_loading
    }

    fun setTitle(title: String) {
        runCatching {
            viewBinding.tvTitle.text = title
        }
    }
}
