package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 医保事前分析参数 (what the pre-analysis sends).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PreAnalysisRequestBean(
    @field:JsonProperty("mdtrtId")
    var mdtrtId: String? = "",
    @field:JsonProperty("longDoctorAdvice")
    var longDoctorAdvice: String? = "",
    @field:JsonProperty("bearStatus")
    var bearStatus: String? = "",
    @field:JsonProperty("typeOfInsurance")
    var typeOfInsurance: String? = "",
    @field:JsonProperty("insuredType")
    var insuredType: String? = "",
    @field:JsonProperty("populationCategory")
    var populationCategory: String? = ""
) : Serializable
