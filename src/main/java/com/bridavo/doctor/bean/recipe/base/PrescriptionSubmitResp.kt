package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 开方结果 (prescription submitted): its id and number, and whether face check is due.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PrescriptionSubmitResp(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("no")
    var no: String? = "",
    @field:JsonProperty("mdtrtId")
    var mdtrtId: String? = "",
    @field:JsonProperty("checkface")
    var checkface: Int? = 0
) : Serializable
