/*
 * Wraps two signing requests in apiRequest: batch signing sends the ids string under key "ids",
 * while listing forwards the caller's map unchanged.
 */
package app.viewmodel2

import app.http.BaseViewModel
import app.http.getApiService

class CaSignViewModel : BaseViewModel() {

    fun caBatchSign(ids: String) = apiRequest({
        val map = hashMapOf<String, Any>("ids" to ids)
        getApiService().batchSignPasOrder(map)
    })

    fun caSignList(map: HashMap<String, Any?>) = apiRequest({
        getApiService().listCaSignPasOrders(map)
    })

}
