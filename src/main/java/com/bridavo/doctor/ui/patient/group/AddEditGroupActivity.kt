/*
 * Shows a form that creates a patient group, or renames or deletes an existing one, with the mode
 * chosen by the group id passed to start. Save and delete call PatientViewModel. When the result
 * is a BaseResponse, they post PatientGroupUpdateEvent on the event bus and close the screen, so
 * the group list can reload.
 */
package com.bridavo.doctor.ui.patient.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.patient.PatientGroupUpdateEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddEditGroupBinding
import com.bridavo.doctor.viewmodel.PatientViewModel
import com.bridavo.doctor.widget.ConfirmDialogs
import app.http.setOnClickListeners
import app.http.setTextAndSelection
import app.util.EventBusHelper
import app.util.ToastHelper

class AddEditGroupActivity : BaseVBActivity<ActivityAddEditGroupBinding>() {
    companion object Launcher {
        /**
         * The defaults are empty strings rather than null, so start(activity) still puts an empty
         * groupId extra; the screen treats that as add mode because it checks isNullOrBlank.
         */
        fun start(activity: Activity?, groupId: String? = "", groupName: String? = "") {
            activity?.run {
                val intent = Intent(this, AddEditGroupActivity::class.java)
                // null values are left out of the extras
                groupId?.let { intent.putExtra("groupId", it) }
                groupName?.let { intent.putExtra("groupName", it) }
                startActivity(intent)
            }
        }
    }

    private val viewModel by viewModels<PatientViewModel>()

    /**
     * Null or blank means add mode; any other value is sent as the id to update or delete.
     */
    private val groupId by lazy { intent.getStringExtra("groupId") }

    private val groupName by lazy { intent.getStringExtra("groupName") }

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // Add mode hides the delete button, since no group exists yet to remove.
        if (groupId.isNullOrBlank()) {
            binding.titleBarView.setTitle("添加分组")
            binding.tvDeleteGroup.visibility = View.GONE
        } else {
            // 编辑状态
            binding.etGroupName.setTextAndSelection(groupName)
            binding.titleBarView.setTitle("编辑")
        }
    }

    override fun initObserver() {
        super.initObserver()
        setOnClickListeners(binding.tvDeleteGroup, binding.tvSave) {
            if (it == binding.tvSave) {
                saveGroup()
            } else if (it == binding.tvDeleteGroup) {
                // Deletion is only requested from the right-hand button; the left button gets no
                // listener.
                ConfirmDialogs.instance.showDialog(
                    "是否确认删除分组？", "", true,
                    /* leftBtnStr = */ "否",
                    /* rightBtnStr = */ "是",
                    /* rightClickListener = */ { deleteGroup() }, null
                )
            }
        }
    }

    private fun deleteGroup() {
        showLoading()
        // The loading dialog is hidden for any emitted value, but the screen only notifies and
        // closes when the value is a BaseResponse; otherwise the user stays on the form.
        viewModel.patientDiyGroupDelete(groupId).observe(this) {
            hideLoading()
            if (it is BaseResponse<*>) {
                EventBusHelper.instance.post(PatientGroupUpdateEvent())
                finish()
            }
        }
    }

    private fun saveGroup() {
        // Trimming first means input of only spaces counts as empty and is never sent; for
        // example, "  VIP " is saved as "VIP".
        val groupName = binding.etGroupName.text.trim().toString()
        if (groupName.isBlank()) {
            ToastHelper.showToast("请输入分组名称")
            return
        }
        showLoading()
        if (groupId.isNullOrBlank()) {
            viewModel.patientDiyGroupAdd(groupName).observe(this) {
                hideLoading()
                if (it is BaseResponse<*>) {
                    EventBusHelper.instance.post(PatientGroupUpdateEvent())
                    finish()
                }
            }
        } else {
            viewModel.patientDiyGroupUpdate(groupId, groupName).observe(this) {
                hideLoading()
                if (it is BaseResponse<*>) {
                    EventBusHelper.instance.post(PatientGroupUpdateEvent())
                    finish()
                }
            }
        }
    }
}
