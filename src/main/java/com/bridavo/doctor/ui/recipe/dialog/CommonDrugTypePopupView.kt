/*
 * Shows a drop-down list of drug categories where one can be picked; tapping a row reports it
 * through onComplete and closes the popup. The current choice is kept as a typeName in
 * selectedName rather than as an object. onCreate sets it from selectedTypeName before handing
 * selectTypeBeans to the adapter, so the first bind already shows the check mark.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.databinding.PopupViewRecyclerViewBinding
import com.blankj.utilcode.util.ScreenUtils

class CommonDrugTypePopupView(
    context: Context,
    private val selectedTypeName: String?,
    private val selectTypeBeans: List<CommonDrugTypeBean>,
    private val onComplete: (data: CommonDrugTypeBean) -> Unit
) : PartShadowPopupView(context) {

    private val viewBinding: PopupViewRecyclerViewBinding by lazy {
        PopupViewRecyclerViewBinding.bind(popupImplView)
    }

    private val drugTypeAdapter by lazy {
        DrugTypeAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {

            rvContent.adapter = drugTypeAdapter

            drugTypeAdapter.setOnItemClickListener { adapter, view, position ->
                val data = drugTypeAdapter.getItem(position)
                if (data != null) {
                    // Updating the mark before dismissing matters only if this same popup instance
                    // is shown again.
                    drugTypeAdapter.selectedName = data.typeName
                    drugTypeAdapter.notifyDataSetChanged()
                    onComplete.invoke(data)
                    dismiss()
                }
            }
            drugTypeAdapter.selectedName = selectedTypeName
            drugTypeAdapter.setNewData(selectTypeBeans)
        }
    }


    inner class DrugTypeAdapter :
        BaseQuickAdapter<CommonDrugTypeBean, BaseViewHolder>(R.layout.popup_view_recycler_view_select_item) {

        /**
         * Rows compare their typeName with this by equality, so every row with the chosen name
         * shows the mark, and a null value marks rows whose typeName is null.
         */
        var selectedName: String? = ""

        override fun convert(holder: BaseViewHolder, item: CommonDrugTypeBean?) {
            item ?: return
            holder.setText(R.id.tv_item, item.typeName)
            holder.setVisible(R.id.iv_select_flag, item.typeName == selectedName)
        }
    }

    /**
     * Capped at 0.6 times ScreenUtils.getScreenHeight(), truncated: 2000 gives 1200.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_recycler_view
    }
}
