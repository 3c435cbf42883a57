package com.bridavo.doctor.ui.recipe.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp

/**
 * The herbs of a Chinese prescription in its detail: name and weight (a secret prescription's
 * placeholder "..." has neither weight nor unit).
 */
class RecipeZhongAdapter :
    BaseQuickAdapter<PrescriptionInfoResp.Product, BaseViewHolder>(R.layout.adapter_write_drugs_zhong) {

    override fun convert(helper: BaseViewHolder, item: PrescriptionInfoResp.Product?) {
        helper.setText(R.id.tv_name, "${item?.productName ?: ""}${item?.dosage ?: ""}${item?.dosageUnit ?: ""}")
    }
}
