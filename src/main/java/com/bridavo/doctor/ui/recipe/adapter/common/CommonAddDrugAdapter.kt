package com.bridavo.doctor.ui.recipe.adapter.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.DrugZYBean

/**
 * The drugs of a common prescription in its editor: name, quantity and unit.
 */
class CommonAddDrugAdapter : BaseQuickAdapter<DrugZYBean, BaseViewHolder>(R.layout.adapter_write_drugs_zhong) {
    override fun convert(holder: BaseViewHolder, item: DrugZYBean?) {
        holder.setText(R.id.tv_name, "${item?.commonName ?: ""} ${item?.quantity ?: ""}${item?.unit ?: ""}")
    }
}
