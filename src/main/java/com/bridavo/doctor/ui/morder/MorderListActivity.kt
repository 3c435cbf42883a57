/*
 * Shows a tabbed screen of orders in which a view pager holds one MorderListFragment per status
 * label, and the tab layout builds its tabs from that pager. The fragments and titles lists go
 * together into CaSignPagerAdapter, so an entry in one list pairs with the entry at the same index
 * in the other.
 */
package com.bridavo.doctor.ui.morder

import android.content.res.ColorStateList
import android.os.Bundle
import app.organization.CaSignPagerAdapter
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMorderListBinding

class MorderListActivity : BaseVBActivity<ActivityMorderListBinding>() {

    private val titles = listOf("全部", "待支付", "已支付", "撤销中", "待退费", "已退费/已关闭")
    /**
     * Each fragment is created with the same label as the title at its index, so a new tab has to
     * be added to both lists at the same position.
     */
    private val fragments =
        mutableListOf(
            MorderListFragment.newInstance("全部"),
            MorderListFragment.newInstance("待支付"),
            MorderListFragment.newInstance("已支付"),
            MorderListFragment.newInstance("撤销中"),
            MorderListFragment.newInstance("待退费"),
            MorderListFragment.newInstance("已退费/已关闭")
        )
    val pagerAdapter: CaSignPagerAdapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragments, titles)
    }

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.viewPager.let {
            it.adapter = pagerAdapter
            // A limit equal to the fragment count keeps all six pages alive after they are
            // created, so switching tabs does not rebuild them.
            it.offscreenPageLimit = fragments.size
        }
        binding.tabLayout.let {
            it.setupWithViewPager(binding.viewPager)
            it.setTabRippleColor(ColorStateList.valueOf(it.resources.getColor(R.color.white)))
        }
    }

}
