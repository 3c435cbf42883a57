/*
 * Shows a paged, searchable patient list and either hands the tapped patient back through the
 * event bus or opens recipe creation for that patient. Every reload goes through refresh(), which
 * sends the current pageNo, a fixed page size and the trimmed search keyword to PatientViewModel.
 * The list observer then replaces or appends adapter data depending on pageNo, so pageNo must be
 * set before each request. Pull-to-refresh, search edits and the patient-added event reset it to
 * 1, while load-more increments it first.
 */
package com.bridavo.doctor.ui.fastrecipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.patient.AddPatientSuccessEvent
import com.bridavo.doctor.bean.event.patient.InvokePatientEvent
import com.bridavo.doctor.bean.event.patient.PatientSelectEvent
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFastRecipeBinding
import com.bridavo.doctor.ui.fastrecipe.adapter.PatientListAdapter
import com.bridavo.doctor.ui.patient.AddPatientActivity
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.viewmodel.PatientViewModel
import decoration.SpaceItemDecoration2
import app.http.ViewClickUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.EventBusHelper
import app.util.ListUtil
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 快速处方入口页（新建/选择患者 + 患者列表搜索 + 跳转处方编辑）
 */
class FastRecipeActivity : BaseVBActivity<ActivityFastRecipeBinding>() {

    companion object {
        /**
         * The entrance defaults to "fast_recipe"; only the value "SelectPatient" changes the title
         * and the tap behaviour. A null activity starts nothing.
         */
        fun start(activity: Activity?, entrance: String = "fast_recipe") {
            activity?.apply {
                startActivity(Intent(this, FastRecipeActivity::class.java).apply {
                    putExtra("entrance", entrance)
                })
            }
        }
    }

    private val viewModel: PatientViewModel by viewModels()
    private val patientAdapter: PatientListAdapter by lazy { PatientListAdapter() }
    private var selectedPatient: PatientInfoBean? = null
    private var pageNo = 1
    private var keyword = ""
    private val entrance by lazy { intent.getStringExtra("entrance") }

    override fun initListener() {
        viewModel.getPatientListLiveData().observe(this) {
            hideLoading()
            binding.includeList.refreshLayout.finishRefresh()
            binding.includeList.refreshLayout.finishLoadMore()
            // A null result on a later page undoes the increment made in onLoadMore, so the next
            // load-more asks for the same page again; on page 1, pageNo stays at 1.
            if (it == null && pageNo > 1) pageNo--
            it?.let { page ->
                if (pageNo == 1) {
                    // Page 1 replaces the whole list, which drops results from an earlier keyword
                    // or an earlier refresh.
                    patientAdapter.setNewData(page.list)
                } else {
                    patientAdapter.addData(ListUtil.nonNull<PatientInfoBean>(page.list))
                }
                // 通过 list 大小总数判断是否加载完毕
                if (patientAdapter.data.size == page.total) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (patientAdapter.data.isEmpty()) {
                    patientAdapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
                }
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            this.finish()
        }
        binding.titleBarView.setTitle(if (entrance == "SelectPatient") "选择患者" else "快速开方")
        // 初始化列表
        binding.includeList.rvList.apply {
            addItemDecoration(SpaceItemDecoration2(1, 0.5f, ColorUtils.getColor(R.color.color_f1f1f1)))
            layoutManager = LinearLayoutManager(context)
            adapter = patientAdapter
        }

        // 初始化刷新控件（a: 加载更多，c: 下拉刷新）
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                refresh()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                refresh()
            }
        })

        // 搜索逻辑
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                keyword = editable.toString().trim()
                // A new keyword starts a new result set, so this re-enables load-more after an
                // earlier finishLoadMoreWithNoMoreData; every text change sends a request for page
                // 1.
                binding.includeList.refreshLayout.resetNoMoreData()
                pageNo = 1
                refresh()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 列表点击 -> 跳处方编辑
        patientAdapter.setOnItemClickListener { adapter, view, position ->
            if (DebouncingUtils.isValid(view)) {
                // The position indexes the adapter's current data, which the observer keeps in
                // step with the loaded pages.
                selectedPatient = (patientAdapter.data[position])
                if (entrance == "SelectPatient") {
                    // In selection mode, the chosen patient goes back to the caller as an event
                    // and this screen closes.
                    EventBusHelper.instance.post(PatientSelectEvent(selectedPatient))
                    finish()
                } else {
                    // Only a patient with a non-null patientId opens recipe creation, and this
                    // list stays open underneath it.
                    selectedPatient?.patientId?.let { patientId ->
                        RecipeCreateActivity.launch(this, OpenRecipeInfo(patientId = patientId.toInt().toString()))
                    }
                }
            }
        }
        setEventHandler {
            when (it) {
                is InvokePatientEvent -> {
                }
                is AddPatientSuccessEvent -> {
                    // On this event the list reloads from page 1 with the loading overlay, so the
                    // newly added patient appears. The no-more-data state is also cleared.
                    binding.includeList.refreshLayout.resetNoMoreData()
                    showLoading()
                    pageNo = 1
                    refresh()
                }
            }
        }

        // This first load uses page 1 and an empty keyword; the observer in initListener hides the
        // overlay when the result arrives.
        showLoading()
        refresh()
    }

    override fun initObserver() {
        super.initObserver()
        // Both buttons share one listener that dispatches on the clicked view.
        ViewClickUtils.setOnClickListener(binding.tvAddPatient, binding.tvImportPatient) {
            when (it) {
                binding.tvImportPatient -> {
                    startActivity(Intent(this, QrImportPatientActivity::class.java))
                }
                binding.tvAddPatient -> {
                    AddPatientActivity.start(this, true)
                }
            }

        }
    }

    /**
     * 统一刷新入口
     */
    private fun refresh() {
        // Each request carries the page number, a page size of 50 and the keyword; the page size
        // of 50 is the step size behind the total check in the observer.
        viewModel.getPatientList(HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", 50)
            put("kw", keyword)
        })
    }
}
