/*
 * Binds each DrugUserInfo row to a title, an optional marker, a detail edit box and a three-column
 * grid of usage choices. Typing in the box is written back to the item through a TextWatcher kept
 * as a view tag, so a recycled row removes the previous item's watcher before new text is set.
 * Picking a usage fills the box, and the detail area's visibility is recomputed from the chosen
 * text and item.b().
 */
package com.bridavo.doctor.ui.recipe.adapter.zhong

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.ui.recipe.adapter.DrugUseItemAdapter
import f.r.a.f.addTextToEdt
import f.r.a.i.l.n.b.DrugUserInfo

//用法Item
class DrugUserAdapter(@LayoutRes resourceId: Int = R.layout.adapter_drug_user) :
    BaseQuickAdapter<DrugUserInfo, BaseViewHolder>(resourceId) {

    /**
     * Only gaining focus does anything; losing focus leaves the keyboard alone.
     */
    private fun showKeyboard(v: View, h: Boolean) {
        if (h) KeyboardUtils.l(v)
    }

    /**
     * The Lazy builds the adapter on first read and returns that same instance afterwards, so the
     * grid and its click handler share one adapter per bind.
     */
    private fun usageAdapterOf(usageAdapter: Lazy<DrugUseItemAdapter>) = usageAdapter.value

    private fun onUsageSelected(
        usageAdapter: Lazy<DrugUseItemAdapter>,
        text: EditText,
        item: DrugUserInfo,
        helper: BaseViewHolder,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // If there is no item for the position, the box and the detail area stay as they are.
        val str = usageAdapterOf(usageAdapter).getItem(position)
        str?.let {
            //如果是其他则清空编辑框
            if (it == "其他") {
                text.addTextToEdt("")
                text.requestFocus()
            } else {
                //点击赋值编辑框
                text.addTextToEdt(it)
            }
            //显示或隐藏详情
            helper.setGone(
                R.id.rl_detail, usageAdapterOf(usageAdapter).b(it, item.b()),
            )
        }
    }

    override fun convert(helper: BaseViewHolder, item: DrugUserInfo) {
        helper.setText(R.id.tv_user_title, item.c())

        val text = helper.getView<EditText>(R.id.et_detail)
        // The optional marker's visibility follows whether d() is exactly true; null counts as not
        // true.
        helper.setGone(R.id.tv_is_optional, item.d() == true)

        //输入框hint
        text.hint = "请输入${item.c()}"
        (text.getTag(R.id.et_detail) as? TextWatcher)?.let { text.removeTextChangedListener(it) }
        //赋值输入框内容
        text.addTextToEdt(item.a())
        //文本改变监听
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                //赋值数据
                item.e(editable.toString())
                // The counter shows the current length over 100, so 12 characters display
                // "12/100".
                helper.setText(R.id.et_detail_count, editable.toString().length.toString() + "/100")
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }
        text.addTextChangedListener(watcher)
        // Storing the watcher under this id lets the next bind of this recycled view find and
        // remove it.
        text.setTag(R.id.et_detail, watcher)
        //获取焦点，弹出键盘
        text.setOnFocusChangeListener { v, h -> showKeyboard(v, h) }
        //用法适配器
        val usageAdapter = lazy {
            // A new usage adapter is built on every bind and is not reused across rows.
            DrugUseItemAdapter()
        }
        //初始化用法recyclerView
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_usage)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = usageAdapterOf(usageAdapter)
        //用法列表点击
        usageAdapterOf(usageAdapter).setOnItemClickListener { adapter, view, position ->
            onUsageSelected(usageAdapter, text, item, helper, adapter, view, position)
        }
        //初始化隐藏或显示
        helper.setGone(
            R.id.rl_detail, usageAdapterOf(usageAdapter).b(item.a(), item.b()),
        )
    }
}
