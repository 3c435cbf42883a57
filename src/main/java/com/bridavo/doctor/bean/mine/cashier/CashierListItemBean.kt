package com.bridavo.doctor.bean.mine.cashier

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 收银台订单 (cashier order).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashierListItemBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("parentNo")
    var parentNo: String? = "",
    @field:JsonProperty("statusDesc")
    var statusDesc: String? = "",
    @field:JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("feeTypeFullName")
    var feeTypeFullName: String? = "",
    @field:JsonProperty("subOrderTypeDesc")
    var subOrderTypeDesc: String? = "",
    @field:JsonProperty("totalPrice")
    var totalPrice: String? = ""
) : Serializable
