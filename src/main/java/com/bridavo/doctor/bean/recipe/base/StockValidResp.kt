package com.bridavo.doctor.bean.recipe.base

import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 库存校验 (stock check of one prescription): the drugs with their price, stock and reason.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StockValidResp(
    @field:JsonProperty("itemId")
    var itemId: String? = "",
    @field:JsonProperty("canSplit")
    var canSplit: Boolean? = false,
    @field:JsonProperty("reason")
    var reason: String? = null,
    @field:JsonProperty("processList")
    var processList: List<ProcessMethodBean>? = null,
    @field:JsonProperty("drugList")
    var drugList: MutableList<DrugXiDetailBean>? = ArrayList(),
    @field:JsonProperty("drugListForSplit")
    var drugListForSplit: MutableList<DrugXiDetailBean>? = ArrayList()
) : Serializable
