package com.bridavo.doctor.ui.recipe.treatment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.treatment.ServiceProductBean

/**
 * The services chosen so far (已选服务), with minus and plus; bringing one to 0 takes it out of the
 * list, which is the shared selection itself.
 */
class AddedServerListAdapter :
    BaseQuickAdapter<ServiceProductBean, BaseViewHolder>(R.layout.adapter_added_server_list) {

    /** Runs after each change of a count. */
    var refreshCallback: (() -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ServiceProductBean) {
        helper.setText(R.id.tv_name, item.productName)
        helper.setText(R.id.tv_price, "¥${item.salesPrice}")
        helper.setText(R.id.tv_count, (item.count ?: 0).toString())
        helper.getView<android.view.View>(R.id.iv_minus).setOnClickListener {
            item.count = (item.count ?: 0) - 1
            if ((item.count ?: 0) <= 0) data.remove(item)
            notifyDataSetChanged()
            refreshCallback?.invoke()
        }
        helper.getView<android.view.View>(R.id.iv_add).setOnClickListener {
            item.count = (item.count ?: 0) + 1
            notifyDataSetChanged()
            refreshCallback?.invoke()
        }
    }
}
