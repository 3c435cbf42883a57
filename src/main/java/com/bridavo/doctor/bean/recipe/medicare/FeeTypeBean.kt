package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 付费方式 (fee type: self pay or a medicare kind); isDeptSelect 1 = needs a department.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeeTypeBean @JvmOverloads constructor(
    @field:JsonProperty("feeTypeCode")
    var feeTypeCode: String? = null,
    @field:JsonProperty("feeTypeShortName")
    var feeTypeShortName: String? = null,
    @field:JsonProperty("feeTypeFullName")
    var feeTypeFullName: String? = null,
    @field:JsonProperty("isDeptSelect")
    var isDeptSelect: Int? = 0,
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("name")
    var name: String? = null
) : Serializable
