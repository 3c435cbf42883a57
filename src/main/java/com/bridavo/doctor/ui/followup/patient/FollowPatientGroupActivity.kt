/*
 * Lists the patient groups of the current user's organization and opens the patient search screen,
 * either for a tapped group or, from the search field, with the group fields cleared. Both paths
 * write into one shared FollowInfoBean before launching, so its group fields always hold the
 * latest choice. The reselect flag read from the intent is passed unchanged to the search screen.
 * Groups are loaded during initData2.
 */
package com.bridavo.doctor.ui.followup.patient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.AppInitializer
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.bean.followup.FollowInfoBean
import com.bridavo.doctor.bean.followup.FollowPatientGroupListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowPatientGroupBinding
import com.bridavo.doctor.ui.followup.adapter.FollowPatientGroupListAdapter
import com.bridavo.doctor.viewmodel.PatientViewModel
import app.http.onSingleClick

class FollowPatientGroupActivity : BaseVBActivity<ActivityFollowPatientGroupBinding>() {

    private val groupAdapter: FollowPatientGroupListAdapter by lazy { FollowPatientGroupListAdapter() }
    private val viewModel: PatientViewModel by viewModels()
    /**
     * Built on first use from the organization id and name; only groupId and groupName change
     * afterwards, and they are overwritten before each launch.
     */
    private val followInfo by lazy {
        FollowInfoBean(
            AppInitializer.getOrgId(),
            AppInitializer.getUserInfo()?.organizationName
        )
    }
    /**
     * False when the extra is absent, which is the case when the launcher was given a null flag.
     */
    private val isReselect: Boolean by lazy {
        intent.getBooleanExtra("isReselect", false)
    }

    override fun initData2(savedInstanceState: Bundle?) {

        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        binding.rvList.adapter = groupAdapter

        groupAdapter.setOnItemClickListener { _, view, position ->
            if (!DebouncingUtils.isValid(view)) return@setOnItemClickListener
            val item = groupAdapter.getItem(position) ?: return@setOnItemClickListener
            followInfo.groupName = item.groupName
            // The id is sent as text, for example 12 becomes "12".
            followInfo.groupId = item.id.toString()
            FollowSearchPatientActivity.start(this, followInfo, isReselect)
        }

        loadData()
    }

    override fun initObserver() {
        super.initObserver()
        onSingleClick(binding.tvSearch) {
            if (it == binding.tvSearch) {
                // Clearing both fields keeps a group tapped earlier from being carried into this
                // launch.
                followInfo.groupId = ""
                followInfo.groupName = ""
                FollowSearchPatientActivity.start(this, followInfo, isReselect)
            }
        }
    }

    fun loadData() {
        showLoading()
        viewModel.patientGroup(followInfo.orgId).observe(this) {
            hideLoading()
            // Hiding the loading view comes first, so it is hidden even when the result is not a
            // list and nothing is shown; list elements of other types are dropped by
            // filterIsInstance.
            if (it !is List<*>) return@observe
            groupAdapter.setNewData(it.filterIsInstance(FollowPatientGroupListBean::class.java))
        }
    }

    companion object Launcher {

        fun start(
            activity: Activity?,
            isReselect: Boolean? = false,
        ) {
            if (activity == null) return
            Intent(activity, FollowPatientGroupActivity::class.java).let {
                // A null flag is left out of the extras
                if (isReselect != null) it.putExtra("isReselect", isReselect)
                activity.startActivity(it)
            }
        }
    }
}
