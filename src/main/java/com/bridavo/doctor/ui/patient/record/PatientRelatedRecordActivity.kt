/*
 * Shows one kind of a patient's records, chosen by the "type" extra, in a single list. The same
 * type string picks both the title and the API call. loadRecords runs once on open and on each
 * pull-to-refresh. It fetches on the IO dispatcher, turns paged results into plain lists, and puts
 * the empty layout in when nothing comes back. Failures go to handleError and clear the list.
 */
package com.bridavo.doctor.ui.patient.record

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.http.checkResponse
import app.http.getApiService
import app.http.handleError
import app.organization.PageResult
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPatientRelatedRecordBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 患者相关记录: one kind of a patient's records (consultations, registrations, 拼好方 and
 * prescription orders, follow-ups), newest as the server gives them.
 */
class PatientRelatedRecordActivity : BaseVBActivity<ActivityPatientRelatedRecordBinding>() {

    companion object {
        /**
         * @param type record_ask, record_gh, record_pinhao, record_recipe or record_follow
         */
        fun start(activity: Activity?, type: String, patientInfo: PatientInfo?) {
            activity ?: return
            val intent = Intent(activity, PatientRelatedRecordActivity::class.java)
            intent.putExtra("type", type)
            // The patient is attached only when non-null; without it the requests send a null
            // patientId.
            patientInfo?.let { intent.putExtra("patientInfo", it) }
            activity.startActivity(intent)
        }
    }

    private val type by lazy { intent.getStringExtra("type").orEmpty() }
    /**
     * A missing extra, or one of another type, gives null.
     */
    private val patientInfo by lazy { intent.getSerializableExtra("patientInfo") as? PatientInfo }
    private val adapter by lazy { PatientRelatedRecordAdapter() }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.setTitle(
            when (type) {
                "record_ask" -> "问诊记录"
                "record_gh" -> "挂号记录"
                "record_pinhao" -> "拼好方记录"
                "record_recipe" -> "处方单记录"
                else -> "随访记录"
            }
        )
        binding.includeList.rvList.adapter = adapter
        binding.includeList.refreshLayout.setEnableLoadMore(false)
        binding.includeList.refreshLayout.setOnRefreshListener { loadRecords() }
        loadRecords()
    }

    private fun loadRecords() {
        // Only page 1 with a page size of 100 is requested; load-more is off, so nothing beyond
        // that page is fetched.
        val params = hashMapOf<String, Any?>(
            "patientId" to patientInfo?.patientId,
            "pageNo" to 1,
            "pageSize" to 100
        )
        lifecycleScope.launch {
            val records: List<Any>? = try {
                withContext(Dispatchers.IO) {
                    // pinhao and recipe both use listMorders and unwrap the page with pageOf;
                    // pinhao adds orderType "pinhao" to a copy of params. An empty or unknown type
                    // falls through to follow-ups, matching the 随访记录 title.
                    when (type) {
                        "record_ask" -> checkResponse(getApiService().listOrders(params)).data
                        "record_gh" -> checkResponse(getApiService().listRegisterOrders(params)).data
                        "record_pinhao" -> pageOf(checkResponse(getApiService().listMorders(params + ("orderType" to "pinhao"))).data)
                        "record_recipe" -> pageOf(checkResponse(getApiService().listMorders(params)).data)
                        else -> checkResponse(getApiService().listFollowUpsByDoctor(params)).data
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving the screen stops the coroutine instead
                // of being reported as a load error.
                throw e
            } catch (e: Throwable) {
                // Any other failure is handed to handleError and becomes null, which clears the
                // list below.
                handleError(e)
                null
            }
            // The spinner stops whether the load succeeded or failed.
            binding.includeList.refreshLayout.finishRefresh()
            adapter.setNewData(records?.toMutableList())
            // Runs after every load, so an empty or failed load shows the empty layout.
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_empty, binding.includeList.rvList)
            }
        }
    }

    /**
     * Reads the page's list, or its records when list is null, and drops null entries; a null page
     * gives null.
     */
    private fun pageOf(page: PageResult<*>?): List<Any>? = (page?.list ?: page?.records)?.filterNotNull()
}
