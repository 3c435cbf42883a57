/*
 * Shows a searchable, paged list of experts under a horizontal row of consultation tags. Typing in
 * the search box, pulling to refresh and loading more all set keyword and page, then call
 * loadExperts. loadExperts observes ExpertViewModel's expert results, replacing the list on page 1
 * and appending on later pages. It stops load-more once the adapter holds as many experts as the
 * reported total. Tags start with a single placeholder entry, which observeTags replaces with the
 * fetched tags, keeping that entry in front.
 */
package com.bridavo.doctor.ui.ysbhz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.consultation.ConsultationTagBean
import com.bridavo.doctor.bean.consultation.ExpertListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityExpertsListBinding
import com.bridavo.doctor.ui.ysbhz.adapter.ConsultationTagAdapter
import com.bridavo.doctor.ui.ysbhz.adapter.ExpertsListAdapter
import decoration.SpaceItemDecoration
import decoration.SpaceItemDecoration2
import app.http.ViewClickUtils
import app.organization.PageResult
import viewmodel.ExpertViewModel

/**
 * 专家列表
 */
class ExpertsListActivity : BaseVBActivity<ActivityExpertsListBinding>() {
    private val viewModel: ExpertViewModel by viewModels()
    private val tagAdapter by lazy { ConsultationTagAdapter() }

    private val expertsAdapter by lazy { ExpertsListAdapter() }
    /**
     * One-based page number: reset to 1 by a new search or pull-to-refresh and raised by
     * load-more. loadExperts reads it to choose between replacing and appending.
     */
    private var page: Int = 1
    /**
     * Never changed here, so every request asks for 10 experts.
     */
    private var pageSize: Int = 10
    /**
     * Trimmed search text, empty until the user types.
     */
    private var keyword: String = ""

    companion object {
        /**
         * Does nothing when activity is null.
         */
        fun start(activity: Activity?) {
            activity?.let {
                val intent = Intent(it, ExpertsListActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightTextView().let { view ->
            view.text = "会诊记录"
            view.setTextColor(ColorUtils.getColor(R.color.mainColor))
            // The right-hand title text opens consultation records through the single-click
            // helper.
            ViewClickUtils.setOnSingleClickListener(arrayOf(view), listener = {
                ConsultationRecordsActivity.start(this)
            })
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                keyword = p0?.trim().toString()
                // A new keyword restarts from page 1 and clears any earlier no-more-data state, so
                // load-more works again for the new results.
                page = 1
                binding.includeList.refreshLayout.resetNoMoreData()
                loadExperts()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // refresh is true for pull-down, which goes back to page 1; otherwise the next page is
        // requested.
        ViewClickUtils.setOnRefreshLoadMoreListener(binding.includeList.refreshLayout) { refresh ->
            if (refresh) {
                page = 1
            } else {
                page += 1
            }
            loadExperts()
        }
        binding.includeList.let { listContent ->
            listContent.rvList.addItemDecoration(SpaceItemDecoration2(10f))
            listContent.rvList.adapter = expertsAdapter
            ViewClickUtils.bindEmptyView(expertsAdapter, listContent.rvList)
            expertsAdapter.setOnItemClickListener { _, _, position ->
                expertsAdapter.getItem(position)?.let {
                    // Row taps open expert details using doctorId and organizationId.
                    ExpertInfoActivity.start(this, it.doctorId, it.organizationId)
                }
            }
            expertsAdapter.setOnItemChildClickListener { _, _, position ->
                expertsAdapter.getItem(position)?.let {
                    // Child-view taps pass organizationCode instead of organizationId to patient
                    // selection.
                    SelectPatientInfoActivity.start(this, doctorId = it.doctorId, it.organizationCode)
                }
            }
        }
        binding.rvTag.let { rvTag ->
            rvTag.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            rvTag.addItemDecoration(SpaceItemDecoration(10f))
            rvTag.adapter = tagAdapter
            // Placeholder shown until observeTags delivers the fetched tags.
            tagAdapter.setNewData(listOf(ConsultationTagBean(0, "全部")))
        }
        // The loading indicator is hidden by the first result loadExperts receives.
        showLoading()
        loadExperts()
        observeTags()
    }


    private fun loadExperts() {
        viewModel.getExperts(keyword = keyword, page = page, pageSize = pageSize)
            .observe(this) {
                // Loading and refresh indicators stop for any result, even one that is not a
                // PageResult.
                hideLoading()
                ViewClickUtils.finishRefreshing(binding.includeList.refreshLayout)
                (it as? PageResult<*>)?.let { result ->
                    expertsAdapter.isUseEmpty(true)
                    // Entries that are not ExpertListBean are dropped, and a null list becomes an
                    // empty page.
                    val collection = result.list?.filterIsInstance<ExpertListBean>()
                    val datas = ArrayList(collection ?: emptyList())
                    if (page == 1) {
                        expertsAdapter.setNewData(datas)
                    } else {
                        expertsAdapter.addData(datas)
                    }
                    // Every expert is loaded: no more pages to fetch
                    if (expertsAdapter.data.size == result.total) {
                        // With a total of 23, the third page brings the adapter to 23 items, so
                        // load-more is turned off.
                        binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
    }

    private fun observeTags() {
        viewModel.getTags().observe(this) {
            (it as? MutableList<*>)?.let { tagList ->
                val tags = tagList.filterIsInstance<ConsultationTagBean>()
                val cList = tags.toMutableList()
                cList.apply {
                    // The same id-0 entry as the placeholder goes back in front of the fetched
                    // tags.
                    add(
                        0,
                        ConsultationTagBean(
                            0,
                            "全部"
                        )
                    )
                }
                tagAdapter.setNewData(cList)
            }

        }
    }

}
