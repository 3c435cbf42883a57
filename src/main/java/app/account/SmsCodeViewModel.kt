/*
 * Requests and checks SMS verification codes. sendSms and validateSms send the phone and smsType
 * (plus the code, for validation) through httpLaunch, and push the response data into the shared
 * LiveData2 fields. sendSmsLive hands its result back to the caller instead.
 */
package app.account

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch

class SmsCodeViewModel : BaseViewModel() {
    val sendSmsState by lazy { LiveData2<Any?>() }
    val validateSmsState by lazy { LiveData2<Any?>() }
    /**
     * Unlike sendSmsLive, this sends no assistant key.
     */
    fun sendSms(phone: String, smsType: Int) {
        val map = HashMap<String, Any?>()
        map["phone"] = phone
        map["smsType"] = smsType
        httpLaunch({ getApiService().sendSms(map) }, {
            sendSmsState.update(it?.data)
        })
    }


    fun sendSmsLive(
        phone: String,
        smsType: Int,
        assistant: Boolean = false
    ): LiveData<Any> {
        val map = HashMap<String, Any?>()
        map["phone"] = phone
        map["smsType"] = smsType
        map["assistant"] = assistant
        // This method touches no shared field; it returns the LiveData that apiRequest produces,
        // with emitWholeResponse set to true.
        return apiRequest({ getApiService().sendSms(map) }, emitWholeResponse = true)
    }

    /**
     * 短信验证码验证
     * @param phone String
     * @param smsCode String
     * @param smsType Int
     */
    fun validateSms(phone: String, smsCode: String, smsType: Int) {
        val map = HashMap<String, Any?>()
        map["phone"] = phone
        map["smsCode"] = smsCode
        map["smsType"] = smsType
        httpLaunch({ getApiService().validateSms(map) }, {
            validateSmsState.update(it?.data)
        })
    }
}
