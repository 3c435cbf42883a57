/*
 * Shows the patients held in FollowInfoHolder and offers a way back to group selection. The list
 * is read once in initData2, so later changes to the holder are not shown while this screen stays
 * open. Reselecting opens FollowPatientGroupActivity with the flag true, which that screen passes
 * on to the search screen.
 */
package com.bridavo.doctor.ui.followup.patient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import holder.FollowInfoHolder
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowPlanPatientListBinding
import com.bridavo.doctor.ui.followup.adapter.FollowPatientListAdapter
import app.http.onSingleClick

class FollowPlanPatientListActivity : BaseVBActivity<ActivityFollowPlanPatientListBinding>() {

    private val adapter: FollowPatientListAdapter by lazy { FollowPatientListAdapter() }

    override fun initData2(savedInstanceState: Bundle?) {

        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        binding.rvList.adapter = adapter

        val info = FollowInfoHolder.getFollowInfo()
        // If the holder has no follow info, null is passed to setNewData.
        adapter.setNewData(info?.patientList)
    }

    override fun initObserver() {
        super.initObserver()
        onSingleClick(binding.tvReselect) {
            if (it == binding.tvReselect) {
                // The true flag marks this as a reselection for the group screen.
                FollowPatientGroupActivity.start(this, true)
            }
        }
    }

    companion object Launcher {

        fun start(activity: Activity?) {
            if (activity == null) return
            val intent = Intent(activity, FollowPlanPatientListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
