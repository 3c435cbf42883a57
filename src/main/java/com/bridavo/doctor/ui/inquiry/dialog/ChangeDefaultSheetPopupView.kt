/*
 * Shows a bottom sheet of inquiry sheets so one can be picked as the default for a type. The
 * caller builds it with the list and a callback, can call updateDefaultType to set the type, title
 * and preselected item, and the confirm tap passes the stored type and the adapter's current
 * selection to the callback before dismissing. Item taps only move the selection inside the
 * adapter, so nothing reaches the caller until confirm. Tapping the title dismisses without
 * calling back.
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
import com.bridavo.doctor.databinding.PopupViewChangeDefaultSheetBinding
import com.bridavo.doctor.ui.inquiry.adapter.ChangeDefaultInquirySheetListAdapter
import decoration.SpaceItemDecoration

class ChangeDefaultSheetPopupView(context: Context, val dataList: List<InquirySheetListBean>?, val onConfirm: (type: String?, bean: InquirySheetListBean?) -> Unit) :
    BottomPopupView(context) {

    private val binding by lazy { PopupViewChangeDefaultSheetBinding.bind(popupImplView) }
    private val adapterLazy by lazy { ChangeDefaultInquirySheetListAdapter() }

    /**
     * Set only by updateDefaultType; it stays null if that was never called and is then passed to
     * onConfirm as null.
     */
    private var selectedType: String? = null

    private fun onTitleClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        onConfirm.invoke(selectedType, adapterLazy.getSelected())
        dismiss()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapterLazy.getItem(position)?.run {
            adapterLazy.setSelected(this)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_change_default_sheet
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            tvTitle.setOnClickListener {
                onTitleClick()
            }
            // With a null list the size comes from a safe call, so the count text shows null
            // instead of a number.
            tvSheetCount.text = "我的问诊单 ${dataList?.size}"
            rvSheetList.addItemDecoration(SpaceItemDecoration(1f, ColorUtils.getColor(R.color.colorGrayBg)))
            rvSheetList.adapter = adapterLazy
            tvConfirm.setOnClickListener {
                onConfirmClick()
            }
        }
        adapterLazy.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        adapterLazy.setNewData(dataList)
    }

    /**
     * Stores the type reported on confirm and picks the title: child, female and male each have
     * their own text, and any other type gets the generic one. It then preselects bean in the
     * adapter.
     */
    fun updateDefaultType(type: String, bean: InquirySheetListBean?) {
        selectedType = type
        binding.tvTitle.text = when (type) {
            "child" -> {
                "儿童默认问诊单"
            }

            "female" -> {
                "成年女性默认问诊单"
            }

            "male" -> {
                "成年男性默认问诊单"
            }

            else -> {
                "默认问诊单"
            }
        }
        adapterLazy.setSelected(bean)
    }
    override fun getMaxHeight(): Int {
        // Caps the sheet height at four fifths of ScreenUtils.getAppScreenHeight(). For example, 2000 gives 1600.
        return ScreenUtils.getAppScreenHeight() * 4 / 5
    }
}
