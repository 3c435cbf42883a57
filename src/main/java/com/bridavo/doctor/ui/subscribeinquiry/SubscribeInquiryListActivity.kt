/*
 * Shows a paged, searchable list of appointment inquiries and sends taps to detail, chat or recipe
 * screens. initData2 wires up the list, pull-to-refresh and load-more, the search box and an
 * edit-event handler. Each of these sets the shared page counter and calls loadData, which posts a
 * request and fills the adapter from the observed reply. A sequence counter lets only the newest
 * request change the list.
 */
package com.bridavo.doctor.ui.subscribeinquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.event.subscribeinquiry.SubscribeInquiryEditEvent
import com.bridavo.doctor.bean.subscribeinquiry.SubscribeInquiryListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySubscribeInquiryListBinding
import com.bridavo.doctor.ui.msg.TXAssistantChatActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
import com.bridavo.doctor.ui.subscribeinquiry.adapter.SubscribeInquiryListAdapter
import app.http.ViewClickUtils
import app.organization.OrgHelper
import app.util.EventTracker
import app.viewmodel2.SubscribeInquiryViewModel

class SubscribeInquiryListActivity : BaseVBActivity<ActivitySubscribeInquiryListBinding>() {

    private val viewModel by viewModels<SubscribeInquiryViewModel>()
    private val adapter by lazy { SubscribeInquiryListAdapter() }

    /**
     * One-based page number. Refresh, search and edit events reset it to 1, and load-more advances
     * it by one.
     */
    private var page = 1
    /**
     * Bumped on every loadData call. A reply whose captured value no longer matches this one is
     * ignored.
     */
    private var requestSeq = 0

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.includeList.rvList.layoutManager = CustomLinearLayoutManager(this)
        binding.includeList.rvList.adapter = adapter
        ViewClickUtils.setupAdapter(adapter, binding.includeList.rvList)
        ViewClickUtils.setupRefresh(binding.includeList.refreshLayout) { isRefresh ->
            page = if (isRefresh) 1 else page + 1
            loadData()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position) ?: return@setOnItemClickListener
            SubscribeInquiryDetailActivity.start(this, bean.orderNo)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.getItem(position) ?: return@setOnItemChildClickListener
            handleChildClick(view, bean)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every text change restarts at the first page. Clearing the no-more-data flag
            // re-enables load-more, because an earlier keyword may have reached the end.
            override fun afterTextChanged(s: Editable?) {
                binding.includeList.refreshLayout.resetNoMoreData()
                page = 1
                loadData()
            }
        })
        ViewClickUtils.onClick(binding.tvAdd) {
            SubscribeInquiryAddActivity.start(this)
        }

        loadData()
        setEventHandler { it: IEventBusEvent ->
            when (it) {
                is SubscribeInquiryEditEvent -> {
                    binding.includeList.refreshLayout.resetNoMoreData()
                    page = 1
                    loadData()
                }
            }
        }
    }

    private fun loadData() {
        EventTracker.setOrderNo(null)
        // Typing "ab" sends seq 1 and then seq 2. If seq 1's reply arrives last, it fails the
        // check below and is dropped.
        val seq = ++requestSeq
        val request = HashMap<String, Any>()
        request["pageSize"] = 10
        request["pageNum"] = page
        request["keyword"] = binding.etSearch.text.trim().toString()
        viewModel.askAppointmentList(request).observe(this) {
            // This runs before the staleness check, so the refresh indicator stops even for
            // discarded replies.
            ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
            if (seq != requestSeq) return@observe
            adapter.isUseEmpty(true)
            val response = it as? BaseResponse<*>
            // A missing or non-list payload leaves the adapter unchanged, and entries that are not
            // SubscribeInquiryListBean are filtered out.
            val list = response?.data as? List<*> ?: return@observe
            val data = list.filterIsInstance<SubscribeInquiryListBean>()
            // Page 1 replaces the list and later pages append. With pageSize 10 and total 23, page
            // 3 brings the size to 23, which matches the total.
            if (page == 1) adapter.setNewData(data) else adapter.addData(data)
            // Every record has been loaded, so stop further paging
            if (adapter.data.size == response.total) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun handleChildClick(view: View, bean: SubscribeInquiryListBean) {
        when (view.id) {
            R.id.ll_online_status -> {
                // Assistants open the assistant chat with a null consultation number turned into
                // an empty string. Everyone else opens the regular chat with the value as it is.
                if (OrgHelper.isAssistant())
                    TXAssistantChatActivity.start(this, bean.relateConsultationNo.orEmpty())
                else TXChatActivity.start(this, bean.relateConsultationNo, false)
            }

            R.id.ll_recipe_status -> {
                // The order number recorded here stays set until the next loadData clears it.
                EventTracker.setOrderNo(bean.orderNo)
                SubscribeInquiryRecipeListActivity.start(this, bean.relateConsultationNo)
            }
        }
    }

    companion object {
        /**
         * A null activity starts nothing.
         */
        fun start(activity: Activity?) {
            activity?.apply {
                startActivity(
                    Intent(
                        activity,
                        SubscribeInquiryListActivity::class.java
                    )
                )
            }
        }
    }
}
