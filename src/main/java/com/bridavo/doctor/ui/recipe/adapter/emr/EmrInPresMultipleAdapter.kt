package com.bridavo.doctor.ui.recipe.adapter.emr

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.util.appendFormLabel
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.emr.EmrTemplateItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Locale

/**
 * The medical record's template rows: the TCM syndrome is chosen on its own screen (a select row
 * whose tv_content is tapped), every other item is typed in (an input row that keeps the text in
 * the item's value). required marks the list of required rows.
 */
class EmrInPresMultipleAdapter(private val required: Boolean = false) :
    BaseQuickAdapter<EmrTemplateItemBean, BaseViewHolder>(R.layout.item_emr_project_input) {

    override fun getDefItemViewType(position: Int): Int =
        if (data[position]?.code == "tcmDifferentiation") TYPE_SELECT else TYPE_INPUT

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(
            parent,
            if (viewType == TYPE_SELECT) R.layout.item_emr_project_select else R.layout.item_emr_project_input
        )

    override fun convert(helper: BaseViewHolder, item: EmrTemplateItemBean) {
        helper.getView<TextView>(R.id.tv_emr_project_title).apply {
            text = ""
            appendFormLabel(item.name, required && item.isRequired)
        }
        if (helper.itemViewType == TYPE_SELECT) {
            helper.setText(R.id.tv_content, item.value)
            helper.addOnClickListener(R.id.tv_content)
            return
        }
        val input = helper.getView<EditText>(R.id.et_emr_project_content)
        // The row's watcher is swapped, so a recycled row writes into the item now bound.
        (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        input.setText(item.value)
        helper.setText(R.id.tv_emr_title_count, count(item.value))
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.value = s?.toString()
                helper.setText(R.id.tv_emr_title_count, count(item.value))
            }
        }
        input.addTextChangedListener(watcher)
        input.tag = watcher
    }

    private fun count(value: String?) = String.format(Locale.CHINA, "%s/200", value?.length ?: 0)

    companion object {
        private const val TYPE_INPUT = 1
        private const val TYPE_SELECT = 2
    }
}
