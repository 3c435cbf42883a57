/*
 * Hosts two tabs, organisation assistants and platform assistants. Each tab is a
 * MedicalAssistantBelongOrgListFragment built with its own type and the enterType taken from this
 * fragment's arguments. The unbind entry is shown only for "type_mine_assistant".
 */
package com.bridavo.doctor.ui.medicalassistant.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.http.BaseVBFragment
import app.organization.CaSignPagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.FragmentMedicalAssistantListBinding

class MedicalAssistantListFragment : BaseVBFragment<FragmentMedicalAssistantListBinding>() {
    val tabTitles = listOf("机构医助", "平台医助")
    /**
     * fragments and tabTitles are index-aligned (0 organisation, 1 platform), so reordering one
     * list means reordering the other.
     */
    private val fragments: List<MedicalAssistantBelongOrgListFragment> by lazy {
        listOf(
            MedicalAssistantBelongOrgListFragment.newInstance(
                "type_org",
                enterType
            ), MedicalAssistantBelongOrgListFragment.newInstance(
                "type_platform",
                enterType
            )
        )
    }
    private val pagerAdapter by lazy {
        CaSignPagerAdapter(
            childFragmentManager,
            fragments,
            tabTitles
        )
    }
    private val enterType by lazy { arguments?.getString("enterType") }

    companion object {
        fun newInstance(enterType: String): MedicalAssistantListFragment {
            val f = MedicalAssistantListFragment()
            val args = Bundle()
            args.putString("enterType", enterType)
            f.arguments = args
            return f
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        viewBinding.apply {
            if ("type_mine_assistant" == enterType) {
                tvUnbindAssistant.visibility = View.VISIBLE
            }
            viewPager.adapter = pagerAdapter
            // With the limit equal to the page count, neither tab is destroyed while swiping, so
            // each child keeps its loaded list and its one-time-load flag.
            viewPager.offscreenPageLimit = fragments.size
            tabLayout.setupWithViewPager(viewBinding.viewPager)
            tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.white)))
        }
    }
}
