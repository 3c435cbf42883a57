/*
 * Sends register-order requests through httpLaunch and posts each result on a lazily created
 * LiveData2 that observers read through the l-prefixed getters. Each public method sends one
 * request, and its second lambda posts the response. The order list keeps the whole BaseResponse,
 * while the detail, treatment and completion calls post only its data field.
 */
package com.bridavo.doctor.viewmodel

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.register.RegisterDetailBean
import com.bridavo.doctor.bean.register.RegisterOrderListBean
import com.bridavo.doctor.bean.register.RegisterPresBean
import java.util.HashMap

class RegisterViewModel : BaseViewModel() {
    /**
     * lazy creates each LiveData2 only when its getter is first read, and every later read returns
     * that same instance.
     */
    private val orderListLiveData = lazy {
        LiveData2<BaseResponse<MutableList<RegisterOrderListBean>>?>()
    }
    private val completedLiveData = lazy {
        LiveData2<Any?>()
    }
    private val detailLiveData = lazy {
        LiveData2<RegisterDetailBean?>()
    }
    private val treatmentLiveData = lazy {
        LiveData2<Any?>()
    }
    private val presListLiveData = lazy {
        LiveData2<MutableList<RegisterPresBean>?>()
    }

    val ltreatmentLiveData get() = treatmentLiveData.value
    val ldetailLiveData get() = detailLiveData.value
    val lorderListLiveData get() = orderListLiveData.value
    val lcompletedLiveData get() = completedLiveData.value

    /**
     * 挂号医嘱单列表
     */
    fun registerOrderList(map: HashMap<String, Any?>) {
        // The first lambda sends the request and the second receives its result; the whole
        // response is posted.
        httpLaunch({
            getApiService().listRegisterOrders(map)
        }, {
            lorderListLiveData.setValue(it)
        })
    }


    /**
     * 挂号医嘱单详情
     */
    fun registerOrderDetail(orderId: String?) {
        httpLaunch({
            getApiService().getRegisterOrderDetail(orderId)
        }, {
            // it?.data posts null when the response itself is null.
            ldetailLiveData.setValue(it?.data)
        })
    }

    /**
     * 开始挂号医嘱诊疗
     */
    fun startRegisterOrderTreatment(orderId: String?) {
        httpLaunch({
            getApiService().treatRegisterOrder(orderId)
        }, {
            lcompletedLiveData.setValue(it?.data)
        })
    }

    /**
     * The data from completeRegisterOrder goes to ltreatmentLiveData.
     */
    fun registerCompleted(orderId: String?) {
        httpLaunch({
            getApiService().completeRegisterOrder(orderId)
        }, {
            ltreatmentLiveData.setValue(it?.data)
        })
    }
}
