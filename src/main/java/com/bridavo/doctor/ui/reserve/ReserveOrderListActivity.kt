/*
 * Shows a reservation's orders in five status tabs, each backed by its own list fragment for the
 * same reserve id. The tab titles and the fragments are built in the same status order, so page
 * index N shows fragment N under title N. `start` packs the reserve id and a status into the
 * intent. `initData2` reads them back, wires the pager and tabs, and uses the status to choose the
 * title and the opening page. `selectTab` switches pages from outside without animation.
 */
package com.bridavo.doctor.ui.reserve

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import app.labels.StatusNames
import app.organization.CaSignPagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityReserveOrderListBinding
import com.bridavo.doctor.ui.reserve.fragment.ReserveOrderListFragment

class ReserveOrderListActivity : BaseVBActivity<ActivityReserveOrderListBinding>() {
    /**
     * Titles are in the same order as `fragments`, so index 1 is "waitTreatment" in both lists.
     */
    private val tabTitles: List<String> by lazy {
        listOf(
            StatusNames.INSTANCE.getOrderStatusName("all"),
            StatusNames.INSTANCE.getOrderStatusName("waitTreatment"),
            StatusNames.INSTANCE.getOrderStatusName("processing"),
            StatusNames.INSTANCE.getOrderStatusName("completed"),
            StatusNames.INSTANCE.getOrderStatusName("refund")
        )
    }
    /**
     * Null when the extra is missing, which happens whenever `start` was given a null status.
     */
    private val activityStatus by lazy {
        intent?.getStringExtra("activityStatus")
    }
    private val reserveId by lazy {
        intent?.getStringExtra("reserveId")
    }
    /**
     * Every fragment gets the same reserve id and differs only in its status key.
     */
    private val fragments: List<ReserveOrderListFragment> by lazy {
        listOf(
            ReserveOrderListFragment.newInstance("all", reserveId),
            ReserveOrderListFragment.newInstance("waitTreatment", reserveId),
            ReserveOrderListFragment.newInstance("processing", reserveId),
            ReserveOrderListFragment.newInstance("completed", reserveId),
            ReserveOrderListFragment.newInstance("refund", reserveId)
        )
    }
    private val pagerAdapter: CaSignPagerAdapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragments, tabTitles)
    }

    companion object {

        fun start(activity: Activity?, reserveId: String?, activityStatus: String?) {
            if (activity == null) return
            val intent = Intent(activity, ReserveOrderListActivity::class.java)
            // Null values are not stored as extras
            activityStatus?.let { intent.putExtra("activityStatus", it) }
            reserveId?.let { intent.putExtra("reserveId", it) }
            activity.startActivity(intent)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            viewPager.adapter = pagerAdapter
            // A limit of 5, the number of pages, keeps every page alive instead of rebuilding it
            // on swipes.
            viewPager.offscreenPageLimit = fragments.size
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.tabRippleColor =
                ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
            // A null or unlisted status leaves the default title and stays on page 0, "all".
            // "cancel", "complete" and "end" only change the title.
            when (activityStatus) {
                "processing" -> {
                    titleBarView.setTitle("拼号中订单")
                    // Index 1 is the "waitTreatment" tab.
                    viewPager.currentItem = 1
                }

                "cancel" -> {
                    titleBarView.setTitle("取消坐诊拼号订单")
                }
                "complete" -> {
                    titleBarView.setTitle("已结束拼号订单")
                }
                "end" -> {
                    titleBarView.setTitle("已截止拼号订单")
                }
                "confirm" -> {
                    titleBarView.setTitle("确认坐诊拼号订单")
                    viewPager.currentItem = 1
                }
            }

        }
    }

    /**
     * Valid indexes are 0 to 4.
     */
    fun selectTab(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
    }
}
