/*
 * Exposes the doctor wallet's network calls as LiveData: account info, wallet cash info,
 * withdrawal submission, bank card listing, adding and editing, paged withdrawal records, bank
 * head codes and record details. Each method builds a parameter map where needed and passes a
 * lambda calling getApiService() to the inherited apiRequest, and the result arrives through the
 * returned LiveData.
 */
package wallet

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService
import app.AppInitializer
import doctor.api.SignUtils

class WithdrawApplyViewModel : BaseViewModel() {

    /**
     * 获取  电子合约的  当前用户的  基本信息
     */
    fun getDoctorAccountInfo(): LiveData<Any> {
        return apiRequest({ getApiService().getYsbAccount() })
    }

    /**
     * 获取钱包提现信息，请求参数经签名后去掉 userId
     */
    fun getWalletInfo(): LiveData<Any> {
        val params = HashMap<String, Any>()
        params["userId"] = AppInitializer.getUserId()
        params["phone"] = AppInitializer.getPhone()
        params["utype"] = "doctor"
        // Signing runs while userId is still in the map, so the removal that follows must stay
        // after it.
        SignUtils.sign(params)
        params.remove("userId")
        return apiRequest({
            getApiService().getWalletCashInfo(params)
        })
    }

    /**
     * 提现接口
     */
    fun applyWithdraw(amount: String, bankId: Int): LiveData<Any> {
        val map = HashMap<String, Any>()
        // The amount is sent as the caller's string, unconverted.
        map["withdrawAmount"] = amount
        map["withdrawBankId"] = bankId

        return apiRequest({ getApiService().withdrawCash(map) })
    }

    /**
     * 获取当前用户绑定的银行卡
     */
    fun getBankCardList(): LiveData<Any> {
        return apiRequest({ getApiService().listBankCards() })
    }

    /**
     * 添加新的银行卡
     */
    fun saveBankCard(map: HashMap<String, Any>): LiveData<Any> {
        return apiRequest({ getApiService().addBankCard(map) }, { false }, true)
    }

    /**
     * 修改银行卡
     */
    fun updateBankCardNew(map: HashMap<String, Any>): LiveData<Any> {
        return apiRequest({ getApiService().updateBankCard(map) }, { false }, true)
    }

    /**
     * 获取提现记录列表
     */
    fun getWithdrawRecordList(pageIndex: Int): LiveData<Any> {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageIndex
        // The page size is fixed, so pageIndex alone selects which block of 20 records is
        // requested.
        map["pageSize"] = 20
        return apiRequest({ getApiService().listWithdrawRecords(map) })
    }

    /**
     * 获取新的银行卡代码等信息
     */
    fun getBankHeadCodeList(): LiveData<Any> {
        return apiRequest({ getApiService().listYeepayBankHeads() })
    }

    /**
     * 获取提交提现申请后 详情
     */
    fun getWithdrawRecordDetail(id: String): LiveData<Any> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return apiRequest({ getApiService().getWithdrawDetail(map) })
    }
}
