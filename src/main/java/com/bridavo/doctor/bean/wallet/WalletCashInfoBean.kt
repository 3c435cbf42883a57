package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 钱包 (wallet): cash and points totals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WalletCashInfoBean(
    @field:JsonProperty("currentCash")
    var currentCash: String = "",
    @field:JsonProperty("totalOrder")
    var totalOrder: String? = "",
    @field:JsonProperty("totalReceiveAmount")
    var totalReceiveAmount: String = "",
    @field:JsonProperty("todayReceivedAmount")
    var todayReceivedAmount: String = "",
    @field:JsonProperty("halfMonthAmount")
    var halfMonthAmount: String? = "",
    @field:JsonProperty("currentYearAmount")
    var currentYearAmount: String? = "",
    @field:JsonProperty("totalWithdrawCash")
    var totalWithdrawCash: String = "",
    @field:JsonProperty("waitReceiveAmount")
    var waitReceiveAmount: String = ""
) : Serializable
