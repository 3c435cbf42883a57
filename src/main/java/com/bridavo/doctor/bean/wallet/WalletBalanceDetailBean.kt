package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 余额明细 (balance detail page).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WalletBalanceDetailBean(
    @field:JsonProperty("total")
    var total: Int? = 0,
    @field:JsonProperty("list")
    var list: MutableList<Item>? = ArrayList()
) : Serializable {

    /**
     * Part of WalletBalanceDetailBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Item(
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
        var groupTime: String? = "",
        @field:JsonProperty("result")
        var result: String? = ""
    ) : Serializable
}
