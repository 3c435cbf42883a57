package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 药房 (pharmacy).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PharmacyBean(
    @field:JsonProperty("pharmacyId")
    var pharmacyId: Int? = null,
    @field:JsonProperty("pharmacyName")
    var pharmacyName: String? = null,
    @field:JsonProperty("pharmacyAddress")
    var pharmacyAddress: String? = null
) : Serializable
