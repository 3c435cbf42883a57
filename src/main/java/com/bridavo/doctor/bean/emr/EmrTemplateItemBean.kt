package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 病历模板项 (one EMR template item); flag 2 = optional, value is filled locally.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmrTemplateItemBean(
    @field:JsonProperty("code")
    var code: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("value")
    var value: String? = null,
    @field:JsonProperty("flag")
    var flag: Int? = 0,
    @field:JsonProperty("isRequired") @get:JsonIgnore
    var isRequired: Boolean = false,
    @field:JsonProperty("sort")
    var sort: Int? = 0
) : Serializable
