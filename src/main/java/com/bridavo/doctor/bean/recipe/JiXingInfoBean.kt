package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 剂型 (dosage form).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class JiXingInfoBean @JvmOverloads constructor(
    @field:JsonProperty("name")
    var name: String? = null,
    @field:JsonProperty("code")
    var code: String? = null
) : Serializable
