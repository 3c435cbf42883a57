/*
 * Binds each treatment service to a row showing its name, its sales price after ¥ and its count
 * after x.
 */
package com.bridavo.doctor.ui.recipe.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.treatment.ServiceProductBean

/**
 * The treatment services (服务项目) of a written prescription: name, price and count.
 */
class TreatmentProductsAdapter :
    BaseQuickAdapter<ServiceProductBean, BaseViewHolder>(R.layout.adapter_treatment_products) {

    override fun convert(helper: BaseViewHolder, item: ServiceProductBean) {
        helper.setText(R.id.tv_name, item.productName)
        // Price and count are put in as they are. For example, salesPrice 30 and count 2 show ¥30
        // and x2.
        helper.setText(R.id.tv_price, "¥${item.salesPrice}")
        helper.setText(R.id.tv_num, "x${item.count}")
    }
}
