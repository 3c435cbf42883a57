package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 用法用量 (usage of a prescription).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UsageBean(
    @field:JsonProperty("number")
    var number: Long? = 0L,
    @field:JsonProperty("medicineUsage")
    var medicineUsage: String? = null,
    @field:JsonProperty("medicineFreq")
    var medicineFreq: String? = null,
    @field:JsonProperty("dosage")
    var dosage: String? = null,
    @field:JsonProperty("contraindications")
    var contraindications: String? = null,
    @field:JsonProperty("medicationTime")
    var medicationTime: String? = null
) : Serializable
