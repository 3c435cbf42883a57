package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 置顶结果: isTop 1 = set on top.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecipeSetTopBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("isTop")
    var isTop: Int? = 0
) : Serializable
