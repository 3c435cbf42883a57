package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 处方订单详情 (prescription order detail).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PasOrderDetailResp(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("no")
    var no: String? = "",
    @field:JsonProperty("status")
    var status: String? = "",
    @field:JsonProperty("statusDesc")
    var statusDesc: String? = "",
    @field:JsonProperty("organizationName")
    var organizationName: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("patientCardNo")
    var patientCardNo: String? = "",
    @field:JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = "",
    @field:JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @field:JsonProperty("prescriptionPrice")
    var prescriptionPrice: String? = "",
    @field:JsonProperty("logisticPrice")
    var logisticPrice: String? = null,
    @field:JsonProperty("totalPrice")
    var totalPrice: String? = "",
    @field:JsonProperty("paymentMethodDesc")
    var paymentMethodDesc: String? = "",
    @field:JsonProperty("payTime")
    var payTime: String? = "",
    @field:JsonProperty("transactionId")
    var transactionId: String? = "",
    @field:JsonProperty("refundMoney")
    var refundMoney: String? = "",
    @field:JsonProperty("refundDateTime")
    var refundDateTime: String? = "",
    @field:JsonProperty("refundDesc")
    var refundDesc: String? = ""
) : Serializable
