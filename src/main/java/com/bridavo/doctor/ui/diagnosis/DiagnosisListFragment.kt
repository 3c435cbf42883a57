/*
 * Shows a paged, searchable list of consultation orders and lets the doctor open, review or accept
 * them. Requests come from requestOrderList, and results arrive through the orderListState
 * observer, which either replaces or appends rows depending on pageNo. Accepting an order takes
 * several steps: mSelectedOrder is set, the face-check flag is queried, an optional face-auth
 * screen is shown, and then receiveAsk runs. A successful accept opens the chat and posts event
 * 32, and that event makes any list listening for it refresh. The state shared across these
 * callbacks is pageNo, keywords and mSelectedOrder, and the first load waits until onResume.
 */
package com.bridavo.doctor.ui.diagnosis

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppInitializer
import app.viewmodel.FaceAuthViewModel
import app.http.BaseVBFragment
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.StringUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.FragmentDiagnosisListBinding
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.main.OrderCommentActivity
import com.bridavo.doctor.ui.main.adapter.PatientDiagnosisAdapter
import com.bridavo.doctor.ui.msg.TXChatActivity
import com.bridavo.doctor.viewmodel.DiagnosisViewModel
import app.organization.EventMessage
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import app.util.ListUtil

class DiagnosisListFragment : BaseVBFragment<FragmentDiagnosisListBinding>() {

    private val checkFaceViewModel: FaceAuthViewModel by viewModels()

    private val diagnosisViewModel: DiagnosisViewModel by viewModels()

    // 问诊单列表的Adapter
    private val adapter: PatientDiagnosisAdapter by lazy {
        PatientDiagnosisAdapter()
    }

    /**
     * Read lazily from the arguments with a non-null cast, so the arguments must carry this key,
     * as newInstance provides.
     */
    private val orderType: OrderTypeConst by lazy {
        arguments?.getSerializable("OrderTypeConst") as OrderTypeConst
    }
    private val patientId: String? by lazy {
        arguments?.getString("patientId")
    }

    // 页码
    private var pageNo = 1
    /**
     * Makes only the first onResume trigger the initial request; later resumes keep the current
     * list without reloading.
     */
    private var hasLoaded = false

    /** 查询的关键字  */
    private var keywords: String? = null

    /** 选中的问诊单  */
    private var mSelectedOrder: AskOrderListBean? = null

    override fun initArgs(savedInstanceState: Bundle?) {


        // In single-patient mode the search box is hidden, so keywords stays unset and every
        // request filters by patientId instead.
        if (orderType == OrderTypeConst.WITH_SINGLE_PATIENT) {
            viewBinding.flSearch.visibility = View.GONE
        }
        initViews()

        // 32: 问诊单状态变化，刷新列表
        setEBEventHandler {
            // Code 32 is the event that acceptOrder posts, so accepting an order refreshes this
            // list and any other instance listening for it.
            if (it.code == 32) {
                viewBinding.includeList.refreshLayout.autoRefresh()
            }
        }

        setEventHandler {
            // The face-auth screen's result resumes the pending acceptance; if mSelectedOrder was
            // already cleared, acceptOrder does nothing.
            if (it is FaceAuthResultEvent) {
                acceptOrder()
            }
        }


    }

