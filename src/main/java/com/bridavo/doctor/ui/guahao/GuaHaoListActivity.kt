/*
 * Shows registration orders in five swipeable tabs, each a GHOrderListFragment filtered by one
 * status key. Launcher.start passes the starting tab index as a string extra, and selectedIndex
 * parses it back lazily. initData2 then wires the title bar, pager and tabs, and jumps to that
 * index.
 */
package com.bridavo.doctor.ui.guahao

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import app.organization.CaSignPagerAdapter
import app.util.SafeParser
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityGuaHaoListBinding
import com.bridavo.doctor.ui.guahao.fragment.GHOrderListFragment

/**
 * 挂号订单列表
 */
class GuaHaoListActivity : BaseVBActivity<ActivityGuaHaoListBinding>() {

    companion object Launcher {
        fun start(activity: Activity?, selected: Int) {
            if (activity == null) return
            val it = Intent(activity, GuaHaoListActivity::class.java)
            it.putExtra("selected_item", selected.toString())
            activity.startActivity(it)
        }
    }

    /**
     * The index must match a position in fragments: for example, 1 opens the waitTreatment tab.
     */
    private val selectedIndex by lazy { SafeParser.parseIntSafe(intent.getStringExtra("selected_item")) }
    /**
     * Titles are positional and must stay in the same order as fragments.
     */
    private val titles by lazy { arrayListOf("全部", "待接诊", "进行中", "已结束", "退款/售后") }

    private val fragments by lazy {
        arrayOf(
            GHOrderListFragment.newInstance("all"),
            GHOrderListFragment.newInstance("waitTreatment"),
            GHOrderListFragment.newInstance("processing"),
            GHOrderListFragment.newInstance("completed"),
            GHOrderListFragment.newInstance("refund")
        ).toList()
    }

    private val pagerAdapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragments, titles)
    }

    /**
     * 选中某个tab
     */
    fun selectTab(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // The adapter is set before setupWithViewPager because the tab layout builds its tabs from
        // the pager's adapter.
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = fragments.size // 保留5页
        binding.tabLayout.setupWithViewPager(binding.viewPager) // 设置tabLayout
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.white)))
        // Switching without animation lands straight on the requested tab instead of scrolling
        // through the tabs before it.
        binding.viewPager.setCurrentItem(selectedIndex, false)
    }
}
