/*
 * Removes chosen members from a room. MemberPages pages through the joined members via loadData
 * and loadJoinedMembers, and each answer reaches it filtered through joinedMemberListResult. The
 * remove button sends the chosen accounts to deleteGroupMembers. A non-null memberDeleteResult
 * announces the room change and closes the screen.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.util.ToastHelper
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomRemoveMemberBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomSelectAtMemberAdapter
import com.bridavo.doctor.viewmodel.CloudRoomViewModel

/**
 * 移除诊室成员: the room's members, of whom the chosen ones are removed.
 */
class RoomRemoveMemberActivity : BaseVBActivity<ActivityRoomRemoveMemberBinding>() {

    companion object {
        fun start(activity: Activity?, groupId: String?) {
            activity?.startActivity(Intent(activity, RoomRemoveMemberActivity::class.java).putExtra("groupId", groupId))
        }
    }

    private val viewModel: CloudRoomViewModel by viewModels()
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    private val adapter by lazy { RoomSelectAtMemberAdapter() }
    private val pages by lazy { MemberPages(binding.includeList, adapter) { loadData(it) } }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("移除成员")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightBtn().let {
            it.text = "移除"
            it.setOnClickListener { v ->
                if (DebouncingUtils.isValid(v)) removeSelected()
            }
        }
        showLoading()
        pages.reload()
    }

    override fun initListener() {
        super.initListener()
        // Unlike the manager screen, only the owner is held back here, so managers (cloudRole 2)
        // are listed. A page whose rows are all held back still counts toward result.pages.
        viewModel.joinedMemberListResult.observe(this) { result ->
            hideLoading()
            // The owner (cloudRole 3) cannot be removed, so is not offered.
            pages.show(result, result?.list?.filter { it.cloudRole != 3 })
        }
        viewModel.memberDeleteResult.observe(this) {
            hideLoading()
            // A null result only hides the loading, leaving the screen and its selection as they
            // were.
            if (it != null) {
                ToastHelper.showToast("已移除")
                viewModel.sendRoomInfoChangeEvent()
                finish()
            }
        }
    }

    private fun removeSelected() {
        val selected = adapter.getSelectedMembers()
        // An empty choice sends nothing and shows a prompt instead.
        if (selected.isEmpty()) {
            ToastHelper.showToast("请选择要移除的成员")
            return
        }
        showLoading()
        // Members without an account are dropped, and the list is typed as Any for
        // deleteGroupMembers.
        viewModel.deleteGroupMembers(groupId, selected.mapNotNull { it.ownerAccount }.toMutableList<Any>())
    }

    private fun loadData(page: Int) {
        viewModel.loadJoinedMembers(groupId, page)
    }
}
