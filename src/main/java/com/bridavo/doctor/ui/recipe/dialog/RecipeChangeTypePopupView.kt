/*
 * Shows a bottom popup that lists each PresTypeBean by name and reports the tapped one to the
 * caller. The layout comes from getImplLayoutId, the binding and adapter are created lazily once
 * onCreate runs, and the list is filled from typeList at the end of onCreate.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.databinding.PopupRecipeChangeTypeBottomBinding
import decoration.SpaceItemDecoration2

class RecipeChangeTypePopupView(
    content: Context,
    private val typeList: List<PresTypeBean>,
    private val onTypeSelected: ((PresTypeBean) -> Unit)?,
) : BottomPopupView(content) {

    private val viewBinding by lazy {
        // Binds to popupImplView, so it is only valid once the popup's layout has been inflated,
        // which is why it is first read in onCreate.
        PopupRecipeChangeTypeBottomBinding.bind(popupImplView)
    }
    private val adapterType by lazy {
        RecipeTypeAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recipe_change_type_bottom
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.ivClose.setOnClickListener { dismiss() }
        viewBinding.rvRecipeType.apply {
            // Draws a 0.5-unit divider between rows using the color_f1f1f1 resource.
            addItemDecoration(SpaceItemDecoration2(0.5f, ColorUtils.getColor(R.color.color_f1f1f1)))
            adapter = adapterType
        }
        // A null item is ignored. Otherwise the callback runs before dismiss(), and dismiss() runs even when
        // onTypeSelected is null.
        adapterType.setOnItemClickListener { _, _, position ->
            val item = adapterType.getItem(position)
            if (item != null) {
                onTypeSelected?.invoke(item)
                dismiss()
            }
        }
        // The rows are shown only here, after the click listener is already attached.
        adapterType.setNewData(typeList)
    }

    inner class RecipeTypeAdapter : BaseQuickAdapter<PresTypeBean, BaseViewHolder>(R.layout.adapter_bottom_list) {
        override fun convert(holder: BaseViewHolder, bean: PresTypeBean?) {
            // A null bean sets a null text on tv_name and does not skip the row.
            holder.setText(R.id.tv_name, bean?.name)
        }
    }
}
