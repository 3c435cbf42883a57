/*
 * Shows a paged list of registration orders, filtered by the order status in the fragment
 * arguments and optionally by one patient. From each row the doctor can open its details, start
 * treatment, end the order or begin a prescription. Requests go out through fetchOrderList to
 * RegisterViewModel, and results come back through the three LiveData observers set up in
 * initView. The page and patientName fields are shared state: refresh, load-more and search reset
 * or advance them before each fetch. The completed observer posts EventBus code 26 and the
 * treatment observer posts 35; the handler set in initArgs reacts to these by switching the host
 * activity's tab and reloading lists whose status is affected.
 */
package com.bridavo.doctor.ui.guahao.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.BaseVBFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.bean.register.RegisterOrderListBean
import com.bridavo.doctor.databinding.FragmentGhOrderListBinding
import com.bridavo.doctor.ui.guahao.GHOrderDetailActivity
import com.bridavo.doctor.ui.guahao.GuaHaoListActivity
import com.bridavo.doctor.ui.guahao.adapter.GHOrderListAdapter
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.viewmodel.RegisterViewModel
import app.AppInitializer
import app.organization.EventMessage
import org.greenrobot.eventbus.EventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.ListUtil
import android.text.TextUtils
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class GHOrderListFragment : BaseVBFragment<FragmentGhOrderListBinding>() {
    private val orderType by lazy { arguments?.getString("orderType") }
    private val patientId by lazy { arguments?.getString("patientId") }

    private val viewModel by viewModels<RegisterViewModel>()
    private val orderListAdapter by lazy { GHOrderListAdapter(orderType) }
    /**
     * The row whose start button was last tapped. The completed observer reads it to open recipe
     * creation for that order; while it is null, that observer only posts the event.
     */
    private var selectedOrder: RegisterOrderListBean? = null
    /**
     * The 1-based page sent with each request; refresh and search set it back to 1, and load-more
     * increments it.
     */
    private var page = 1
    /**
     * The patient-name filter sent with every fetch; only the search watcher changes it.
     */
    private var patientName = ""
    /**
     * Makes sure the initial fetch with its loading indicator happens on the first onResume only,
     * not on every return to the fragment.
     */
    private var hasLoaded = false

    companion object {
        fun newInstance(orderType: String?, patientId: String? = ""): GHOrderListFragment {
            val fragment = GHOrderListFragment()
            val args = Bundle()
            args.putString("orderType", orderType)
            args.putString("patientId", patientId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        // Both paging indicators are finished on every response so the refresh layout never stays
        // spinning, even when resp is null.
        viewModel.lorderListLiveData.observe(this) { resp ->
            hideLoading()
            viewBinding.includeList.refreshLayout.finishLoadMore()
            viewBinding.includeList.refreshLayout.finishRefresh()
            resp?.let {
                // Page 1 replaces the list and later pages append, so a refresh discards rows from
                // earlier pages.
                if (page == 1) {
                    orderListAdapter.setNewData(it.data)
                } else {
                    orderListAdapter.addData(ListUtil.nonNull(it.data))
                }
                // Load-more stops when the row count equals total exactly. For example, with total
                // 45 and a page size of 20, pages 1 to 3 give 20 + 20 + 5 = 45, which disables
                // further loading.
                if (orderListAdapter.data.size == it.total) {
                    viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The empty view is set only when a response leaves zero rows.
                if (orderListAdapter.data.size == 0) {
                    orderListAdapter.setEmptyView(R.layout.layout_empty, viewBinding.includeList.rvList)
                }
            }
        }

        viewModel.lcompletedLiveData.observe(this) { resp ->
            hideLoading()
            resp?.let {
                selectedOrder?.let {
                    val bean = OpenRecipeInfo()
                    bean.source = "挂号"
                    bean.sourceNo = it.registerOrderSn
                    bean.patientId = it.patientId
                    RecipeCreateActivity.launch(activity, bean)
                }
                EventBus.getDefault().post(EventMessage(26))
            }
        }

        viewModel.ltreatmentLiveData.observe(this) { resp ->
            hideLoading()
            resp?.let {
                EventBus.getDefault().post(EventMessage(35))
            }
        }
    }

    override fun initArgs(bundle: Bundle?) {
        viewBinding.run {
            // When one patient is fixed by the arguments, the name search is hidden because that
            // patient filter already applies.
            if (!patientId.isNullOrBlank()) {
                llSearch.visibility = View.GONE
            }
            includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull-to-refresh always restarts at the first page.
                    page = 1
                    fetchOrderList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the fetch, so the request asks for the next
                    // page.
                    page++
                    fetchOrderList()
                }
            })
            includeList.rvList.layoutManager = LinearLayoutManager(activity)
            includeList.rvList.adapter = orderListAdapter
            orderListAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            orderListAdapter.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            etSearch.addTextChangedListener(SearchTextWatcher(viewBinding, this@GHOrderListFragment))
        }
        // Code 26 selects tab 2 and code 35 selects tab 3. Each handler reloads from page 1 only
        // in fragments whose orderType the status change affects.
        setEBEventHandler {
            when (it.code) {
                26 -> {
                    (activity as? GuaHaoListActivity)?.selectTab(2)
                    if (orderType == "waitTreatment" || orderType == "processing" || orderType == "all") {
                        page = 1
                        fetchOrderList()
                    }
                }

                35 -> {
                    (activity as? GuaHaoListActivity)?.selectTab(3)
                    if (orderType == "completed" || orderType == "processing" || orderType == "all") {
                        page = 1
                        fetchOrderList()
                    }
                }

                36 -> {
                    // The event's data carries the order serial number that is used to find the
                    // matching row.
                    val orderSn = it.data as String
                    val item = orderListAdapter.data.find { it.registerOrderSn == orderSn }
                    item?.let {
                        val index = orderListAdapter.data.indexOf(it)
                        // Only a blank presId is replaced, and an existing value is kept. The row
                        // is then redrawn in place with notifyItemChanged rather than reloading
                        // the list.
                        if (it.presId.isNullOrBlank()) {
                            it.presId = "11"
                        }
                        orderListAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The flag is set before the fetch so that a quick second onResume does not start a
        // duplicate request.
        if (!hasLoaded) {
            hasLoaded = true
            showLoading()
            fetchOrderList()
        }
    }

    private fun fetchOrderList() {
        val paramMap = HashMap<String, Any?>()
        paramMap["orderStatus"] = orderType
        paramMap["page"] = page
        paramMap["pagesize"] = 20
        paramMap["patientName"] = patientName
        paramMap["organizationId"] = AppInitializer.getOrganizationId()
        if (!patientId.isNullOrBlank()) {
            paramMap["patientId"] = patientId ?: ""
        }
        viewModel.registerOrderList(paramMap)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row's serial number is enough for the detail screen to load the order.
        val orderSn = orderListAdapter.data[position].registerOrderSn
        GHOrderDetailActivity.start(activity, orderSn)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = orderListAdapter.data[position]
        when (view.id) {
            // Builds the same recipe source as the completed observer, using "挂号" as the source,
            // this row's serial number and its patient.
            R.id.tv_open_recipe -> {
                //形成处方
                val bean = OpenRecipeInfo()
                bean.source = "挂号"
                bean.sourceNo = item.registerOrderSn
                bean.patientId = item.patientId
                RecipeCreateActivity.launch(activity, bean)
            }

            R.id.tv_end_order -> {
                //结束挂号
                val dialog = XPopup.Builder(context).asConfirm(
                    "确认", "确定要结束挂号订单吗？"
                ) { endOrder(item) }
                dialog.show()
            }

            R.id.tv_start -> {
                //开始接诊
                selectedOrder = item
                // The request is sent only if the doctor confirms the dialog; cancelling sends
                // nothing.
                confirmStartTreatment(item.registerOrderId)
            }
        }
    }

    private fun confirmStartTreatment(orderSn: String?) {
        val dialog = XPopup.Builder(context).asConfirm(
            "确认", "确认要开始接诊吗？开始接诊前请确认患者已到现场"
        ) { startRegisterTreatment(orderSn) }
        dialog.show()
    }

    /**
     * The loading indicator shown here is hidden by the treatment LiveData observer.
     */
    private fun startRegisterTreatment(orderSn: String?) {
        showLoading()
        viewModel.startRegisterOrderTreatment(orderSn)
    }

    /**
     * Shows the loading indicator and asks the view model to complete the order by its serial
     * number; the completed observer handles the result.
     */
    fun endOrder(bean: RegisterOrderListBean) {
        showLoading()
        viewModel.registerCompleted(bean.registerOrderSn)
    }

    /**
     * Holds the binding and the fragment so it can change the fragment's paging and filter state
     * directly.
     */
    class SearchTextWatcher(private val viewBinding: FragmentGhOrderListBinding, private val fragment: GHOrderListFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Empty text is ignored, so clearing the field does not reset patientName, and the
            // last non-empty search stays in effect. A non-empty change also clears the
            // no-more-data state, because the new results start again from page 1.
            if (!TextUtils.isEmpty(s)) {
                viewBinding.includeList.refreshLayout.resetNoMoreData()
                fragment.page = 1
                fragment.patientName = s.toString()
                fragment.fetchOrderList()
            }
        }
    }
}
