/*
 * Binds one drug-usage question per row: a title, an optional-marker view, a nested list of choice
 * chips and a free-text detail field. Each bind creates a DrugUseItemAdapter over the bean's
 * dataList and routes chip clicks to onUsageItemClick. That handler edits the bean's selectList in
 * place, and the text watcher writes typed text back to otherInputStr, so the beans hold the
 * user's answers. After each selection change, whatever the chip adapter's updateSelection returns
 * becomes the visibility flag of the rl_detail area.
 */
package com.bridavo.doctor.ui.recipe.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.DrugUsageBean
import decoration.SpaceItemDecoration
import app.http.ViewClickUtils

class DrugUsedAdapter : BaseQuickAdapter<DrugUsageBean, BaseViewHolder>(R.layout.adapter_drug_used) {

    companion object {
        /**
         * Shows the soft keyboard when the field gains focus and does nothing when it loses focus.
         */
        private fun hideKeyboardOnFocus(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                KeyboardUtils.showSoftInput(view)
            }
        }

        private fun onUsageItemClick(
            adapter: Lazy<DrugUseItemAdapter>,
            detail: DrugUsageBean,
            et: EditText,
            helper: BaseViewHolder,
            quickAdapter: BaseQuickAdapter<*, *>,
            v: View?,
            position: Int
        ) {
            val itemStr: String? = adapter.value.getItem(position)
            if (itemStr != null) {
                // In multi-choice mode a click toggles one entry. The keyboard opens only when
                // "其它" is being added, not when it is being removed.
                if (detail.multiChoice) {
                    if (itemStr == "其它" && !detail.selectList.contains("其它")) {
                        KeyboardUtils.showSoftInput(et)
                    }
                    if (detail.selectList.contains(itemStr)) {
                        detail.selectList.remove(itemStr)
                    } else {
                        detail.selectList.add(itemStr)
                    }
                } else {
                    // In single-choice mode the list is cleared first, so it holds exactly the
                    // clicked entry afterwards.
                    detail.selectList.clear()
                    detail.selectList.add(itemStr)
                    if (itemStr == "其它") {
                        KeyboardUtils.showSoftInput(et)
                    }
                }
                helper.setGone(R.id.rl_detail, adapter.value.updateSelection(detail.selectList))
            }
        }
    }

    override fun convert(helper: BaseViewHolder, bean: DrugUsageBean?) {
        // Every bind attaches a new watcher, a focus listener, a decoration and a nested adapter
        // to this row's views, and the holder is marked not recyclable.
        helper.setIsRecyclable(false)
        bean?.let {
            helper.setText(R.id.tv_user_title, it.title)
            helper.setGone(R.id.tv_is_optional, it.isOptional)
            val et: EditText = helper.getView(R.id.et_detail)
            // Only the "频次" question gets the 20-character wording in its hint.
            et.hint = if ("频次" == bean.title) "请输入${it.title}，20字以内" else "请输入${it.title}"
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    bean.otherInputStr = s.toString()
                    // The counter shows the current length over 20, for example "每日三次" shows
                    // "4/20".
                    helper.setText(R.id.et_detail_count, s.toString().length.toString() + "/20")
                }
            })
            et.setOnFocusChangeListener { _, hasFocus -> hideKeyboardOnFocus(et, hasFocus) }
            // The watcher is attached before the stored text is put back into the field.
            ViewClickUtils.setInputText(et, bean.otherInputStr)
            // The lazy value is read on the next lines, so the chip adapter is built during this
            // bind, and the same instance is captured by the click listener.
            val adapter: Lazy<DrugUseItemAdapter> = lazy { DrugUseItemAdapter(bean.dataList) }
            val recyclerView: RecyclerView = helper.getView(R.id.rv_usage)
            recyclerView.addItemDecoration(SpaceItemDecoration(10f, 10f, 0))
            recyclerView.adapter = adapter.value
            helper.setGone(R.id.rl_detail, adapter.value.updateSelection(bean.selectList))
            adapter.value.setOnItemClickListener { quickAdapter, v, position ->
                onUsageItemClick(adapter, bean, et, helper, quickAdapter, v, position)
            }
        }
    }
}
