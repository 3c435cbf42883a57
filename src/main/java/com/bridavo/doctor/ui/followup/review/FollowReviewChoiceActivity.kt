/*
 * Shows a paged list of review items from FollowUpViewModel, lets the user pick one, and on
 * confirm posts a FollowTaskAddProjectEvent built from that item, then closes. start passes a task
 * name in the intent. initData2 wires refresh and load-more, then requests page 1. onDataLoaded
 * either replaces or appends rows, depending on the shared pageIndex. The tapped item is kept in
 * adapter.selectedReview, which the confirm handler in initObserver reads, so a row must be tapped
 * before confirming.
 */
package com.bridavo.doctor.ui.followup.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.follow.FollowTaskAddProjectEvent
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean
import com.bridavo.doctor.bean.followup.ReviewListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowReviewChoiceBinding
import com.bridavo.doctor.ui.followup.adapter.FollowReviewChoiceAdapter
import app.http.ViewClickUtils
import app.labels.MessageTypeNames
import app.organization.PageResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.util.EventBusHelper
import app.util.ListUtil
import app.util.ToastHelper
import app.viewmodel2.FollowUpViewModel
import java.io.Serializable

class FollowReviewChoiceActivity : BaseVBActivity<ActivityFollowReviewChoiceBinding>() {

    companion object {
        /**
         * Does nothing when activity is null; a null taskName matches no branch of the when, so no
         * extra is added and the extra later reads as null.
         */
        fun start(activity: Activity?, taskName: String?) {
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>?>("taskName" to taskName)
                val intent = Intent(activity, FollowReviewChoiceActivity::class.java)
                // Copy each pair into the intent according to the type of its value
                for (pair in pairs) {
                    if (pair != null) {
                        when (val second = pair.second) {
                            is Int -> intent.putExtra(pair.first, second)
                            is Long -> intent.putExtra(pair.first, second)
                            is Boolean -> intent.putExtra(pair.first, second)
                            is String -> intent.putExtra(pair.first, second)
                            is Bundle -> intent.putExtra(pair.first, second)
                            is Parcelable -> intent.putExtra(pair.first, second)
                            is Array<*> -> intent.putExtra(pair.first, second as Serializable)
                        }
                    }
                }
                activity.startActivity(intent)
            }
        }
    }

    private val viewModel by viewModels<FollowUpViewModel>()
    private val adapter by lazy { FollowReviewChoiceAdapter() }
    /**
     * Lazy, so the intent is read only after the activity exists; it is null if no extra was put.
     */
    private val taskName by lazy { intent.getStringExtra("taskName") }
    /**
     * One-based page number shared by refresh, load-more and onDataLoaded; it decides replace
     * versus append.
     */
    private  var pageIndex =1

    private fun requestData() {
        // Each call observes a fresh result for the current pageIndex, bound to this activity's
        // lifecycle.
        viewModel.getReviewList(pageIndex).observe(this){ result ->
            onDataLoaded(result)
        }
    }

    private fun onDataLoaded(result: Any?) {
        hideLoading()
        // Undoes the increment from onLoadMore when no page came back, so a retry asks for the
        // same page: a failed page 3 sets pageIndex back to 2, and the next load-more requests 3
        // again.
        if (result !is PageResult<*> && pageIndex > 1) pageIndex--
        binding.includeList.refreshLayout.run {
            // Both indicators are stopped whatever the result, so a failed request does not leave
            // a spinner running.
            finishLoadMore()
            finishRefresh()
            when (result) {
                is PageResult<*> -> {
                    // The empty view is turned on only after a real page arrives, so it does not
                    // show during the first load.
                    adapter.isUseEmpty(true)
                    if (pageIndex == 1) {
                        // Page 1 replaces all rows, which drops the old selection's row; elements
                        // that are not ReviewListBean are filtered out.
                        adapter.setNewData(
                            result.list?.let {
                                it.filterIsInstance(
                                    ReviewListBean::class.java
                                )
                            })
                    } else {
                        val data = ListUtil.nonNull(result.list?.let { it.filterIsInstance(ReviewListBean::class.java) })
                        adapter.addData(data)
                    }
                    // 列表数据加载完毕
                    if (adapter.data.size == result.total) {
                        binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        //初始化
        //头部
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        // 初始化 RefreshLayout 刷新组建
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; onDataLoaded rolls it back if no page comes
                // back.
                pageIndex++
                requestData()
            }


            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset to 1 so the response replaces the list instead of appending to it.
                pageIndex = 1
                requestData()
            }
        })
        adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
        adapter.isUseEmpty(false)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // Single selection is kept on the adapter; all rows are redrawn so the previous
                // highlight clears.
                adapter.selectedReview = it
                adapter.notifyDataSetChanged()
            }
        }
        binding.includeList.rvList.adapter = adapter
        // Paired with hideLoading in onDataLoaded.
        showLoading()
        requestData()
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.click(binding.tvConfirm) {
            when (it) {
                binding.tvConfirm -> {
                    val reviewBean = adapter.selectedReview
                    // Without a selection only a toast is shown and the screen stays open.
                    if (reviewBean == null) {
                        ToastHelper.showToast("请选择复诊复查")
                        return@click
                    } else {
                        val type = MessageTypeNames.INSTANCE.getMessageTypeName("review")
                        val title = reviewBean.title
                        val id = reviewBean.id
                        // The same key "review" is used both as the project type and to look up
                        // its display name.
                        val projectBean = FollowupTaskProjectBean(null, "review", type, id, title)
                        val event = FollowTaskAddProjectEvent(taskName, projectBean)
                        // Delivers taskName from the launch intent, possibly null, together with
                        // the chosen item's id and title.
                        EventBusHelper.postEvent(event)
                        finish()
                    }
                }


            }

        }
    }
}
