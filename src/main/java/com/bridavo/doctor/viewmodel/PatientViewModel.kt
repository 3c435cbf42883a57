/*
 * Wraps the patient and patient-group API calls for screens. Most methods hand the inherited
 * apiRequest a lambda that calls getApiService(), then return the LiveData it produces, so each
 * call gets its own stream. The changing calls (set group, add, delete or update a group, set a
 * remark) also pass emitWholeResponse = true. getPatientList differs: it runs through httpLaunch
 * and posts the page into one lazily created holder, which observers reach through
 * getPatientListLiveData. The query maps are built here with fixed page sizes.
 */
package com.bridavo.doctor.viewmodel

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import app.organization.PageResult
import com.bridavo.doctor.bean.patient.PatientInfoBean

class PatientViewModel : BaseViewModel() {

    private val resultLiveData by lazy { LiveData2<Any>() }

    /**
     * Created on first access and then kept for the view model's life, so every getPatientList
     * call posts into this same instance.
     */
    private val patientListLiveDataHolder by lazy { LiveData2<PageResult<PatientInfoBean>>() }


    /**
     * The caller's map is passed on as it is, and no keys are added here.
     */
    fun setPatientGroup(map: HashMap<String, Any?>): LiveData<Any> {
        return apiRequest({ getApiService().setPatientGroup(map) }, emitWholeResponse = true)
    }

    /**
     * 助理端加患者
     */
    fun addPatientToAssistant(map: HashMap<String, Any>): LiveData<Any> {
        return apiRequest({ getApiService().addPatientByAssistant(map) })
    }

    /**
     * 让医生加患者
     */
    fun addPatientToDoctor(map: HashMap<String, Any>): LiveData<Any> {
        return apiRequest({ getApiService().addPatient(map) })
    }

    fun getPatientListLiveData(): LiveData2<PageResult<PatientInfoBean>> {
        return patientListLiveDataHolder
    }

    fun getOrgIsAddress(): LiveData<Any> {
        return apiRequest({ getApiService().getOrgIsAddress() })
    }

    fun getPatientCount(): LiveData<Any> {
        return apiRequest({ getApiService().getPatientCount() })
    }

    fun getPatientInfo(patientId: String?): LiveData<Any> {
        return apiRequest({ getApiService().getPatientDetail(patientId) })
    }

    /**
     * Returns nothing, so observe getPatientListLiveData() before calling. The response's data is
     * posted, or null when the response itself is null, so observers must handle a null page.
     */
    fun getPatientList(map: HashMap<String, Any>) {
        httpLaunch({ getApiService().listPatients(map) }, {
            getPatientListLiveData().postData(it?.data)
        })
    }

    fun patientDiyGroupAdd(groupName: String): LiveData<Any> {
        return apiRequest({
            getApiService().addPatientGroup(hashMapOf("groupName" to groupName))
        }, emitWholeResponse = true)
    }

    fun patientDiyGroupDelete(groupId: String?): LiveData<Any> {
        return apiRequest({
            getApiService().deletePatientGroup(hashMapOf("groupId" to groupId))
        }, emitWholeResponse = true)
    }

    fun patientDiyGroupList(): LiveData<Any> {
        return apiRequest({ getApiService().listPatientDiyGroups() })
    }

    fun patientDiyGroupListForManage(): LiveData<Any> {
        return apiRequest({ getApiService().listPatientGroupsForManage() })
    }

    /**
     * The map allows null values, so a null groupId or kw is sent as null rather than replaced.
     * The page size is fixed at 20.
     */
    fun patientDiyGroupPatient(pageNo: Int, groupId: String?, kw: String?): LiveData<Any> {
        return apiRequest({
            getApiService().listGroupPatients(hashMapOf<String, Any?>().apply {
                put("pageNo", pageNo)
                put("pageSize", 20)
                put("groupId", groupId)
                put("kw", kw)
            })
        })
    }

    fun patientDiyGroupUpdate(groupId: String?, groupName: String): LiveData<Any> {
        return apiRequest({
            getApiService().updatePatientGroup(hashMapOf("groupId" to groupId, "groupName" to groupName))
        }, emitWholeResponse = true)
    }

    fun patientGroup(id: String?): LiveData<Any> {
        return apiRequest({ getApiService().listPatientGroups(id) })
    }

    /**
     * Uses the same endpoint as getPatientList, but with 50 per page and a new LiveData for each
     * call.
     */
    fun patientList(pageNo: Int, kw: String?): LiveData<Any> {
        return apiRequest({
            getApiService().listPatients(hashMapOf<String, Any?>().apply {
                put("pageNo", pageNo)
                put("pageSize", 50)
                put("kw", kw)
            })
        })
    }

    fun patientSetRemark(map: HashMap<String, Any?>): LiveData<Any> {
        return apiRequest({ getApiService().setPatientRemark(map) }, emitWholeResponse = true)
    }

    /**
     * The map is typed non-null, so nulls are replaced. A null kw becomes an empty string, and a
     * null or blank groupId or orgId becomes the Int 0. For example, a groupId of "  " sends 0,
     * while "7" is sent as the string "7".
     */
    fun searchGroupPatient(pageNo: Int, kw: String?, groupId: String?, orgId: String?): LiveData<Any> {
        return apiRequest({
            getApiService().searchGroupPatients(hashMapOf<String, Any>().apply {
                put("pageNo", pageNo)
                put("pageSize", 20)
                put("kw", kw ?: "")
                put("groupId", if (groupId.isNullOrBlank()) 0 else groupId)
                put("orgId", if (orgId.isNullOrBlank()) 0 else orgId)
            })
        })
    }

    /**
     * Makes one request for page 1 with up to 1000 entries, and any matches beyond that are never
     * fetched.
     */
    fun searchPatientList(kw: String): LiveData<Any> {
        return apiRequest({
            getApiService().listPatients(hashMapOf<String, Any>().apply {
                put("pageNo", 1)
                put("pageSize", 1000)
                put("kw", kw)
            })
        })
    }


}
