package com.bridavo.doctor.ui.recipe.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.PrescriptionLogisticsInfoBean

/**
 * One row per step of the express trace: its time and what happened.
 */
class ExpressInfoAdapter :
    BaseQuickAdapter<PrescriptionLogisticsInfoBean.Trace, BaseViewHolder>(R.layout.adapter_express_info) {

    override fun convert(helper: BaseViewHolder, item: PrescriptionLogisticsInfoBean.Trace?) {
        helper.setText(R.id.tv_time, item?.time)
        helper.setText(R.id.tv_status, item?.status)
    }
}
