/*
 * Wraps the wallet password, login password and WeChat bind-status endpoints. Each public method
 * builds a request map, runs it through httpLaunch, and pushes the response's data into one of the
 * LiveData2 fields that views observe; each field is created only on first access. Passwords go
 * through ViewClickUtils.encryptPassword before they enter any map. setLoginPw and setPassword
 * both report into setPasswordState, so an observer cannot tell which call produced an update.
 */
package app.account

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.ViewClickUtils
import app.http.getApiService
import app.http.httpLaunch
import com.bridavo.doctor.bean.password.CheckPasswordSettingResp
import com.bridavo.doctor.bean.wallet.WechatBindStatusBean
import com.bridavo.doctor.http.ApiException

class PasswordViewModel : BaseViewModel() {
    val checkPasswordSettingState by lazy { LiveData2<CheckPasswordSettingResp?>() }
    val setPasswordState by lazy { LiveData2<Any?>() }
    val walletPasswordState by lazy { LiveData2<Any?>() }
    val bindStatusState by lazy { LiveData2<WechatBindStatusBean?>() }

    fun checkPasswordSetting() {
        httpLaunch({ getApiService().checkWalletPasswordSetting() }, {
            checkPasswordSettingState.update(it?.data)
        })
    }

    fun checkWalletPassword(password: String) {
        val map = HashMap<String, Any>()
        map["password"] = ViewClickUtils.encryptPassword(password)
        httpLaunch({ getApiService().checkWalletPassword(map) }, {
            walletPasswordState.update(it?.data)
        }, {
            // ApiException failures are pushed into walletPasswordState, so its observers get
            // either response data or the exception and must check the type. True is returned only
            // in that case, and false for any other error.
            if (it is ApiException) {
                walletPasswordState.update(it)
                return@httpLaunch true
            }
            return@httpLaunch false
        })
    }

    /**
     * 获取绑定情况
     */
    fun getBindStatus() {
        // The request map stays empty, so no parameters are sent.
        val map = HashMap<String, Any>()
        httpLaunch({ getApiService().getWechatBindStatus(map) }, {
            bindStatusState.update(it?.data)
        })
    }

    fun setLoginPw(password: String, phone: String) {
        val map = HashMap<String, Any>()
        map["password"] = ViewClickUtils.encryptPassword(password)
        map["phone"] = phone

        httpLaunch({ getApiService().setLoginPassword(map) }, {
            setPasswordState.update(it?.data)
        })
    }

    /**设置密码  */

    fun setPassword(password: String, type: String, originalPassword: String? = null) {
        val map = HashMap<String, Any>()
        map["password"] = ViewClickUtils.encryptPassword(password)
        map["type"] = type
        // The original password is added, also encrypted, only when it is given; a null leaves the
        // key out of the map.
        originalPassword?.let {
            map["originalPassword"] = ViewClickUtils.encryptPassword(it)
        }
        httpLaunch({ getApiService().setWalletPassword(map) }, {
            setPasswordState.update(it?.data)
        })
    }
}
