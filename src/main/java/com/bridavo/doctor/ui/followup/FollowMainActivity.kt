/*
 * Hosts the follow-up home screen: a title bar, two tabs backed by a task-list fragment and a
 * chat-list fragment, and four shortcuts that each open another follow-up screen. The tabs are
 * wired once in initData2, while the shortcut clicks are registered in initObserver.
 * FollowInfoHolder is reset with null on every resume and cleared when the screen is destroyed.
 */
package com.bridavo.doctor.ui.followup

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.http.BaseVBFragment
import app.http.ViewClickUtils
import app.organization.CaSignPagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowUpMainBinding
import com.bridavo.doctor.ui.followup.article.FollowArticlesActivity
import com.bridavo.doctor.ui.followup.care.FollowCareRemindActivity
import com.bridavo.doctor.ui.followup.fragment.FollowChatListFragment
import com.bridavo.doctor.ui.followup.fragment.FollowTaskListFragment
import com.bridavo.doctor.ui.followup.patient.FollowPatientGroupActivity
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateListActivity
import holder.FollowInfoHolder

class FollowMainActivity : BaseVBActivity<ActivityFollowUpMainBinding>() {

    companion object {

        fun start(activity: Activity?) {
            // A null caller is ignored, so no screen is opened.
            activity ?: return
            activity.startActivity(Intent(activity, FollowMainActivity::class.java))
        }
    }

    /**
     * The tab titles are in the same order as the fragments list, so each label sits at the index
     * of its page.
     */
    private val titles by lazy {
        arrayListOf(
            "随访任务记录",
            "患者交流记录"
        )
    }

    private val fragments: List<BaseVBFragment<out ViewBinding>> by lazy {
        listOf(
            FollowTaskListFragment.newInstance("type_main"),
            FollowChatListFragment.newInstance()
        )
    }

    private val pagerAdapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragments, titles)
    }

    /**
     * 设置Tab
     */
    private fun setupViewPager() {
        // The tabs are bound before the pager has an adapter; TabLayout follows the pager's
        // adapter changes, so the tabs are filled in once the adapter is set below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.white)))
        binding.viewPager.adapter = pagerAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        FollowInfoHolder.instance.clear()
    }

    override fun onResume() {
        super.onResume()
        FollowInfoHolder.instance.update(null)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        setupViewPager()
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListener(
            binding.tvFollowSend,
            binding.tvFollowPlan,
            binding.tvFollowArticle,
            binding.tvFollowCardRemind,
        ) {
            // The clicked view is matched by identity against the four bound views, so each
            // shortcut opens its own screen and any other view does nothing.
            when (it) {
                binding.tvFollowSend -> FollowPatientGroupActivity.start(this)
                binding.tvFollowPlan -> FollowPlanTemplateListActivity.start(this)
                binding.tvFollowArticle -> FollowArticlesActivity.launch(this)
                binding.tvFollowCardRemind -> FollowCareRemindActivity.start(this)
            }
        }
    }
}
