/*
 * Shows the user's points: a header with point totals above a paged list of point bill entries,
 * with pull-to-refresh and load-more. initData2 wires the header, empty view and list, then loads
 * the first page. The pageIndex field drives every load. Refresh resets it to 1 and load-more
 * increments it. loadData then replaces or appends list data from it, and on page 1 also reloads
 * the header totals.
 */
package com.bridavo.doctor.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.wallet.WalletBillFlowBean
import com.bridavo.doctor.bean.wallet.WalletCashInfoBean
import com.bridavo.doctor.ui.wallet.adapter.MyPointsAdapter
import app.http.finishRefreshing
import app.http.setRefreshListener
import app.organization.PageResult
import wallet.MyPointsViewModel
import decoration.SpaceItemDecoration2

class MyPointsActivity :com.bridavo.doctor.common.BaseVBActivity<com.bridavo.doctor.databinding.ActivityMyPointsBinding>() {

    private val headBinding: com.bridavo.doctor.databinding.AdapterMyPointsHeadViewBinding by lazy {
        com.bridavo.doctor.databinding.AdapterMyPointsHeadViewBinding.inflate(
            layoutInflater
        )
    }
    private val adapter: MyPointsAdapter by lazy { MyPointsAdapter() }
    private val viewModel by viewModels<MyPointsViewModel>()
    /**
     * One-based page number, written by the refresh listener and read by loadData to choose
     * between replacing and appending rows.
     */
    private var pageIndex = 1

    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = { finish() }
            adapter.addHeaderView(headBinding.root)
            adapter.setHeaderAndEmpty(true)
            adapter.setEmptyView(
                R.layout.layout_empty_wrap,
                includeList.rvList
            )
            // The empty layout stays off until a first page arrives, where it is switched on, so
            // it does not flash while loading.
            adapter.isUseEmpty(false)
            includeList.rvList.apply {
                addItemDecoration(SpaceItemDecoration2(8f))
                adapter = this@MyPointsActivity.adapter
            }
            includeList.refreshLayout.setRefreshListener { isRefresh ->
                if (isRefresh) {
                    pageIndex = 1
                } else {
                    pageIndex++
                }
                loadData()
            }
            showLoading()
            loadData()
        }
    }

    private fun loadData() {
        // Header totals are refetched only for the first page, so a pull-to-refresh also updates
        // them but load-more does not.
        if (pageIndex == 1) loadCashInfo()
        viewModel.getBills(pageIndex).observe(this) { response ->
            hideLoading()
            binding.includeList.refreshLayout.finishRefreshing()
            (response as? PageResult<*>)?.let {
                adapter.isUseEmpty(true)
                // Elements that are not WalletBillFlowBean are dropped, and a null list counts as
                // an empty page, so a refresh still clears old rows.
                val list = it.list?.filterIsInstance(WalletBillFlowBean::class.java) ?: arrayListOf()
                if (pageIndex == 1) {
                    adapter.setNewData(list)
                } else {
                    adapter.addData(list)
                }
                // 已加载全部数据
                if (adapter.data.size == it.total) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun loadCashInfo() {
        viewModel.getCashInfo().observe(this) { response ->
            (response as? WalletCashInfoBean)?.let {
                headBinding.apply {
                    tvTotalOrderCount.text = "总订单：${it.totalOrder}"
                    tvTotalPoints.text = "${it.totalReceiveAmount}"
                    tvPointToday.text = "今日积分\n ${it.todayReceivedAmount}"
                    tvPointHalfMonth.text = "半月积分\n ${it.halfMonthAmount}"
                    tvPointYear.text = "当年积分\n ${it.currentYearAmount}"
                }
            }
        }
    }

    companion object {
        fun start(context: Activity?) {
            // A null activity is ignored instead of starting anything.
            context ?: return
            context.startActivity(Intent(context, MyPointsActivity::class.java))
        }
    }
}
