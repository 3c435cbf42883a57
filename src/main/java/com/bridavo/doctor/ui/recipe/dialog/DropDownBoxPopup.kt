/*
 * Shows a list of plain strings attached to an anchor view and reports the tapped string through
 * onSelect, then closes. No row is marked as selected, and dataList is bound once in onCreate.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupDropDownBoxBinding

class DropDownBoxPopup(
    context: Context,
    val dataList: List<String>,
    private val onSelect: (item: String) -> Unit
) : AttachPopupView(context) {

    private val adapterLabel by lazy {
        LabelAdapter()
    }

    private val viewBinding: PopupDropDownBoxBinding by lazy {
        PopupDropDownBoxBinding.bind(popupImplView)
    }
    override fun onCreate() {
        super.onCreate()

        viewBinding.run {
            rvList.adapter = adapterLabel
            // The list is at least half of ScreenUtils.getScreenWidth(), truncated: for example, 1080 gives 540.
            // Longer labels can still widen it.
            rvList.minimumWidth = (ScreenUtils.getScreenWidth() * 0.5).toInt()

            adapterLabel.setOnItemClickListener { adapter, view, position ->
                val item = adapterLabel.getItem(position)
                // getItem gives null for a position outside the data; the tap is then ignored and
                // the popup stays open.
                if (item != null) {
                    onSelect.invoke(item)
                    dismiss()
                }
            }
            adapterLabel.setNewData(dataList)
        }
    }

    inner class LabelAdapter() :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.popup_drop_down_list_item) {
        /**
         * A null entry is passed to setText as it is.
         */
        override fun convert(holder: BaseViewHolder, item: String?) {
            holder.setText(R.id.tv_item, item)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_drop_down_box
    }
}
