package com.bridavo.doctor.bean.register

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 挂号订单 (registration order list item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegisterOrderListBean(
    @field:JsonProperty("registerOrderId")
    var registerOrderId: String? = "",
    @field:JsonProperty("registerOrderSn")
    var registerOrderSn: String? = "",
    @field:JsonProperty("registerNumber")
    var registerNumber: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("orgName")
    var orgName: String? = "",
    @field:JsonProperty("treatmentDate")
    var treatmentDate: String? = "",
    @field:JsonProperty("treatmentDateTime")
    var treatmentDateTime: String? = "",
    @field:JsonProperty("orderStatus")
    var orderStatus: String? = "",
    @field:JsonProperty("orderStatusText")
    var orderStatusText: String? = "",
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("presId")
    var presId: String? = "",
    // local: whether the whole phone number is shown
    @field:JsonProperty("isShowFullPatientPhone") @get:JsonIgnore
    var isShowFullPatientPhone: Boolean = false
) : Serializable
