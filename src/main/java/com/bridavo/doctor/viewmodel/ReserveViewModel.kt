/*
 * Runs reservation API calls through httpLaunch and pushes each result into its own lazily created
 * LiveData2, which the screen observes. The two list calls publish the whole BaseResponse, while
 * the treatment, completion and detail calls publish only its data field. Each call is
 * independent, so a later response simply replaces the earlier value in its holder.
 */
package com.bridavo.doctor.viewmodel

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.reserve.ReserveActivityBean
import com.bridavo.doctor.bean.reserve.ReserveOrderDetailBean
import com.bridavo.doctor.bean.register.RegisterPresBean

class ReserveViewModel : BaseViewModel() {

    //活动列表
    val activityList by lazy { LiveData2<BaseResponse<MutableList<ReserveActivityBean>>>() }

    //预约列表
    val orderList by lazy { LiveData2<BaseResponse<MutableList<ReserveOrderDetailBean>>>() }

    //就诊
    val orderTreatment by lazy { LiveData2<Any>() }

    //预约完成
    val orderCompleted by lazy { LiveData2<Any>() }

    val orderStatus by lazy { LiveData2<Any>() }

    //预约详情
    val orderDetail by lazy { LiveData2<ReserveOrderDetailBean?>() }

    //处方列表
    val presList by lazy { LiveData2<MutableList<RegisterPresBean>>() }

    /**
     * 活动列表
     */
    fun reserveActivityList(page: Int, activityStatus: String?, orgId: String?) {
        // The page size is fixed at 10 per request, and a null orgId or activityStatus is still
        // put into the map as a null value.
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pagesize"] = 10
        map["organizationId"] = orgId
        map["activityStatus"] = activityStatus
        httpLaunch(
            { getApiService().listReserveActivities(map) },
            { activityList.setValue(it) }
        )
    }

    /**
     * 预约列表
     */
    fun reserveOrderList(map: HashMap<String, Any?>) {
        // The caller builds the whole query map; this method adds no keys of its own.
        httpLaunch(
            { getApiService().listReserveOrders(map) },
            { orderList.setValue(it) }
        )
    }

    /**
     * 就诊
     */
    fun reserveOrderTreatment(orderId: String?) {
        // it?.data yields null when either the response or its data is null, and that null is what
        // observers receive.
        httpLaunch(
            { getApiService().treatReserveOrder(orderId) },
            { orderTreatment.setValue(it?.data) }
        )
    }

    /**
     * 预约完成
     */
    fun reserveOrderCompleted(orderId: String?) {
        httpLaunch(
            { getApiService().completeReserveOrder(orderId) },
            { orderCompleted.setValue(it?.data) }
        )
    }


    /**
     * 预约详情
     */
    fun reserveOrderDetail(orderId: String?) {
        // The holder's nullable type lets a missing detail reach observers as null.
        httpLaunch(
            { getApiService().getReserveOrderDetail(orderId) },
            { orderDetail.setValue(it?.data) }
        )
    }


}
