/*
 * Bottom sheet that lists inquiry sheets and returns the one the user taps. Unlike the
 * change-default popup it has no confirm step: an item tap calls onConfirm with that item at once
 * and dismisses, while tapping the title dismisses without calling back. The list is handed to the
 * adapter once in onCreate, and the sheet height is capped below the full screen.
 */
package com.bridavo.doctor.ui.inquiry.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.databinding.PopupViewSelectSheetBinding
import com.bridavo.doctor.ui.inquiry.adapter.SelectInquirySheetListAdapter
import decoration.SpaceItemDecoration

class SelectSheetPopupView(context: Context, val dataList: List<InquirySheetListBean>?, val onConfirm: (bean: InquirySheetListBean?) -> Unit) :
    BottomPopupView(context) {

    private val binding by lazy { PopupViewSelectSheetBinding.bind(popupImplView) }
    private val adapterLazy by lazy { SelectInquirySheetListAdapter() }

    private fun onTitleClick() {
        dismiss()
    }

    /**
     * getItem gives null for a position outside the data; then neither onConfirm nor dismiss runs
     * and the sheet stays open.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapterLazy.getItem(position)?.run {
            onConfirm.invoke(this)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_select_sheet
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            tvTitle.setOnClickListener {
                onTitleClick()
            }
            rvSheetList.addItemDecoration(SpaceItemDecoration(1f, ColorUtils.getColor(R.color.colorGrayBg)))
            rvSheetList.adapter = adapterLazy
        }
        adapterLazy.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        adapterLazy.setNewData(dataList)
    }
    override fun getMaxHeight(): Int {
        // Same cap as the change-default popup: four fifths of ScreenUtils.getAppScreenHeight(), so 2000 gives 1600.
        return ScreenUtils.getAppScreenHeight() * 4 / 5
    }
}
