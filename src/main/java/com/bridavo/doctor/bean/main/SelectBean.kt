package com.bridavo.doctor.bean.main

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 选项 (choice with a value) and whether it is chosen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SelectBean @JvmOverloads constructor(
    @field:JsonProperty("name")
    var name: String? = null,
    @field:JsonProperty("value")
    var value: String? = null,
    @field:JsonProperty("isSelected") @get:JsonIgnore
    var isSelected: Boolean = false
) : Serializable
