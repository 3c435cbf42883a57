package com.bridavo.doctor.bean.recipe.common

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 常用药分类 (common drug type); id 0 stands for all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommonDrugTypeBean(
    @field:JsonProperty("id")
    var id: Int? = 0,
    @field:JsonProperty("typeName")
    var typeName: String? = ""
) : Serializable
