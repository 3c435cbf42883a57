/*
 * Shows past feedback records as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen on tap. The page field drives it: the refresh listener sets it, loadData requests
 * that page, and onRecordsLoaded replaces the adapter data when page is 1 and appends otherwise.
 * Load-more stops once the row count matches the reported total.
 */
package com.bridavo.doctor.ui.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import decoration.SpaceItemDecoration2
import app.http.ViewClickUtils
import app.organization.PageResult
import app.util.ListUtil
import app.viewmodel2.FeedbackViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridavo.doctor.bean.feedback.FeedbackDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFeedBackRecordBinding
import com.bridavo.doctor.ui.feedback.adapter.FeedBackRecordAdapter

class FeedBackRecordActivity : BaseVBActivity<ActivityFeedBackRecordBinding>() {

    companion object Launcher {
        fun launch(activity: Activity?) {
            activity?.run {
                startActivity(Intent(this, FeedBackRecordActivity::class.java))
            }
        }
    }

    private val viewModel: FeedbackViewModel by viewModels()

    private val adapter: FeedBackRecordAdapter by lazy { FeedBackRecordAdapter() }

    /**
     * Counts from 1; reset to 1 on refresh and advanced by one for each load-more.
     */
    private var page: Int = 1

    fun loadData() {
        // Each call starts a new observation for the page requested at that moment.
        viewModel.feedbackList(page).observe(this) {
            onRecordsLoaded(it)
        }
    }

    private fun onRecordsLoaded(it: Any?) {
        // The refresh indicator stops for any result, even one that is not a PageResult.
        ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
        if (it is PageResult<*>) {
            // The empty view is enabled only once a result has arrived.
            adapter.isUseEmpty(true)
            // Drops entries that are not FeedbackDetailBean; this is null when the result has no
            // records.
            val records = it.records?.filterIsInstance(FeedbackDetailBean::class.java)
            if (page == 1) {
                adapter.setNewData(records)
            } else {
                adapter.addData(ListUtil.nonNull(records))
            }
            // All records loaded: stop offering load-more
            if (adapter.data.size == it.total) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData2(bundle: Bundle?) {
        binding.run {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            includeList.refreshLayout.run {
                ViewClickUtils.setOnRefreshListener(this) {
                    // True resets to the first page, and false fetches the next one.
                    if (it) {
                        page = 1
                    } else {
                        page++
                    }
                    loadData()
                }
            }
            includeList.rvList.let {
                ViewClickUtils.bindEmptyView(adapter, it)
                it.addItemDecoration(SpaceItemDecoration2(10f))
                it.adapter = adapter
                adapter.setOnItemClickListener { adapter, view, position ->
                    onItemClick(adapter, view, position)
                }
            }
            loadData()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // If there is no item at this position, nothing is opened.
        this.adapter.getItem(position)?.let {
            FeedbackDetailActivity.start(this, it.id.toString())
        }
    }

}
