/*
 * Pages through follow-up tasks by status. Three FollowTaskListFragment instances, keyed
 * "type_all", "underway" and "finished", sit in a ViewPager tied to a TabLayout.
 * CaSignPagerAdapter receives the fragment list and the title list together, so both must keep the
 * same length and order. The tab at index i shows titleList[i] over fragmentList[i].
 */
package com.bridavo.doctor.ui.followup.plan

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import app.organization.CaSignPagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowPlanListBinding
import com.bridavo.doctor.ui.followup.fragment.FollowTaskListFragment

/**
 * 随访计划列表
 *
 * tab 为 全部 / 进行中 / 已完成，按状态筛选。
 */
class FollowPlanListActivity : BaseVBActivity<ActivityFollowPlanListBinding>() {

    companion object Launcher {
        fun start(activity: Activity?) {
            activity?.run {
                Intent(this, FollowPlanListActivity::class.java)
                    .also { startActivity(it) }
            }
        }
    }

    /**
     * The order here must match fragmentList; for example, index 1 pairs "进行中" with the "underway"
     * fragment.
     */
    private val titleList by lazy { arrayListOf("全部", "进行中", "已完成") }

    private val fragmentList by lazy {
        listOf(
            FollowTaskListFragment.newInstance("type_all"),    // 全部
            FollowTaskListFragment.newInstance("underway"),    // 进行中
            FollowTaskListFragment.newInstance("finished")     // 已完成
        )
    }

    private val adapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragmentList, titleList)
    }

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        setupTabs()
    }

    private fun setupTabs() {
        binding.apply {
            // The tabs are linked before the adapter is assigned, so the TabLayout builds its tabs
            // from the adapter's titles once it is set.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(com.bridavo.doctor.R.color.white)))
            viewPager.apply {
                // With only three pages, a limit of 3 keeps every created page attached, so
                // switching tabs does not recreate the fragments.
                offscreenPageLimit = 3
                adapter = this@FollowPlanListActivity.adapter
            }
        }
    }
}
