package com.bridavo.doctor.viewmodel

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import com.bridavo.doctor.bean.patient.ListPatientBean
import com.bridavo.doctor.bean.patient.PatientInfoBean

/**
 * The patients of InvokePatientActivity: the whole list (filteredPatientsLiveData, as groups) and
 * the search results (patientsLiveData). A failed request posts null.
 */
class InvokePatientViewModel : BaseViewModel() {

    val patientsLiveData by lazy { LiveData2<List<PatientInfoBean>>() }

    val filteredPatientsLiveData by lazy { LiveData2<List<ListPatientBean>>() }

    /**
     * listPatients answers a page of patients, not groups, so the whole list comes back as one
     * group without a name.
     */
    fun loadAllPatients() {
        httpLaunch({ getApiService().listPatients(hashMapOf("pageNo" to 1, "pageSize" to 1000)) }, {
            filteredPatientsLiveData.postData(it?.data?.list?.let { rows -> listOf(ListPatientBean(rows, "")) })
        })
    }

    fun searchPatients(kw: String) {
        httpLaunch({ getApiService().listPatients(hashMapOf("pageNo" to 1, "pageSize" to 1000, "kw" to kw)) }, {
            patientsLiveData.postData(it?.data?.list)
        })
    }
}
