/*
 * Shows a paged list of follow-up patients that is fetched through SuiFangViewModel, with
 * pull-to-refresh and load-more. All paging state is held in pageNo. A refresh, a load-more or a
 * FollowFinishEvent changes pageNo and then calls loadData. The LiveData observer reads the same
 * pageNo to decide whether to replace the adapter data or append to it. Tapping a row opens a chat
 * screen for that entry.
 */
package com.bridavo.doctor.ui.followup.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.http.BaseVBFragment
import app.util.ListUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.follow.FollowFinishEvent
import com.bridavo.doctor.bean.followup.FollowListBean
import com.bridavo.doctor.databinding.FragmentFollowChatListBinding
import com.bridavo.doctor.ui.followup.adapter.SuiFangPatientAdapter
import com.bridavo.doctor.ui.msg.TXSFChatActivity
import com.bridavo.doctor.viewmodel.SuiFangViewModel

/**
 * Description: 随访列表
 */
class FollowChatListFragment : BaseVBFragment<FragmentFollowChatListBinding>(){

    companion object {
        fun newInstance() = FollowChatListFragment()
    }

    private val viewModel: SuiFangViewModel by viewModels()
    private val adapter: SuiFangPatientAdapter by lazy { SuiFangPatientAdapter(lifecycle) }
    /**
     * The page to request, starting at 1. When a response arrives, the observer uses this value to
     * choose between replacing and appending, so it must still match the page that was requested.
     */
    private var pageNo: Int = 1

    override fun initView() {
        super.initView()
        viewModel.followListLiveData.observe(this) {
            viewBinding.includeList.refreshLayout.finishLoadMore()
            viewBinding.includeList.refreshLayout.finishRefresh()
            if (it != null) {   //数据不为空
                when {
                    pageNo == 1 -> adapter.setNewData(it.data)
                    else -> adapter.addData(ListUtil.nonNull(it.data))
                }
                // Load-more is shut off once the adapter holds the server's total. For example,
                // with a total of 45, pages of 20, 20 and 5 bring the adapter to 45.
                if (it.total == adapter.data.size) {
                    // no more pages to load
                    viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_empty, viewBinding.includeList.rvList)
                }
            } else if (pageNo > 1) {
                // A null result for a later page rolls pageNo back, so the next load-more asks for
                // the same page again.
                pageNo--
            }
        }
    }

    override fun initArgs(bundle: Bundle?) {
        viewBinding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                pageNo = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                pageNo++
                loadData()
            }
        })
        viewBinding.includeList.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val findPatientBean: FollowListBean? = adapter.data[position] as FollowListBean?
            findPatientBean?.let {
                TXSFChatActivity.start(
                    activity,
                    if (it.status == 1) 1 else 2,
                    it.groupId,
                    it.patientId
                )
            }
        }
        this.setEventHandler {
            when (it) {
                is FollowFinishEvent -> {
                    // Reloads from the first page, so the whole list is replaced.
                    pageNo = 1
                    loadData()
                }
            }
        }
        loadData()
    }

    private fun loadData() {
        val param = HashMap<String, Any?>()
        param["pageNo"] = pageNo
        // Each request asks for 20 items.
        param["pageSize"] = 20
        viewModel.followListByDoctor(param)
    }
}
