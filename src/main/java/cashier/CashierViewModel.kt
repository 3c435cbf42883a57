/*
 * Exposes cashier requests to the UI. Each method hands the base class's apiRequest a block that
 * calls the shared API service, and returns the LiveData it gets back so callers can observe the
 * result.
 */
package cashier

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService

class CashierViewModel : BaseViewModel() {
    fun checkPasOrder(map: HashMap<String, Any>): LiveData<Any> {
        return apiRequest(block = {
            getApiService().checkCashierPasOrder(map)
        })
    }

    fun getCashierList(map: HashMap<String, Any>): LiveData<Any> {
        return apiRequest(block = {
            getApiService().listCashierItems(map)
        })
    }

    /**
     * The status defaults to 0, and moid goes into the request map even when it is null.
     */
    fun updatePresCashConnectStatus(moid: String?, status: Int = 0): LiveData<Any> {
        return apiRequest(block = {
            getApiService().updateOrderCashConnectStatus(hashMapOf("moid" to moid, "cashConnectStatus" to status))
        })
    }
}
