/*
 * A bottom sheet that lists the given items, with a cancel button. onCreate binds the adapter,
 * adds row spacing and loads the constructor list. A row tap passes that row's item to onClick and
 * closes the sheet. Cancel only closes it. BottomListAdapter draws each row as the item's title.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupRoomBottomListBinding
import model.BottomListItem
import decoration.SpaceItemDecoration2

class RoomBottomListPopup(
    context: Context,
    val list: List<BottomListItem>,
    val onClick: ((BottomListItem) -> Unit)?
) : BottomPopupView(context) {

    /**
     * Created on first use in onCreate; the same adapter also serves getItem lookups in the click
     * listener.
     */
    private val listAdapter by lazy {
        BottomListAdapter()
    }
    private val viewBinding by lazy {
        PopupRoomBottomListBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            tvCancel.setOnClickListener {
                dismiss()
            }
            rvList.adapter = listAdapter
            // Draws a 0.5f spacer in color_f1f1f1 between rows to separate the titles.
            rvList.addItemDecoration(
                SpaceItemDecoration2(0.5f, ColorUtils.getColor(R.color.color_f1f1f1))
            )
            // dismiss() runs on every item click. A null item from getItem skips onClick but still
            // reaches dismiss().
            listAdapter.setOnItemClickListener { adapter, view, position ->
                listAdapter.getItem(position)?.let {
                    onClick?.invoke(it)
                }
                dismiss()
            }

            // Shows the constructor list as given; an empty list shows no rows, so only cancel
            // does anything.
            listAdapter.setNewData(list)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_bottom_list
    }

    /**
     * Inner so it belongs to this popup; it binds each row from popup_room_bottom_list_item.
     */
    inner class BottomListAdapter :
        BaseQuickAdapter<BottomListItem, BaseViewHolder>(R.layout.popup_room_bottom_list_item) {
        override fun convert(holder: BaseViewHolder, item: BottomListItem?) {
            // A null item leaves the row's tv_item as the layout inflated it.
            if (item == null) return
            holder.setText(R.id.tv_item, item.getTitle())
        }
    }
}
