/*
 * Builds requests for a payment flow identified by moid through apiRequest, each sending a map
 * keyed by moid, and assembles the payment options for a given pay type. payMethodList runs on the
 * IO dispatcher and emits once on every path.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import com.bridavo.doctor.bean.his.PayMethodBean
import kotlinx.coroutines.Dispatchers

class RecipePayViewModel : BaseViewModel() {

    /**
     * 获取小程序二维码
     */
    fun qRCodePay(moid: String?) = apiRequest {
        getApiService().getMiniProgramQrCode(hashMapOf("moid" to moid))
    }

    /**
     * 获取发送短息日志
     */
    fun smsLog(moid: String?) = apiRequest {
        getApiService().listSmsLogs(hashMapOf("moid" to moid))
    }

    /**
     * 发送短息
     */
    fun sendSms(moid: String?, phone: String) = apiRequest({
        getApiService().sendMorderPaySms(hashMapOf("moid" to moid, "phone" to phone))
    })

    /**
     * 获取线下支付通道
     */
    fun isOfflinePay(moid: String?) = apiRequest {
        getApiService().checkOfflinePay(hashMapOf("moid" to moid))
    }

    /**
     * 转线下支付
     */
    fun offlinePay(moid: String?) = apiRequest({
        getApiService().offlinePay(hashMapOf("moid" to moid))
    }, emitWholeResponse = true)

    /**
     * 获取支付方式
     */
    fun payMethodList(payType: String?, moid: String?): LiveData<List<PayMethodBean>> = liveData(Dispatchers.IO) {
        val payMethodList = arrayListOf<PayMethodBean>()
        // The waiPeiChuFang type gets only the SMS entry, with its own label, and skips the
        // offline check.
        if (payType == "waiPeiChuFang") {
            payMethodList.add(PayMethodBean("Pay_sms", "短信通知患者查看"))
            emit(payMethodList)
            return@liveData
        }
        payMethodList.add(PayMethodBean("Pay_code", "患者扫码支付"))
        payMethodList.add(PayMethodBean("Pay_sms", "短信通知患者支付"))
        if (payType != null) {
            // These three types stop at scan-code and SMS, with no network call.
            if (payType == "yiBaoMenZhenZhiFu" || payType == "fenQiDaiShou" || payType == "yiBaoYiDongZhiFu") {
                emit(payMethodList)
                return@liveData
            }
        }
        // Offline payment is added only when the result's data is Boolean true; a null result
        // keeps two options.
        requestHttp {
            getApiService().checkOfflinePay(hashMapOf("moid" to moid))
        }?.data?.also {
            if (it is Boolean && it) {
                payMethodList.add(PayMethodBean("Pay_offline", "转线下支付"))
            }
        }
        // For example, a null payType with a true check yields code, SMS and offline.
        emit(payMethodList)
    }


}
