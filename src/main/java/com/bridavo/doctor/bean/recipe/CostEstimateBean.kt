package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 费用估算 (cost estimate of a prescription).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CostEstimateBean(
    @field:JsonProperty("number")
    var number: String? = "",
    @field:JsonProperty("singleWeight")
    var singleWeight: String? = "",
    @field:JsonProperty("prescriptionPrice")
    var prescriptionPrice: String? = "",
    @field:JsonProperty("auditPrice")
    var auditPrice: String? = "",
    @field:JsonProperty("productSalePrice")
    var productSalePrice: String? = "",
    @field:JsonProperty("programmePrice")
    var programmePrice: String? = "",
    @field:JsonProperty("processingPrice")
    var processingPrice: String? = "",
    @field:JsonProperty("showPriceDetail")
    var showPriceDetail: Boolean? = false
) : Serializable
