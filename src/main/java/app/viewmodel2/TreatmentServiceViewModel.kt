/*
 * Exposes treatment-order, service-search and write-off requests as LiveData by handing each API
 * call to BaseViewModel.apiRequest. Callers pass only ids or filters. Each method packs them into
 * the map or bean the endpoint takes. No state is kept between calls, so the methods can be called
 * in any order.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService
import app.organization.OrgHelper
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean

class TreatmentServiceViewModel : BaseViewModel() {

    /**
     * 诊疗订单列表
     */
    fun treatmentOrderList(map: HashMap<String, Any>): LiveData<Any> {
        return apiRequest({ getApiService().listTreatmentOrders(map) })
    }

    /**
     * 诊疗订单详情
     */
    fun treatmentOrderDetail(id: Int?): LiveData<Any> {
        // A null id is not filtered out and is sent as the map value for "id".
        return apiRequest({ getApiService().getTreatmentOrderDetail(hashMapOf("id" to id)) })
    }

    /**
     * 核销订单
     */
    fun verifyOrderProgress(map: TreatmentOrderVerityParameterBean): LiveData<Any> {
        // This is the only request in this class that sets emitWholeResponse to true.
        return apiRequest({ getApiService().verifyOrderProgress(map) }, emitWholeResponse = true)
    }

    /**
     * 项目搜索接口
     */
    fun serviceSearch(keyWorld: String?, feeTypeCode: String?, page: Int?): LiveData<Any> {
        // Values are nullable, so null arguments stay in the map as null entries rather than being
        // dropped.
        val map = hashMapOf<String, Any?>()
        map["keyWorld"] = keyWorld
        map["feeTypeCode"] = feeTypeCode
        // The organization code comes from OrgHelper, not from the caller.
        map["orgCode"] = OrgHelper.getOrgCode()
        map["page"] = page
        // The page size is fixed at 10 whatever page the caller asks for.
        map["pageSize"] = 10
        return apiRequest({ getApiService().searchServiceProductsForYsb(map) })
    }

    /**
     * 核销详情
     */
    fun getWriteOffDetail(id: Int?): LiveData<Any> {
        return apiRequest({ getApiService().getWriteOffDetail(hashMapOf("id" to id)) })
    }

    /**
     * 回退核销详情
     */
    fun getWriteOffRollbackDetail(id: String?): LiveData<Any> {
        // This id is a String, while getWriteOffDetail takes an Int.
        return apiRequest({ getApiService().getWriteOffRollbackDetail(hashMapOf("id" to id)) })
    }

    /**
     * 取消核销
     */
    fun rollbackOrderProgress(writeOffId: String?): LiveData<Any> {
        return apiRequest(
            { getApiService().rollbackOrderProgress(hashMapOf("writeOffId" to writeOffId)) }
        )
    }
}
