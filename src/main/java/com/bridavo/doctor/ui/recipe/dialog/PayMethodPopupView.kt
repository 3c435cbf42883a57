/*
 * Shows a bottom sheet that lists payment methods and hands the tapped one back through onSelect.
 * onCreate wires the cancel button, the list with its dividers and the click handler onto the
 * inflated layout, then loads payMethodList into the adapter. A tap reports the item and then
 * closes the sheet.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.his.PayMethodBean
import com.bridavo.doctor.databinding.PopupPayMethodBinding
import decoration.SpaceItemDecoration2

/**
 * @类描述：付款方式弹窗
 */
class PayMethodPopupView(
    content: Context,
    private val payMethodList: MutableList<PayMethodBean>?,
    private val onSelect: (PayMethodBean) -> Unit
) : BottomPopupView(content) {

    /**
     * Bound lazily from popupImplView, so it is first read in onCreate, once the popup has
     * inflated the layout from getImplLayoutId.
     */
    private val viewBinding by lazy { PopupPayMethodBinding.bind(popupImplView) }
    private val adapterPayMethod by lazy { PayMethodAdapter() }

    override fun getImplLayoutId(): Int = R.layout.popup_pay_method

    override fun onCreate() {
        super.onCreate()

        viewBinding.tvCancel.setOnClickListener { dismiss() }
        viewBinding.rvPayMethod.run {
            addItemDecoration(SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.color_f1f1f1)))
            adapter = adapterPayMethod
        }

        adapterPayMethod.setNewData(payMethodList)

        adapterPayMethod.setOnItemClickListener { _, _, position ->
            adapterPayMethod.getItem(position)?.let {
                onSelect(it)
                dismiss()
            }
        }
    }

    inner class PayMethodAdapter :
        BaseQuickAdapter<PayMethodBean, BaseViewHolder>(R.layout.adapter_bottom_list) {
        override fun convert(holder: BaseViewHolder, item: PayMethodBean?) {
            // A null item sets a null name on tv_name.
            holder.setText(R.id.tv_name, item?.payName)
        }
    }
}
