/*
 * Loads the privacy policy for a code, either as LiveData handed back to the caller or by pushing
 * the result into a held LiveData.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.apiService
import app.http.httpLaunch
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean

class PrivacyPolicyViewModel : BaseViewModel() {

    val _policyLiveData by lazy { LiveData2<PrivacyPolicyBean?>() }

    fun getPolicy(code: String?): LiveData<Any> {
        return apiRequest({ apiService.getPrivacyPolicyUrl(code) })
    }

    /**
     * Sets _policyLiveData to null when the response or its data is null.
     */
    fun getPrivacyPolicy(code: String) {
        httpLaunch(
            { apiService.getPrivacyPolicyUrl(code) },
            { result1 ->
                _policyLiveData.value = result1?.data
            }
        )
    }
}
