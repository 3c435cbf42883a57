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
    @field:JsonProperty("insutype")
    var insutype: String? = "",
    @field:JsonProperty("medType")
    var medType: String? = "",
    @field:JsonProperty("diseCodg")
    var diseCodg: String? = "",
    @field:JsonProperty("diseName")
    var diseName: String? = ""
) : Serializable
