/*
 * Lists fee types in a bottom popup, with feeTypeFullName as each row's text and a cancel control
 * below. onCreate connects cancel, the adapter, the click handler and the data. getMaxHeight
 * limits the sheet to 60 percent of the screen height.
 */
package com.bridavo.doctor.ui.emr.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.databinding.PopupViewBottomRecyclerWithCancelBinding

/**
 * Fee-type sheet with a cancel button. Picking an item calls onClick, then dismiss().
 */
class FeeTypeChangePopup(
    context: Context,
    private val typeBeans: List<FeeTypeBean>,
    val onClick: ((FeeTypeBean) -> Unit)?
) : BottomPopupView(context) {
    /**
     * Lazily bound to popupImplView, and first used in onCreate once super.onCreate() has run.
     */
    private val binding by lazy { PopupViewBottomRecyclerWithCancelBinding.bind(popupImplView) }

    inner class FeeTypeItemAdapter :
        BaseQuickAdapter<FeeTypeBean, BaseViewHolder>(R.layout.popup_view_bottom_recycler_center_item) {
        override fun convert(helper: BaseViewHolder, item: FeeTypeBean) {
            helper.setText(
                R.id.tv_item,
                item.feeTypeFullName
            )
        }
    }

    /**
     * One instance serves both the RecyclerView and the position lookup in onItemSelected.
     */
    private val itemAdapter by lazy { FeeTypeItemAdapter() }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // An out-of-range position makes getItem return null, so neither onClick nor dismiss()
        // runs.
        val item = itemAdapter.getItem(position) ?: return
        // The callback runs while the sheet is still showing; dismiss() follows it.
        onClick?.invoke(item)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Cancel calls dismiss() without invoking onClick.
        binding.tvCancel.setOnClickListener { onCloseClick(it) }
        binding.rvContent.adapter = itemAdapter
        itemAdapter.setOnItemClickListener(this::onItemSelected)
        // Data is set after the click listener, so rows shown from here on already respond to
        // taps.
        itemAdapter.setNewData(typeBeans)
    }

    override fun getMaxHeight(): Int {
        // For ScreenUtils.getScreenHeight() of 2000 the cap is 1200.
        return (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_bottom_recycler_with_cancel
    }
}
