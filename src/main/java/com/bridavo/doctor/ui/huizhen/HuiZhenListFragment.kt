/*
 * Shows a paged list of consultation orders filtered by the order status passed in through
 * newInstance, and routes taps on an order to its detail, its room or its expert suggestions. The
 * shared pageNo is set by pull-to-refresh, load-more and OrderRefreshEvent, and loadData then
 * requests that page. Page 1 replaces the list and later pages are appended. The first page loads
 * on the first onResume. Receiving an order opens its room and posts OrderRefreshEvent so the list
 * reloads.
 */
package com.bridavo.doctor.ui.huizhen

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.AppInitializer
import app.http.BaseVBFragment
import app.http.bindRecyclerView
import app.http.finishRefreshAndLoadMore
import app.http.setOnRefreshOrLoadMore
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.FragmentConsultationListBinding
import com.bridavo.doctor.ui.huizhen.adapter.HuiZhenListAdapter
import com.bridavo.doctor.ui.msg.TXHuiZhenActivity
import com.bridavo.doctor.viewmodel.DiagnosisViewModel
import decoration.SpaceItemDecoration2
import app.util.EventBusHelper
import app.util.ListUtil

class HuiZhenListFragment : BaseVBFragment<FragmentConsultationListBinding>() {

    private val viewModel: DiagnosisViewModel by viewModels()
    private val adapter by lazy {
        HuiZhenListAdapter()
    }

    private val orderType by lazy {
        // The fragment must be built through newInstance, because this non-null cast fails when
        // the argument is missing.
        arguments?.getSerializable("OrderTypeConst") as OrderTypeConst
    }

    /**
     * This 1-based page number is shared by the refresh listener, the event handler and loadData.
     */
    private var pageNo = 1
    private var isLoaded: Boolean = false

    companion object {
        fun newInstance(otc: OrderTypeConst): HuiZhenListFragment {
            return HuiZhenListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("OrderTypeConst", otc)
                }
            }
        }
    }

    override fun initArgs(bundle: Bundle?) {
        // true on pull-to-refresh, false on load-more
        viewBinding.includeList.refreshLayout.setOnRefreshOrLoadMore { isRefresh ->
            if (isRefresh) {
                pageNo = 1
            } else {
                // Load-more moves to the next page before requesting it, so from page 2 it asks
                // for page 3. If that request fails, loadData steps pageNo back to 2.
                pageNo++
            }
            loadData()
        }
        viewBinding.includeList.rvList.run {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = this@HuiZhenListFragment.adapter
        }
        adapter.bindRecyclerView(viewBinding.includeList.rvList)
        adapter.setOnItemClickListener { quickAdapter, _, i ->
            val item = adapter.getItem(i)
            if (item != null) {
                HuiZhenDetailActivity.start(activity, item.orderNo)
            }
        }
        adapter.setOnItemChildClickListener { quickAdapter, view, i ->
            val item = adapter.getItem(i)
            if (item != null) {
                when (view.id) {
                    R.id.btn_receive_ask -> {
                        // Missing ids are passed as empty strings. The room opens only after the
                        // server accepts the order.
                        receiveAsk(item.orderNo.orEmpty(), item.groupId.orEmpty())
                    }
                    R.id.btn_enter_room -> {
                        TXHuiZhenActivity.start(activity, item.orderNo, item.groupId)
                    }
                    R.id.btn_zjjj -> {
                        ExpertsSuggestListActivity.start(activity, item.orderNo)
                    }
                }
            }
        }

        setEventHandler {
            when(it) {
                is OrderRefreshEvent -> {
                    // Resetting to page 1 makes loadData replace the list instead of appending to
                    // it.
                    pageNo = 1
                    loadData()
                }
            }
        }
    }

    private fun receiveAsk(orderNo: String, groupId: String) {
        showLoading()
        viewModel.receiveAsk(orderNo).observe(this) {
            hideLoading()
            if (it != null) {
                TXHuiZhenActivity.start(activity, orderNo, groupId)
                // Posting this event reloads this fragment's list from page 1, so the accepted
                // order shows its new status.
                EventBusHelper.postEvent(OrderRefreshEvent())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Load the first page only once, when the page is first shown
        if (!isLoaded) {
            // The flag is set before loading, so later resumes never reload. From then on, only
            // pull-to-refresh, load-more or the event reload the list.
            isLoaded = true
            showLoading()
            loadData()
        }
    }

    private fun loadData() {
        var params = hashMapOf<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = 10
        params["orgCode"] = AppInitializer.getOrgCode()
        params["orderStatus"] = orderType.value
        params["askType"] = 4
        viewModel.getOrderList(params).observe(this) {
            hideLoading()
            viewBinding.includeList.refreshLayout.finishRefreshAndLoadMore()
            val response = it as? BaseResponse<*>
            // A missing response on a later page steps pageNo back, so the next load-more retries
            // the same page. On page 1 there is nothing to step back.
            if (response == null && pageNo > 1) {
                pageNo--
            }
            if (response != null) {
                adapter.isUseEmpty(true)
                // Items that are not AskOrderListBean are dropped. data is null when the payload
                // is not a list.
                val data = (response.data as? List<*>)?.filterIsInstance<AskOrderListBean>()

                if (pageNo == 1) {
                    adapter.setNewData(data)
                } else {
                    adapter.addData(ListUtil.nonNull(data))
                }
                // Load-more stops once the loaded count equals the server total. For a total of
                // 23, the pages return 10, 10 and 3 items, and the third page reaches 23.
                if (adapter.data.size == response.total) {
                    viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }


}
