package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 备注类型 (remark type) and whether it is chosen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SelectRemarkBean(
    @field:JsonProperty("code")
    var code: String? = null,
    @field:JsonProperty("name")
    var name: String? = null,
    @field:JsonProperty("isSelected") @get:JsonIgnore
    var isSelected: Boolean = false
) : Serializable
