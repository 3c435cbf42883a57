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
 */
class InquirySheetViewModel : BaseViewModel() {

    fun getInquirySheetDetail(id: String?): LiveData<BaseResponse<InquirySheetDetailResp>> = apiRequest({
        getApiService().getAskOrderDetail(hashMapOf("id" to id))
    }, emitWholeResponse = true) as LiveData<BaseResponse<InquirySheetDetailResp>>

    fun getInquirySheetList(page: Int, patientId: String?, patientInfo: String?): LiveData<BaseResponse<PageResult<InquirySheetHistoryListBean>>> {
        val params = HashMap<String, Any>().apply {
            put("page", page)
            // Page size is fixed at 20 per request.
            put("pageSize", 20)
            // Null filters are left out of the map instead of being sent as null.
            patientId?.let { put("patientId", it) }
            patientInfo?.let { put("patientInfo", it) }
        }
        return apiRequest({
            getApiService().listAskOrders(params)
        }, emitWholeResponse = true) as LiveData<BaseResponse<PageResult<InquirySheetHistoryListBean>>>
    }

    fun getShareUrl(type: String?): LiveData<BaseResponse<InquirySharResp>> = apiRequest({
        getApiService().getAskOrderShareData(hashMapOf("type" to type))
    }, emitWholeResponse = true) as LiveData<BaseResponse<InquirySharResp>>

    fun getInquirySheetConfig(): LiveData<BaseResponse<InquirySheetConfigResp>> = apiRequest({
        getApiService().getAskOrderConfig()
    }, emitWholeResponse = true) as LiveData<BaseResponse<InquirySheetConfigResp>>

    fun setInquirySheetDefault(type: String?, orderType: String?): LiveData<BaseResponse<Any>> = apiRequest({
        // Only the two setting calls pass needLoading = true; the read calls keep the default.
        getApiService().setAskOrderDefault(hashMapOf("type" to type, "orderType" to orderType))
    }, emitWholeResponse = true) as LiveData<BaseResponse<Any>>

    fun switchInquirySheet(type: String, status: Int): LiveData<BaseResponse<Any>> = apiRequest({
        // The key is sent exactly as written; renaming it changes the request field.
        getApiService().setAskOrderSwitch(hashMapOf("type" to type, "switchStatue" to status))
    }, emitWholeResponse = true) as LiveData<BaseResponse<Any>>

    fun getInquiryTypeList(): LiveData<BaseResponse<MutableList<InquirySheetListBean>>> = apiRequest({
        getApiService().listAiAskOrderTypes()
    }, emitWholeResponse = true) as LiveData<BaseResponse<MutableList<InquirySheetListBean>>>

}
