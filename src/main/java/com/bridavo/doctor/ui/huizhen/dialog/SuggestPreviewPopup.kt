/*
 * Shows a centered popup that previews suggested drugs and lets the user confirm or go back. The
 * useZyDrugs flag picks the layout and adapter: a two-column grid of DrugZYBean rows, or a
 * single-column list of DrugXiDetailBean rows. filterIsInstance drops any item in productDrugList
 * that is not of the chosen type. Both buttons dismiss the popup, and only the confirm button runs
 * onConfirm first.
 */
package com.bridavo.doctor.ui.huizhen.dialog

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.databinding.PopupSuggestPreviewBinding
import com.bridavo.doctor.widget.CustomGridLayoutManager

import app.http.ViewClickUtils

class SuggestPreviewPopup(
    context: Context,
    val productDrugList: List<Any>,
    private val useZyDrugs: Boolean = false,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    /**
     * Lazy because popupImplView exists only after the library inflates getImplLayoutId, so the
     * binding is first used in onCreate.
     */
    private val viewBinding: PopupSuggestPreviewBinding by lazy {
        PopupSuggestPreviewBinding.bind(popupImplView)
    }
    private val adapterSuggestPreview by lazy {
        SuggestPreviewXIAdapter()
    }
    private val adapterZYSuggestPreview by lazy {
        SuggestPreviewZYAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_suggest_preview
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            ViewClickUtils.setViewsClickListener(arrayOf<View>(btnBack, btnConfirm)) {
                // Confirm calls the callback and then dismisses, while Back only dismisses.
                if (it == btnConfirm) {
                    onConfirm()
                }
                dismiss()
            }
            rvDrugs.apply {
                if (useZyDrugs) {
                    layoutManager = CustomGridLayoutManager(context, 2)
                    adapter = adapterZYSuggestPreview
                    // For example, with useZyDrugs true, the list [DrugZYBean, DrugXiDetailBean]
                    // shows a single row.
                    adapterZYSuggestPreview.setNewData(productDrugList.filterIsInstance<DrugZYBean>())
                } else {
                    layoutManager = CustomLinearLayoutManager(context)
                    adapter = adapterSuggestPreview
                    adapterSuggestPreview.setNewData(productDrugList.filterIsInstance<DrugXiDetailBean>())
                }
            }
        }
    }

    inner class SuggestPreviewXIAdapter :
        BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder>(R.layout.adapter_suggest_preview_xi_item) {
        override fun convert(holder: BaseViewHolder, item: DrugXiDetailBean?) {
            holder.setText(R.id.tv_product_name, item?.productName)
            // String templates print null literally, so a null item or quantity shows as "x null".
            holder.setText(R.id.tv_product_count, "x ${item?.quantity}")
        }
    }

    inner class SuggestPreviewZYAdapter :
        BaseQuickAdapter<DrugZYBean, BaseViewHolder>(R.layout.adapter_suggest_preview_zy_item) {
        override fun convert(holder: BaseViewHolder, item: DrugZYBean?) {
            // Puts a space after the name and joins quantity and unit directly, so commonName "A",
            // quantity 10 and unit "g" give "A 10g".
            holder.setText(R.id.tv_product_name, "${item?.commonName} ${item?.quantity}${item?.unit}")
        }
    }
}
