package com.bridavo.doctor.bean.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 挂号订单详情 (registration order detail).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegisterDetailBean(
    @field:JsonProperty("registerOrderId")
    var registerOrderId: String? = "",
    @field:JsonProperty("registerOrderSn")
    var registerOrderSn: String? = "",
    @field:JsonProperty("registerNumber")
    var registerNumber: String? = "",
    @field:JsonProperty("registerOrgName")
    var registerOrgName: String? = "",
    @field:JsonProperty("workInstName")
    var workInstName: String? = "",
    @field:JsonProperty("clinicAddress")
    var clinicAddress: String? = "",
    @field:JsonProperty("deptName")
    var deptName: String? = "",
    @field:JsonProperty("doctorName")
    var doctorName: String? = "",
    @field:JsonProperty("doctorPhoto")
    var doctorPhoto: String? = "",
    @field:JsonProperty("doctorTitle")
    var doctorTitle: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("treatmentDate")
    var treatmentDate: String? = "",
    @field:JsonProperty("treatmentDateTime")
    var treatmentDateTime: String? = "",
    @field:JsonProperty("receiveTime")
    var receiveTime: String? = "",
    @field:JsonProperty("orderStatus")
    var orderStatus: String? = "",
    @field:JsonProperty("orderStatusText")
    var orderStatusText: String? = "",
    @field:JsonProperty("totalFee")
    var totalFee: String? = "",
    @field:JsonProperty("refundFee")
    var refundFee: String? = "",
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("payMethodText")
    var payMethodText: String? = "",
    @field:JsonProperty("payTime")
    var payTime: String? = "",
    @field:JsonProperty("reason")
    var reason: String? = "",
    @field:JsonProperty("errorMessage")
    var errorMessage: String? = "",
    @field:JsonProperty("cancelTime")
    var cancelTime: String? = "",
    @field:JsonProperty("refundTime")
    var refundTime: String? = ""
) : Serializable
