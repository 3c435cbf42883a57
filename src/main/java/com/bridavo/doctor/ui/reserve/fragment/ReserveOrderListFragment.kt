/*
 * Shows a paged, searchable list of reservation orders for one status tab, and lets the doctor
 * start a visit, end an order or open a prescription from each row. The companion factory stores
 * the status, reservation id and patient id in the arguments, and the lazy fields read them back
 * when they are first used. Each load goes through loadOrders into the ReserveViewModel, and the
 * LiveData observers set up in initView update the adapter. Start and end actions post EventBus
 * codes. Every tab's event handler then switches the activity tab and reloads the list if its
 * status is affected.
 */
package com.bridavo.doctor.ui.reserve.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.BaseVBFragment
import app.organization.EventMessage
import app.util.nonNull
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.bean.reserve.ReserveOrderDetailBean
import com.bridavo.doctor.databinding.FragmentReserveOrderListBinding
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.ui.reserve.ReserveDetailActivity
import com.bridavo.doctor.ui.reserve.ReserveOrderListActivity
import com.bridavo.doctor.ui.reserve.adapter.ReserveOrderListAdapter
import com.bridavo.doctor.viewmodel.ReserveViewModel
import com.bridavo.doctor.widget.DialogHelper
import org.greenrobot.eventbus.EventBus

class ReserveOrderListFragment : BaseVBFragment<FragmentReserveOrderListBinding>() {

    private val viewModel by viewModels<ReserveViewModel>()
    private val adapter by lazy { ReserveOrderListAdapter() }
    /**
     * Holds the status key the server filters by. It also decides which of the events 39 and 40
     * reload this tab.
     */
    private val orderStatus by lazy { arguments?.getString("orderStatus") }
    private val reserveId by lazy { arguments?.getString("reserveId") }
    private val patientId by lazy { arguments?.getString("patientId") }
    /**
     * Sent as patientOrOrderSn. An empty string is sent until the user types.
     */
    private var keyword = ""
    /**
     * One-based page index. Refresh, search and the event reloads reset it to 1, and load-more
     * advances it before the request.
     */
    private var currentPage = 1
    /**
     * Set just before the treatment request so the observer knows which order to open a
     * prescription for once the server confirms.
     */
    private var selectedOrder: ReserveOrderDetailBean? = null
    /**
     * Makes onResume load only on the first resume. Later returns keep the current list until the
     * user refreshes or an event arrives.
     */
    private var hasLoaded: Boolean = false

