/*
 * Offers the payment-status filters as a bottom popup. onCreate builds a one-text-row adapter over
 * CaSignConst.statusItems, and a tapped row's item goes to onSelect before the popup closes.
 */
package com.bridavo.doctor.ui.ca.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.consts.CaSignConst
import com.bridavo.doctor.databinding.PopupViewRecyclerViewBinding

/**
 * 支付状态筛选: one row per CaSignConst.statusItems entry; a tap hands the item on and closes.
 */
class StatusFilterPopupView(
    context: Context,
    private val onSelect: (CaSignConst.StatusItem) -> Unit
) : BottomPopupView(context) {

    /**
     * Bound lazily, on its first use in onCreate, to popupImplView, which is the view inflated
     * from the layout that getImplLayoutId names.
     */
    private val viewBinding by lazy { PopupViewRecyclerViewBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_view_recycler_view

    override fun onCreate() {
        super.onCreate()
        val statusAdapter = object : BaseQuickAdapter<CaSignConst.StatusItem, BaseViewHolder>(R.layout.adapter_bottom_list) {
            override fun convert(holder: BaseViewHolder, item: CaSignConst.StatusItem?) {
                holder.setText(R.id.tv_name, item?.label)
            }
        }
        viewBinding.rvContent.adapter = statusAdapter
        statusAdapter.setNewData(CaSignConst.statusItems)
        statusAdapter.setOnItemClickListener { _, _, position ->
            statusAdapter.getItem(position)?.let {
                onSelect(it)
                dismiss()
            }
        }
    }
}
