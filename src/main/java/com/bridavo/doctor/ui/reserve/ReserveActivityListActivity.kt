/*
 * Shows reservation activities in six status tabs, each holding one ReserveActivityListFragment.
 * Titles and fragments are built from the same status keys in the same order, and the pager
 * adapter pairs them by index. The tab layout follows the pager.
 */
package com.bridavo.doctor.ui.reserve

import android.content.res.ColorStateList
import android.os.Bundle
import app.util.ArrayUtils
import app.labels.StatusNames
import app.organization.CaSignPagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityReserveActivityListBinding
import com.bridavo.doctor.ui.reserve.fragment.ReserveActivityListFragment

class ReserveActivityListActivity : BaseVBActivity<ActivityReserveActivityListBinding>() {

    /**
     * Lazy because titles and fragments are declared below it. An eager initializer would run
     * first and pass them while they are still null.
     */
    private val pagerAdapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragments, titles)
    }

    /**
     * Must keep the same keys and order as fragments, or tab labels won't match their pages.
     */
    private val titles = ArrayUtils.newList<String>(
        StatusNames.INSTANCE.getInquiryStatusName("all"),
        StatusNames.INSTANCE.getInquiryStatusName("confirm"),
        StatusNames.INSTANCE.getInquiryStatusName("processing"),
        StatusNames.INSTANCE.getInquiryStatusName("end"),
        StatusNames.INSTANCE.getInquiryStatusName("complete"),
        StatusNames.INSTANCE.getInquiryStatusName("wait")
    )

    private val fragments = ArrayUtils.asList<ReserveActivityListFragment>(
        ReserveActivityListFragment.newInstance("all"),
        ReserveActivityListFragment.newInstance("confirm"),
        ReserveActivityListFragment.newInstance("processing"),
        ReserveActivityListFragment.newInstance("end"),
        ReserveActivityListFragment.newInstance("complete"),
        ReserveActivityListFragment.newInstance("wait")
    )

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.run {
            onLeftBtnClickListener = {
                finish()
            }
        }
        binding.run {
            viewPager.adapter = pagerAdapter
            // A limit equal to the fragment count keeps all six tabs loaded once created.
            viewPager.offscreenPageLimit = fragments.size
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.tabRippleColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
            // Opens on index 1, the "confirm" tab, not on "all".
            viewPager.setCurrentItem(1)
        }
    }
}
