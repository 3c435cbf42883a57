package com.bridavo.doctor.bean.reserve

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 预约订单 (reservation order).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReserveOrderDetailBean(
    @field:JsonProperty("reserveOrderSn")
    var reserveOrderSn: String? = "",
    @field:JsonProperty("reserveNo")
    var reserveNo: String? = "",
    @field:JsonProperty("reserveOrgName")
    var reserveOrgName: String? = "",
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("treatmentDate")
    var treatmentDate: String? = "",
    @field:JsonProperty("treatmentStartHour")
    var treatmentStartHour: String? = "",
    @field:JsonProperty("treatmentEndHour")
    var treatmentEndHour: String? = "",
    @field:JsonProperty("receiveTime")
    var receiveTime: String? = "",
    // "waitTreatment" until received
    @field:JsonProperty("orderStatus")
    var orderStatus: String? = "",
    @field:JsonProperty("orderStatusText")
    var orderStatusText: String? = "",
    @field:JsonProperty("reserveFee")
    var reserveFee: String? = "",
    @field:JsonProperty("reason")
    var reason: String? = "",
    @field:JsonProperty("refundFee")
    var refundFee: String? = "",
    @field:JsonProperty("refundCreateTime")
    var refundCreateTime: String? = "",
    @field:JsonProperty("refundOrderSn")
    var refundOrderSn: String? = "",
    @field:JsonProperty("payMethodText")
    var payMethodText: String? = "",
    @field:JsonProperty("payTime")
    var payTime: String? = "",
    @field:JsonProperty("outTradeNo")
    var outTradeNo: String? = "",
    @field:JsonProperty("presId")
    var presId: String? = "",
    // local: whether the whole phone number is shown
    @field:JsonProperty("isShowFullPatientPhone") @get:JsonIgnore
    var isShowFullPatientPhone: Boolean = false
) : Serializable
