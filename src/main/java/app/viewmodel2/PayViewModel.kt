/*
 * Starts payment for an order as a cold flow on the IO dispatcher that emits either a RespResult
 * marker or the pay info object, so collectors must tell the outcomes apart by type. Zero-amount
 * orders make one zero-pay request. Other orders first fetch the organization's settlement
 * setting, which decides between a mini-program handoff and a pay-info request.
 */
package app.viewmodel2

import app.http.BaseViewModel
import app.http.apiService
import app.http.requestHttp
import app.labels.RespResult
import app.organization.OrgHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PayViewModel : BaseViewModel() {

    companion object

    /**
     * Nothing runs until the flow is collected, and each new collection repeats the requests.
     */
    fun toPay(orderSn: String, isZeroPay: Boolean): Flow<Any> {
        return if (isZeroPay) {
            flow {
                val result = requestHttp {
                    apiService.doctorOfflineZeroPay(
                        hashMapOf(
                            "orderSn" to orderSn, "wxpay" to "DOCTORAPP"
                        )
                    )
                }
                result?.data?.let {
                    emit(RespResult("ZeroPaySuccess"))
                }
            }.flowOn(Dispatchers.IO)
        } else {
            flow {
                val orgIsSettlementResult = requestHttp {
                    apiService.getOrgIsSettlement(hashMapOf("organizationId" to OrgHelper.getOrgId()))
                }//获取当前医馆是进件结算还是公户
                // When the settlement lookup has no data, no pay-info request is made and the flow
                // completes without emitting.
                orgIsSettlementResult?.data?.let { configBean ->
                    val orgIsSettlement = configBean.isSettlement//医馆配置
                    if (orgIsSettlement == 1) {//进件
                        emit(RespResult("toWxMiniPay"))//去小程序支付
                        // Ends the flow here, so the pay-info request below is skipped.
                        return@flow
                    } else {//公户
                        val result = requestHttp {
                            apiService.getPayInfo(
                                hashMapOf(
                                    "orderSn" to orderSn, "wxpay" to "DOCTORAPP"
                                )
                            )
                        }
                        result?.apply {
                            data?.let {
                                emit(it)
                            }
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
        }
    }
}
