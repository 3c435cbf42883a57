/*
 * Shows a paged patient list, either one group's patients when a non-blank groupId extra is passed
 * or the doctor's whole list filtered by search text. Refresh, load-more, search edits and
 * group-update events each set pageIndex and then call loadPatients, which picks the view-model
 * query by mode and observes its result into showResult. showResult replaces or appends adapter
 * data depending on pageIndex, and stops load-more once the adapter holds the reported total.
 * Because pageIndex is shared state, it must be set before each loadPatients call.
 */
package com.bridavo.doctor.ui.patient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.bridavo.doctor.bean.event.patient.PatientGroupUpdateEvent
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPatientListBinding
import com.bridavo.doctor.ui.patient.adapter.MyPatientAdapter
import com.bridavo.doctor.viewmodel.PatientViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import decoration.SpaceItemDecoration2
import app.http.attachTo
import app.http.finishLoading
import app.organization.PageResult
import app.util.nonNull
import java.io.Serializable

class PatientListActivity : BaseVBActivity<ActivityPatientListBinding>() {
    private val viewModel: PatientViewModel by viewModels()
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    private val groupName: String? by lazy { intent.getStringExtra("groupName") }
    private val adapter: MyPatientAdapter by lazy { MyPatientAdapter() }
    /**
     * True whenever the groupId extra is non-blank, so despite its name it selects group mode: the
     * group query, the group name as title, a load on open and the patient count.
     */
    private val hasSearchKeyword: Boolean by lazy { groupId.isNullOrBlank().not() }
    private var pageIndex = 1

    companion object {
        /**
         * Both extras are always put in as Strings that default to empty, which leaves the started
         * screen outside group mode. A null context starts nothing.
         */
        fun start(context: Activity?, groupId: String = "", groupName: String = "") {
            if (context != null) {
                val pairs = arrayOf<Pair<String, Any?>?>("groupId" to groupId, "groupName" to groupName)
                val intent = Intent(context, PatientListActivity::class.java)
                // Only these value types are carried over as extras
                for (pair in pairs) {
                    if (pair != null) {
                        when (val value = pair.second) {
                            is Int -> intent.putExtra(pair.first, value)
                            is Long -> intent.putExtra(pair.first, value)
                            is Boolean -> intent.putExtra(pair.first, value)
                            is String -> intent.putExtra(pair.first, value)
                            is Bundle -> intent.putExtra(pair.first, value)
                            is Parcelable -> intent.putExtra(pair.first, value)
                            is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                        }
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.titleBarView.setTitle(if (hasSearchKeyword) groupName else "我的患者")
        binding.includeList.rvList.adapter = adapter
        binding.includeList.rvList.addItemDecoration(SpaceItemDecoration2(8f))
        adapter.attachTo(binding.includeList.rvList)
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before loading, so showResult appends the result
                // instead of replacing the list.
                pageIndex++
                loadPatients()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                loadPatients()
            }
        })
        binding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                binding.includeList.refreshLayout.resetNoMoreData()
                // Outside group mode, blank search text clears the list and turns off the empty
                // view instead of querying, so the whole list is fetched only for a non-blank
                // keyword.
                if (editable.isNullOrBlank() && !hasSearchKeyword) {
                    binding.tvPatientCount.visibility = View.GONE
                    adapter.isUseEmpty(false)
                    adapter.setNewData(null)
                    return
                }
                // Any other edit restarts from page 1, so the new result replaces the list.
                pageIndex = 1
                loadPatients()
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                PatientInfoActivity.start(this, item.patientId.toString(), true)
            }
        }
        // A group-update event reloads page 1 only in group mode.
        setEventHandler { event ->
            if (event is PatientGroupUpdateEvent && hasSearchKeyword) {
                pageIndex = 1
                loadPatients()
            }
        }
        // Only group mode loads on open; the unfiltered list waits for search text.
        if (hasSearchKeyword) {
            loadPatients()
        }
    }

    private fun loadPatients() {
        // The text is trimmed, so whitespace-only input is sent as empty keywords.
        val keywords = binding.etSearch.text.toString().trim()
        if (hasSearchKeyword) {
            viewModel.patientDiyGroupPatient(pageIndex, groupId, keywords).observe(this, ::showResult)
        } else {
            viewModel.patientList(pageIndex, keywords).observe(this, ::showResult)
        }
    }

    private fun showResult(result: Any?) {
        // The spinner is stopped and the count hidden before the result type is checked, so a
        // result that is not a PageResult leaves the list unchanged.
        binding.includeList.refreshLayout.finishLoading()
        binding.tvPatientCount.visibility = View.GONE
        (result as? PageResult<*>)?.let {
            adapter.isUseEmpty(true)
            if (pageIndex == 1) {
                // Items that are not PatientInfoBean are dropped; page 1 replaces the adapter
                // data.
                adapter.setNewData(it.list?.filterIsInstance<PatientInfoBean>())
            } else {
                adapter.addData(it.list?.filterIsInstance<PatientInfoBean>().nonNull())
            }
            // For example, with total 25, reaching 25 held items disables load-more until
            // resetNoMoreData runs on the next search edit.
            if (adapter.data.size == it.total) {
                binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The count is shown only in group mode with an empty search box; for example, a total
            // of 12 puts 12 into the count text.
            if (it.total > 0 && hasSearchKeyword) {
                if (binding.etSearch.text.isNullOrBlank()) {
                    binding.tvPatientCount.visibility = View.VISIBLE
                    binding.tvPatientCount.text = "当前列表患者${it.total}名"
                }
            }
        }
    }
}
