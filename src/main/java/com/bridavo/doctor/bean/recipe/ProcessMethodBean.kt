package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 加工方式 (processing method of herbal drugs).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProcessMethodBean(
    @field:JsonProperty("processId")
    var processId: Int? = 0,
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("specification")
    var specification: String? = "",
    @field:JsonProperty("unit")
    var unit: String? = "",
    @field:JsonProperty("unitPrice")
    var unitPrice: String? = "",
    @field:JsonProperty("tip")
    var tip: String? = "",
    // local: set when the chosen method is no longer offered
    @field:JsonProperty("existent")
    var existent: Boolean = false
) : Serializable
