/*
 * Lists fee types in a bottom popup, with feeTypeFullName as each row's text. onCreate attaches
 * the adapter, the click handler and the data; getMaxHeight limits the sheet to 60 percent of the
 * screen height.
 */
package com.bridavo.doctor.ui.emr.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.databinding.PopupViewFeeTypeMustChoiceBinding

/**
 * No close or cancel control is wired here. In this class, dismiss() is reached only by picking an item.
 */
class FeeTypeMustChoicePopup(
    context: Context,
    private val typeBeans: List<FeeTypeBean>,
    val onClick: ((FeeTypeBean) -> Unit)?
) : BottomPopupView(context) {
    /**
     * Lazily bound to popupImplView; its first access is in onCreate, after super.onCreate().
     */
    private val binding by lazy { PopupViewFeeTypeMustChoiceBinding.bind(popupImplView) }

    inner class FeeTypeItemAdapter :
        BaseQuickAdapter<FeeTypeBean, BaseViewHolder>(R.layout.popup_view_bottom_recycler_center_item) {
        override fun convert(helper: BaseViewHolder, item: FeeTypeBean) {
            helper.setText(
                R.id.tv_item,
                item.feeTypeFullName
            )
        }
    }

    /**
     * The same adapter instance feeds the RecyclerView and resolves the clicked position.
     */
    private val itemAdapter by lazy { FeeTypeItemAdapter() }

    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // A position outside the data gives null and returns early, so the sheet stays open, and
        // picking an item is its only way to close here.
        val item = itemAdapter.getItem(position) ?: return
        // onClick runs before dismiss().
        onClick?.invoke(item)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding.rvContent.adapter = itemAdapter
        itemAdapter.setOnItemClickListener(this::onItemSelected)
        // An empty typeBeans leaves no item to pick, so onItemSelected, this class's only path to
        // dismiss(), is never reached.
        itemAdapter.setNewData(typeBeans)
    }

    /**
     * For a screen height of 2340 the cap is 1404.
     */
    override fun getMaxHeight(): Int {
        // 0.6 of ScreenUtils.getScreenHeight(), truncated by toInt.
        return (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_fee_type_must_choice
    }
}
