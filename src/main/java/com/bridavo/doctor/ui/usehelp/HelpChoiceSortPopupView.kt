/*
 * Shows a popup below an anchor with a shaded backdrop, listing help sort categories one name per
 * row. onCreate connects the list to its adapter and loads the list passed in. Tapping a row
 * passes that item to the callback and then closes the popup.
 */
package com.bridavo.doctor.ui.usehelp

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.help.HelpSortListBean

/**
 * 选择类型
 */
@SuppressLint("ViewConstructor")
class HelpChoiceSortPopupView(
    context: Context,
    private val sortList: List<HelpSortListBean>,
    private val clickListener: (HelpSortListBean) -> Unit
) : PartShadowPopupView(context) {
    /**
     * Created on first access, which happens in onCreate when the list is wired up.
     */
    private val choiceAdapter by lazy { ChoiceSortAdapter() }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = choiceAdapter
        }.run {
            // The callback runs before dismiss, so the caller receives the selection while the
            // popup is still closing.
            choiceAdapter.setOnItemClickListener { _, _, position ->
                choiceAdapter.getItem(position)?.run {
                    clickListener.invoke(this)
                    dismiss()
                }
            }
            // The list given to the constructor is shown as is, and an empty list leaves the popup
            // with no rows.
            choiceAdapter.setNewData(sortList)
        }
    }

    override fun getMaxHeight(): Int {
        // The height is capped at 60% of the screen height, truncated to Int. For example, 2000
        // gives 1200.
        return (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    }

    /**
     * Supplies the layout that holds the rv_content list used in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_recycler_view
    }

    inner class ChoiceSortAdapter :
        BaseQuickAdapter<HelpSortListBean, BaseViewHolder>(R.layout.popup_view_recycler_view_select_item) {

        override fun convert(helper: BaseViewHolder, itemData: HelpSortListBean?) {
            // A null item sets null text on the row.
            helper.setText(R.id.tv_item, itemData?.sortName)
        }
    }
}
