package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 药品搜索结果 (drug search result) for the keyword searched.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductSearchBean<T>(
    @field:JsonProperty("keyword")
    var keyword: String? = "",
    @field:JsonProperty("drugs")
    var drugs: MutableList<T>? = ArrayList(),
    @field:JsonProperty("specialUsage")
    var specialUsage: List<String>? = null
) : Serializable
