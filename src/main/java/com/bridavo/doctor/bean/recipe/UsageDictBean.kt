package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 用法字典 (usage choices) for a dosage form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UsageDictBean(
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("specification")
    var specification: String? = "",
    @field:JsonProperty("tip")
    var tip: String? = "",
    @field:JsonProperty("keyword")
    var keyword: String? = "",
    @field:JsonProperty("processId")
    var processId: Int? = 0,
    @field:JsonProperty("processList")
    var processList: MutableList<ProcessMethodBean>? = ArrayList(),
    @field:JsonProperty("drugUsageDict")
    var drugUsageDict: List<String>? = null,
    @field:JsonProperty("medicineFreqDict")
    var medicineFreqDict: List<String>? = null,
    @field:JsonProperty("medicineUsageDict")
    var medicineUsageDict: List<String>? = null,
    @field:JsonProperty("dosageDict")
    var dosageDict: List<String>? = null,
    @field:JsonProperty("medicationTimeDict")
    var medicationTimeDict: List<String>? = null,
    @field:JsonProperty("contraindicationsDict")
    var contraindicationsDict: List<String>? = null,
    @field:JsonProperty("medicineUsage")
    var medicineUsage: List<String>? = null,
    @field:JsonProperty("medicineFreq")
    var medicineFreq: List<String>? = null,
    @field:JsonProperty("dosage")
    var dosage: List<String>? = null,
    @field:JsonProperty("medicationTime")
    var medicationTime: List<String>? = null,
    @field:JsonProperty("contraindications")
    var contraindications: List<String>? = null,
    @field:JsonProperty("specialUsage")
    var specialUsage: List<String>? = null,
    @field:JsonProperty("drugs")
    var drugs: List<Any>? = null
) : Serializable