    override fun initView() {
        super.initView()
        viewModel.orderTreatment.observe(this) {
            hideLoading()
            if (it != null) {
                // treatment started
                EventBus.getDefault().post(EventMessage(39))
                // Opens the prescription screen with the same source label and order fields as the
                // tv_open_recipe button.
                selectedOrder?.let { order ->
                    RecipeCreateActivity.launch(activity, OpenRecipeInfo().apply {
                        source = "专家拼号"
                        sourceNo = order.reserveOrderSn
                        patientId = order.patientId
                    })
                }
            }
        }
        viewModel.orderCompleted.observe(this) {
            hideLoading()
            if (it != null) {
                // order ended
                EventBus.getDefault().post(EventMessage(40))
            }
        }
        // Both refresh and load-more are finished first, so the spinner stops even when the
        // response is null.
        viewModel.orderList.observe(this) { bean ->
            hideLoading()
            viewBinding.includeList.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
                if (bean != null) {
                    // Decides by the page number in the response, not currentPage. Page 1 replaces
                    // the rows and later pages append them.
                    if (bean.currentPage == 1) {
                        adapter.setNewData(bean.data)
                    } else {
                        adapter.addData(bean.data.nonNull())
                    }
                    // With total 23 and pagesize 10, the sizes go 10, 20, 23. Load-more is closed
                    // only at 23.
                    if (adapter.data.size == bean.total) {
                        viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.layout_empty, viewBinding.includeList.rvList)
                    }
                }
            }
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        viewBinding.includeList.rvList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ReserveOrderListFragment.adapter
        }
        viewBinding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage += 1
                loadOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                loadOrders()
            }
        })
        // When the list is scoped to one patient, the search box is hidden. newInstance defaults
        // patientId to "", which counts as blank, so the box stays visible.
        if (!patientId.isNullOrBlank()) {
            viewBinding.etSearch.visibility = View.GONE
        }
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit clears the no-more-data state and restarts from page 1 with the new
            // keyword. A request goes out on every change.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.includeList.refreshLayout.resetNoMoreData()
                keyword = s.toString()
                currentPage = 1
                loadOrders()
            }
        })
        // The order is read by position at click time, so a row that has been removed gives null
        // and is ignored.
        adapter.setOnItemChildClickListener { _, view, position ->
            val order = adapter.getItem(position)
            if (order != null) {
                when (view.id) {
                    R.id.tv_end_order -> {
                        // The request is sent only after the user confirms. The loading indicator
                        // is hidden again by the orderCompleted observer.
                        DialogHelper.showConfirm("提醒", "确定要结束拼号订单吗？") {
                            showLoading()
                            viewModel.reserveOrderCompleted(order.reserveOrderSn)
                        }
                    }

                    R.id.tv_open_recipe -> {
                        RecipeCreateActivity.launch(activity, OpenRecipeInfo().apply {
                            source = "专家拼号"
                            sourceNo = order.reserveOrderSn
                            patientId = order.patientId
                        })
                    }

                    R.id.tv_start_visit -> {
                        DialogHelper.showConfirm("提醒", "确实要开始接诊吗，开始接诊前请确认患者已到现场") {
                            showLoading()
                            // Stored inside the confirm callback, so cancelling the dialog leaves
                            // the previous selection untouched.
                            selectedOrder = order
                            viewModel.reserveOrderTreatment(order.reserveOrderSn)
                        }
                    }
                }
            }
        }
        // A tap anywhere else on the row opens the order's detail screen by its order number.
        adapter.setOnItemClickListener { _, _, position ->
            val order = adapter.getItem(position)
            if (order != null) {
                ReserveDetailActivity.start(activity, order.reserveOrderSn)
            }
        }
        // Every instance of this fragment receives these events, so one action can update several
        // status tabs at once.
        setEBEventHandler {
            val type = it.code
            val data = it.data
            when (type) {
                // a prescription was added to an order: mark it by order number
                36 -> {
                    (data as String).let { orderSn ->
                        val bean = adapter.data.find { m -> m.reserveOrderSn == orderSn }
                        if (bean != null) {
                            val index = adapter.data.indexOf(bean)
                            // Only a blank presId is overwritten. An existing id is kept, and the
                            // row is redrawn either way.
                            if (bean.presId.isNullOrBlank()) {
                                bean.presId = "11"
                            }
                            adapter.notifyItemChanged(index)
                        }
                    }
                }

                // treatment started
                39 -> {
                    switchActivityTab(2)
                    // Tabs whose status cannot contain an order that just started treatment skip
                    // the reload.
                    if (orderStatus == "waitTreatment" || orderStatus == "processing" || orderStatus == "all") {
                        currentPage = 1
                        loadOrders()
                    }
                }

                // order ended
                40 -> {
                    switchActivityTab(3)
                    // Same rule for ended orders, with the completed tab taking the place of
                    // waitTreatment.
                    if (orderStatus == "completed" || orderStatus == "processing" || orderStatus == "all") {
                        currentPage = 1
                        loadOrders()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            hasLoaded = true
            showLoading()
            loadOrders()
        }
    }

    private fun loadOrders() {
        val params = HashMap<String, Any?>()
        params["page"] = currentPage
        // The page size is fixed at 10, and the no-more-data check compares against the server's
        // total.
        params["pagesize"] = 10
        params["reserveId"] = reserveId
        params["patientOrOrderSn"] = keyword
        params["orderStatus"] = orderStatus
        // The patientId key is left out entirely when blank, rather than sent empty.
        if (!patientId.isNullOrBlank()) {
            params["patientId"] = patientId
        }
        viewModel.reserveOrderList(params)
    }

    /**
     * Does nothing when the fragment is hosted by any activity other than
     * ReserveOrderListActivity.
     */
    private fun switchActivityTab(index:Int) {
        (activity as? ReserveOrderListActivity)?.selectTab(index)
    }

    companion object {
        /**
         * orderStatus is required. reserveId may be null, and patientId defaults to an empty
         * string, which the fragment treats as no patient filter.
         */
        fun newInstance(orderStatus: String, reserveId: String?, patientId: String? = "") =
            ReserveOrderListFragment().apply {
                arguments = Bundle().apply {
                    putString("orderStatus", orderStatus)
                    putString("reserveId", reserveId)
                    putString("patientId", patientId)
                }
            }
    }
}
