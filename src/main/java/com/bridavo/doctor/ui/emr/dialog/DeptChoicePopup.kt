/*
 * Lists the given departments in a bottom popup, with medicareDeptName as each row's text.
 * onCreate wires the close icon, the adapter, the item click handler and the data, and gives an
 * empty list a minimum height. getMaxHeight limits the sheet to 60 percent of the screen height.
 */
package com.bridavo.doctor.ui.emr.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.databinding.PopupViewBottomDeptChoiceBinding

/**
 * Bottom sheet of departments. Picking one calls onClick, then dismiss().
 */
class DeptChoicePopup(
    context: Context,
    private val beans: List<DeptByMedicareBean>,
    val onClick: ((DeptByMedicareBean) -> Unit)?
) : BottomPopupView(context) {
    /**
     * Bound lazily to popupImplView and first touched in onCreate, after super.onCreate() has run.
     */
    private val binding by lazy { PopupViewBottomDeptChoiceBinding.bind(popupImplView) }

    inner class DeptChoiceItemAdapter :
        BaseQuickAdapter<DeptByMedicareBean, BaseViewHolder>(R.layout.popup_view_bottom_recycler_center_item) {
        override fun convert(helper: BaseViewHolder, item: DeptByMedicareBean) {
            helper.setText(
                R.id.tv_item,
                item.medicareDeptName
            )
        }
    }

    /**
     * Created on first use in onCreate, so the same instance serves both the RecyclerView and the
     * click lookup.
     */
    private val itemAdapter by lazy { DeptChoiceItemAdapter() }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // getItem yields null for a position outside the data, so a stale click does nothing and
        // the sheet stays open.
        val item = itemAdapter.getItem(position) ?: return
        // The callback runs before dismiss(), so it sees the sheet still attached.
        onClick?.invoke(item)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Closing invokes no onClick, so the caller gets no selection.
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.rvContent.adapter = itemAdapter
        if (beans.isEmpty()) {
            // Keeps rvContent at least SizeUtils.dp2px(250F) tall when there is nothing to list.
            binding.rvContent.minimumHeight = SizeUtils.dp2px(250F)
        }
        itemAdapter.setOnItemClickListener(this::onItemSelected)
        itemAdapter.setNewData(beans)
    }

    override fun getMaxHeight(): Int {
        // Cap is 0.6 of ScreenUtils.getScreenHeight(), truncated. For 2000 that gives 1200.
        return (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_bottom_dept_choice
    }
}
