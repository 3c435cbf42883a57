package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 中药用法 (usage of a herbal prescription).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DrugUserZYBean(
    @field:JsonProperty("number")
    var number: String? = null,
    @field:JsonProperty("medicineUsage")
    var medicineUsage: String? = null,
    @field:JsonProperty("medicineFreq")
    var medicineFreq: String? = null,
    @field:JsonProperty("dosage")
    var dosage: String? = null
) : Serializable
