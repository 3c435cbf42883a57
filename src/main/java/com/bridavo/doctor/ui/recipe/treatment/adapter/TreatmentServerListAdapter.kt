package com.bridavo.doctor.ui.recipe.treatment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.treatment.ServiceProductBean

/**
 * The services found (服务项目): name, price and how many are chosen, with minus and plus. Choosing
 * puts the service into the shared selection (matched by product); bringing it back to 0 takes it
 * out. A service with a remark shows the remark button.
 */
class TreatmentServerListAdapter :
    BaseQuickAdapter<ServiceProductBean, BaseViewHolder>(R.layout.adapter_treatment_server_list) {

    private var selectedList: MutableList<ServiceProductBean> = mutableListOf()
    private var onSelectionChanged: (() -> Unit)? = null

    fun setSelectedList(list: MutableList<ServiceProductBean>) {
        selectedList = list
        notifyDataSetChanged()
    }

    fun setOnSelectionChangedListener(listener: () -> Unit) {
        onSelectionChanged = listener
    }

    private fun selectedOf(item: ServiceProductBean) = selectedList.firstOrNull { it.productId == item.productId }

    override fun convert(helper: BaseViewHolder, item: ServiceProductBean) {
        val count = selectedOf(item)?.count ?: 0
        helper.setText(R.id.tv_name, item.productName)
        helper.setText(R.id.tv_price, "¥${item.salesPrice}/${item.unit ?: ""}")
        helper.setText(R.id.tv_count, count.toString())
        helper.setGone(R.id.iv_remark, !item.mark.isNullOrBlank())
        helper.addOnClickListener(R.id.iv_remark)
        helper.getView<android.view.View>(R.id.iv_minus).setOnClickListener { change(item, -1) }
        helper.getView<android.view.View>(R.id.iv_add).setOnClickListener { change(item, 1) }
    }

    private fun change(item: ServiceProductBean, step: Int) {
        val selected = selectedOf(item)
        if (selected == null) {
            if (step <= 0) return
            item.count = 1
            selectedList.add(item)
        } else {
            selected.count = (selected.count ?: 0) + step
            if ((selected.count ?: 0) <= 0) selectedList.remove(selected)
        }
        notifyDataSetChanged()
        onSelectionChanged?.invoke()
    }
}
