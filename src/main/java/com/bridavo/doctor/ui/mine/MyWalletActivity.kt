/*
 * Shows a wallet screen with summary amounts and a paged bill list, both fetched as LiveData from
 * WithdrawViewModel. The summary is re-requested on every resume and on pull-to-refresh. Bill
 * paging is driven by the shared pageIndex field: refresh and a WithdrawSucceedEvent reset it to
 * 1, and load-more increments it. onBillsLoaded then either replaces or appends the adapter data,
 * depending on that field. Income figures are cached in fields and reach the views only when the
 * eye toggle is switched on; otherwise they are masked.
 */
package com.bridavo.doctor.ui.mine

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.ViewClickUtils
import app.organization.PageResult
import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.bean.event.wallet.WithdrawSucceedEvent
import com.bridavo.doctor.bean.wallet.WalletBillFlowBean
import com.bridavo.doctor.bean.wallet.WalletCashInfoBean
import com.bridavo.doctor.bean.wallet.WalletFlowBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyWalletBinding
import com.bridavo.doctor.ui.mine.adapter.WalletAdapter
import com.bridavo.doctor.ui.wallet.WithdrawApplyActivity
import com.bridavo.doctor.ui.wallet.WithdrawRecordActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import wallet.WithdrawViewModel
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的钱包
 */
class MyWalletActivity : BaseVBActivity<ActivityMyWalletBinding>() {

    private val viewModel: WithdrawViewModel by viewModels()

    private val adapter by lazy { WalletAdapter() }

    /**
     * Page numbers start at 1. onBillsLoaded reads this field to choose between replacing and
     * appending, so it must be set before loadBills is called.
     */
    private var pageIndex = 1
    /**
     * These cached strings stay empty until the first cash info response arrives, so revealing
     * them earlier shows blanks.
     */
    private var totalWithdrawCash = ""
    private var todayReceivedAmount = ""
    private var waitReceiveAmount = ""
    private var totalReceiveAmount = ""

    /**
     * Because the summary is requested on resume, it is fetched again each time the screen returns
     * to the foreground, for example after coming back from WithdrawApplyActivity.
     */
    override fun onResume() {
        super.onResume()
        requestCashInfo()
    }

