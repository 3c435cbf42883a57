/*
 * Shows consultation orders in five tabs, one DiagnosisListFragment per OrderTypeConst value,
 * paged by a ViewPager that is bound to a TabLayout. tabTitles and fragments are parallel lists in
 * the same order, passed together to CaSignPagerAdapter. The starting tab comes from the launch
 * Intent as a string that is parsed back into a page index.
 */
package com.bridavo.doctor.ui.diagnosis

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.organization.CaSignPagerAdapter
import app.util.parseIntSafe
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityDiagnosisOrderListBinding

/**
 * 功能描述：问诊订单列表页
 *
 */
class DiagnosisOrderListActivity : BaseVBActivity<ActivityDiagnosisOrderListBinding>() {
    companion object {
        fun start(
            context: Activity?,
            selectedIndex:Int
        ) {
            context?.let {
                val intent = Intent(context, DiagnosisOrderListActivity::class.java)
                // The index is stored as a String under "selected_item" and read back with
                // parseIntSafe in selectedIndex, so the key and the type must stay matched on both
                // sides.
                intent.putExtra("selected_item", selectedIndex.toString())
                context.startActivity(intent)
            }
        }
    }

    private val tabTitles = listOf(
        OrderTypeConst.getName(OrderTypeConst.ALL),
        OrderTypeConst.getName(OrderTypeConst.WAITING_DIAGNOSIS),
        OrderTypeConst.getName(OrderTypeConst.IN_PROCESS),
        OrderTypeConst.getName(OrderTypeConst.COMPLETED),
        OrderTypeConst.getName(OrderTypeConst.REFUND)
    )
    /**
     * The position of each fragment must match the title at the same position in tabTitles, or
     * tabs will be labelled with the wrong order type.
     */
    private val fragments = listOf(
        DiagnosisListFragment.newInstance(OrderTypeConst.ALL),
        DiagnosisListFragment.newInstance(OrderTypeConst.WAITING_DIAGNOSIS),
        DiagnosisListFragment.newInstance(OrderTypeConst.IN_PROCESS),
        DiagnosisListFragment.newInstance(OrderTypeConst.COMPLETED),
        DiagnosisListFragment.newInstance(OrderTypeConst.REFUND)
    )
    private val pagerAdapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragments, tabTitles)
    }
    private val selectedIndex: Int by lazy {
        intent.getStringExtra("selected_item").parseIntSafe()
    }
    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.viewPager.adapter = pagerAdapter
        // The limit equals the fragment count (5), so each page stays alive once created and is
        // not rebuilt when the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabRippleColor(
            android.content.res.ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
        )
        // This is set after setupWithViewPager, so the TabLayout's selected tab follows the pager
        // to the requested index.
        binding.viewPager.currentItem = selectedIndex
    }

}
