/*
 * Binds one common prescription per row: its name, dosage form, indications, a drug line and a pin
 * marker. isInvoke is fixed at construction and decides which actions show. When picking, only the
 * invoke button shows. When browsing, pin/unpin and delete show instead. All three taps reach the
 * host through the adapter's child-click listener.
 */
package com.bridavo.doctor.ui.recipe.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean

/**
 * The doctor's common prescriptions: name, dosage form, indications and drugs; pinning and
 * deleting when browsing, invoking when picking one for the prescription being written.
 */
class MyCommonRecipeListAdapter(private val isInvoke: Boolean) :
    BaseQuickAdapter<CommonRecipeDetailBean, BaseViewHolder>(R.layout.adapter_my_common_recipe_list) {

    override fun convert(holder: BaseViewHolder, item: CommonRecipeDetailBean?) {
        item ?: return
        holder.setText(R.id.tv_name, item.programName)
        holder.setText(R.id.tv_dosageForm_name, item.dosageName)
        // setGone shows the view when the flag is true and removes it from layout otherwise, so
        // the pin marker appears only for isTop 1.
        holder.setGone(R.id.tv_is_top, item.isTop == 1)
        holder.setText(R.id.tv_applicable_disease, "适应症状：${item.applicableDisease ?: ""}")
        // Each drug becomes "name quantityunit", and the drugs are joined by full-width commas.
        // For example, drugs A (6, g) and B (10, g) give "处方用药：A 6g，B 10g". Null drugs leave only
        // the label.
        holder.setText(R.id.tv_drug_info, "处方用药：" + (item.drugs?.joinToString("，") { "${it.commonName} ${it.quantity}${it.unit}" } ?: ""))
        holder.setText(R.id.tv_recipe_set_top, if (item.isTop == 1) "取消置顶" else "设为置顶")
        holder.setGone(R.id.tv_recipe_invoke, isInvoke)
        holder.setGone(R.id.tv_recipe_set_top, !isInvoke)
        holder.setGone(R.id.tv_recipe_delete, !isInvoke)
        holder.addOnClickListener(R.id.tv_recipe_invoke, R.id.tv_recipe_set_top, R.id.tv_recipe_delete)
    }
}
