/*
 * Hosts five HuiZhenListFragment tabs, one per order status, in a ViewPager linked to the tab
 * layout. The tab selected on opening comes from the "currentItem" extra passed to start.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityHuiZhenOrdersBinding
import app.organization.CaSignPagerAdapter

class HuiZhenOrdersActivity : BaseVBActivity<ActivityHuiZhenOrdersBinding>() {

    companion object {
        fun start(activity: Activity?, currentItem: Int) {
            activity?.let {
                val intent = Intent(it, HuiZhenOrdersActivity::class.java)
                intent.putExtra("currentItem", currentItem)
                activity.startActivity(intent)
            }
        }
    }

    private val currentItem by lazy {
        // With no extra, the first tab is shown.
        intent.getIntExtra("currentItem", 0)
    }
    /**
     * Titles and fragments pair up by index, so both lists must keep the same length and order.
     */
    private val titles = listOf("全部", "待接诊", "待回复", "已结束", "已退款")
    private val fragments = listOf(
        HuiZhenListFragment.newInstance(OrderTypeConst.ALL),
        HuiZhenListFragment.newInstance(OrderTypeConst.WAITING_DIAGNOSIS),
        HuiZhenListFragment.newInstance(OrderTypeConst.IN_PROCESS),
        HuiZhenListFragment.newInstance(OrderTypeConst.COMPLETED),
        HuiZhenListFragment.newInstance(OrderTypeConst.REFUND))
    private val pagerAdapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragments, titles)
    }

    override fun initData2(bundle: Bundle?) = binding.run {
        titleBarView.onLeftBtnClickListener = {
            finish()
        }
        viewPager.adapter = pagerAdapter
        // Keeping every page alive means each fragment loads only once. Switching tabs keeps its
        // list and page number.
        viewPager.offscreenPageLimit = fragments.size
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.white)))
        // This is set after the adapter is attached, so the index refers to one of the five pages.
        viewPager.currentItem = currentItem
    }
}
