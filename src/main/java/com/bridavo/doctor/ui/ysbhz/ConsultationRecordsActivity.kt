/*
 * Hosts six consultation lists, one per order status, in a tabbed pager. The titles and fragments
 * lists are built in the same status order and handed together to the pager adapter, so the tab
 * label at position n belongs to fragment n. initData2 attaches that adapter to the ViewPager and
 * then links the TabLayout to the pager.
 */
package com.bridavo.doctor.ui.ysbhz

import app.organization.CaSignPagerAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.ConsultationConst
import com.bridavo.doctor.consts.ConsultationConst.OrderStatus
import com.bridavo.doctor.databinding.ActivityConsultationRecordsBinding

class ConsultationRecordsActivity : BaseVBActivity<ActivityConsultationRecordsBinding>() {
    /**
     * Must stay index-aligned with fragments: adding or reordering a status here without the same
     * change there mislabels the tabs.
     */
    private val titles: List<String> = listOf(
        ConsultationConst.INSTANCE.getStatusLabel(OrderStatus.ALL),
        ConsultationConst.INSTANCE.getStatusLabel(OrderStatus.WAIT_PAY),
        ConsultationConst.INSTANCE.getStatusLabel(OrderStatus.WAITING_DIAGNOSIS),
        ConsultationConst.INSTANCE.getStatusLabel(OrderStatus.IN_PROCESS),
        ConsultationConst.INSTANCE.getStatusLabel(OrderStatus.COMPLETED),
        ConsultationConst.INSTANCE.getStatusLabel(OrderStatus.REFUND)
    )

    private val fragments: List<ConsultationListFragment> = listOf(
        ConsultationListFragment.newInstance(OrderStatus.ALL),
        ConsultationListFragment.newInstance(OrderStatus.WAIT_PAY),
        ConsultationListFragment.newInstance(OrderStatus.WAITING_DIAGNOSIS),
        ConsultationListFragment.newInstance(OrderStatus.IN_PROCESS),
        ConsultationListFragment.newInstance(OrderStatus.COMPLETED),
        ConsultationListFragment.newInstance(OrderStatus.REFUND)
    )

    /**
     * Lazy so that supportFragmentManager is read only when initData2 first sets the adapter, not
     * while the activity is being constructed.
     */
    private val pagerAdapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragments, titles)
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, ConsultationRecordsActivity::class.java))
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.viewPager.apply {
            adapter = pagerAdapter
            // A limit equal to the page count (six) keeps every status page alive, so switching
            // tabs does not rebuild a list.
            offscreenPageLimit = fragments.size
        }
        binding.tabLayout.run {
            setupWithViewPager(binding.viewPager)
            tabRippleColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
        }
    }
}