    override fun initView() {
        super.initView()

        diagnosisViewModel.orderListState.observe(this) { it ->
            hideLoading()
            viewBinding.includeList.refreshLayout.apply {
                finishLoadMore()
                finishRefresh()
            }
            // A null result on a later page rolls pageNo back, so the next load-more asks for the
            // same page again. For example, a failure at page 3 leaves pageNo at 2, and the retry
            // requests 3.
            if (it == null && pageNo > 1) {
                pageNo--
            }
            if (it != null) {
                if (pageNo == 1) {
                    adapter.setNewData(it.data)
                } else {
                    adapter.addData(ListUtil.nonNull(it.data))
                }
                // With total 23 and a page size of 10, the adapter reaches 23 rows after page 3
                // and further load-more is disabled.
                if (adapter.data.size == it.total) {
                    viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The empty view is attached only when a non-null response leaves no rows.
                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_empty, viewBinding.includeList.rvList)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            hasLoaded = true
            showLoading()
            requestOrderList()
        }
    }

    private fun requestOrderList() {
        val params: MutableMap<String, Any?> = HashMap()
        // Pages are 1-based and hold 10 rows; onRefresh, search and onLoadMore adjust pageNo
        // before this map is built.
        params["pageNo"] = pageNo
        params["pageSize"] = 10
        if (!StringUtils.isEmpty(keywords)) {
            params["patientName"] = keywords
        }
        params["orgCode"] = AppInitializer.getOrgCode()
        // A single patient's list ignores orderType's own status and asks for ALL statuses for
        // that patientId.
        if (orderType == OrderTypeConst.WITH_SINGLE_PATIENT) {
            params["patientId"] = patientId
            params["orderStatus"] = OrderTypeConst.ALL.value
        } else {
            params["orderStatus"] = orderType.value
        }

        diagnosisViewModel.loadAskOrderList(params)
    }

    /**
     * 接受问诊单前先验证人脸
     */
    private fun checkFaceBeforeAccept() {
        showLoading()
        // A checkface of 1 requires face verification first. A null or non-CheckFaceResp response
        // accepts nothing; any other value accepts the order directly.
        checkFaceViewModel.getCheckFace().observe(this) { basesResp ->
            val result = basesResp as? CheckFaceResp
            if (result == null) {
                hideLoading()
                // Clearing the selection here means a later face-auth event cannot accept this
                // order.
                mSelectedOrder = null
            } else if (result.checkface == 1) {
                hideLoading()
                // mSelectedOrder is kept while the face-auth screen runs; its FaceAuthResultEvent
                // later reaches acceptOrder through the handler in initArgs.
                FaceAuthActivity.start(activity, "faceAsk")
            } else {
                acceptOrder()
            }

        }
    }

    private fun initViews() {
        viewBinding.apply {
            includeList.rvList.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = this@DiagnosisListFragment.adapter
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Each text change starts over at page 1 and re-enables load-more, sending one
                    // request per change.
                    keywords = p0.toString()
                    includeList.refreshLayout.resetNoMoreData()
                    pageNo = 1
                    requestOrderList()
                }

            })
            includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    requestOrderList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageNo is advanced before the request; the observer undoes this if the
                    // response is null.
                    pageNo++
                    requestOrderList()
                }
            })
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val item: AskOrderListBean? = adapter.data[position]
            item?.let {
                // Repeated taps on the same view within DebouncingUtils' interval are ignored, so
                // one tap cannot start two accepts.
                if (!DebouncingUtils.isValid(view)) {
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.tv_action_btn -> {
                        mSelectedOrder = it
                        checkFaceBeforeAccept()
                    }

                    R.id.tv_in_process -> {
                        TXChatActivity.start(activity, it.orderNo, it.groupId, false)

                    }

                    R.id.tv_view_comment -> {
                        OrderCommentActivity.start(activity, it.orderNo)

                    }

                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item: AskOrderListBean? = adapter.data[position]
            item?.let {
                PatientDiagnosisDetailActivity.start(activity, it.orderNo.toString())
            }
        }

    }

    /** 接单 */
    private fun acceptOrder() {
        mSelectedOrder?.let { order ->
            mSelectedOrder = null
            showLoading()
            val data = diagnosisViewModel.receiveAsk(order.orderId.toString())
            data.observe(this) { result ->
                hideLoading()
                if (result != null) {
                    TXChatActivity.start(
                        activity, order.orderNo,
                        result.groupId, order.sheetStatus != OrderTypeConst.IN_PROCESS.value
                    )
                    EventBus.getDefault().post(EventMessage(32))
                }
            }
        }
    }

    companion object {
        /**
         * Both arguments go into the Bundle, where the lazy orderType and patientId properties
         * read them back under the same keys.
         */
        fun newInstance(orderType: OrderTypeConst, patientId: String? = ""): DiagnosisListFragment {
            val fragment = DiagnosisListFragment()
            val args = Bundle()
            args.putSerializable("OrderTypeConst", orderType)
            args.putString("patientId", patientId)
            fragment.arguments = args
            return fragment
        }
    }


}
