package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 库存校验汇总 (stock check of all the prescriptions of an order).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CollectStockValidResp(
    @field:JsonProperty("validSubitems")
    var validSubitems: List<StockValidResp>? = null,
    @field:JsonProperty("pharmacyIds")
    var pharmacyIds: List<String>? = null,
    @field:JsonProperty("canSplit")
    var canSplit: Boolean? = false,
    @field:JsonProperty("reason")
    var reason: String? = null,
    @field:JsonProperty("no")
    var no: String? = ""
) : Serializable
