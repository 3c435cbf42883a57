/*
 * Builds a request map for the doctor's points bill flow or totals and hands it to apiRequest,
 * which returns the LiveData the screen observes.
 */
package wallet

import androidx.lifecycle.LiveData
import app.AppInitializer
import app.http.BaseViewModel
import app.http.getApiService
import doctor.api.SignUtils

/**
 * 我的积分: the points flow and totals, read from the wallet's bill flow and cash info.
 */
class MyPointsViewModel : BaseViewModel() {

    /**
     * 积分流水, 20 a page
     */
    fun getBills(pageNo: Int): LiveData<Any> {
        val map = HashMap<String, Any?>()
        map["userId"] = AppInitializer.getUserId()
        map["phone"] = AppInitializer.getUserPhone()
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["utype"] = "doctor"
        // userId is in the map only while SignUtils.sign runs and is removed before the request
        // goes out, so the request carries the phone, page and utype fields.
        SignUtils.sign(map)
        map.remove("userId")
        return apiRequest { getApiService().listWalletBillFlow(map) }
    }

    /**
     * 积分统计
     */
    fun getCashInfo(): LiveData<Any> {
        val map = HashMap<String, Any?>()
        map["userId"] = AppInitializer.getUserId()
        map["phone"] = AppInitializer.getUserPhone()
        map["utype"] = "doctor"
        SignUtils.sign(map)
        // Same order as in getBills: fill the map, sign it, then remove userId.
        map.remove("userId")
        return apiRequest { getApiService().getWalletCashInfo(map) }
    }
}
