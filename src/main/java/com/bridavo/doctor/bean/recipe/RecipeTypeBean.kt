package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 处方类型 (dosage form: herbal, grain, patent, material, treatment); flag 1 = allowed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecipeTypeBean(
    @field:JsonProperty("code")
    var code: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("flag")
    var flag: Int? = 0
) : Serializable
