/*
 * Binds body-sign rows to editable values, and each edit is written back into its row's item. The
 * row's watcher is kept in the EditText tag so that a reused row can drop it.
 */
package com.bridavo.doctor.ui.emr.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.util.appendFormLabel
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.emr.EmrTemplateItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 体征信息: one typed value per sign (weight, temperature, blood pressure, heart rate, blood
 * sugar), kept in the item's value.
 */
class EmrBodyInfoAdapter : BaseQuickAdapter<EmrTemplateItemBean, BaseViewHolder>(R.layout.adapter_emr_body_info_item) {

    override fun convert(helper: BaseViewHolder, item: EmrTemplateItemBean) {
        helper.getView<TextView>(R.id.tv_name).apply {
            // Reset first so nothing from the row's earlier item remains when appendFormLabel
            // writes the label.
            text = ""
            appendFormLabel(item.name, item.isRequired)
        }
        // A reused EditText still holds the watcher of the item it showed before. That watcher is
        // removed next, so the earlier item is no longer written to.
        val input = helper.getView<EditText>(R.id.et_value)
        (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        // Set before the new watcher is added, so loading the value does not write it back.
        input.setText(item.value)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.value = s?.toString()
            }
        }
        input.addTextChangedListener(watcher)
        input.tag = watcher
    }
}
