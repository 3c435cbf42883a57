package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 电子签名 (electronic signature); authTag "1" = authorised.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ElectronicSignatureBean(
    @field:JsonProperty("electronicSignature")
    var electronicSignature: String? = "",
    @field:JsonProperty("signImageUrl")
    var signImageUrl: String? = "",
    @field:JsonProperty("authTag")
    var authTag: String? = ""
) : Serializable
