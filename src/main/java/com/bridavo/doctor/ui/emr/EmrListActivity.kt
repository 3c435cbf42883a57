/*
 * Shows a paged, searchable list of electronic medical records for one patient, whose id arrives
 * as an intent extra. Pull-to-refresh, load-more and each change to the search text update the
 * shared pageIndex and keyword fields and then call loadEmrList. Its result goes to
 * onEmrListLoaded, which either replaces or appends the adapter data. Tapping a row opens the
 * record's detail screen and closes this one. Tapping the reuse view fetches the record's detail,
 * converts it, posts it as an EmrReuseEvent on the event bus and closes this screen.
 */
package com.bridavo.doctor.ui.emr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.emr.EmrListBean
import com.bridavo.doctor.bean.emr.EmrResp
import com.bridavo.doctor.bean.event.emr.EmrReuseEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityEmrListBinding
import com.bridavo.doctor.ui.emr.adapter.EmrListAdapter
import decoration.SpaceItemDecoration2
import app.http.bindRecyclerView
import app.http.finishRefreshAndLoadMore
import app.http.setOnRefreshOrLoadMore
import app.organization.PageResult
import app.util.EventBusHelper
import app.util.ListUtil
import app.viewmodel2.EmrViewModel

/**
 * @desc 电子病历列表
 */
class EmrListActivity : BaseVBActivity<ActivityEmrListBinding>() {

    private val viewModel by viewModels<EmrViewModel>()

    /**
     * Null when start was called without a patient id, because the extra is only put when it is
     * non-null.
     */
    private val patientId by lazy { intent.getStringExtra(EXTRA_PATIENT_ID) }

    private val adapter by lazy { EmrListAdapter() }

    /**
     * One-based page number sent with every list request; it is shared by refresh, load-more and
     * search.
     */
    private var pageIndex = 1

    private var keyword = ""

    override fun initData2(savedInstanceState: Bundle?) {

        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        binding.includeList.refreshLayout.setOnRefreshOrLoadMore {
            // A true flag restarts from page 1; false moves on to the next page.
            if (it) {
                pageIndex = 1
            } else {
                pageIndex++
            }
            loadEmrList()
        }

        binding.etSearch.doAfterTextChanged {
            // Each edit resets to page 1, so a new search always replaces the list instead of
            // appending to it.
            keyword = it?.trim().toString()
            pageIndex = 1
            loadEmrList()
        }

        binding.includeList.rvList.apply {
            this.addItemDecoration(SpaceItemDecoration2(10f))
            this.adapter = this@EmrListActivity.adapter
            this@EmrListActivity.adapter.bindRecyclerView(this)
        }

        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            onItemChildClick(quickAdapter, view, position)
        }

        showLoading()
        loadEmrList()
    }

    private fun loadEmrList() {
        viewModel.getEmrList(
            pageIndex,
            patientId,
            keyword
        ).observe(this) {
            onEmrListLoaded(it)
        }
    }

    private fun onEmrListLoaded(any: Any?) {
        binding.includeList.refreshLayout.finishRefreshAndLoadMore()

        hideLoading()

        val result: PageResult<*>? = any as? PageResult<*>
        // A failed load-more steps the page back so the next attempt asks for the same page again.
        // For example, if page 3 fails, pageIndex returns to 2 and the next load-more requests 3
        // again.
        if (result == null && pageIndex > 1) {
            pageIndex--
        }
        result?.let {
            adapter.isUseEmpty(true)
            // Items that are not EmrListBean are dropped instead of failing the cast.
            val list = it.list?.mapNotNull { element ->
                element as? EmrListBean
            }
            // Page 1 replaces the data and scrolls back to the top; later pages are appended after
            // the existing rows.
            if (pageIndex == 1) {
                adapter.setNewData(list)
                binding.includeList.rvList.scrollToPosition(0)
            } else {
                adapter.addData(ListUtil.nonNull(list))
            }
            // Stops load-more once the loaded count equals the server total. For example, with a
            // total of 25 and pages of 10, 10 and 5, the size reaches 25 on page 3.
            if (adapter.data.size == result.total) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        if (item != null) {
            // 跳转到病历详情
            EmrDetailActivity.startWithReuse(
                this,
                emrNo = item.emrid.toString(),
                finishAfterStart = true
            )
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        if (item != null && view.id == R.id.tv_reuse) {
            reuseEmr(item.emrid.toString())
        }
    }

    private fun reuseEmr(s: String) {
        showLoading()
        viewModel.getEmrDetail(
            emrid = s
        ).observe(this) {
            onReuseResult(it)
        }
    }

    private fun onReuseResult(any: Any?) {
        hideLoading()
        // If the result is not an EmrResp, the loading indicator is hidden and the screen stays
        // open.
        val resp: EmrResp? = any as? EmrResp
        resp?.let {
            val bean = viewModel.toEmrInfoBean(it)
            // 发送复用事件
            EventBusHelper.instance.post(EmrReuseEvent(bean))
            finish()
        }
    }

    companion object {

        private const val EXTRA_PATIENT_ID = "patientId"

        fun start(activity: Activity?, patientId: String?) {
            // Does nothing when there is no activity to launch from.
            if (activity == null) return
            activity.startActivity(Intent(activity, EmrListActivity::class.java).apply {
                patientId?.let { putExtra(EXTRA_PATIENT_ID, it) }
            })
        }

    }

}
