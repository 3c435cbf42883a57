package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ListUtil
import app.util.ToastHelper
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomRemoveMemberBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomSelectAtMemberAdapter
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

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
    private var page = 1

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("移除成员")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightBtn().let {
            it.text = "移除"
            it.setOnClickListener { v ->
                if (DebouncingUtils.isValid(v)) removeSelected()
            }
        }
        binding.includeList.rvList.layoutManager = LinearLayoutManager(this)
        binding.includeList.rvList.adapter = adapter
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadData()
            }
        })
        showLoading()
        loadData()
    }

    override fun initListener() {
        super.initListener()
        viewModel.joinedMemberListResult.observe(this) { result ->
            hideLoading()
            binding.includeList.refreshLayout.finishRefresh()
            binding.includeList.refreshLayout.finishLoadMore()
            if (result != null) {
                // The owner (cloudRole 3) cannot be removed, so is not offered.
                val members = result.list?.filter { it.cloudRole != 3 }
                if (page == 1) adapter.setNewData(members?.toMutableList()) else adapter.addData(ListUtil.nonNull(members))
                if (page >= result.pages) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (adapter.data.size == 0) adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
            }
        }
        viewModel.memberDeleteResult.observe(this) {
            hideLoading()
            if (it != null) {
                ToastHelper.showToast("已移除")
                viewModel.sendRoomInfoChangeEvent()
                finish()
            }
        }
    }

    private fun removeSelected() {
        val selected = adapter.getSelectedMembers()
        if (selected.isEmpty()) {
            ToastHelper.showToast("请选择要移除的成员")
            return
        }
        showLoading()
        viewModel.deleteGroupMembers(groupId, selected.mapNotNull { it.ownerAccount }.toMutableList<Any>())
    }

    private fun loadData() {
        viewModel.loadJoinedMembers(groupId, page)
    }
}
