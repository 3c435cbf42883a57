package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 余额明细 (balance detail page): withdrawals grouped by month.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WalletBalanceDetailBean(
    @field:JsonProperty("total")
    var total: Int? = 0,
    @field:JsonProperty("list")
    var list: MutableList<WalletBalanceGroup> = ArrayList()
) : Serializable {

    /**
     * One month's withdrawals.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class WalletBalanceGroup(
        @field:JsonProperty("time")
        var time: String? = "",
        @field:JsonProperty("list")
        var list: MutableList<WalletBalanceItem> = ArrayList()
    ) : Serializable

    /**
     * One withdrawal; result 1 is a success. groupTime is set by the page on a month's first row.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class WalletBalanceItem(
        @field:JsonProperty("withdrawNo")
        var withdrawNo: String? = "",
        @field:JsonProperty("cash")
        var cash: String? = "",
        @field:JsonProperty("commissionPrice")
        var commissionPrice: String? = "",
        @field:JsonProperty("createdAt")
        var createdAt: String? = "",
        @field:JsonProperty("desc")
        var desc: String? = "",
        @field:JsonProperty("groupTime")
        var groupTime: String? = null,
        @field:JsonProperty("result")
        var result: Int? = null
    ) : Serializable
}
