package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 可选药房 (the pharmacies a prescription may be sent to, per fee type).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PharmacyIdsBean(
    @field:JsonProperty("ziFee")
    var ziFee: List<PharmacyBean>? = null
) : Serializable
