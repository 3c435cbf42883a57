/*
 * Puts the three CA signing tabs into a ViewPager and links it to the tab layout; the title bar's
 * left button closes the screen.
 */
package com.bridavo.doctor.ui.ca

import android.os.Bundle
import app.organization.CaSignPagerAdapter
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.CaSignConst
import com.bridavo.doctor.databinding.ActivityCaSignListBinding
import com.bridavo.doctor.ui.ca.fragment.CaSignListFragment

/**
 * CA签名: the prescriptions to sign, in three tabs labelled by CaSignConst.signStatusLabels
 * (unsigned "N", signed "Y", all ""); only the unsigned tab batch-signs.
 */
class CaSignListActivity : BaseVBActivity<ActivityCaSignListBinding>() {

    private val fragments by lazy {
        mutableListOf(
            CaSignListFragment.newInstance("N"),
            CaSignListFragment.newInstance("Y"),
            CaSignListFragment.newInstance("")
        )
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.viewPager.adapter = CaSignPagerAdapter(supportFragmentManager, fragments, CaSignConst.signStatusLabels)
        // With three pages, a limit of three keeps every tab's fragment alive once created, so
        // switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
