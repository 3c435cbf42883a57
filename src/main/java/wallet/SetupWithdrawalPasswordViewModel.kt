package wallet

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import com.bridavo.doctor.bean.wallet.WechatBindBean

/**
 * 提现密码: real-name check before a reset, and binding or unbinding the WeChat account that
 * withdrawals go to.
 */
class SetupWithdrawalPasswordViewModel : BaseViewModel() {
    val verifyResult by lazy { LiveData2<Any?>() }
    val unbindState by lazy { LiveData2<Any?>() }
    val wechatBindResult by lazy { LiveData2<WechatBindBean?>() }

    /**
     * 实名校验
     */
    fun verifyIdentity(realName: String, idCardNo: String) {
        val map = HashMap<String, Any?>()
        map["realName"] = realName
        map["idCardNo"] = idCardNo
        httpLaunch({ getApiService().verifyRealName(map) }, {
            verifyResult.update(it?.data)
        })
    }

    /**
     * 绑定微信, with the auth code WeChat handed back
     */
    fun bindWechat(code: String) {
        val map = HashMap<String, Any?>()
        map["code"] = code
        httpLaunch({ getApiService().bindWechat(map) }, {
            wechatBindResult.update(it?.data)
        })
    }

    /**
     * 解绑微信, with the SMS code sent to the doctor's phone
     */
    fun unbindWx(smsCode: String) {
        val map = HashMap<String, Any?>()
        map["smsCode"] = smsCode
        httpLaunch({ getApiService().unbindWechat(map) }, {
            unbindState.update(it?.data)
        })
    }
}
