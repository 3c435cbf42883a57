/*
 * Edits the quantities of a list of Western drugs in a prescription. The minus and plus buttons
 * call changeQuantity, and typed text reaches QuantityWatcher. Both write the new value into the
 * item's quantity and fire the single onChangeUnit callback, so the owner can recompute totals.
 * bindQuantityWatcher keeps one watcher per EditText by storing it in the view's tag.
 * getTotalPrice, getDataList and hasValidQuantity read the current data list.
 */
package com.bridavo.doctor.ui.recipe.adapter.xi

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.widget.SimpleTextWatcher
import app.util.BigDecimalUtil
import app.util.SafeParser
import app.util.ToastHelper
import app.http.ViewClickUtils
import java.math.RoundingMode

/**
 * usageHidden alone decides whether the usage group is shown.
 */
class AddDrugXiAdapter @JvmOverloads constructor(private val usageHidden: Boolean = false) :
    BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder>(R.layout.adapter_add_drug_xi) {

    /**
     * Single listener slot; setOnChangeUnitListener replaces any earlier callback.
     */
    private var onChangeUnit: (() -> Unit)? = null

    companion object {
        private fun onMinusClick(
            adapter: AddDrugXiAdapter,
            helper: BaseViewHolder,
            item: DrugXiDetailBean,
            v: View
        ) {
            adapter.changeQuantity(helper, item, false)
        }

        private fun onAddClick(
            adapter: AddDrugXiAdapter,
            helper: BaseViewHolder,
            item: DrugXiDetailBean,
            v: View
        ) {
            adapter.changeQuantity(helper, item, true)
        }
    }

    fun changeQuantity(helper: BaseViewHolder, item: DrugXiDetailBean, isAdd: Boolean) {
        val quantityView = helper.getView<EditText>(R.id.et_quantity)
        // Reads the field, not item.quantity, and steps it by one. The result is applied only
        // inside 1..999, so pressing minus at 1 (giving 0) or plus at 999 (giving 1000) leaves
        // everything unchanged.
        val quantity = SafeParser.parseLong(quantityView.text.toString()).let { if (isAdd) it + 1 else it - 1 }
        if (quantity in 1..999) {
            item.quantity = "$quantity"
            onChangeUnit?.invoke()
            ViewClickUtils.setInputText(quantityView, "$quantity")
            quantityView.setSelection("$quantity".length)
        }
    }

    fun getTotalPrice(): String {
        // Sums each item's price as parsed and rounds to two decimals with HALF_DOWN, so an exact
        // trailing 5 rounds down. For example, 10 plus 0.125 gives "10.12", and 12.5 plus 3.25
        // gives "15.75".
        return BigDecimalUtil.instance.parseDecimal(data.sumOf { SafeParser.parseDouble(it.price) }.toString()).setScale(2, RoundingMode.HALF_DOWN).toString()
    }

    override fun convert(helper: BaseViewHolder, item: DrugXiDetailBean) {
        helper.setIsRecyclable(false)
        // The watcher is bound before the quantity text is set again a few lines below.
        bindQuantityWatcher(helper, item)

        helper.setText(R.id.tv_name, item.productName)

        helper.setText(R.id.tv_specification, "规格：${item.standardDesc}")
        helper.setText(R.id.tv_company, item.productiveEnterprise)
        helper.setText(R.id.tv_price, "¥${item.price}")

        val quantity: EditText = helper.getView(R.id.et_quantity)
        ViewClickUtils.setInputText(quantity, item.quantity)

        helper.addOnClickListener(R.id.iv_delete)
        helper.getView<ImageView>(R.id.iv_minus).setOnClickListener { onMinusClick(this, helper, item, it) }
        helper.getView<ImageView>(R.id.iv_add).setOnClickListener { onAddClick(this, helper, item, it) }

        // The usage group's visibility flag is the inverse of usageHidden.
        helper.setGone(R.id.group_use, !usageHidden)
        helper.getView<TextView>(R.id.tv_use).apply {
            // A blank dosage marks the label as selected and shows the "not set, tap to set"
            // prompt instead of usageDetail.
            val isEmpty = item.dosage.isNullOrBlank()
            isSelected = isEmpty
            text = "用法用量：${if (isEmpty) "暂无，点击设置" else item.usageDetail}"
        }
    }

    /**
     * 数量改变监听
     */
    inner class QuantityWatcher(helper: BaseViewHolder, private val info: DrugXiDetailBean) : SimpleTextWatcher() {

        private val etQuantity: EditText = helper.getView(R.id.et_quantity)
        private val priceView: TextView = helper.getView(R.id.tv_price)
        private val warningHintView: TextView = helper.getView(R.id.tv_warn_hint)

        /**
         * Returns at most one warning, in this priority: out of stock, then outside insurance
         * coverage, then quantity above availableNum parsed as a float. For example, availableNum
         * "5" with quantity 6 gives "库存可用5，请修改". A null info gives an empty string.
         */
        fun getNewWarningHint(info: DrugXiDetailBean?, newQuantity: Long) = info?.run {
            val warn1 = if (reason == "缺货") "缺货，请更换" else ""
            val warn2 = if (reason == "非医保范围") "非医保范围，请更换" else ""
            val warn3 = if (newQuantity > SafeParser.parseFloat(availableNum)) "库存可用${availableNum}，请修改" else ""
            when {
                warn1.isNotBlank() -> warn1
                warn2.isNotBlank() -> warn2
                warn3.isNotBlank() -> warn3
                else -> ""
            }
        } ?: ""

        override fun afterTextChanged(s: Editable?) {
            if (etQuantity.id == R.id.et_quantity) {
                var newQuantity = SafeParser.parseLong(s.toString())
                // Input above 999 is capped. The setText call runs this watcher again with "999",
                // and that pass goes through the rest of the method unclamped.
                if (newQuantity > 999) {
                    newQuantity = 999
                    etQuantity.setText("$newQuantity")
                    etQuantity.setSelection("$newQuantity".length)
                    ToastHelper.showToast("最大输入量999")
                }
                warningHintView.text = getNewWarningHint(info, newQuantity)
                info.quantity = "$newQuantity"
                priceView.text = "¥${info.price}"

                onChangeUnit?.invoke()
            }
        }
    }

    fun bindQuantityWatcher(helper: BaseViewHolder, info: DrugXiDetailBean) {
        // The lazy watcher is first built at addTextChangedListener; the same instance is then
        // stored as the tag.
        val quantityWatcher by lazy { QuantityWatcher(helper, info) }
        val quantity: EditText = helper.getView(R.id.et_quantity)
        ViewClickUtils.setInputText(quantity, info.quantity)
        // the view may be reused, so drop the watcher bound to the previous item
        if (quantity.tag is QuantityWatcher) {
            quantity.removeTextChangedListener(quantity.tag as QuantityWatcher)
        }
        quantity.addTextChangedListener(quantityWatcher)
        quantity.tag = quantityWatcher
    }

    fun setOnChangeUnitListener(onChangeUnit: () -> Unit) {
        this.onChangeUnit = onChangeUnit
    }

    /**
     * Returns a new list, so later changes to the adapter's data do not show up in it.
     */
    fun getDataList() = data.toList()

    /**
     * True when at least one item's quantity parses to zero.
     */
    fun hasValidQuantity() = data.any { SafeParser.parseLong(it.quantity) == 0L }
}
