/*
 * A bottom sheet that lists the chosen service products and offers clear, complete and close
 * actions. Callers fill it through setDataList, which replaces the adapter's rows. The header
 * badge, title count and total price are recomputed in refreshCount, which runs on onShow and
 * again whenever the adapter fires its refreshCallback. Clearing resets every item's count before
 * emptying the list and closing, while completing only runs the caller's callback and leaves the
 * sheet open.
 */
package com.bridavo.doctor.ui.recipe.treatment.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.databinding.PopupAddedServiceBottomBinding
import com.bridavo.doctor.ui.recipe.treatment.adapter.AddedServerListAdapter
import decoration.SpaceItemDecoration2
import app.http.setOnClickListeners
import treatment.TreatmentCart

/**
 * 已选服务弹窗
 *
 */
class AddedServiceBottomPopupView(content: Context, private val onCompleteClick: () -> Unit) :
    BottomPopupView(content) {
    /**
     * Bound lazily to popupImplView, so it is first touched in onCreate, after the popup has
     * inflated getImplLayoutId's layout.
     */
    private val binding: PopupAddedServiceBottomBinding by lazy { PopupAddedServiceBottomBinding.bind(popupImplView) }
    private val adapterServerList: AddedServerListAdapter by lazy { AddedServerListAdapter() }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            setOnClickListeners(tvClear, tvComplete, ivServiceBox) { view ->
                when (view) {
                    tvClear -> {
                        // Counts are reset on the bean objects themselves before the list drops
                        // them, so any other holder of the same beans sees zero.
                        adapterServerList.data.forEach { it.count = 0 }
                        adapterServerList.data.clear()
                        dismiss()
                    }

                    tvComplete -> {
                        onCompleteClick.invoke()
                    }

                    ivServiceBox -> {
                        dismiss()
                    }
                }
            }
            rvSortList.itemAnimator = null
            rvSortList.addItemDecoration(
                SpaceItemDecoration2(
                    1f, ColorUtils.getColor(
                        R.color.colorGrayBg
                    )
                )
            )
            rvSortList.adapter = adapterServerList
            adapterServerList.setEmptyView(R.layout.layout_empty, rvSortList)
            // Lets the adapter push changes back so the header and total follow edits made inside
            // the list.
            adapterServerList.refreshCallback = {
                refreshCount()
            }
        }
    }

    fun refreshCount() {
        binding.run {
            // The number of rows, not the sum of item counts: one product with count 3 shows 1.
            val count = adapterServerList.data.size
            tvCount.text = count.toString()
            tvCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            tvServiceCount.text = "已选服务（$count）"
            tvAmount.text = "¥ ${TreatmentCart.calculateAmount(adapterServerList.data)}"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_added_service_bottom
    }

    /**
     * Caps the sheet at half the screen; a 2000 px tall screen gives 1000.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.5f).toInt()
    }

    /**
     * Does not call refreshCount; the numbers update on onShow or when the adapter calls
     * refreshCallback.
     */
    fun setDataList(list: List<ServiceProductBean>) {
        adapterServerList.setNewData(list)
    }

    override fun onShow() {
        super.onShow()
        refreshCount()
    }
}
