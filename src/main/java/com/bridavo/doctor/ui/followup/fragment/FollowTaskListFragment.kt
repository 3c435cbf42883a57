/*
 * Shows a paged, searchable list of follow-up plans whose controls and query depend on the "type"
 * argument set through newInstance. initArgs picks the visible controls for the type and wires the
 * adapter, search box, refresh and load-more, and the plan-added event, then runs the first load.
 * Each trigger sets the shared page counter, and the search box also sets keyword, before calling
 * loadPlans. loadPlans sends page, size, org, keyword, status and patient to the view model, then
 * replaces or appends adapter data depending on whether page is 1.
 */
package com.bridavo.doctor.ui.followup.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.tencent.qcloud.tim.uikit.utils.DebouncingUtils
import com.bridavo.doctor.bean.event.follow.FollowPlanAddSuccessEvent
import com.bridavo.doctor.bean.followup.PlanListBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.databinding.FragmentFollowUpTaskListBinding
import com.bridavo.doctor.ui.followup.adapter.FollowPlanListAdapter
import com.bridavo.doctor.ui.followup.plan.FollowPlanDetailActivity
import com.bridavo.doctor.ui.followup.plan.FollowPlanListActivity
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateListActivity
import converter.BeanConvertUtils
import decoration.SpaceItemDecoration2
import holder.FollowInfoHolder
import app.http.BaseVBFragment
import app.http.bindAdapter
import app.http.setOnClickListeners
import app.http.stopRefresh
import app.organization.OrgHelper
import app.organization.PageResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.ListUtil
import app.viewmodel2.FollowUpViewModel
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/** 随访任务列表 Fragment */
class FollowTaskListFragment : BaseVBFragment<FragmentFollowUpTaskListBinding>() {
 
    private val type: String by lazy { arguments?.getString("type") ?: "type_main" }
 
    private val patientInfo: PatientInfo? by lazy {
        arguments?.getSerializable("patientInfo") as? PatientInfo
    }
 
    private val viewModel: FollowUpViewModel by viewModels()
    private val adapter: FollowPlanListAdapter by lazy { FollowPlanListAdapter() }
 
    /**
     * The three view-mode types map to an empty string, so no status filter is sent; any other
     * type string becomes the status filter itself, e.g. type "x" sends planStatus "x".
     */
    private val planStatus: String by lazy {
        when (type) {
            "type_all", "type_main", "withSinglePatient" -> ""
            else -> type
        }
    }
 
    /**
     * One-based page index shared by every trigger; it must be set before loadPlans, because the
     * response handler reads it to choose between replacing and appending data.
     */
    private var page = 1
    private var keyword = ""
 
    companion object {
        fun newInstance(type: String, patientInfo: PatientInfo? = null): FollowTaskListFragment {
            return FollowTaskListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putSerializable("patientInfo", patientInfo)
                }
            }
        }
    }
 
    override fun initArgs(bundle: Bundle?) {
        val binding = viewBinding
        when (type) {
            "type_main" -> {
                binding.tvAllTask.visibility = View.VISIBLE
                // Main mode fetches only five plans and offers the all-tasks link instead, so
                // paging is turned off.
                binding.includeList.refreshLayout.setEnableLoadMore(false)
            }
            "withSinglePatient" -> {
                binding.tvSendFollow.visibility = View.VISIBLE
            }
            else -> {
                binding.llStatusAll.visibility = View.VISIBLE
            }
        }

        binding.includeList.rvList.adapter = adapter
        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(8f))
        bindAdapter(adapter, binding.includeList.rvList)

        adapter.setOnItemClickListener { _, view, pos ->
            if (!DebouncingUtils.isValid(view)) return@setOnItemClickListener
            val item = adapter.getItem(pos) ?: return@setOnItemClickListener
            activity?.let { FollowPlanDetailActivity.start(it, item.planId.toString()) }
        }
 
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every text change restarts from page 1 without a spinner; resetNoMoreData re-enables
            // load-more after an earlier keyword ran out of results.
            override fun afterTextChanged(s: Editable?) {
                keyword = s.toString()
                binding.includeList.refreshLayout.resetNoMoreData()
                page = 1
                loadPlans(false)
            }
        })

        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadPlans(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadPlans(false)
            }
        })

        // A newly added plan triggers a reload from the first page, this time with the loading
        // indicator.
        setEventHandler { event ->
            if (event is FollowPlanAddSuccessEvent) {
                viewBinding.includeList.refreshLayout.resetNoMoreData()
                page = 1
                loadPlans()
            }
        }
 
        loadPlans()
    }
 
    override fun initListener() {
        super.initListener()
        val binding = viewBinding
        setOnClickListeners(binding.tvAllTask, binding.tvSendFollow, listener = {
            if (it == binding.tvAllTask) {
                activity?.let { FollowPlanListActivity.start(it) }
            } else if (it == binding.tvSendFollow) {
                // With no patient argument the click does nothing; otherwise the patient is saved
                // in FollowInfoHolder before the template list is opened.
                if (patientInfo != null) {
                    FollowInfoHolder.saveInfo(patientInfo)
                    FollowPlanTemplateListActivity.start(activity)
                }
            }
        })
    }
 
    fun loadPlans(showLoading: Boolean = true) {
        if (showLoading) showLoading()
        val params = hashMapOf<String, Any?>().apply {
            put("page", page)
            put(
                "pageSize",
                if ("type_main" == type) {
                    5
                } else {
                    20
                }
            )
            put("orgId", OrgHelper.getOrgId())
            put("keyword", keyword)
            // Blank status, as in the view-mode types, leaves the key out of the request entirely.
            if (planStatus.isNotBlank()) put("planStatus", planStatus)
            // The patient ID is sent only when a patient was passed in.
            patientInfo?.let { put("patientId", it.patientId) }
        }
        viewModel.getPlanList(params).observe(this) { result ->
            hideLoading()
            viewBinding.includeList.refreshLayout.stopRefresh()
            adapter.isUseEmpty(true)
            // The spinner and refresh state are already cleared, so a result that is not a
            // PageResult leaves the list unchanged.
            val pageResult = result as? PageResult<*> ?: return@observe
            // Page 1 replaces the list, which covers refresh, search and the first load; later
            // pages are appended to it.
            if (page == 1) {
                adapter.setNewData(pageResult.list?.let { BeanConvertUtils.convertList(it, PlanListBean::class.java) })
            } else {
                adapter.addData(ListUtil.nonNull(pageResult.list?.let { BeanConvertUtils.convertList(it, PlanListBean::class.java) }))
            }
            // Example: with total 23 and pageSize 20, page 1 loads 20, page 2 adds 3 to reach 23,
            // and the footer switches to no more data.
            if (adapter.data.size == pageResult.total) {
                viewBinding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
