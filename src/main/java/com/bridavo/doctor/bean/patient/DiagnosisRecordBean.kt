package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 就诊记录 (visit record).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DiagnosisRecordBean(
    @field:JsonProperty("visitType")
    var visitType: String? = null,
    @field:JsonProperty("visitTime")
    var visitTime: String? = null,
    @field:JsonProperty("orgName")
    var orgName: String? = null,
    @field:JsonProperty("content")
    var content: String? = null
) : Serializable
