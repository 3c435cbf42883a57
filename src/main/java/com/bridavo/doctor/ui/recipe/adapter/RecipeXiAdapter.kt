/*
 * Binds each product of a prescription's detail to one row: the name with its specification, the
 * quantity with its unit, and a usage line.
 */
package com.bridavo.doctor.ui.recipe.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp

/**
 * The drugs of a western/patent prescription in its detail: name, quantity and usage.
 */
class RecipeXiAdapter :
    BaseQuickAdapter<PrescriptionInfoResp.Product, BaseViewHolder>(R.layout.adapter_write_drugs_xi) {

    override fun convert(helper: BaseViewHolder, item: PrescriptionInfoResp.Product?) {
        helper.setText(R.id.tv_name, "${item?.productName ?: ""} ${item?.standardDesc ?: ""}")
        helper.setText(R.id.tv_num, "x${item?.quantity ?: ""}${item?.unit ?: ""}")
        // A missing dosage or unit gives empty text, but a missing route or frequency shows 无. For
        // example, dosage 2, unit 片 and no route show "用法用量：一次2片，无，…".
        helper.setText(
            R.id.tv_usage,
            "用法用量：一次${item?.dosage ?: ""}${item?.dosageUnit ?: ""}，${item?.drugUsage ?: "无"}，${item?.medicineFreq ?: "无"}"
        )
    }
}
