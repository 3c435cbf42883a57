/*
 * Lists the doctor's patients with a search box and returns the patient the user taps. On start,
 * on a blank-page tap and whenever the search box turns blank, it shows loading and asks the view
 * model for all patients. Non-blank text calls a search instead. Two LiveData observers fill the
 * shared adapter: one with a flat list, one with grouped lists. Tapping a row posts that patient
 * on EventBus and closes the page.
 */
package com.bridavo.doctor.ui.fastrecipe

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridavo.doctor.bean.patient.ListPatientBean
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityObtainPatientBinding
import com.bridavo.doctor.ui.fastrecipe.adapter.PatientListAdapter
import com.bridavo.doctor.widget.BlankPage
import org.greenrobot.eventbus.EventBus
import app.organization.EventMessage
import com.bridavo.doctor.viewmodel.InvokePatientViewModel
import com.bridavo.doctor.widget.SimpleTextWatcher
import app.http.ViewClickUtils
import decoration.SpaceItemDecoration

/**
 * 患者列表与搜索，点击患者后通过 EventBus 回传所选患者并关闭页面
 */
class InvokePatientActivity : BaseVmActivity<ActivityObtainPatientBinding, InvokePatientViewModel>() {
    /**
     * One adapter serves the RecyclerView, both observers and the click handler, so a tapped
     * position indexes the rows shown last.
     */
    val adapter by lazy { PatientListAdapter() }
    /**
     * Lazy, so the binding is already inflated when the page is first used.
     */
    val blankPage by lazy { BlankPage.of(viewBinding.flContentPage) }
    private var searchText = ""

    override fun inflateBinding(inflater: LayoutInflater): ActivityObtainPatientBinding {
        return ActivityObtainPatientBinding.inflate(inflater)
    }

    override fun initObserver() {
        mViewModel.patientsLiveData.observe(this) { lst -> showPatients(lst) }
        mViewModel.filteredPatientsLiveData.observe(this) { lst -> handleFilteredPatients(lst) }
    }

    /**
     * A null list leaves the current rows as they are. An empty list shows the blank page.
     */
    private fun showPatients(lst: List<PatientInfoBean>?) {
        lst ?: return
        adapter.setNewData(lst)
        if (adapter.data.isEmpty()) blankPage.showEmpty() else blankPage.hide()
    }

    /**
     * Loading is hidden before any early return, so the spinner clears even when the result is
     * dropped.
     */
    private fun handleFilteredPatients(lst: List<ListPatientBean>?) {
        hideLoading()
        lst ?: return
        // While the box holds non-blank text, grouped results are ignored, so they cannot replace
        // rows that belong to a search.
        if (!viewBinding.etSearch.text.isNullOrBlank()) return
        val list = ArrayList<PatientInfoBean>()
        // Groups are flattened in order. Groups with null patientInfos are skipped. Example: group
        // A with two patients and group B with one give three rows, and rows 0 and 2 carry the
        // group labels.
        lst.forEach { bean ->
            val infos = bean.patientInfos ?: return@forEach
            // Writes into the bean itself: only the first patient of each group carries the
            // group's patientNameType as its label.
            infos.firstOrNull()?.label = bean.patientNameType
            list.addAll(infos)
        }
        adapter.setNewData(list)
        if (adapter.data.isEmpty()) blankPage.showEmpty() else blankPage.hide()
    }

    override fun initListener() {
        super.initListener()
        // Clearing the text also fires the watcher below, which sees a blank query.
        ViewClickUtils.onClick(viewBinding.tvCancel) {
            viewBinding.etSearch.setText("")
            mViewModel.loadAllPatients()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.onLeftBtnClickListener = { finish() }
        viewBinding.rvList.apply {
            addItemDecoration(SpaceItemDecoration(1, 9f))
            layoutManager = LinearLayoutManager(context)
            adapter = this@InvokePatientActivity.adapter
        }
        // Sends the tapped patient as the data of an EventMessage with code 4, then finishes.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            val event = EventMessage(4)
            event.data = item
            EventBus.getDefault().post(event)
            finish()
        }
        viewBinding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Trimmed, so input made only of spaces counts as blank and reloads the full list.
                searchText = s.toString().trim()
                if (searchText.isNotBlank()) {
                    viewBinding.tvSearchTag.visibility = View.VISIBLE
                    viewBinding.tvSearchTag.text = String.format("\"%s\"搜索结果", searchText)
                    mViewModel.searchPatients(searchText)
                } else {
                    viewBinding.tvSearchTag.visibility = View.GONE
                    showLoading()
                    mViewModel.loadAllPatients()
                }
            }
        })
        // The base class in the build has no retry hook: the blank page's tap retries, and the
        // first load runs here.
        blankPage.setOnEmptyClickListener { onRetry() }
        onRetry()
    }

    /**
     * Shared by the first load and the blank-page tap.
     */
    fun onRetry() {
        showLoading()
        mViewModel.loadAllPatients()
    }
}
