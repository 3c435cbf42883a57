/*
 * Models a stock-validation response that Jackson fills from JSON, with each key bound to a
 * nullable property, including lists of process methods and drug items.
 */
package com.bridavo.doctor.bean.recipe.zy

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.recipe.ProcessMethodBean

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and absent keys
 * keep these defaults.
 */
data class ZYStockValidResp(
    @JsonProperty("reason")
    var reason: String? = "",
    @JsonProperty("canSplit")
    var canSplit: Boolean? = false,
    @JsonProperty("number")
    var number: Int? = 0,
    @JsonProperty("programmeClassicalId")
    var programmeClassicalId: Int? = 0,
    @JsonProperty("processId")
    var processId: Int? = 0,
    @JsonProperty("processList")
    var processList: List<ProcessMethodBean>? = emptyList(),
    @JsonProperty("drugList")
    var drugList: List<ProductZYDrugItem>? = emptyList(),
)
