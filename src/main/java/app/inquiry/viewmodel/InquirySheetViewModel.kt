/*
 * Builds the parameter maps for the inquiry-sheet API calls and runs each call through apiRequest
 * from BaseViewModel, returning the LiveData a screen observes. The class keeps no state of its
 * own. Each method only assembles its parameters and passes them on, so the methods can be called
 * in any order.
 */
package app.inquiry.viewmodel

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.inquiry.InquirySharResp
import com.bridavo.doctor.bean.inquiry.InquirySheetDetailResp
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp
import com.bridavo.doctor.bean.inquiry.InquirySheetHistoryListBean
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import app.organization.PageResult

/**
 * 问诊单
 *
 * The reads hand their screens the data itself (the screens check its type); the two settings
 * hand on the whole response, whose presence the screens take as saved.
 */
class InquirySheetViewModel : BaseViewModel() {

    fun getInquirySheetDetail(id: String?): LiveData<Any> = apiRequest({
        // The id goes in even when null, so the map then carries a null value rather than leaving
        // the key out.
        getApiService().getAskOrderDetail(hashMapOf("id" to id))
    })

    fun getInquirySheetList(page: Int, patientId: String?, patientInfo: String?): LiveData<Any> {
        // Unlike the other maps, the optional filters are added only when they are non-null, so a
        // null patientId or patientInfo leaves its key out. The page size is fixed at 20 items per
        // request.
        val params = HashMap<String, Any>().apply {
            put("page", page)
            put("pageSize", 20)
            patientId?.let { put("patientId", it) }
            patientInfo?.let { put("patientInfo", it) }
        }
        return apiRequest({
            getApiService().listAskOrders(params)
        })
    }

    fun getShareUrl(type: String?): LiveData<Any> = apiRequest({
        getApiService().getAskOrderShareData(hashMapOf("type" to type))
    })

    fun getInquirySheetConfig(): LiveData<Any> = apiRequest({
        getApiService().getAskOrderConfig()
    })

    fun setInquirySheetDefault(type: String?, orderType: String?): LiveData<BaseResponse<Any>> = apiRequest({
        // The cast to LiveData<BaseResponse<Any>> relies on emitWholeResponse = true, which hands
        // on the response object rather than its data.
        getApiService().setAskOrderDefault(hashMapOf("type" to type, "orderType" to orderType))
    }, emitWholeResponse = true) as LiveData<BaseResponse<Any>>

    fun switchInquirySheet(type: String, status: Int): LiveData<BaseResponse<Any>> = apiRequest({
        // The status is sent as an Int under the key switchStatue.
        getApiService().setAskOrderSwitch(hashMapOf("type" to type, "switchStatue" to status))
    }, emitWholeResponse = true) as LiveData<BaseResponse<Any>>

    fun getInquiryTypeList(): LiveData<Any> = apiRequest({
        getApiService().listAiAskOrderTypes()
    })

}
