/*
 * Lists the members returned for the group whose id arrives in the groupId extra, a page at a time
 * with pull-to-refresh and load-more, and lets a row be handled through a child-view click. The
 * page field is shared state: both refresh and load-more set it before calling loadData, and the
 * list observer reads it to choose between replacing and appending. Clicking a row sends the item
 * id and its adapter position to updateMemberRole, and the observed position comes back to remove
 * that row.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import com.bridavo.doctor.bean.event.cloudgroup.ClearNewApplyEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomNewApplyMemberBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomNewApplyMemberListAdapter
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import org.greenrobot.eventbus.EventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.ListUtil
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class RoomNewApplyMemberActivity : BaseVBActivity<ActivityRoomNewApplyMemberBinding>() {

    companion object Launcher {
        /**
         * Does nothing when act is null, and leaves out the groupId extra when groupId is null, so
         * the groupId field then reads null.
         */
        fun start(act: Activity?, groupId: String?) {
            act?.let {
                val bundle = Intent(act, RoomNewApplyMemberActivity::class.java).apply {
                    groupId?.let { putExtra("groupId", groupId) }
                }
                act.startActivity(bundle)
            }
        }
    }

    private val viewModel: CloudRoomViewModel by viewModels()
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    private val adapter: RoomNewApplyMemberListAdapter by lazy {
        RoomNewApplyMemberListAdapter()
    }
    /**
     * One-based page number: onRefresh resets it to 1 and onLoadMore increments it before each
     * request.
     */
    private var page: Int = 1

    fun loadData() {
        // Returns nothing; the loaded page arrives later through groupMemberListResult.
        viewModel.loadGroupMembers(groupId, page)
    }

    override fun initListener() {
        super.initListener()
        viewModel.memberRoleResult.observe(this) {
            hideLoading()
            it?.let { bean ->
                viewModel.sendRoomInfoChangeEvent()
                // the result is the position of the handled apply
                if (bean is Int) {
                    // The Int is the adapter position that handleApply passed in, so removing it
                    // and then notifying the same position keeps the adapter data and the
                    // RecyclerView in step.
                    adapter.data.removeAt(bean)
                    adapter.notifyItemRemoved(bean)
                    if (adapter.data.size == 0) {
                        adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
                    }
                }
            }
        }
        viewModel.groupMemberListResult.observe(this) {
            hideLoading()
            // This one observer serves both refresh and load-more, so both indicators are stopped
            // whichever one started the request.
            binding.includeList.refreshLayout.finishRefresh()
            binding.includeList.refreshLayout.finishLoadMore()
            it?.let { bean ->
                if (page == 1) {
                    adapter.setNewData(bean.list)
                } else {
                    // Pages after the first are appended, and ListUtil.nonNull is applied to the
                    // list before adding it.
                    adapter.addData(ListUtil.nonNull(bean.list))
                }
                // Load-more is shut off once every row is shown; for example, with a total of 25
                // and 25 rows in the adapter, no further page is requested.
                if (bean.total == adapter.data.size) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
                }
            }
        }

    }

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.apply {
            includeList.rvList.layoutManager = LinearLayoutManager(includeList.rvList.context)
            includeList.rvList.adapter = adapter
            includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    loadData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    loadData()
                }
            })
        }
        // Clicks that DebouncingUtils rejects for this view are dropped, so repeated taps do not
        // send duplicate role updates.
        adapter.setOnItemChildClickListener { _, view, i ->
            if (!DebouncingUtils.isValid(view)) return@setOnItemChildClickListener
            adapter.getItem(i)?.let { bean ->
                handleApply(bean, i)
            }
        }
        // ClearNewApplyEvent is posted once when the screen opens, before the first page is
        // requested.
        EventBus.getDefault().post(ClearNewApplyEvent())
        showLoading()
        loadData()
    }

    private fun handleApply(bean: MemberListBean, i: Int) {
        showLoading()
        // The position travels with the request so that the memberRoleResult observer can remove
        // this exact row.
        viewModel.updateMemberRole(bean.id, i)
    }
}
