/*
 * Shows a paged list of treatment service orders, optionally for one patient, and opens the
 * verification, refund-record or detail screen for the tapped order. initArgs wires the refresh
 * layout, search box, item clicks and an event handler. Each of these resets or advances the
 * shared page counter and calls loadData, whose observed result is handled by onOrderListLoaded.
 * The first load runs in onResume, guarded by loaded. The response's pageNum decides whether rows
 * are replaced or appended, and reaching total stops further load-more.
 */
package com.bridavo.doctor.ui.treatment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.event.treatment.TreatmentStatusChangeEvent
import com.bridavo.doctor.bean.treatment.TreatmentOrderListBean
import com.bridavo.doctor.databinding.FragmentServiceOrderBinding
import com.bridavo.doctor.ui.treatment.adapter.ServiceOrderListAdapter
import app.http.BaseVBFragment
import app.http.bindAdapter
import app.http.finishLoading
import app.http.setOnRefreshLoadMore
import app.organization.PageResult
import app.util.ListUtil
import app.viewmodel2.TreatmentServiceViewModel
import decoration.SpaceItemDecoration2

/**
 * 诊疗项目服务单
 */
class ServiceOrderFragment : BaseVBFragment<FragmentServiceOrderBinding>() {
    /**
     * Set on the first onResume, so the initial request and its loading indicator run only once
     * per fragment instance even when the fragment resumes again.
     */
    var loaded = false
    private val viewModel: TreatmentServiceViewModel by viewModels()
    private val adapter by lazy { ServiceOrderListAdapter() }
    private var page: Int = 1
    /**
     * Missing arguments give -1, which is still sent to the server as statusFlag.
     */
    private val orderType: Int by lazy { arguments?.getInt("orderType") ?: -1 }
    private val patientId: String? by lazy { arguments?.getString("patientId") }
    override fun initArgs(savedInstanceState: Bundle?) {


        // newInstance defaults patientId to an empty string, so only a non-blank id hides the
        // search bar.
        if (!patientId.isNullOrBlank()) {
            viewBinding.llSearch.visibility = View.GONE
        }

        viewBinding.includeList.refreshLayout.setOnRefreshLoadMore { isRefresh ->
            page = if (isRefresh) 1 else ++page
            loadData()
        }
        viewBinding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(10.0F))
        viewBinding.includeList.rvList.adapter = adapter
        adapter.bindAdapter(viewBinding.includeList.rvList)
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Every edit reloads from page 1 with the current trimmed text, so each keystroke
            // sends a request.
            override fun afterTextChanged(s: Editable?) {
                page = 1
                loadData()
            }

        })

        adapter.setOnItemChildClickListener { ad, view, position ->
            onItemChildClick(ad, view, position)
        }
        adapter.setOnItemClickListener { ad, view, position ->
            onItemClick(ad, view, position)
        }
        setEventHandler { event: IEventBusEvent ->
            if (event is TreatmentStatusChangeEvent) {
                // Reloads only when the changed order is among the rows the adapter currently
                // holds; status changes for other orders are ignored.
                val find = adapter.data.firstOrNull {
                    it.orderId == event.orderId
                }
                if (find != null) {
                    page = 1
                    loadData()
                }

            }
        }
    }

    private fun onItemChildClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItem(position)?.let {
            when (view.id) {
                R.id.tv_verify -> {// 服务核销
                    ServiceVerificationActivity.start(activity, orderId = it.orderId)

                }
                R.id.tv_cancel_record -> { // 退款记录
                    ServiceRollbackRecordActivity.start(activity, it.orderId)

                }
            }
        }
    }

    private fun onItemClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItem(position)?.let {
            ServiceOrderDetailActivity.start(activity, orderId = it.orderId)
        }
    }

    companion object {
        fun newInstance(orderType: Int, patientId: String? = "") =
            ServiceOrderFragment().apply {
                arguments = Bundle().also {
                    it.putInt("orderType", orderType)
                    it.putString("patientId", patientId)
                }
            }
    }

    /**
     * The result arrives untyped; anything that is not a PageResult leaves the rows unchanged,
     * though the loading and refresh indicators are still finished and the empty view is enabled.
     */
    private fun onOrderListLoaded(res: Any?) {
        hideLoading()
        viewBinding.includeList.refreshLayout.finishLoading()
        adapter.isUseEmpty(true)
        (res as? PageResult<*>)?.let {
            val newList = it.list?.filterIsInstance<TreatmentOrderListBean>()
            // Uses the server's pageNum rather than the local page. A page-1 response replaces all
            // rows, and any other page appends to them.
            if (it.pageNum == 1) {
                adapter.setNewData(newList)
            } else {
                adapter.addData(ListUtil.nonNull(newList))
            }
            // Example: with total 45 and pageSize 20, the adapter holds 45 rows after page 3, so
            // load-more is switched off. If the counts never match exactly, load-more stays on.
            if (adapter.data.size == it.total) {
                viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            showLoading()
            loadData()
        }
    }

    private fun loadData() {
        viewModel.treatmentOrderList(HashMap<String, Any>().also {
            it["page"] = page
            it["pageSize"] = 20
            it["memberKeywords"] = viewBinding.etSearch.text.trim().toString()
            // An empty string from newInstance's default is not null, so it is still sent as
            // patientId.
            if (patientId != null) {
                it["patientId"] = patientId!!
            }
            it["statusFlag"] = orderType
        }).observe(this, ::onOrderListLoaded)
    }
}
