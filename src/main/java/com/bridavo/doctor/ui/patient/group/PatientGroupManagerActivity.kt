/*
 * Lists custom patient groups and opens AddEditGroupActivity to add a group or to edit a tapped
 * one. Groups are fetched from PatientViewModel on start, on pull-to-refresh, and whenever a
 * PatientGroupUpdateEvent arrives, which AddEditGroupActivity posts after a successful save or
 * delete. Each fetch replaces the whole adapter list.
 */
package com.bridavo.doctor.ui.patient.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.patient.PatientGroupUpdateEvent
import com.bridavo.doctor.bean.patient.PatientGroupManageBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPatientGroupManagerBinding
import com.bridavo.doctor.ui.patient.adapter.PatientGroupAdapter
import com.bridavo.doctor.viewmodel.PatientViewModel
import decoration.SpaceItemDecoration2
import app.http.finishRefreshAndLoadMore
import app.http.setOnClickListeners

class PatientGroupManagerActivity : BaseVBActivity<ActivityPatientGroupManagerBinding>() {
    companion object Launcher {
        fun start(activity: Activity?) {
            activity?.let {
                it.startActivity(Intent(it, PatientGroupManagerActivity::class.java))
            }
        }
    }

    private val adapter by lazy { PatientGroupAdapter() }

    private val viewModel by viewModels<PatientViewModel>()

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.includeRefreshList.rvList.addItemDecoration(
            SpaceItemDecoration2(
                1f,
                ColorUtils.getColor(R.color.colorGrayBg)
            )
        )
        binding.includeRefreshList.rvList.adapter = adapter
        // Load-more is off because the list request takes no page argument and returns everything
        // at once.
        binding.includeRefreshList.refreshLayout.setEnableLoadMore(false)

        // reloads the groups without the loading dialog
        binding.includeRefreshList.refreshLayout.setOnRefreshListener { loadGroups() }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // Passing an id makes AddEditGroupActivity open in edit mode, prefilled with this
                // group's name.
                AddEditGroupActivity.start(this, it.id.toString(), it.groupName)
            }
        }
        // Reloads after AddEditGroupActivity adds, renames or deletes a group, this time with the
        // loading dialog.
        setEventHandler {
            if (it is PatientGroupUpdateEvent) {
                loadGroups(true)
            }
        }
        loadGroups(true)
    }

    override fun initObserver() {
        super.initObserver()
        setOnClickListeners(binding.tvAddGroupManager) {
            if (it == binding.tvAddGroupManager) {
                AddEditGroupActivity.start(this@PatientGroupManagerActivity)
            }
        }
    }

    /**
     * hideLoading and finishing the refresh run on every emitted value, so neither indicator stays
     * visible whichever path started the load.
     */
    private fun loadGroups(needShowLoading: Boolean = false) {
        if (needShowLoading) showLoading()
        viewModel.patientDiyGroupListForManage().observe(this) { result ->
            hideLoading()
            binding.includeRefreshList.refreshLayout.finishRefreshAndLoadMore()
            (result as? MutableList<*>)?.let { list ->
                adapter.setNewData(list.filterIsInstance(PatientGroupManageBean::class.java))
            }
        }
    }
}
