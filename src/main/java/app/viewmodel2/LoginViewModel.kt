/*
 * Exposes account requests (logout, account write-off, version check and login) as LiveData, each
 * built by BaseViewModel's apiRequest around one API service call. Login is the only request that
 * chooses its endpoint at run time and passes an interceptError predicate.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService
import com.bridavo.doctor.bean.login.DoLoginBean
import com.bridavo.doctor.http.ApiException

class LoginViewModel : BaseViewModel() {
    fun logout(): LiveData<Any> {
        return apiRequest(block = { getApiService().logout() })
    }

    fun writeOff(): LiveData<Any> {
        return apiRequest(block = { getApiService().writeOffAccount() })
    }

    fun checkCurrentVersion(): LiveData<Any> {
        //请求接口更新版本
        return apiRequest(block = { getApiService().checkCurrentVersion() })
    }

    fun mLogin(bean: DoLoginBean?): LiveData<Any> {
        // A null bean, or isAssistant being false or null, falls through to the doctor login; only
        // isAssistant == true selects the assistant endpoint.
        return apiRequest(block = {
            if (bean?.isAssistant == true) {
                getApiService().loginAssistantMultiOrg(bean)
            } else {
                getApiService().loginDoctorMultiOrg(bean)
            }
        }, interceptError = {
            // status 20102 is reported to the error handler as handled
            it is ApiException && it.status == 20102
        })
    }

}
