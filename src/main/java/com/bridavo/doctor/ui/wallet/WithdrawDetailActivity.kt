/*
 * Lists withdrawal records page by page in a pull-to-refresh list. Refresh sets page back to 1 and
 * load-more increments it, and both call getCashBalanceList. The cashBalance observer flattens the
 * grouped response into single items. It then replaces or appends adapter data, depending on the
 * shared page value. It also stops load-more once every record is held and switches the empty page
 * on or off. Calling autoRefresh at the end of initData starts the first load.
 */
package com.bridavo.doctor.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bridavo.doctor.bean.wallet.WalletBalanceDetailBean
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityWithdrawDetailBinding
import com.bridavo.doctor.ui.wallet.adapter.WithDrawDetailAdapter
import wallet.WithdrawViewModel
import com.bridavo.doctor.widget.BlankPage

/**
 * 已提现记录界面
 * */
class WithdrawDetailActivity : BaseVmActivity<ActivityWithdrawDetailBinding, WithdrawViewModel>() {
    private val adapter by lazy { WithDrawDetailAdapter() }
    /**
     * Written by the refresh listener and read by the observer when results arrive, so it must be
     * set before loadPage is called.
     */
    private var page = 1
    private val blankPage by lazy {
        BlankPage.of(viewBinding.flContentPage)
    }

    companion object{

    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityWithdrawDetailBinding =
        ActivityWithdrawDetailBinding.inflate(inflater)

    override fun initListener2() {
        mViewModel.cashBalance.observe(this){
            viewBinding.includeRefreshList.refreshLayout.apply {
                // Both are finished on every result because the observer cannot tell whether
                // refresh or load-more started the request.
                finishRefresh()
                finishLoadMore()
            }
            // A null response or null data leaves the list and the refresh footer as they were.
            it?.data?.let { data ->
                val dataList = arrayListOf<WalletBalanceDetailBean.WalletBalanceItem>()
                data.list.forEach { group ->
                    group.list.firstOrNull()?.groupTime = group.time
                    dataList.addAll(group.list)
                }
                // Page 1 replaces the list so a refresh drops old records, while later pages
                // append.
                if (page == 1){
                    adapter.setNewData(dataList)
                }else{
                    adapter.addData(dataList)
                }
                // Exact equality with the total decides the end. For example, with a total of 25,
                // load-more stops once the adapter holds 25 items.
                if(adapter.data.size == data.total){
                    viewBinding.includeRefreshList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (adapter.data.size == 0){
                    blankPage.showEmpty()
                }else{
                    blankPage.hide()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val totalWithdrawCash = intent.getStringExtra("totalWithdrawCash")
        viewBinding.run {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }

            includeRefreshList.run {

                rvList.layoutManager = LinearLayoutManager(rvList.context)
                rvList.adapter = adapter
                refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        page += 1
                        loadPage()
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        page = 1
                        loadPage()
                    }
                })
            }
            // The amount is shown as passed in the intent, wrapped as ¥…元.
            tvTotalWithdrawalAmount.text = String.format("¥%s元", totalWithdrawCash)
        }
        // Runs onRefresh, which sets page to 1 and loads the first page.
        viewBinding.includeRefreshList.refreshLayout.autoRefresh()
    }

    private fun loadPage() {
        mViewModel.getCashBalanceList(page)
    }

}
