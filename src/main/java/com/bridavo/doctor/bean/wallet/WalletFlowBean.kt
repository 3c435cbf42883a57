package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 钱包流水 (wallet flow) and its charge details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WalletFlowBean(
    @field:JsonProperty("list")
    var list: MutableList<WalletFlowItemBean>? = ArrayList()
) : Serializable {

    /**
     * Part of WalletFlowBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class WalletFlowItemBean(
        @field:JsonProperty("recordFlowNo")
        var recordFlowNo: String? = null,
        @field:JsonProperty("organizationName")
        var organizationName: String? = null,
        @field:JsonProperty("paymentTime")
        var paymentTime: String? = null,
        @field:JsonProperty("totalBillFlowAmount")
        var totalBillFlowAmount: String? = null,
        @field:JsonProperty("fundProjectTypeName")
        var fundProjectTypeName: String? = null,
        @field:JsonProperty("isRevoke")
        var isRevoke: String? = null,
        @field:JsonProperty("revokeNote")
        var revokeNote: String? = null,
        @field:JsonProperty("chargeDetailsItemList")
        var chargeDetailsItemList: MutableList<WalletBillChargeDetailsItem> = ArrayList()
    ) : Serializable

    /**
     * Part of WalletFlowBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class WalletBillChargeDetailsItem(
        @field:JsonProperty("fundProjectTypeName")
        var fundProjectTypeName: String? = null,
        @field:JsonProperty("billFlowAmount")
        var billFlowAmount: String? = null
    ) : Serializable
}
