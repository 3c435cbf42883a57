/*
 * Shows two lists fed by one CloudRoomViewModel: a pinned list on top and a main list holding the
 * joined rooms followed by the paged rooms to join. A refresh, a CloudConversationRefreshEvent or
 * a successful join calls loadCloudGroups, whose result resets both lists and the page number.
 * Load-more asks fetchClinicList for the next page and appends it. joinedCount remembers how many
 * leading rows of the main list are joined rooms, so the end of paging is judged on the remaining
 * rows only.
 */
package com.bridavo.doctor.ui.main.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.BaseVBFragment
import app.util.ListUtil
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import com.bridavo.doctor.bean.event.cloudgroup.CloudConversationRefreshEvent
import com.bridavo.doctor.databinding.FragmentConsultationRoomBinding
import com.bridavo.doctor.ui.consultation.RoomCreateActivity
import com.bridavo.doctor.ui.consultation.RoomInfoActivity
import com.bridavo.doctor.ui.consultation.TXConsultationRoomChatActivity
import com.bridavo.doctor.ui.consultation.dialog.ApplyVerifyPopup
import com.bridavo.doctor.ui.main.adapter.ConsultationRoomListAdapter
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Main's tab "交流": the consultation rooms. Pinned rooms on top, then the rooms the doctor is in,
 * then the rooms to join (paged); a room the doctor is in opens its chat, any other its info; the
 * enter button of a room to join applies to join it.
 */
class ConsultationRoomFragment : BaseVBFragment<FragmentConsultationRoomBinding>() {

    private val viewModel: CloudRoomViewModel by viewModels()
    private val topAdapter by lazy { ConsultationRoomListAdapter(true) }
    private val listAdapter by lazy { ConsultationRoomListAdapter() }
    /**
     * Stays fixed between full loads, because load-more only appends rooms to join after the
     * joined ones.
     */
    private var joinedCount = 0
    /**
     * The last page of rooms to join that was asked for; reset to 1 by each full load and stepped
     * back when a page fails.
     */
    private var page = 1

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        viewBinding.rvTopList.layoutManager = LinearLayoutManager(context)
        viewBinding.rvTopList.adapter = topAdapter
        viewBinding.includeList.rvList.layoutManager = LinearLayoutManager(context)
        viewBinding.includeList.rvList.adapter = listAdapter
        viewBinding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadCloudGroups()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.fetchClinicList(page, 1)
            }
        })
    }

    override fun initListener() {
        viewBinding.tvCreateRoom.setOnClickListener {
            if (DebouncingUtils.isValid(it)) RoomCreateActivity.start(activity)
        }
        // One listener serves both lists; the clicked row's own adapter supplies the room, so each
        // list resolves positions against its own data.
        val openRoom = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view)) return@OnItemClickListener
            val room = adapter.getItem(position) as? ClinicListBean ?: return@OnItemClickListener
            // isInto 3 leads to the chat; every other value goes to the room's info screen.
            if (room.isInto == 3) {
                TXConsultationRoomChatActivity.start(activity, room.groupId, room.groupName)
            } else {
                RoomInfoActivity.launch(activity, room.groupId)
            }
        }
        topAdapter.setOnItemClickListener(openRoom)
        listAdapter.setOnItemClickListener(openRoom)
        // Child clicks are wired on the main list only; the room at that position goes to
        // applyToJoin.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            if (!DebouncingUtils.isValid(view)) return@setOnItemChildClickListener
            listAdapter.getItem(position)?.let { applyToJoin(it) }
        }
        viewModel.cloudGroupsInitResult.observe(viewLifecycleOwner) { bean ->
            hideLoading()
            viewBinding.includeList.refreshLayout.finishRefresh()
            // A null result only ends the spinner and the refresh; both lists keep their rows.
            bean ?: return@observe
            page = 1
            topAdapter.setNewData(bean.mSetRoomList)
            joinedCount = bean.mJoinedRoomList.size
            // Example: 2 joined rooms and 10 rooms to join give 12 rows with joinedCount 2.
            listAdapter.setNewData(bean.mJoinedRoomList + bean.unJoinedList.orEmpty())
            if (bean.loadComplete) viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.clinicListResult.observe(viewLifecycleOwner) { result ->
            viewBinding.includeList.refreshLayout.finishLoadMore()
            if (result == null) {
                // Stepping back keeps page on the last page that loaded, so the next load-more
                // asks for the failed page again.
                page--
                return@observe
            }
            listAdapter.addData(ListUtil.nonNull(result.list))
            // Paging ends once the rows beyond the joined ones reach the server's total: with
            // joinedCount 2, total 20 and 22 rows, 22 - 2 = 20 ends it.
            if (listAdapter.data.size - joinedCount >= result.total) {
                viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.joinGroupResult.observe(viewLifecycleOwner) {
            hideLoading()
            // A join moves the room between groups, so everything is reloaded.
            if (it != null) viewModel.loadCloudGroups()
        }
        setEventHandler {
            if (it is CloudConversationRefreshEvent) viewModel.loadCloudGroups()
        }
        showLoading()
        // First load on creation, with the spinner that the init result observer hides.
        viewModel.loadCloudGroups()
    }

    /**
     * A room that verifies joins (3) asks for a reason first, as RoomInfoActivity does.
     */
    private fun applyToJoin(room: ClinicListBean) {
        // Any other verify type sends the request at once with a null reason.
        if (room.verifyType == 3) {
            val context = context ?: return
            XPopup.Builder(context).asCustom(ApplyVerifyPopup(context) {
                showLoading()
                // it is the reason typed in the popup; the room itself goes along with the
                // request.
                viewModel.applyToJoinGroup(room.groupId, it, room)
            }).show()
        } else {
            showLoading()
            viewModel.applyToJoinGroup(room.groupId, null, room)
        }
    }
}
