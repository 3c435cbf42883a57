/*
 * Lists feedback entries page by page, lets the user pick one, and sends the choice to another
 * screen as a FollowTaskAddProjectEvent on the event bus. initData2 sets up the list and
 * pull-to-refresh, then loads page 1; each load goes through loadData, whose LiveData result
 * arrives in onFeedbackLoaded. The page field is shared by the refresh, load-more and result
 * paths. Tapping an item makes it the adapter's selection, and the complete button turns that
 * selection into a feedback project bean and closes the activity.
 */
package com.bridavo.doctor.ui.followup.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.labels.MessageTypeNames
import app.organization.PageResult
import app.util.EventBusHelper
import app.util.ListUtil
import app.util.ToastHelper
import app.viewmodel2.FollowUpViewModel
import com.tencent.qcloud.tim.uikit.utils.DebouncingUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.follow.FollowTaskAddProjectEvent
import com.bridavo.doctor.bean.followup.FeedbackListBean
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowFeedbackBinding
import com.bridavo.doctor.ui.followup.adapter.FollowFeedbackAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FollowFeedbackActivity : BaseVBActivity<ActivityFollowFeedbackBinding>() {
    companion object {
        /**
         * The extra is written only for a non-null taskName, so the value read back is null in
         * that case and is passed unchanged into the posted event.
         */
        fun start(activity: Activity?, taskName: String?) {
            activity?.run {
                val intent = Intent(this, FollowFeedbackActivity::class.java)
                if (taskName != null) {
                    intent.putExtra("taskName", taskName)
                }
                startActivity(intent)
            }
        }
    }

    private val viewModel by viewModels<FollowUpViewModel>()
    private val taskName by lazy { intent.getStringExtra("taskName") }
    private val adapter by lazy { FollowFeedbackAdapter() }

    private var page = 1

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        binding.includeList.rvList.adapter = adapter

        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; onFeedbackLoaded steps it back if this page fails.
                page++
                loadData()
            }
        })

        adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
        // The empty view stays hidden until the first result arrives, so it does not appear during
        // the initial load; onFeedbackLoaded turns it on.
        adapter.isUseEmpty(false)
        adapter.setOnItemClickListener { _, view, position ->
            onItemClick(view, position)
        }
        showLoading()
        loadData()
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.click(arrayOf(binding.tvComplete)) {
            if (it == binding.tvComplete) {
                // With no row selected, a toast is shown and nothing is posted or closed.
                val feedback = adapter.selectedFeedback
                if (feedback == null) {
                    ToastHelper.showToast("请选择疗效反馈")
                    return@click
                }
                // referenceId and content come from the chosen entry's id and title, which ties
                // the new project to that feedback.
                val item = FollowupTaskProjectBean(
                    type = "feedback",
                    projectName = MessageTypeNames.INSTANCE.getMessageTypeName("feedback"),
                    referenceId = feedback.id, content = feedback.title
                )
                EventBusHelper.instance.post(
                    FollowTaskAddProjectEvent(
                        taskName,
                        item
                    )
                )
                finish()
            }
        }
    }

    private fun onItemClick(view: View, position: Int) {
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        adapter.getItem(position)?.let {
            adapter.selectedFeedback = it
            // Rebinds every row so the adapter can redraw with the new selection.
            adapter.notifyDataSetChanged()
        }
    }


    private fun loadData() {
        viewModel.getFeedbackList(page).observe(this) { result ->
            onFeedbackLoaded(result)
        }
    }

    private fun onFeedbackLoaded(result: Any?) {
        hideLoading()
        binding.includeList.refreshLayout.run {
            // Both are finished whichever gesture started the load, so any running indicator
            // stops.
            finishRefresh()
            finishLoadMore()
        }
        // Any result that is not a PageResult counts as a failure. On a later page the earlier
        // increment is undone: for example, a failed page 3 sets page back to 2, so the next
        // load-more asks for 3 again. On page 1 nothing changes and the current rows stay.
        if (result !is PageResult<*> && page > 1) {
            page--
        }
        (result as? PageResult<*>)?.let {
            adapter.isUseEmpty(true)
            if (page == 1) {
                // filterIsInstance drops entries that are not FeedbackListBean; page 1 replaces
                // the rows, while later pages append to them.
                adapter.setNewData(it.list?.filterIsInstance(FeedbackListBean::class.java))
            } else {
                adapter.addData(ListUtil.nonNull(it.list?.filterIsInstance(FeedbackListBean::class.java)))
            }
            // finishLoadMoreWithNoMoreData() runs once the rows held equal total, e.g. 25 of 25.
            if (it.total == adapter.data.size) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
