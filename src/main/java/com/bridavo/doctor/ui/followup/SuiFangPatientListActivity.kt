/*
 * Shows a paged list of follow-up patients fetched through SuiFangViewModel, twenty per page, with
 * pull-to-refresh and load-more. pageNo is the shared cursor: the refresh listener resets it to 1,
 * load-more raises it, fetchList sends it, and the LiveData observer reads it to choose between
 * replacing and appending the rows. Tapping a row opens a chat for that patient.
 */
package com.bridavo.doctor.ui.followup

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySuiFangPatientListBinding
import com.bridavo.doctor.ui.followup.adapter.SuiFangPatientAdapter
import com.bridavo.doctor.ui.msg.TXSFChatActivity
import com.bridavo.doctor.viewmodel.SuiFangViewModel
import app.util.nonNull
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SuiFangPatientListActivity : BaseVBActivity<ActivitySuiFangPatientListBinding>() {

    companion object{

    }

    private val viewModel: SuiFangViewModel by viewModels()
    private val adapter: SuiFangPatientAdapter by lazy { SuiFangPatientAdapter(lifecycle) }
    /**
     * This is the page being requested; a value of 1 means the list is rebuilt from scratch.
     */
    private var pageNo = 1

    private fun fetchList() {
        val param = hashMapOf<String, Any?>()
        param["pageNo"] = pageNo
        param["pageSize"] = 20
        viewModel.followListByDoctor(param)
    }

    override fun initListener() {
        super.initListener()
        viewModel.followListLiveData.observe(this) { t ->
            binding.includeList.refreshLayout.finishLoadMore()
            binding.includeList.refreshLayout.finishRefresh()
            // A null result is treated as a failed load, so the page number is stepped back and
            // the next load-more asks for the same page again; for example, a failed page 3 leaves
            // pageNo at 2.
            if (t == null) {
                if (pageNo > 1) pageNo -= 1
                return@observe
            }
            if (pageNo == 1) {
                adapter.setNewData(t.data)
            } else {
                adapter.addData(t.data.nonNull())
            }
            // Loading stops once the number of rows held equals the server total; with a total of
            // 45, pages of 20 give 20, 40 and then 45 rows, and only the third page ends it.
            if (t.total == adapter.data.size) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // refresh: start again from the first page
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                fetchList()
            }

            // load more: request the next page
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                fetchList()
            }

        })
        binding.includeList.rvList.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.data[position]?.let { bean ->

                TXSFChatActivity.start(
                    this, if (bean.status == 1) {
                        1
                    } else {
                        2
                    }, bean.groupId, bean.patientId
                )

            }
        }
        // This starts the first load by triggering the refresh callback, which sets pageNo to 1
        // and fetches.
        binding.includeList.refreshLayout.autoRefresh()
    }
}
