/*
 * Shows a paged, searchable list of inquiry sheet reports, optionally for one patient, and lets
 * the user either pick one or open its detail. The search box and the pull-to-refresh/load-more
 * listener both set the shared page and keyword fields and then call loadHistory, which reads
 * those same fields when the response arrives to decide whether to replace or append. Tapping the
 * title bar's right button fetches the sheet types once, caches them and shows a popup whose
 * choice opens the sheet-writing screen. The start helpers build the intent extras that the lazy
 * fields read back.
 */
package com.bridavo.doctor.ui.inquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.inquiry.SelectInquiryEvent
import com.bridavo.doctor.bean.inquiry.InquirySheetHistoryListBean
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityInquirySheetHistoryBinding
import com.bridavo.doctor.databinding.LayoutEmptyBinding
import com.bridavo.doctor.ui.inquiry.adapter.InquirySheetHistoryAdapter
import com.bridavo.doctor.ui.inquiry.dialog.SelectSheetPopupView
import decoration.SpaceItemDecoration2
import app.http.finishRefresh
import app.http.setClickListener
import app.http.setRefreshListener
import app.organization.PageResult
import app.util.EventBusHelper
import app.util.ListUtil.nonNull
import app.util.setVisible
import app.inquiry.viewmodel.InquirySheetViewModel

class InquirySheetHistoryActivity : BaseVBActivity<ActivityInquirySheetHistoryBinding>() {
    private val adapter by lazy { InquirySheetHistoryAdapter() }
    /**
     * Inflated lazily and attached as the empty view in initData2, but kept hidden until the first
     * response arrives.
     */
    private val emptyBinding by lazy {
        LayoutEmptyBinding.inflate(layoutInflater).apply {
            ivNothing.setImageResource(R.drawable.ic_no_ai_report)
            tvNothingHint.text = "未查询到当前患者的“问诊单诊疗报告”\n请点击右上角“问诊单填写”进行新增"
        }
    }
    /**
     * One-based page index. Search and refresh reset it to 1, load-more increments it, and
     * loadHistory checks it on each response.
     */
    private var page = 1
    private var keyword = ""
    private val patientId by lazy { intent.getStringExtra("patientId") }
    private val patientStr by lazy { intent.getStringExtra("patientStr") }
    /**
     * A missing extra or a non-InquiryType value gives null, which falls into the else branches
     * below.
     */
    private val inquiryType: InquiryType? by lazy {
        intent.getParcelableExtra<Parcelable>("InquiryType") as? InquiryType
    }
    private val orderNo by lazy { intent.getStringExtra("orderNo") }

    private val viewModel: InquirySheetViewModel by viewModels()
    private var sheetList: List<InquirySheetListBean>? = null
    private var sheetPopup: SelectSheetPopupView? = null

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightTextView().apply {
            this.text = "问诊单填写"
            setClickListener(this) { showSheetSelector() }
        }
        // The consultation branch below runs afterwards, so its title replaces this one for those
        // two types.
        if (!patientId.isNullOrBlank()) binding.titleBarView.setTitle("报告列表")

