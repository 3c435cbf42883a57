/*
 * Shows a paged, refreshable list of a group's members and the count of managers, and lets the
 * user add or remove managers. `loadData` asks `CloudRoomViewModel` for the page named by the
 * shared `pageIndex`, and the `unJoinedMemberListResult` observer either replaces or extends the
 * adapter depending on that same index. Pull-to-refresh, room-change events and a successful
 * `memberAddResult` all reset `pageIndex` to 1 before loading, while load-more increments it.
 * Long-pressing a row opens a popup whose confirm action sends that row's account to
 * `addGroupMembers`.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import com.bridavo.doctor.bean.event.cloudgroup.RoomInfoChangeEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomSetMangerBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomMemberListAdapter
import com.bridavo.doctor.ui.consultation.dialog.MangerCancelPopupView
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import app.organization.PageResult
import app.util.ListUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 群管理
 */
class RoomSetMangerActivity : BaseVBActivity<ActivityRoomSetMangerBinding>() {

    companion object {
        /**
         * Does nothing when `activity` is null; the "groupId" extra key must match the one read by
         * the `groupId` property.
         */
        fun start(activity: Activity?, groupId: String?) {
            activity?.apply {
                val intent = Intent(this, RoomSetMangerActivity::class.java).apply {
                    putExtra("groupId", groupId)
                }
                startActivity(intent)
            }
        }
    }

    private val viewModel: CloudRoomViewModel by viewModels()
    private val memberListAdapter by lazy { RoomMemberListAdapter() }

    /**
     * Read once from the launching intent; a missing extra stays null and is passed unchanged to
     * every view-model call.
     */
    private val groupId: String? by lazy {
        intent.getStringExtra("groupId")
    }

    private val rightBtn: TextView by lazy {
        binding.titleBarView.getRightBtn()
    }

    /**
     * 当前页码
     */
    private var pageIndex = 1

    override fun initListener() {
        super.initListener()
        // A non-null result reloads from page 1; a null result only clears the loading state that
        // showManagerPopup started.
        viewModel.memberAddResult.observe(this) {
            if (it != null) {
                viewModel.sendRoomInfoChangeEvent()
                pageIndex = 1
                loadData()
            } else {
                hideLoading()
            }
        }

        // Finishes both the refresh and load-more animations on every result, since the same
        // observer serves both gestures. A null page changes nothing else.
        viewModel.unJoinedMemberListResult.observe(this) { page: PageResult<MemberListBean>? ->
            hideLoading()
            binding.includeList.refreshLayout.apply {
                finishLoadMore()
                finishRefresh()
            }
            page?.apply {
                if (pageIndex == 1) {
                    memberListAdapter.setNewData(list)
                } else {
                    memberListAdapter.addData(ListUtil.nonNull(list))
                }
                // Paging stops only on an exact match, e.g. total 12 with 12 rows loaded across
                // pages.
                if (total == memberListAdapter.data.size) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (memberListAdapter.data.size == 0) {
                    memberListAdapter.setEmptyView(
                        R.layout.layout_empty,
                        binding.includeList.rvList
                    )
                }
                // The label shows the server total, not the number of rows currently loaded.
                binding.tvMangerCount.text = String.format("管理员（%s）", total)

                // Once a result arrives, this replaces the GONE set during setup, so the add
                // button appears only when the total is not exactly 3.
                rightBtn.visibility = if (total == 3) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initData2(bundle: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            rightBtn.apply {
                // Kept hidden until the first page result decides its visibility.
                visibility = View.GONE
                text = "添加"
                setOnClickListener {
                    // Ignores rapid repeat taps so only one add screen is started.
                    if (!com.blankj.utilcode.util.DebouncingUtils.isValid(it)) {
                        return@setOnClickListener
                    }
                    // Hands the currently loaded rows to the add screen; rows not yet paged in are
                    // not included.
                    RoomAddMangerActivity.start(
                        this@RoomSetMangerActivity,
                        groupId,
                        memberListAdapter.data.toTypedArray()
                    )
                }
            }

            binding.includeList.rvList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = memberListAdapter
            }

            binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request, because `loadData` reads `pageIndex` at call
                    // time.
                    pageIndex++
                    loadData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageIndex = 1
                    loadData()
                }

            })
            // A null item at the pressed position opens no popup.
            memberListAdapter.setOnItemLongClickListener { adapter, view, position ->
                val bean = memberListAdapter.getItem(position)
                bean?.apply {
                    showManagerPopup(bean, view)
                }
                false
            }

            //监听事件
            setEventHandler {
                when (it) {
                    is RoomInfoChangeEvent -> {
                        showLoading()
                        pageIndex = 1
                        loadData()
                    }
                    else -> {}
                }
            }
            // The first page loads after the listeners and adapter are attached, so its result has
            // somewhere to render.
            showLoading()
            loadData()

        }
    }


    private fun showManagerPopup(bean: MemberListBean, view: View) {
        // The confirm callback sends a one-element list with this row's `ownerAccount`. The
        // outcome arrives through the `memberAddResult` observer, which either reloads the list or
        // hides the loading indicator shown here.
        XPopup.Builder(this).atView(view).asCustom(MangerCancelPopupView(this) {
            val member = listOf(bean.ownerAccount)
            showLoading()
            viewModel.addGroupMembers(groupId, member)

        }).show()
    }

    /**
     * Uses whatever `pageIndex` currently holds, so each caller must set or increment it first.
     */
    private fun loadData() {
        viewModel.loadUnJoinedMembers(groupId, pageIndex)
    }
}
