package com.bridavo.doctor.ui.recipe.adapter.emr

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.emr.EmrTemplateItemBean

/**
 * The items of a medical record's template (病历项): a text entry for each, except the TCM syndromes
 * (中医辨证), which are picked on their own screen. Typed text is written back into the item's value.
 * Required items show their title with a red "*".
 */
class EmrInPresMultipleAdapter(private val isRequired: Boolean = false) :
    BaseQuickAdapter<EmrTemplateItemBean, BaseViewHolder>(R.layout.item_emr_project_input) {

    override fun getDefItemViewType(position: Int): Int =
        if (data[position]?.code == TYPE_SELECT_CODE) TYPE_SELECT else TYPE_INPUT

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(
            parent,
            if (viewType == TYPE_SELECT) R.layout.item_emr_project_select else R.layout.item_emr_project_input
        )

    override fun convert(helper: BaseViewHolder, item: EmrTemplateItemBean) {
        helper.setIsRecyclable(false)
        helper.setText(R.id.tv_emr_project_title, if (isRequired) "*${item.name}" else item.name)
        if (helper.itemViewType == TYPE_SELECT) {
            helper.setText(R.id.tv_content, item.value)
            helper.addOnClickListener(R.id.tv_content)
            return
        }
        val et = helper.getView<EditText>(R.id.et_emr_project_content)
        et.hint = "请输入${item.name}"
        et.setText(item.value)
        helper.setText(R.id.tv_emr_title_count, "${item.value?.length ?: 0}/$MAX_LENGTH")
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.value = s?.toString()
                helper.setText(R.id.tv_emr_title_count, "${s?.length ?: 0}/$MAX_LENGTH")
            }
        })
    }

    private companion object {
        const val TYPE_INPUT = 1
        const val TYPE_SELECT = 2
        const val TYPE_SELECT_CODE = "tcmDifferentiation"
        const val MAX_LENGTH = 500
    }
}
