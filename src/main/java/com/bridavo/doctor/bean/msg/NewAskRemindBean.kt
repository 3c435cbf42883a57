package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 新问诊提醒 (new consultation reminder).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NewAskRemindBean(
    @field:JsonProperty("orderNo")
    var orderNo: String? = null,
    @field:JsonProperty("patientName")
    var patientName: String? = null,
    @field:JsonProperty("content")
    var content: String? = null
) : Serializable
