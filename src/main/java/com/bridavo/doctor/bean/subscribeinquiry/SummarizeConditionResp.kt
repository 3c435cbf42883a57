package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 病情总结 (summary of the condition written by the AI).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SummarizeConditionResp(
    @field:JsonProperty("content")
    var content: String? = "",
    @field:JsonProperty("diseaseDesc")
    var diseaseDesc: String? = ""
) : Serializable
