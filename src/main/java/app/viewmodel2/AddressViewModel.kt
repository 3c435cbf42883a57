package app.viewmodel2

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService

/**
 * 收货地址: the list, adding and editing, deleting and setting the default address. Changes
 * answer with the whole response, so a screen can tell success from a failed request (null).
 */
class AddressViewModel : BaseViewModel() {

    fun addressList(): LiveData<Any> {
        return apiRequest({ getApiService().listShippingAddresses(hashMapOf()) })
    }

    fun addAddress(params: HashMap<String, Any?>): LiveData<Any> {
        return apiRequest(block = { getApiService().addShippingAddress(params) }, emitWholeResponse = true)
    }

    fun editAddress(params: HashMap<String, Any?>): LiveData<Any> {
        return apiRequest(block = { getApiService().editShippingAddress(params) }, emitWholeResponse = true)
    }

    fun deleteAddress(id: String?): LiveData<Any> {
        return apiRequest(block = { getApiService().deleteShippingAddress(hashMapOf("id" to id)) }, emitWholeResponse = true)
    }

    fun setDefaultAddress(id: String?): LiveData<Any> {
        return apiRequest(block = { getApiService().setDefaultShippingAddress(hashMapOf("id" to id)) }, emitWholeResponse = true)
    }
}
