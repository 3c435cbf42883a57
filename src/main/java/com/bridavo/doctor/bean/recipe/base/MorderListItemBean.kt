package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 诊疗订单 (treatment order list item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MorderListItemBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("parentNo")
    var parentNo: String? = "",
    @field:JsonProperty("status")
    var status: String? = "",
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
    @field:JsonProperty("userPhone")
    var userPhone: String? = "",
    @field:JsonProperty("feeTypeCode")
    var feeTypeCode: String? = "",
    @field:JsonProperty("feeTypeFullName")
    var feeTypeFullName: String? = "",
    @field:JsonProperty("subOrderTypeDesc")
    var subOrderTypeDesc: String? = "",
    @field:JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = "",
    @field:JsonProperty("totalPrice")
    var totalPrice: String? = ""
) : Serializable
