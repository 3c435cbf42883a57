/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. Both
 * gestures only set pageIndex and call fetchData, which asks the view model for that page and
 * observes the result. A first page replaces the adapter contents, while later pages are appended.
 * If a later page does not come back as a PageResult, pageIndex is stepped back so the next
 * load-more asks for it again. Tapping a row opens the detail screen with that record's id.
 */
package com.bridavo.doctor.ui.wallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.ViewClickUtils
import app.organization.PageResult
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.wallet.WithdrawRecordBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWithdrawRecordBinding
import com.bridavo.doctor.ui.wallet.adapter.WithdrawRecordAdapter
import wallet.WithdrawApplyViewModel

/**
 * 提现明细列表页。
 */
class WithdrawRecordActivity : BaseVBActivity<ActivityWithdrawRecordBinding>() {

    private val viewModel: WithdrawApplyViewModel by viewModels()

    private val adapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter() }

    /**
     * The 1-based page that fetchData will request. It is set to 1 on refresh and incremented on
     * load-more before the request is sent.
     */
    private var pageIndex = 1

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        // The callback's flag tells refresh (true) apart from load-more (false). Both paths reuse
        // fetchData, which reads pageIndex.
        ViewClickUtils.initRefreshLayout(binding.includeList.refreshLayout) { isRefresh ->
            pageIndex = if (isRefresh) 1 else pageIndex + 1
            fetchData()
        }

        binding.includeList.rvList.apply {
            layoutManager = LinearLayoutManager(this@WithdrawRecordActivity)
            adapter = this@WithdrawRecordActivity.adapter
            ViewClickUtils.bindAdapter(this@WithdrawRecordActivity.adapter, this)
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? WithdrawRecordBean ?: return@setOnItemClickListener
            val intent = Intent(this@WithdrawRecordActivity, WithdrawRecordDetailActivity::class.java)
            intent.putExtra(WithdrawRecordDetailActivity.EXTRA_RECORD_ID, item.id)
            startActivity(intent)
        }

        // The first load shows the loading indicator and requests page 1. hideLoading runs in the
        // observer.
        showLoading()
        fetchData()
    }

    private fun fetchData() {
        // Each call observes a fresh result tied to this activity's lifecycle.
        viewModel.getWithdrawRecordList(pageIndex).observe(this) { result ->
            hideLoading()
            // This rolls back a failed load-more. For example, a non-PageResult for page 3 sets
            // pageIndex back to 2, so the next load-more requests page 3 again.
            if (result !is PageResult<*> && pageIndex > 1) {
                pageIndex--
            }
            // Both finish calls run because either gesture may have started the request.
            binding.includeList.refreshLayout.finishRefresh()
            binding.includeList.refreshLayout.finishLoadMore()
            adapter.isUseEmpty(true)
            (result as? PageResult<*>)?.let { result0 ->
                val data = ArrayList<WithdrawRecordBean>()
                // Entries that are not WithdrawRecordBean are dropped, so a page may add fewer
                // rows than the server sent.
                result0.list?.forEach {
                    (it as? WithdrawRecordBean)?.let { item ->
                        data.add(item)
                    }
                }
                if (pageIndex == 1) {
                    adapter.setNewData(data)
                } else {
                    adapter.addData(data)
                }
                // No more data once the loaded row count reaches the server total or a page comes back empty.
                if (adapter.data.size >= result0.total || result0.list.isNullOrEmpty()) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The empty view is set only when no rows are loaded at all, not when a single
                // page is empty.
                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
                }
            }
        }
    }
}
