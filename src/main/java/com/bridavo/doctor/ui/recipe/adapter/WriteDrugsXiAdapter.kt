/*
 * Binds each patent drug or material to a row of name, quantity and usage. When the stock check
 * has set a reason, it is appended to the name in red.
 */
package com.bridavo.doctor.ui.recipe.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean

/**
 * The patent drugs (中西成药) or materials of a written prescription: name and specification, the
 * quantity, the usage, and the stock check's reason in red.
 */
class WriteDrugsXiAdapter : BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder>(R.layout.adapter_write_drugs_xi) {

    override fun convert(helper: BaseViewHolder, item: DrugXiDetailBean) {
        // trim drops the trailing space left when the specification is null.
        val name = "${item.productName} ${item.specification ?: ""}".trim()
        if (item.reason.isNullOrBlank()) {
            helper.setText(R.id.tv_name, name)
        } else {
            // setForegroundColor applies only to the last piece appended, the reason, so the name
            // keeps its normal colour.
            SpanUtils.with(helper.getView<TextView>(R.id.tv_name))
                .append(name)
                .append(" " + item.reason)
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff2a3c))
                .create()
        }
        helper.setText(R.id.tv_num, "x${item.quantity}${item.unit ?: ""}")
        // Blank parts are dropped and the rest are joined. For example, dosage 1片, a blank route
        // and frequency 每日3次 give "用法：1片，每日3次".
        val usage = listOf(item.dosage, item.drugUsage, item.medicineFreq).filter { !it.isNullOrBlank() }
        // The usage line is hidden when no part is left.
        helper.setGone(R.id.tv_usage, usage.isNotEmpty())
        helper.setText(R.id.tv_usage, "用法：" + usage.joinToString("，"))
    }
}
