/*
 * Builds request maps for wallet queries and a withdrawal, and hands them to the HTTP helpers. The
 * three query methods put userId, phone and utype (plus paging where used) in a map, call
 * SignUtils.sign while userId is still present, then remove userId before sending. Balance details
 * and withdrawal outcomes are pushed into LiveData2 fields, while bill flow and wallet info return
 * the LiveData from apiRequest.
 */
package wallet

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import app.AppInitializer
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.wallet.WalletBalanceDetailBean
import com.bridavo.doctor.http.ApiException
import doctor.api.SignUtils
import java.math.BigDecimal

/**
 *@Description : 提现服务 ViewModel
 */
class WithdrawViewModel  : BaseViewModel() {
    val cashBalance: LiveData2<BaseResponse<WalletBalanceDetailBean>> by lazy { LiveData2() }
    /**
     * Holds mixed types: 200 on success, the ApiException message on API errors, -1 on other
     * failures, so observers must check the type.
     */
    val withdrawResult: LiveData2<Any> by lazy { LiveData2() }

    /**
     * 获取提现可用与冻结金额详情
     */
    fun getCashBalanceList(pageNo: Int) {
        val map = HashMap<String, Any>()
        map["userId"] = AppInitializer.getUserId()
        map["phone"] = AppInitializer.getUserPhone()
        map["utype"] = "doctor"
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        SignUtils.sign(map)
        // Removed only after signing, so the sent map lacks userId even though it was present when
        // sign ran.
        map.remove("userId")

        httpLaunch({ getApiService().listWalletBalanceDetails(map) },{
            cashBalance.setData(it)
        })
    }

    /**
     * 获取钱包账单流水
     */
    fun getWalletBillFlow(pageNo: Int):LiveData<Any>{
        val map = HashMap<String, Any?>()
        map["userId"] = AppInitializer.getUserId()
        map["phone"] = AppInitializer.getUserPhone()
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        map["utype"] = "doctor"
        SignUtils.sign(map)
        map.remove("userId")
        return apiRequest { getApiService().listWalletBillFlow(map) }


    }

    /**
     * 获取服务报酬信息
     */
    fun getWalletInfo() : LiveData<Any>{
        val map = HashMap<String, Any?>()
        map["userId"] = AppInitializer.getUserId()
        map["phone"] = AppInitializer.getUserPhone()
        map["utype"] = "doctor"
        SignUtils.sign(map)
        map.remove("userId")

       return apiRequest { getApiService().getWalletCashInfo(map) }
    }

    /**
     * 发起服务报酬提现
     */
    fun walletWithdraw(price: BigDecimal, password: String? = "") {
        val map = HashMap<String, Any>()
        map["price"] = price
        // The default "" or a blank value such as "  " leaves the password key out entirely.
        if (!password.isNullOrBlank()) {
            map["password"] = password
        }
        httpLaunch(
            {
                getApiService().withdrawWallet(map)
            },
            {
                    // A null result leaves withdrawResult unchanged, so observers get no signal.
                    if (it != null) withdrawResult.setData(200)
            },
            {
                when(it){
                    is ApiException -> {
                        withdrawResult.setData(it.msg)
                        true
                    }
                    else -> {
                        withdrawResult.setData(-1)
                        false
                    }
                }

            })

    }
}
