package viewmodel

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService

/**
 * 医生帮会诊：专家列表、标签、专家详情和会诊下单。Each request emits the response's data, or null
 * when it fails.
 */
class ExpertViewModel : BaseViewModel() {

    /**
     * 专家列表 (PageResult of ExpertListBean)
     */
    fun getExperts(keyword: String?, page: Int, pageSize: Int): LiveData<Any> =
        apiRequest({
            getApiService().listConsultationExperts(hashMapOf("keyword" to keyword, "page" to page, "pageSize" to pageSize))
        })

    /**
     * 会诊标签 (list of ConsultationTagBean)
     */
    fun getTags(): LiveData<Any> =
        apiRequest({ getApiService().listConsultationTags(hashMapOf()) })

    /**
     * 专家详情 (ExpertListBean)
     */
    fun getExpertInfo(doctorId: Int, orgId: Int): LiveData<Any> =
        apiRequest({
            getApiService().getConsultationExpertDetail(hashMapOf("doctorId" to doctorId, "orgId" to orgId))
        })

    /**
     * 会诊下单 (ConsultationOrderBean)
     */
    fun submitConsultation(map: HashMap<String, Any?>): LiveData<Any> =
        apiRequest({ getApiService().createConsultationOrder(map) })
}
