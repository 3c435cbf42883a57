/*
 * Shows a tip bubble anchored to another view and fills its one text field from the constructor's
 * string. XPopup inflates getImplLayoutId() before onCreate, which is when the lazy binding is
 * first read.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.AttachPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupViewAuditServiceFeeTipBinding

class AuditServiceFeeTipPopupView(context: Context, private val text: String?) :
    AttachPopupView(context) {
    private val viewBinding: PopupViewAuditServiceFeeTipBinding by lazy {
        PopupViewAuditServiceFeeTipBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        // A null text leaves the field empty.
        viewBinding.tvTipContent.text = text
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 0.6 times ScreenUtils.getScreenWidth(), truncated toward zero: for example, 1080 gives
        // 648.
        return (ScreenUtils.getScreenWidth() * 0.6).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_audit_service_fee_tip
    }
}
