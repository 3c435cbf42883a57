/*
 * Shows a paged list of follow-up care reminders that can be added through an input popup and
 * deleted, with pull-to-refresh and load-more paging. Every add or delete that succeeds resets
 * paging to page 1, reloads the list and posts a FollowCareUpdateEvent so other screens can
 * refresh. pageNum is the shared paging state; loadRemindList reads it, and the refresh, add and
 * delete paths set it before calling that method.
 */
package com.bridavo.doctor.ui.followup.care

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.tencent.qcloud.tim.uikit.utils.DebouncingUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.follow.FollowCareUpdateEvent
import com.bridavo.doctor.bean.followup.FollowCareListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowupCareRemindMangerBinding
import com.bridavo.doctor.ui.followup.adapter.FollowCareRemindAdapter
import app.http.onClick
import app.http.onRefresh
import app.organization.PageResult
import app.util.EventBusHelper
import app.util.ListUtil
import app.util.ToastHelper
import app.viewmodel2.FollowUpViewModel

class FollowCareRemindMangerActivity : BaseVBActivity<ActivityFollowupCareRemindMangerBinding>() {

    private val viewModel by viewModels<FollowUpViewModel>()
    /**
     * Null when the extra is absent, so no delete is blocked. contains on the split list matches
     * whole entries, so an id of "1" is not blocked by "12".
     */
    private val referenceIds by lazy { intent.getStringExtra("referenceIDs")?.split(",") }
    private val adapter by lazy { FollowCareRemindAdapter(false, true) }
    private var remindPopup: InputConfirmPopupView? = null
    /**
     * Paging is 1-based. It is advanced before each load and stepped back if that load fails.
     */
    private var pageNum = 1

    companion object {
        fun start(activity: Activity?, referenceIds: String?) {
            if (activity == null) return
            activity.startActivity(
                Intent(activity, FollowCareRemindMangerActivity::class.java).apply {
                    // The extra is left out when null, so referenceIds then resolves to null.
                    if (referenceIds != null) putExtra("referenceIDs", referenceIds)
                }
            )
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.run {
            titleBarView.onLeftBtnClickListener = { finish() }
            titleBarView.getRightTextView().apply {
                text = "退出管理"
                setTextColor(ColorUtils.getColor(R.color.mainColor))
                setOnClickListener {
                    if (!DebouncingUtils.isValid(it)) return@setOnClickListener
                    finish()
                }
            }
            includeList.rvList.apply {
                adapter = this@FollowCareRemindMangerActivity.adapter
            }
            includeList.refreshLayout.onRefresh {
                // The flag is true for a pull refresh, which restarts at page 1, and false for
                // load-more, which asks for the next page.
                if (it) pageNum = 1 else pageNum++
                loadRemindList()
            }
            adapter.run {
                setEmptyView(R.layout.layout_empty, includeList.rvList)
                // The empty view stays off until the first response, so an empty placeholder does
                // not flash while the first load runs.
                isUseEmpty(false)
                setOnItemChildClickListener { _, view, position ->
                    val item = getItem(position) ?: return@setOnItemChildClickListener
                    when (view.id) {
                        R.id.iv_delete -> {
                            // Reminders whose id appears in the passed reference list cannot be
                            // deleted; the user gets a toast instead.
                            if (referenceIds?.contains(item.id.toString()) == true) {
                                ToastUtils.showShort("随访计划模板/正在进行的随访任务中已引用该内容，暂不可删除。")
                                return@setOnItemChildClickListener
                            }
                            deleteRemind(item.id)
                        }
                    }
                }
            }
            loadRemindList(true)
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            onClick(tvAddRemind) {
                // The popup is built once and reused. autoDismiss is off so a blank entry keeps
                // the popup open with a toast, and only valid input or cancel closes it.
                if (remindPopup == null) {
                    remindPopup = XPopup.Builder(this@FollowCareRemindMangerActivity)
                        .autoDismiss(false)
                        .moveUpToKeyboard(true)
                        .asInputConfirm("新增提醒", "", "", "请输入提醒内容，最多30字。", {
                            if (it.isNullOrBlank()) {
                                ToastHelper.showToast("请输入提醒内容")
                            } else {
                                remindPopup?.dismiss()
                                addRemind(it)
                            }
                        }, { remindPopup?.dismiss() }, R.layout.popup_follow_add_remind)
                }
                remindPopup?.run {
                    // Clears text from the previous entry before each showing.
                    editText?.setText("")
                    show()
                }
            }
        }
    }

    private fun addRemind(content: String) {
        showLoading()
        viewModel.followCardAdd(content).observe(this) {
            // Only a Boolean true counts as success. On success the loading indicator stays up,
            // because loadRemindList(true) shows it again and hides it when the list arrives.
            if (it is Boolean && it) {
                // Re-enables load-more in case an earlier load had marked the list as complete.
                binding.includeList.refreshLayout.resetNoMoreData()
                pageNum = 1
                loadRemindList(true)
                EventBusHelper.postEvent(FollowCareUpdateEvent())
            } else hideLoading()
        }
    }

    private fun deleteRemind(id: String?) {
        showLoading()
        viewModel.followCareDelete(id.toString()).observe(this) {
            if (it is Boolean && it) {
                binding.includeList.refreshLayout.resetNoMoreData()
                pageNum = 1
                loadRemindList(true)
                EventBusHelper.postEvent(FollowCareUpdateEvent())
            } else hideLoading()
        }
    }

    private fun loadRemindList(isShowLoading: Boolean = false) {
        if (isShowLoading) showLoading()
        // Each call observes a new request's LiveData. The refresh and load-more animations are
        // finished whatever the outcome.
        viewModel.followCardList(pageNum).observe(this) {
            hideLoading()
            binding.includeList.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
            if (it is PageResult<*>) {
                adapter.isUseEmpty(true)
                // Page 1 replaces the adapter data and later pages append to it. Only
                // FollowCareListBean entries are kept.
                if (pageNum == 1) adapter.setNewData(it.list?.filterIsInstance<FollowCareListBean>())
                else adapter.addData(ListUtil.nonNull(it.list?.filterIsInstance<FollowCareListBean>()))
                // For example, with a total of 25 the no-more-data state is set once 25 rows are
                // loaded, which stops further load-more calls.
                if (adapter.data.size == it.total) binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            } else if (pageNum > 1) pageNum--
        }
    }
}
