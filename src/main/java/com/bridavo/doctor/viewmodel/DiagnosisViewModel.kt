/*
 * Loads consultation orders and their details from apiService for doctor-side screens and returns
 * them as LiveData or cold Flows. Simple calls hand a request lambda to apiRequest or httpLaunch.
 * getPerHisInfo and the two chat-detail flows run several requests on Dispatchers.IO and combine
 * the results. The chat-detail flows emit values of different types in sequence, so collectors
 * must tell them apart by type. OrgHelper supplies the organization code and the current doctor's
 * id, which is compared against order fields.
 */
package com.bridavo.doctor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.apiService
import app.http.httpLaunch
import app.http.requestHttp
import app.organization.OrgHelper
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.ask.IccPerHisInfoResp
import com.bridavo.doctor.bean.ask.InitChatDetailBean
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean
import com.bridavo.doctor.consts.OrderTypeConst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DiagnosisViewModel : BaseViewModel() {

    //待处理订单列表
    val orderListState: LiveData2<BaseResponse<List<AskOrderListBean>>> by lazy { LiveData2() }

    //问诊详情
    val askState: LiveData2<AskOrderListBean> by lazy { LiveData2() }

    /**
     * Results go into orderListState instead of being returned, so observers of that LiveData
     * receive every load.
     */
    fun loadAskOrderList(map: MutableMap<String, Any?>) {
        httpLaunch(
            {
                apiService.listOrders(map)
            },
            {
                orderListState.setData(it)
            },
        )
    }

    fun finishAsk(orderNo: String) : LiveData<Any>{
        val map = HashMap<String, Any>()
        map["orderNo"]=orderNo
        // The order number is the only field sent.
        return apiRequest({ apiService.finishAsk(map) })
    }

    fun getAskDetail(id:String) : LiveData<Any>{
        return apiRequest({ apiService.getAssembleOrderDetail(id) })
    }

    fun getAskDetailShort(id:String) : LiveData<Any>{
        return apiRequest({ apiService.getOrderDetail(id) })
    }

    fun getAskDetailShortLive(id:String) : LiveData<Any>{
        return apiRequest({ apiService.getOrderDetail(id) })
    }

    fun getOrderList(map: HashMap<String, Any>) : LiveData<Any>{
        // This is the only apiRequest call here that passes emitWholeResponse = true.
        return apiRequest({ apiService.listOrders(map) }, emitWholeResponse = true)
    }


//    获取病历数据列表
    fun getPerHisInfo(id: String):LiveData<IccPerHisInfoResp>{
        // Emits exactly once, after both requests finish; they run one after the other and share
        // one params map.
        return liveData(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["seqNo"] = id
            params["organizationCode"] = OrgHelper.getOrgCode()
            params["yltclb"] = "4"
            val result = IccPerHisInfoResp()
            val mtb = requestHttp {
                apiService.getIccPerHisInfo(params)
            }
            // A null response or null data leaves mzmtbHisInfo at its IccPerHisInfoResp default,
            // and the second request still runs.
            mtb?.data?.let {
                result.mzmtbHisInfo = it
            }
            // Overwriting only yltclb keeps seqNo and organizationCode for the second request.
            params["yltclb"] = "6"
            val ptmz = requestHttp {
                apiService.getIccPerHisInfo(params)
            }
            ptmz?.data?.let {
                result.ptmzHisInfo = it
            }
            emit(result)
        }
    }

    /**
     * Like initChatDetail, but it stops after the second emission, sets only
     * isAskAppointmentDoctor and never accepts the order.
     */
    fun initAssistantChatDetail(orderNo: String) = flow<Any?> {
        // Both requests start together through async, and coroutineScope returns only after both
        // complete, so nothing is emitted until both answers are in.
        val (orderDetailBean, askAppointmentDetailBean) = coroutineScope {
            val orderDetailDeferred = async { requestHttp { apiService.getOrderDetail(orderNo) }?.data }
            val askAppointmentDetailDeferred = async {
                requestHttp({
                    apiService.getAskAppointmentDetail(orderNo)
                }, {
                    // 预问诊详情请求失败，不影响其他逻辑
                    true
                })?.data
            }
            orderDetailDeferred.await() to askAppointmentDetailDeferred.await()
        }
        // The order detail is emitted first and may be null.
        emit(orderDetailBean)
        val detailBean = InitChatDetailBean()
        detailBean.askAppointmentDetailBean = askAppointmentDetailBean
        askAppointmentDetailBean?.let {
            // Both ids are compared as strings; if the pre-consultation detail is null, the flags
            // keep their InitChatDetailBean defaults.
            val doctorId = OrgHelper.getCurrentUser()?.doctorId?.toString()
            detailBean.isAskAppointmentDoctor = it.creatorId?.toString() == doctorId
        }
        emit(detailBean)
    }.flowOn(Dispatchers.IO)

    fun initChatDetail(orderNo: String) = flow<Any?> {
        val (orderDetailBean, askAppointmentDetailBean) = coroutineScope {
            val orderDetailDeferred = async { requestHttp { apiService.getOrderDetail(orderNo) }?.data }
            val askAppointmentDetailDeferred = async {
                requestHttp({
                    apiService.getAskAppointmentDetail(orderNo)
                }, {
                    // 预问诊详情请求失败，不影响其他逻辑
                    true
                })?.data
            }
            orderDetailDeferred.await() to askAppointmentDetailDeferred.await()
        }

        emit(orderDetailBean)

        val detailBean = InitChatDetailBean()
        detailBean.askAppointmentDetailBean = askAppointmentDetailBean
        askAppointmentDetailBean?.let {
            val doctorId = OrgHelper.getCurrentUser()?.doctorId?.toString()
            detailBean.isReceiveDoctor = it.doctorId?.toString() == doctorId
            detailBean.isAskAppointmentDoctor = it.creatorId?.toString() == doctorId
        }

        emit(detailBean)

        // The order is accepted only while it is still waiting for diagnosis and isReceiveDoctor
        // was set from the pre-consultation detail.
        if (orderDetailBean != null
            && (OrderTypeConst.WAITING_DIAGNOSIS.value == orderDetailBean.sheetStatus
                    && detailBean.isReceiveDoctor)) {
            var params = HashMap<String, Any>()
            params["orderNo"] = orderNo
            // If receiveAsk yields no response or no data, the flow ends after its two earlier
            // emissions and skips the refetch.
            val listBody = requestHttp {
                apiService.receiveAsk(params)
            } ?: return@flow
            val listData = listBody.data ?: return@flow
            emit(listData)

            // The order detail is fetched again after acceptance, so the fourth emission reflects
            // the new state; it may be null.
            val detail = requestHttp {
                apiService.getOrderDetail(orderNo)
            }

            emit(detail?.data)
        }
    }.flowOn(Dispatchers.IO)

    fun receiveAsk(orderNo: String): LiveData<ReceiveAskRespBean?> {
        return liveData(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["orderNo"] = orderNo
            val receiveAskBody = requestHttp {
                apiService.receiveAsk(params)
            }
            // Emits null when the request returns no response or no data.
            emit(receiveAskBody?.data)
        }
    }
}
