package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 中药 (herbal drug) of a prescription or a common recipe.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DrugZYBean(
    @field:JsonProperty("pharmacopoeiaId")
    var pharmacopoeiaId: Long = 0L,
    @field:JsonProperty("productName")
    var productName: String? = "",
    @field:JsonProperty("commonName")
    var commonName: String? = "",
    @field:JsonProperty("quantity")
    var quantity: String? = "",
    @field:JsonProperty("unit")
    var unit: String? = "",
    @field:JsonProperty("specialUsage")
    var specialUsage: String? = "",
    @field:JsonProperty("doctorSign")
    var doctorSign: Boolean = false
) : Serializable
