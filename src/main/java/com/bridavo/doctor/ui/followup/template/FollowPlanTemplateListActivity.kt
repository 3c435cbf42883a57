/*
 * Shows a paged list of follow-up plan templates fetched through FollowUpViewModel, with
 * pull-to-refresh and load-more driving the shared page counter that loadData reads. Each result
 * either replaces the adapter's data (page 1) or is appended to it, and loading stops once the
 * list size reaches the reported total. A tap on a template opens either the send-plan screen or
 * the detail screen, depending on whether FollowInfoHolder holds a send target. Delete events
 * remove the matching row in place, edit events reload from page 1, and leaving the screen clears
 * the send target.
 */
package com.bridavo.doctor.ui.followup.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.bean.event.follow.FollowTemplateDeleteEvent
import com.bridavo.doctor.bean.event.follow.FollowTemplateEditSuccessEvent
import com.bridavo.doctor.bean.followup.FollowTemplateListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowUpPlanTemplateListBinding
import com.bridavo.doctor.ui.followup.adapter.FollowPlanTemplateListAdapter
import com.bridavo.doctor.ui.followup.plan.FollowSendPlanActivity
import app.http.bindAdapter
import app.http.setOnClick
import app.http.setOnRefresh
import app.http.stopRefresh
import holder.FollowInfoHolder
import app.organization.PageResult
import app.util.copyList
import app.viewmodel2.FollowUpViewModel

/**
 * 随访方案-随访计划模版
 */
class FollowPlanTemplateListActivity : BaseVBActivity<ActivityFollowUpPlanTemplateListBinding>() {
    private val viewModel: FollowUpViewModel by viewModels()

    private val adapter: FollowPlanTemplateListAdapter by lazy {
        FollowPlanTemplateListAdapter()
    }

    /**
     * Page number for the next request; set before each loadData call and reset to 1 on refresh or
     * edit.
     */
    private var page = 1

    companion object {
        /**
         * 跳转到随访计划模版
         */
        fun start(activity: Activity?) {
            if (activity != null) {
                val intent = Intent(activity, FollowPlanTemplateListActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }


    /**
     * 加载数据（计划）
     */
    private fun loadData() {
        viewModel.getFollowTemplateList(page).observe(this) {
            hideLoading()
            stopRefresh(binding.includeList.refreshLayout)
            // Any non-PageResult answer leaves the list unchanged; on page 1 the counter stays at
            // 1.
            if (it is PageResult<*>) {
                adapter.isUseEmpty(true)
                if (page == 1) {
                    // Page 1 replaces everything, so a refresh drops rows loaded earlier.
                    adapter.setNewData(it.list?.filterIsInstance(FollowTemplateListBean::class.java))
                } else {
                    adapter.addData(it.list?.filterIsInstance(FollowTemplateListBean::class.java).copyList())
                }
                //判断是否加载完全
                if (adapter.data.size == it.total) {
                    // For example, with a total of 25, the page that brings the adapter to 25 rows
                    // turns off further load-more; a total that never matches leaves load-more
                    // enabled.
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else if (page > 1) {
                // A load-more without a page steps back so the same page is asked for again.
                page--
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared send target, which decides item-click routing, so it does not outlive
        // this screen.
        FollowInfoHolder.setSendTarget(null)
    }

    override fun initData2(savedInstanceState: Bundle?) {

        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        binding.includeList.rvList.adapter = adapter
        adapter.bindAdapter(binding.includeList.rvList)
        binding.includeList.refreshLayout.setOnRefresh {
            // A true flag is a refresh and restarts at page 1; otherwise the next page is
            // requested.
            page = if (it) 1 else page.inc()
            loadData()
        }

        adapter.setOnItemClickListener { _, view, position ->
            if (!DebouncingUtils.isValid(view)) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position)
            item?.let {
                // Either a single target or a target list is enough to route the tap to sending
                // instead of viewing.
                if (FollowInfoHolder.getSendTarget() != null || FollowInfoHolder.getSendTargetList() != null) {
                    FollowSendPlanActivity.start(this, it.planId)
                } else {
                    FollowPlanTemplateDetailActivity.start(this, it.planId)
                }
            }

        }

        // 监听事件
        setEventHandler {
           when(it){
               is FollowTemplateDeleteEvent->{
                   //删除模版更新
                   val index = adapter.data.indexOfFirst { each ->
                       it.planId.toString() == each.planId.toString()
                   }
                   // indexOfFirst gives -1 when the template is not in the loaded pages, and then
                   // nothing is removed.
                   if(index>=0){
                       adapter.data.removeAt(index)
                       adapter.notifyItemRemoved(index)
                   }
               }
               is FollowTemplateEditSuccessEvent->
               {
                   showLoading()
                   // An edited template may change any row, so the whole list is reloaded from the
                   // first page.
                   page = 1
                   loadData()
               }
           }
        }
        showLoading()
        loadData()
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            // Only tvAddPlan is registered here, so the when has a single branch.
            setOnClick(tvAddPlan) {
                when (it) {
                    tvAddPlan -> {
                        FollowPlanTemplateAddActivity.start(this@FollowPlanTemplateListActivity)
                    }
                }
            }
        }
    }

}
