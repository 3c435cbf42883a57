package wallet

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService

/**
 * 收款管理: the bank cards the doctor is paid to.
 */
class BankCardManageViewModel : BaseViewModel() {

    /**
     * 获取个人银行卡信息; each read asks again.
     */
    val bankCardList: LiveData<Any>
        get() = apiRequest({ getApiService().listBankInfo() })

    /**
     * 绑定银行卡; the whole response comes back, so callers can tell success.
     */
    fun addBankCard(params: HashMap<String, Any>): LiveData<Any> {
        return apiRequest({ getApiService().saveBankInfo(params) }, { false }, true)
    }

    /**
     * 删除银行卡
     */
    fun unbindCard(id: String): LiveData<Any> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        return apiRequest({ getApiService().deleteBankInfo(map) }, { false }, true)
    }
}
