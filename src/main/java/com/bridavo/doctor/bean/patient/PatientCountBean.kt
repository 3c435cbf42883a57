package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 患者数量 (patient count).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PatientCountBean(
    @field:JsonProperty("count")
    var count: Int? = 0
)
