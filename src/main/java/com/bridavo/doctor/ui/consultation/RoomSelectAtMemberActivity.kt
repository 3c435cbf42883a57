/*
 * Shows a paged list of a group's joined members for picking @ targets, then returns the picks as
 * an event. Refresh and load-more set the shared page counter, then ask CloudRoomViewModel for
 * that page. The observer reads the same counter to replace the list on page 1 or append
 * otherwise, and stops load-more on the last page. Confirming posts the adapter's selected members
 * on the default EventBus and closes the screen.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import com.bridavo.doctor.bean.event.cloudgroup.CloudRoomSelectAtMembersEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomSelectAtMemberBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomSelectAtMemberAdapter
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import org.greenrobot.eventbus.EventBus
import app.util.EventTracker
import app.util.ListUtil

class RoomSelectAtMemberActivity : BaseVBActivity<ActivityRoomSelectAtMemberBinding>() {
    private val viewModel by viewModels<CloudRoomViewModel>()
    private val adapter: RoomSelectAtMemberAdapter by lazy {
        RoomSelectAtMemberAdapter()
    }
    private var page = 1
    /**
     * Read lazily from the "groupId" extra; it is null when the launcher was given a null id,
     * because the extra is then left out.
     */
    private val groupId by lazy { intent.getStringExtra("groupId") }

    override fun initListener() {
        super.initListener()
        viewModel.joinedMemberListResult.observe(this) { result ->
            hideLoading()
            binding.includeList.refreshLayout.finishRefresh()
            binding.includeList.refreshLayout.finishLoadMore()
            if (result != null) {
                // The current user is not offered as an @ target
                val members = result.items?.filter { it.ownerAccount != EventTracker.INSTANCE.getImUserInfo()?.userName }?.toMutableList()
                // page still holds the value set just before the request, so page 1 means a
                // refresh or the first load.
                if (page == 1) {
                    // A synthetic entry with userId -1 is placed at the top of each first page.
                    members?.add(0, MemberListBean(userId = -1, userName = "所有人"))
                    adapter.setNewData(members)
                } else {
                    adapter.addData(ListUtil.nonNull(members))
                }
                // Uses the unfiltered item count, so for example page 3 of 3 with 20 items and
                // pageSize 20 ends paging.
                if (result.currentPage == result.totalPage && (result.items?.size ?: 0) <= result.pageSize) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // When the adapter holds no rows, the shared empty layout is shown in the list.
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
                }
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {

        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.titleBarView.getRightBtn().let {
            it.text = "确定"
            it.setOnClickListener { v ->
                if (DebouncingUtils.isValid(v)) {
                    confirmSelection()
                }
            }
        }

        binding.includeList.rvList.layoutManager = LinearLayoutManager(binding.includeList.rvList.context)
        binding.includeList.rvList.adapter = adapter

        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before loading, so the observer appends this result.
                page++
                loadData()
            }
        })

        showLoading()
        loadData()
    }

    private fun confirmSelection() {
        // The selection is copied into a new list before posting.
        val members = ArrayList<MemberListBean>()
        members.addAll(adapter.getSelectedMembers())
        EventBus.getDefault().post(CloudRoomSelectAtMembersEvent(members))
        finish()
    }

    private fun loadData() {
        viewModel.loadJoinedMembers(groupId, page)
    }

    companion object Launcher {
        /**
         * A null activity starts nothing.
         */
        fun start(activity: Activity?, groupId: String?) {
            activity?.let {
                val intent = Intent(it, RoomSelectAtMemberActivity::class.java)
                if (groupId != null) {
                    intent.putExtra("groupId", groupId)
                }
                it.startActivity(intent)
            }
        }
    }
}
