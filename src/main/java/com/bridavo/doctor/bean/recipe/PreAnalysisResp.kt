package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 医保事前分析结果 (medicare pre-analysis result).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PreAnalysisResp(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("no")
    var no: String? = "",
    @field:JsonProperty("mdtrtId")
    var mdtrtId: String? = "",
    @field:JsonProperty("checkface")
    var checkface: Int? = 0,
    @field:JsonProperty("type")
    var type: String? = "",
    @field:JsonProperty("result")
    var result: String? = "",
    @field:JsonProperty("message")
    var message: String? = ""
) : Serializable
