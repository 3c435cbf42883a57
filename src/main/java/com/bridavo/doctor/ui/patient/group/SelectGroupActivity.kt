/*
 * Lets the user choose which custom groups a patient belongs to and saves that choice. The
 * launcher passes the patient id, user id and already-chosen group ids as extras. Setup seeds the
 * adapter's selection with those ids before loading the group list, which is reloaded on
 * pull-to-refresh or on a group update event. Confirm sends the selection with both ids; on a
 * response it broadcasts update events and closes.
 */
package com.bridavo.doctor.ui.patient.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.patient.PatientGroupUpdateEvent
import com.bridavo.doctor.bean.event.patient.PatientInfoUpdateEvent
import com.bridavo.doctor.bean.patient.PatientGroupManageBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySelectGroupBinding
import com.bridavo.doctor.ui.patient.adapter.SelectPatientGroupAdapter
import com.bridavo.doctor.viewmodel.PatientViewModel
import decoration.SpaceItemDecoration
import app.util.EventBusHelper
import app.http.finishRefreshLayout
import app.http.setOnClickWithInterval
import java.io.Serializable
import java.util.HashMap

class SelectGroupActivity : BaseVBActivity<ActivitySelectGroupBinding>() {
    private val viewModel: PatientViewModel by viewModels()
    private val adapter by lazy {
        SelectPatientGroupAdapter()
    }
    /**
     * Null when the launcher was given no ids, which leaves the selection empty.
     */
    private val ids by lazy {
        intent.getStringArrayExtra("ids")
    }
    private val patientId by lazy {
        intent.getStringExtra("patientId")
    }
    private val userId by lazy {
        intent.getStringExtra("userId")
    }


    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.titleBarView.getRightTextView().apply {
            text = "添加分组"
            setOnClickWithInterval(this) {
                AddEditGroupActivity.start(this@SelectGroupActivity)
            }
        }
        // Only pull-to-refresh is enabled, because the group list loads in one request with no
        // paging.
        binding.includeRefreshList.refreshLayout.setEnableLoadMore(false)
        binding.includeRefreshList.refreshLayout.setOnRefreshListener {
            loadGroups()
        }
        binding.includeRefreshList.rvList.apply {
            addItemDecoration(SpaceItemDecoration(10f))
            val idSet = this@SelectGroupActivity.adapter.getSelectedIds()
            // Cleared first so the selection holds exactly the passed ids; this runs before any
            // groups are loaded, so the rows show as checked when they first appear.
            idSet.clear()
            ids?.apply {
                idSet.addAll(toMutableList())
            }
            LogUtils.e("checkIds", idSet)
            adapter = this@SelectGroupActivity.adapter
        }
        // Any other event type is ignored.
        setEventHandler {
            when (it) {
                is PatientGroupUpdateEvent -> {
                    loadGroups()
                }
            }
        }
        loadGroups()
    }

    private fun loadGroups() {
        showLoading()
        viewModel.patientDiyGroupListForManage().observe(this) {
            hideLoading()
            finishRefreshLayout(binding.includeRefreshList.refreshLayout)
            // If the result is not a list, no rows change, though loading and refresh were already
            // ended above; non-bean elements are dropped, so a list of three beans and one other
            // item shows three rows.
            val list = it as? MutableList<*>
            list?.apply {
                adapter.setNewData(filterIsInstance(PatientGroupManageBean::class.java))
            }
        }
    }

    private fun saveGroups() {
        showLoading()
        val params = HashMap<String, Any?>()
        // An empty selection still sends an empty array, which submits that the patient is in no
        // group.
        params["groupIds"] = adapter.getSelectedIds().toArray()
        params["userId"] = userId
        params["patientId"] = patientId
        viewModel.setPatientGroup(params).observe(this) {
            hideLoading()
            // Only a BaseResponse counts as success; otherwise loading is hidden and the screen
            // stays open for another try.
            if (it is BaseResponse<*>) {
                EventBusHelper.postEvent(PatientGroupUpdateEvent())
                EventBusHelper.postEvent(PatientInfoUpdateEvent(1))
                finish()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        setOnClickWithInterval(binding.tvConfirm) {
            if (binding.tvConfirm == it) {
                saveGroups()
            }
        }

    }

    companion object {
        /**
         * A null activity starts nothing; null arguments are simply not put, so the lazy reads see
         * null and send null in the params.
         */
        fun start(activity: Activity?, patientId: String?, userId: String?, ids: Array<String>?) {
            activity?.let {
                val intent = Intent(activity, SelectGroupActivity::class.java)
                patientId?.apply {
                    intent.putExtra("patientId", this)
                }
                userId?.apply {
                    intent.putExtra("userId", this)
                }
                ids?.apply {
                    intent.putExtra("ids", this as Serializable)
                }
                activity.startActivity(intent)
            }

        }
    }
}
