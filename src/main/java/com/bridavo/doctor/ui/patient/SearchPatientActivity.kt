/*
 * Lets the user search their patients by keyword and page through the results in a refreshable
 * list. Pull-to-refresh, load-more and every edit of the search box set pageNo and keyWord and
 * then call getPatientList, which sends both to PatientViewModel. The observer registered in
 * initListener receives each page and either replaces or extends the adapter data, depending on
 * pageNo. pageNo must therefore be set before each request, because it is read again when the
 * answer arrives.
 */
package com.bridavo.doctor.ui.patient

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ListUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySearchPatientBinding
import com.bridavo.doctor.ui.patient.adapter.MyPatientAdapter
import com.bridavo.doctor.viewmodel.PatientViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import decoration.SpaceItemDecoration2

class SearchPatientActivity : BaseVBActivity<ActivitySearchPatientBinding>() {

    private val patientViewModel: PatientViewModel by viewModels()

    /**
     * 1-based page number of the latest request; the observer reads it to choose between replacing
     * and appending rows.
     */
    private var pageNo = 1

    private var keyWord = ""

    override fun initListener() {
        super.initListener()
        // Also runs when a null result arrives: both spinners are stopped either way, and a null
        // later page steps pageNo back so the next load-more asks for that page again, e.g. a
        // failed page 3 leaves pageNo at 2.
        patientViewModel.getPatientListLiveData().observe(this) {
            hideLoading()
            binding.includeList.refreshLayout.apply {
                finishLoadMore()
                finishRefresh()
            }
            if (it == null && pageNo > 1) {
                pageNo--
            }
            it?.let {
                if (pageNo == 1) {
                    adapter.setNewData(it.list)
                } else {
                    adapter.addData(ListUtil.nonNull(it.list))
                }
                // Load-more is switched off once the list holds as many rows as the server total,
                // e.g. total 45 after pages of 20, 20 and 5.
                if (it.total == adapter.data.size) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                if(adapter.data.size==0){
                    adapter.setEmptyView(R.layout.layout_empty,binding.includeList.rvList)
                }
            }
        }
    }

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.includeList.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration2(10F))
            adapter = this@SearchPatientActivity.adapter
        }
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                getPatientList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                getPatientList()
            }
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit restarts from page 1 with the trimmed text and re-enables load-more, which
            // an earlier search may have switched off.
            override fun afterTextChanged(s: Editable?) {
                binding.includeList.refreshLayout.resetNoMoreData()
                pageNo = 1
                keyWord = s.toString().trim()
                getPatientList()
            }
        })

        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position]?.let {
                PatientInfoActivity.start(this, it.patientId.toString(), true)
            }
        }

        showLoading()
        getPatientList()
    }

    private val adapter by lazy { MyPatientAdapter() }

    private fun getPatientList() {
        patientViewModel.getPatientList(
            hashMapOf<String, Any>(
                "pageNo" to pageNo,
                "pageSize" to 20, "kw" to keyWord,
            )
        )

    }
}
