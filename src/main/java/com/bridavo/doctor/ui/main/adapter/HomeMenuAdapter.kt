/*
 * Fills a row-based home menu in which each cell is a quarter of the screen width after a 20dp
 * margin and shows a label and an icon. The right divider is shown on every cell except the last.
 */
package com.bridavo.doctor.ui.main.adapter

import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.home.HomeMenuBean
import app.util.DensityUtils

class HomeMenuAdapter : BaseQuickAdapter<HomeMenuBean, BaseViewHolder>(R.layout.adapter_home_menu_item) {

    /**
     * Computed once, for example (1080 − 60) / 4 = 255px on a 1080px-wide screen where 20dp is
     * 60px.
     */
    val itemWidth: Int by lazy { (DensityUtils.getScreenWidth(mContext) - SizeUtils.dp2px(20f)) / 4 }

    override fun convert(holder: BaseViewHolder, item: HomeMenuBean) {
        val llItem = holder.getView<LinearLayout>(R.id.ll_item)
        llItem.layoutParams.width = itemWidth
        holder.setText(R.id.tv_home_menu_item, item.name)
        holder.setImageResource(R.id.iv_item_icon, item.resIcon)
        holder.setGone(R.id.v_right_line, holder.layoutPosition != itemCount - 1)
    }

}
