/*
 * Shows service orders in seven tabs, one for each treatment service status, each backed by a
 * ServiceOrderFragment created with that status code. The title and fragment lists are built
 * lazily in the same order, and initData2 attaches the pager adapter before linking the tab layout
 * to the pager.
 */
package com.bridavo.doctor.ui.treatment

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import app.organization.CaSignPagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.TreatmentServiceStatus.*
import com.bridavo.doctor.databinding.ActivityServiceOrderBinding

class ServiceOrderActivity : BaseVBActivity<ActivityServiceOrderBinding>() {
    companion object {
        fun start(activity: Activity?) {
            // A null activity means nothing is started.
            activity ?: return
            activity.startActivity(Intent(activity, ServiceOrderActivity::class.java))
        }
    }

    /**
     * Keep this order matched to fragments, because the adapter receives both lists and tab i sits
     * over fragment i.
     */
    private val titles by lazy {
        arrayListOf(
            ALL.desc,
            PAID.desc,
            VERIFY_PROGRESS.desc,
            VERIFY_COMPLETE.desc,
            CANCELED.desc,
            WAIT_RETURN.desc,
            REFUNDED.desc
        )
    }
    private val fragments by lazy {
        listOf(
            ServiceOrderFragment.newInstance(ALL.code),
            ServiceOrderFragment.newInstance(PAID.code),
            ServiceOrderFragment.newInstance(VERIFY_PROGRESS.code),
            ServiceOrderFragment.newInstance(VERIFY_COMPLETE.code),
            ServiceOrderFragment.newInstance(CANCELED.code),
            ServiceOrderFragment.newInstance(WAIT_RETURN.code),
            ServiceOrderFragment.newInstance(REFUNDED.code)
        )
    }
    private val adapter by lazy { CaSignPagerAdapter(supportFragmentManager, fragments, titles) }

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.viewPager.run {
            adapter = this@ServiceOrderActivity.adapter
            // With the limit at the fragment count (7), every tab's fragment stays alive while
            // switching.
            offscreenPageLimit = fragments.size
        }
        binding.tabLayout.run {
            // Runs after the adapter is attached, so the tabs are populated from that adapter.
            setupWithViewPager(binding.viewPager)
            setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.white)))
        }
    }
}
