/*
 * Shows a paged list of a room's joined members, loaded through CloudRoomViewModel with the group
 * id and flags that start passes as intent extras. The refresh layout drives loadData with the
 * shared pageNumber. The observer on joinedMemberListResult stops both loading indicators, then
 * replaces or appends rows according to the returned page number and ends paging once the total is
 * reached. A RoomInfoChangeEvent resets paging to page 1 and reloads. The manage button opens a
 * bottom popup whose options depend on cloudRole and which leads to the add or remove screens.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.DebouncingUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.event.cloudgroup.RoomInfoChangeEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomMemberListBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomMemberListAdapter
import com.bridavo.doctor.ui.consultation.dialog.RoomBottomListPopup
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import option.MemberOption
import app.util.nonNull
import app.util.ToastHelper.showToast
import decoration.SpaceItemDecoration2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

/**
 * 诊室成员列表页：展示当前诊室的已加入成员，
 * 顶部右侧入口弹窗，根据权限动态显示"添加成员"、"移除成员"。
 */
class RoomMemberListActivity : BaseVBActivity<ActivityRoomMemberListBinding>() {

    private val viewModel by viewModels<CloudRoomViewModel>()
    private val adapter by lazy { RoomMemberListAdapter() }
    /**
     * Extras are read lazily on first use, so groupId may be null when no string extra was put.
     */
    private val groupId by lazy { intent.getStringExtra("groupId") }
    /**
     * Missing int extras default to 0, which matches none of the special values checked below.
     */
    private val verifyType by lazy { intent.getIntExtra("verifyType", 0) }
    private val cloudRole by lazy { intent.getIntExtra("cloudRole", 0) }
    private val isInto by lazy { intent.getIntExtra("isInto", 0) }

    /**
     * Shared by refresh, load-more and the event handler, and always sent as the page to request.
     */
    private var pageNumber = 1
    /**
     * Passed unchanged to every request, since nothing in this class reassigns it.
     */
    private var keyword: String = ""

    companion object {
        fun start(context: Activity?, groupId: String?, verifyType: Int?, cloudRole: Int?, isInto: Int?) {
            if (context == null) return
            val params = arrayOf<Pair<String, Any?>>("groupId" to groupId, "verifyType" to verifyType
                , "cloudRole" to cloudRole, "isInto" to isInto)
            val intent = Intent(context, RoomMemberListActivity::class.java)
            // Only values of supported extra types are put; nulls are skipped
            for ((key, value) in params) {
                when (value) {
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is String -> intent.putExtra(key, value)
                    is Bundle -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                    is Array<*> -> intent.putExtra(key, value as Serializable)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        val rightBtn = binding.titleBarView.getRightBtn()
        // The manage entry appears only when isInto is exactly 3.
        rightBtn.isVisible = isInto == 3
        rightBtn.text = "管理"
        rightBtn.setOnClickListener { v -> onManageClick(v) }

        binding.includeList.rvList.layoutManager = LinearLayoutManager(binding.includeList.rvList.context)
        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(0.5f))
        binding.includeList.rvList.adapter = adapter

        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace rows instead of appending them.
                pageNumber = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the first load-more asks for page 2.
                pageNumber++
                loadData()
            }
        })
        // Starting a refresh invokes onRefresh, which loads page 1 without a separate loadData
        // call.
        binding.includeList.refreshLayout.autoRefresh()

        setEventHandler { event: IEventBusEvent ->
            when (event) {
                is RoomInfoChangeEvent -> {
                    // Any room change reloads from the first page, discarding rows loaded so far.
                    pageNumber = 1
                    loadData()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        viewModel.joinedMemberListResult.observe(this) {
            // Both indicators are finished, because one observer serves refresh and load-more
            // alike.
            binding.includeList.refreshLayout.finishRefresh()
            binding.includeList.refreshLayout.finishLoadMore()
            if (it != null) {
                // The page number in the response, not the local counter, decides between
                // replacing and appending rows.
                if (it.pageNum == 1) adapter.setNewData(it.list)
                else adapter.addData(it.list.nonNull())
                binding.titleBarView.setTitle("诊室成员（${it.total}人）")

                // The check passes once loaded rows reach or exceed the reported total. For
                // example, with a total of 25, it fails at 20 loaded rows and passes once the next
                // page brings the count to 25 or more.
                if (adapter.data.size >= it.total) binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()

                // Checked after the data update, so the empty layout is set only when the list
                // holds no rows at all.
                if (adapter.data.size == 0) adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
            }
        }
    }

    private fun onManageClick(v: View) {
        // Rapid repeat taps on the button are ignored.
        if (!DebouncingUtils.isValid(v)) return
        showOperationPopup()
    }

    private fun showOperationPopup() {
        // Only roles 2 and 3 get the remove option, while every other role can only add.
        val optionList = if (cloudRole == 2 || cloudRole == 3) {
            listOf(MemberOption(1, "添加成员"), MemberOption(2, "移除成员"))
        } else {
            listOf(MemberOption(1, "添加成员"))
        }

        XPopup.Builder(this)
            .asCustom(RoomBottomListPopup(this, optionList) { selectMember ->
                if (selectMember == null) return@RoomBottomListPopup
                when (selectMember.id) {
                    1 -> {
                        // A verifyType of 2 blocks adding with a toast before the add screen is
                        // opened.
                        if (verifyType == 2) {
                            showToast("添加成员失败：暂无权限")
                            return@RoomBottomListPopup
                        }
                        RoomAddMemberActivity.start(this, groupId, verifyType, cloudRole)
                    }

                    2 -> {
                        // The remove screen receives only the group id, not the role or verify
                        // type.
                        RoomRemoveMemberActivity.start(this, groupId)
                    }
                }
            })
            .show()
    }

    private fun loadData() {
        // Results arrive through joinedMemberListResult, observed in initListener.
        viewModel.loadJoinedMembers(groupId, pageNumber, keyword)
    }
}