    private fun requestCashInfo() {
        // The loading indicator is hidden for any emitted value, but the fields and views are
        // updated only when the value is a WalletCashInfoBean.
        viewModel.getWalletInfo().observe(this) {
            hideLoading()
            if (it is WalletCashInfoBean) {
                it.run {
                    // The three income amounts are stored here rather than displayed. The eye
                    // toggle in initObserver copies them into the views.
                    this@MyWalletActivity.totalWithdrawCash = this.totalWithdrawCash //累计提现金额
                    this@MyWalletActivity.todayReceivedAmount = this.todayReceivedAmount //今日收入金额
                    this@MyWalletActivity.waitReceiveAmount = this.waitReceiveAmount // 待收入提现金额
                    this@MyWalletActivity.totalReceiveAmount = this.totalReceiveAmount //累计收入金额
                    // For example, a totalOrder of 12 is shown as "总订单：12".
                    binding.tvOrderTotal.text = String.format("总订单：%s", this.totalOrder)
                    binding.tvTotalIncome.text = this.currentCash //当前可提现余额
                }
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.globalTitle.run {
            tvTitleGlobal.text = "钱包管理"
            tvLeftGlobal.setOnClickListener(this@MyWalletActivity::onBackClick)
        }
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@MyWalletActivity)
            adapter = this@MyWalletActivity.adapter
        }

        with(binding.refreshLayout) {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // 下拉刷新
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requestCashInfo()
                    // The page is reset before loading so that the response replaces the list
                    // instead of appending to it.
                    pageIndex = 1
                    loadBills()
                }

                // 上拉加载更多
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request, so the second pull up asks for page
                    // 2 and appends its items.
                    pageIndex++
                    loadBills()
                }
            })
        }
        // After a successful withdrawal, only the bill list is reloaded here, starting again from
        // page 1.
        setEventHandler { event ->
            when (event) {
                is WithdrawSucceedEvent -> {
                    pageIndex = 1
                    loadBills()
                }
            }
        }
        // In this class hideLoading is called only from the cash info observer, so that response
        // is what closes this indicator.
        showLoading()
        loadBills()
    }

    private fun onBackClick(view: View) {
        this.finish()
    }

    private fun loadBills() {
        viewModel.getWalletBillFlow(pageIndex).observe(this, this::onBillsLoaded)

    }

    /**
     * 处理钱包账单流水结果
     */
    private fun onBillsLoaded(any: Any?) {
        // Both finish calls run unconditionally. This stops whichever gesture started the request,
        // even when the result is not a PageResult.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        val pageResult = any as? PageResult<*>
        pageResult?.run {
            // Entries that are not WalletBillFlowBean are dropped. A null list yields an empty
            // list, so on page 1 the adapter is cleared.
            val newItems = (list as? Iterable<*>)?.mapNotNull {
                val bill = it as? WalletBillFlowBean
                bill?.let { bean -> this@MyWalletActivity.convertToFlowItem(bean) }
            }.orEmpty()
            if (pageIndex == 1) {
                this@MyWalletActivity.adapter.setNewData(newItems)
            } else {
                this@MyWalletActivity.adapter.addData(newItems)
            }
            // 已加载全部数据
            if (total == this@MyWalletActivity.adapter.data.size) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 将远程账单实体映射为钱包流水列表所需的数据结构。
     */
    private fun convertToFlowItem(bill: WalletBillFlowBean): WalletFlowBean.WalletFlowItemBean {
        // Every null string becomes empty. Each detail in bill.list becomes one charge item,
        // appended in order.
        val flowItem = WalletFlowBean.WalletFlowItemBean()
        flowItem.recordFlowNo = bill.recordFlowNo.orEmpty()
        flowItem.paymentTime = bill.paymentTime.orEmpty()
        flowItem.totalBillFlowAmount = bill.totalBillFlowAmount.orEmpty()
        flowItem.organizationName = bill.organizationName.orEmpty()
        flowItem.fundProjectTypeName = bill.fundProjectTypeName.orEmpty()
        flowItem.isRevoke = bill.isRevoke.orEmpty()
        flowItem.revokeNote = bill.revokeNote.orEmpty()
        bill.list?.forEach { detail ->
            val chargeItem = WalletFlowBean.WalletBillChargeDetailsItem()
            chargeItem.fundProjectTypeName = detail.fundProjectTypeName.orEmpty()
            chargeItem.billFlowAmount = detail.billFlowAmount.orEmpty()
            flowItem.chargeDetailsItemList.add(chargeItem)
        }
        return flowItem
    }

    override fun initObserver() {
        super.initObserver()
        // One listener serves all three views and tells them apart by identity in the when block.
        ViewClickUtils.setOnClickListener(
            arrayOf<View>(binding.tvWithdraw, binding.tvWithdrawalDetails, binding.ivEye)
        ) {
            when (it) {
                binding.tvWithdraw -> { //提现申请
                    ActivityUtils.startActivity(WithdrawApplyActivity::class.java)
                }
                binding.tvWithdrawalDetails -> { //提现记录
                    ActivityUtils.startActivity(WithdrawRecordActivity::class.java)
                }
                binding.ivEye -> {
                    // A selected eye means the amounts are revealed, so each tap flips between the
                    // cached figures and the mask.
                    binding.ivEye.isSelected = !binding.ivEye.isSelected
                    if (binding.ivEye.isSelected) {
                        binding.tvTodayIncome.text = todayReceivedAmount
                        binding.tvWaitingIncome.text = waitReceiveAmount
                        binding.tvAlreadyIncome.text = totalReceiveAmount
                        binding.llShowTotalIncome.visibility = View.VISIBLE
                        binding.tvHideTotalIncome.visibility = View.GONE
                    } else {
                        binding.llShowTotalIncome.visibility = View.GONE
                        binding.tvHideTotalIncome.visibility = View.VISIBLE
                        // The same placeholder replaces all three amounts while they are hidden.
                        val hint = "******"
                        binding.tvTodayIncome.text = hint
                        binding.tvWaitingIncome.text = hint
                        binding.tvAlreadyIncome.text = hint
                    }
                }
            }
        }
    }

}
