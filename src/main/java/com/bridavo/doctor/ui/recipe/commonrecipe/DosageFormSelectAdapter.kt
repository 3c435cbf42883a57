package com.bridavo.doctor.ui.recipe.commonrecipe

import app.model.DosageFormChoice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R

/**
 * The rows of DosageFormSelectPopupView: one dosage form each, by its label.
 */
class DosageFormSelectAdapter : BaseQuickAdapter<DosageFormChoice, BaseViewHolder>(R.layout.adapter_bottom_list) {
    override fun convert(holder: BaseViewHolder, item: DosageFormChoice?) {
        holder.setText(R.id.tv_name, item?.getName())
    }
}
