/*
 * Shows a searchable, paged list of care reminders; the user picks one row and confirms, which
 * posts a FollowTaskAddProjectEvent holding a care-type project and closes the screen. The fields
 * pageIndex and searchKey are shared by every load: search edits, pull-to-refresh, load-more and
 * FollowCareUpdateEvent each set pageIndex and then call fetchCareList. fetchCareList replaces the
 * list on page 1 and appends on later pages. The confirm button is shown only when a non-blank
 * taskName was passed in.
 */
package com.bridavo.doctor.ui.followup.care

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.tencent.qcloud.tim.uikit.utils.DebouncingUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.follow.FollowCareUpdateEvent
import com.bridavo.doctor.bean.event.follow.FollowTaskAddProjectEvent
import com.bridavo.doctor.bean.followup.FollowCareListBean
import com.bridavo.doctor.bean.followup.FollowupTaskProjectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowupCareRemindBinding
import com.bridavo.doctor.ui.followup.adapter.FollowCareRemindAdapter
import app.http.setOnClickDebouncing
import app.http.setOnRefresh
import app.labels.MessageTypeNames
import app.organization.PageResult
import app.util.EventBusHelper
import app.util.ListUtil
import app.util.ToastHelper
import app.viewmodel2.FollowUpViewModel
import java.io.Serializable

class FollowCareRemindActivity : BaseVBActivity<ActivityFollowupCareRemindBinding>() {

    companion object {
        /**
         * A null activity starts nothing. A null taskName or referenceIDs matches no branch, so
         * that extra is left out and getStringExtra later returns null for it.
         */
        fun start(activity: Activity?, taskName: String? = "", referenceIDs: String? = "") {
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>>("taskName" to taskName, "referenceIDs" to referenceIDs)
                val intent = Intent(activity, FollowCareRemindActivity::class.java)
                // Put each extra by the type of its value; other types are skipped
                for (pair in pairs) {
                    val key = pair.first
                    when (val value = pair.second) {
                        is Int -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is String -> intent.putExtra(key, value)
                        is Bundle -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                        is Array<*> -> intent.putExtra(key, value as Serializable)
                    }
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Lazy, so the intent extras are read only after the activity has been created.
     */
    private val taskName by lazy { intent.getStringExtra("taskName") }
    private val referenceIDs by lazy { intent.getStringExtra("referenceIDs") }
    private val mViewModel by viewModels<FollowUpViewModel>()

    /**
     * The first constructor argument is true only when taskName is non-blank, the same test that
     * shows tvComplete.
     */
    private val mAdapter by lazy {
        FollowCareRemindAdapter(
            taskName?.isNotBlank() == true, false
        )
    }

    /**
     * 1-based number of the page last requested; load-more raises it before fetching and a failed
     * reply lowers it again.
     */
    private var pageIndex = 1
    private var searchKey: String = ""
    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = { finish() }
            titleBarView.getRightTextView().apply {
                text = "管理"
                setTextColor(ColorUtils.getColor(R.color.mainColor))
                setOnClickListener {

                    if (!DebouncingUtils.isValid(it)) {
                        return@setOnClickListener
                    }
                    // Opens the manage screen with the same referenceIDs; changes made there come
                    // back through FollowCareUpdateEvent.
                    FollowCareRemindMangerActivity.start(this@FollowCareRemindActivity, referenceIDs)
                }
            }
            tvComplete.visibility = if (taskName?.isNotBlank() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            includeList.rvList.adapter = mAdapter

            mAdapter.apply {
                setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
                // The empty view stays off until the first PageResult arrives (fetchCareList turns
                // it on), so it does not show while the first page is loading.
                isUseEmpty(false)
                setOnItemClickListener { _, view, position ->
                    if (!DebouncingUtils.isValid(view)) {
                        return@setOnItemClickListener
                    }
                    // A single position is kept as the selection, and the whole list is redrawn so
                    // the rows reflect the new choice.
                    if (mAdapter.getItem(position) != null) {
                        mAdapter.selectedPosition = position
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each text change resets paging to page 1 and clears the no-more-data flag,
                    // so a new search can load more again; every keystroke sends its own request.
                    searchKey = s.toString()
                    includeList.refreshLayout.resetNoMoreData()
                    pageIndex = 1
                    fetchCareList()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            // isRefresh is true for a pull-down and false for load-more.
            includeList.refreshLayout.setOnRefresh { isRefresh ->
                if (isRefresh) {
                    pageIndex = 1
                } else {
                    pageIndex++
                }
                fetchCareList()
            }
            setEventHandler {
                when (it) {
                    is FollowCareUpdateEvent -> {
                        binding.includeList.refreshLayout.resetNoMoreData()
                        pageIndex = 1
                        // Reloads from page 1 with the loading dialog, because the care list may
                        // have changed on the manage screen.
                        fetchCareList(isLoading = true)
                    }
                }
            }
            fetchCareList(isLoading = true)

        }

    }

    private fun fetchCareList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoading()
        }
        // Each call observes the LiveData returned for this page and key, with this activity as
        // lifecycle owner.
        mViewModel.followCardList(pageIndex, searchKey).observe(this) {
            hideLoading()
            binding.includeList.refreshLayout.apply {
                // Both are finished because the caller may have been either a refresh or a
                // load-more.
                finishRefresh()
                finishLoadMore()
                if (it is PageResult<*>) {
                    mAdapter.isUseEmpty(true)
                    if (pageIndex == 1) {
                        mAdapter.setNewData(it.list?.filterIsInstance(FollowCareListBean::class.java))
                    } else {
                        mAdapter.addData(ListUtil.copyList(it.list?.filterIsInstance(FollowCareListBean::class.java)))
                    }
                    // If total is 25, pages of 20 and 5 bring data.size to 25 and load-more is
                    // turned off.
                    if (mAdapter.data.size == it.total) {
                        binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else if (pageIndex > 1) {
                    // After a failed load-more the page number is rolled back, so if page 3 fails,
                    // the next load-more asks for page 3 again.
                    pageIndex--
                }
            }
        }

    }

    override fun initObserver() {
        super.initObserver()
        setOnClickDebouncing(binding.tvComplete) {
            // A negative position counts as no selection, so a toast is shown and nothing is sent.
            if (mAdapter.selectedPosition < 0) {
                ToastHelper.showToast("请选择关心提醒")
                return@setOnClickDebouncing
            }
            val item = mAdapter.getItem(mAdapter.selectedPosition)
            item?.apply {

                val previewMessageType = MessageTypeNames.INSTANCE.getMessageTypeName("care")
                // The project gets the type "care", its display name, and the chosen item's id and
                // careText; the first argument is null.
                val projectBean = FollowupTaskProjectBean(
                    null,
                    "care", previewMessageType,
                    this.id, this.careText
                )
                // The event carries taskName so that whoever receives it can attach the project to
                // that task; the screen then closes.
                EventBusHelper.postEvent(FollowTaskAddProjectEvent(taskName, projectBean))
                finish()
            }
        }
    }
}
