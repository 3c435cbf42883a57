package signature

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService

/**
 * The doctor's electronic signature (电子签名): reading it before a prescription is sent, and
 * saving a newly drawn one.
 */
class SignatureViewModel : BaseViewModel() {

    /** Emits ElectronicSignatureBean, or null on failure. */
    fun getElectronicSignature(): LiveData<Any> = apiRequest {
        getApiService().getElectronicSignature()
    }

    /** Saves the drawn signature (a PNG as base64); emits the server's answer, or null. */
    fun setElectronicSignature(signature: String): LiveData<Any> = apiRequest({
        getApiService().setElectronicSignature(hashMapOf("electronicSignature" to signature))
    }, emitWholeResponse = true)
}
