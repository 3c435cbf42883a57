package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 患者 (patient list item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PatientInfoBean(
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("userId")
    var userId: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("sexText")
    var sexText: String? = "",
    @field:JsonProperty("ageText")
    var ageText: String? = "",
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("patientPhoneText")
    var patientPhoneText: String? = "",
    @field:JsonProperty("userPhone")
    var userPhone: String? = "",
    @field:JsonProperty("idCardNo")
    var idCardNo: String? = "",
    @field:JsonProperty("diseaseName")
    var diseaseName: String? = "",
    @field:JsonProperty("lastTime")
    var lastTime: String? = "",
    @field:JsonProperty("createtime")
    var createtime: String? = "",
    @field:JsonProperty("sourceName")
    var sourceName: String? = "",
    // "是" = VIP
    @field:JsonProperty("isVip")
    var isVip: String? = "",
    // 开方次数 (prescriptions written for the patient)
    @field:JsonProperty("count")
    var count: Int? = 0,
    // local: whether the whole phone number is shown
    @field:JsonProperty("isShowFullPatientPhoneText") @get:JsonIgnore
    var isShowFullPatientPhoneText: Boolean = false,
    // local: the name of the group this patient opens in a grouped list
    @field:JsonProperty("label") @get:JsonIgnore
    var label: String? = null
) : Serializable
