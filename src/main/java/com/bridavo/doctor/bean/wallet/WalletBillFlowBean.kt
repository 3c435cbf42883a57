package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 积分流水 (points flow).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WalletBillFlowBean(
    @field:JsonProperty("recordFlowNo")
    var recordFlowNo: String? = "",
    @field:JsonProperty("organizationName")
    var organizationName: String? = "",
    @field:JsonProperty("paymentTime")
    var paymentTime: String? = "",
    @field:JsonProperty("totalBillFlowAmount")
    var totalBillFlowAmount: String? = "",
    @field:JsonProperty("fundProjectTypeName")
    var fundProjectTypeName: String? = null,
    // "Y" = revoked
    @field:JsonProperty("isRevoke")
    var isRevoke: String? = "",
    @field:JsonProperty("revokeNote")
    var revokeNote: String? = "",
    // the charges the amount is made of
    @field:JsonProperty("list")
    var list: List<WalletFlowBean.WalletBillChargeDetailsItem>? = null
) : Serializable
