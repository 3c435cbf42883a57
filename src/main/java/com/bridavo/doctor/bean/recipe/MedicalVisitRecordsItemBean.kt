package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 医保就诊记录 (medicare visit record) and whether it is opened.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MedicalVisitRecordsItemBean @JvmOverloads constructor(
    @field:JsonProperty("settlementTime")
    var settlementTime: String? = null,
    @field:JsonProperty("hospitalName")
    var hospitalName: String? = null,
    @field:JsonProperty("diseaseName")
    var diseaseName: String? = null,
    @field:JsonProperty("medicalDetail")
    var medicalDetail: String? = null,
    @field:JsonProperty("isExpand") @get:JsonIgnore
    var isExpand: Boolean = false
) : Serializable
