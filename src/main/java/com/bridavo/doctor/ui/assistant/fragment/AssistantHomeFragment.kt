/*
 * Fills the assistant's home tab with the signed-in user's name and department and the current
 * organisation's name. It also hides the title's left text and the unread count, and opens the
 * appointment list when its entry is tapped. showUserInfo runs from initView and again from
 * onResume, overwriting every text each time, so changes made while the screen was away appear on
 * return.
 */
package com.bridavo.doctor.ui.assistant.fragment

import android.os.Bundle
import android.view.View
import app.http.BaseVBFragment
import app.organization.OrgHelper
import app.util.EventTracker
import com.bridavo.doctor.databinding.FragmentAssistantHomeBinding
import com.bridavo.doctor.ui.subscribeinquiry.SubscribeInquiryListActivity

/**
 * The assistant's home tab (首页): who is signed in and for which organisation, and the entry to the
 * appointment consultations (预约问诊) the assistant looks after.
 */
class AssistantHomeFragment : BaseVBFragment<FragmentAssistantHomeBinding>() {

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        viewBinding.titleBarView.setTitle("首页")
        viewBinding.titleBarView.getLeftTextView().visibility = View.GONE
        viewBinding.tvUnreadCount.visibility = View.GONE
        showUserInfo()
    }

    override fun initListener() {
        viewBinding.incloudAskReservation.llSubscribeInquiryEntry.setOnClickListener {
            SubscribeInquiryListActivity.start(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        showUserInfo()
    }

    private fun showUserInfo() {
        val user = EventTracker.INSTANCE.userInfo
        // A blank real name, such as "  ", falls back to the user name; with no user at all the
        // text is empty.
        viewBinding.tvName.text = user?.realName?.takeIf { it.isNotBlank() } ?: user?.userName.orEmpty()
        viewBinding.tvDeptName.text = user?.deptName.orEmpty()
        val org = OrgHelper.getCurrentOrg()
        // A blank or null simple name falls back to the full organisation name, or to empty text
        // if that is null too.
        viewBinding.tvOrgName.text = org.organizationSimpleName?.takeIf { it.isNotBlank() } ?: org.organizationName.orEmpty()
        viewBinding.tvLogo.text = "医助"
    }
}
