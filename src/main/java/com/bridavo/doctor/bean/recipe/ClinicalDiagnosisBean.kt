package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 临床诊断 (diagnosis: Western disease or TCM syndrome) with its medicare codes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ClinicalDiagnosisBean(
    @field:JsonProperty("id")
    var id: Int? = 0,
    @field:JsonProperty("code")
    var code: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("type")
    var type: String? = "",
    @field:JsonProperty("pinYin")
    var pinYin: String? = "",
    // "是" = registered chronic disease
    @field:JsonProperty("beiAnManBing")
    var beiAnManBing: String? = "",
    @field:JsonProperty("cityMedicareCode")
    var cityMedicareCode: String? = "",
    @field:JsonProperty("diagnosisMedicareCode")
    var diagnosisMedicareCode: String? = ""
) : Serializable
