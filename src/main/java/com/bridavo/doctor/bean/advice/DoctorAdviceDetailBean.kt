package com.bridavo.doctor.bean.advice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 医嘱消息 (doctor's advice message): diagnosis, time and IM group.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DoctorAdviceDetailBean(
    @field:JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = null,
    @field:JsonProperty("askTime")
    var askTime: String? = null,
    @field:JsonProperty("groupId")
    var groupId: String? = null
)