        when (inquiryType) {
            InquiryType.ConsultationChoice, InquiryType.ConsultationSend -> {
                binding.titleBarView.setTitle("选择患者问诊单")
                binding.flSearch.setVisible(true)
            }

            else -> Unit
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Each edit restarts from page 1 with a new request. Replies to older keywords are
            // dropped in loadHistory.
            override fun afterTextChanged(s: Editable?) {
                keyword = s?.trim().toString()
                page = 1
                loadHistory()
            }
        })
        setRefreshListener(binding.includeList.refreshLayout) {
            // true means a pull-to-refresh, so it goes back to page 1. Otherwise it moves to the
            // next page, e.g. 2 becomes 3.
            page = if (it) 1 else page + 1
            loadHistory()
        }

        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(10f))
        binding.includeList.rvList.adapter = adapter
        adapter.setEmptyView(emptyBinding.root)
        // Keeps the empty placeholder from showing during the first load. loadHistory turns it on
        // once data comes back.
        adapter.isUseEmpty(false)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.also {
                // Only ConsultationChoice returns the pick through the event bus and closes. Every
                // other type, including null, opens the detail screen.
                if (inquiryType == InquiryType.ConsultationChoice) {
                    EventBusHelper.postEvent(
                        SelectInquiryEvent(it.id, it.orderName, it.patientName)
                    )
                    finish()
                } else {
                    InquirySheetDetailActivity.start(this, it.id.toString(), inquiryType, orderNo)
                }
            }
        }

        showLoading()
        loadHistory()
    }

    private fun loadHistory() {
        // Captures the keyword this request used. If the user has typed since, e.g. "a" then "ab",
        // the reply for "a" is ignored. The refresh and loading indicators are still cleared
        // first.
        val requestKeyword = keyword
        viewModel.getInquirySheetList(page, patientId, keyword).observe(this) {
            finishRefresh(binding.includeList.refreshLayout)
            hideLoading()
            if (requestKeyword != keyword) return@observe
            (it as? PageResult<*>)?.let { bean ->
                adapter.isUseEmpty(true)
                val list = bean.list?.filterIsInstance<InquirySheetHistoryListBean>()
                // Page 1 replaces the data, which clears results from an earlier keyword. Later
                // pages are appended.
                if (page == 1) adapter.setNewData(list) else adapter.addData(nonNull(list))
                // With a total of 25 and ten items per page, the third page brings the size to 25
                // and stops further load-more.
                if (adapter.data.size == bean.total) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun showSheetSelector() {
        // The first call fetches the sheet types, stores them and calls itself again when any were
        // returned; later calls reuse the stored list.
        if (sheetList.isNullOrEmpty()) {
            showLoading()
            viewModel.getInquiryTypeList().observe(this) {
                hideLoading()
                (it as? MutableList<*>)?.let { result ->
                    sheetList = result.filterIsInstance<InquirySheetListBean>()
                }
                // It recurses only after a non-empty result, so an empty reply ends here. The next
                // tap fetches again.
                if (!sheetList.isNullOrEmpty()) showSheetSelector()
            }
            return
        }
        // Built once from the list cached at that time, then reused on later taps.
        if (sheetPopup == null) {
            sheetPopup = SelectSheetPopupView(this, sheetList) {
                // The chosen sheet may be null, in which case null type and name are passed on.
                WriteInquirySheetActivity.launch(this, it?.type, it?.name, patientStr)
            }
        }
        XPopup.Builder(this).asCustom(sheetPopup!!).show()
    }

    companion object {
        fun start(
            activity: Activity?,
            type: InquiryType? = InquiryType.None,
            orderNo: String? = ""
        ) {
            activity?.also {
                val intent = Intent(it, InquirySheetHistoryActivity::class.java)
                // null values are left out of the intent
                type?.let { value -> intent.putExtra("InquiryType", value as Parcelable) }
                orderNo?.let { value -> intent.putExtra("orderNo", value) }
                it.startActivity(intent)
            }
        }

        /**
         * patientId filters the query in loadHistory and patientStr is handed to the sheet-writing
         * screen. No orderNo is set, so the detail screen receives null.
         */
        fun startWithPatient(
            activity: Activity?,
            patientId: String?,
            patientStr: String?,
            inquiryType: InquiryType?
        ) {
            activity?.also {
                val intent = Intent(it, InquirySheetHistoryActivity::class.java)
                // null values are left out of the intent
                patientId?.let { value -> intent.putExtra("patientId", value) }
                patientStr?.let { value -> intent.putExtra("patientStr", value) }
                inquiryType?.let { value -> intent.putExtra("InquiryType", value as Parcelable) }
                it.startActivity(intent)
            }
        }
    }
}
