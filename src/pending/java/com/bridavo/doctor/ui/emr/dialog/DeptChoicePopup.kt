package com.bridavo.doctor.ui.emr.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.g0_2
import com.blankj.utilcode.util.h0_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.databinding.PopupViewBottomDeptChoiceBinding

/**
 * Bottom sheet of departments. Picking one calls onClick, then q().
 */
class DeptChoicePopup(
    context: Context,
    private val beans: List<DeptByMedicareBean>,
    val onClick: ((DeptByMedicareBean) -> Unit)?
) : BottomPopupView(context) {
    /**
     * Lazy, so the binding is created on first use in E() rather than at construction.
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

    private val itemAdapter by lazy { DeptChoiceItemAdapter() }

    private fun onCloseClick(v: View) {
        q()
    }

    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // getItem gives null for an out-of-range position, and the click is then ignored.
        val item = itemAdapter.getItem(position) ?: return
        // The callback runs before q(), so it sees the sheet still attached.
        onClick?.invoke(item)
        q()
    }

    override fun E() {
        super.E()
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.rvContent.adapter = itemAdapter
        if (beans.isEmpty()) {
            // Keeps rvContent at least h0_2.a(250F) tall when there is nothing to list.
            binding.rvContent.minimumHeight = h0_2.a(250F)
        }
        itemAdapter.setOnItemClickListener(this::onItemSelected)
        itemAdapter.setNewData(beans)
    }

    override fun getMaxHeight(): Int {
        // Cap is 0.6 of g0_2.a(), truncated. For 2000 that gives 1200.
        return (g0_2.a() * 0.6f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_bottom_dept_choice
    }
}
