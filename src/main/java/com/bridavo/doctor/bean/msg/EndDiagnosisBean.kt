package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 结束问诊消息 (consultation ended).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EndDiagnosisBean(
    @field:JsonProperty("suspendTime")
    var suspendTime: Long? = 0L,
    @field:JsonProperty("askType")
    var askType: Int? = 0,
    @field:JsonProperty("doctorName")
    var doctorName: String? = null
)
