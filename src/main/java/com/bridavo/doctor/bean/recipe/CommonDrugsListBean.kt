package com.bridavo.doctor.bean.recipe

import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 常用药 (common drug) with its usage count and types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommonDrugsListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("pharmacopoeiaId")
    var pharmacopoeiaId: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("specification")
    var specification: String? = "",
    @field:JsonProperty("productiveEnterprise")
    var productiveEnterprise: String? = "",
    @field:JsonProperty("unit")
    var unit: String? = "",
    @field:JsonProperty("count")
    var count: Int? = 0,
    @field:JsonProperty("typeData")
    var typeData: MutableList<CommonDrugTypeBean>? = ArrayList()
) : Serializable
