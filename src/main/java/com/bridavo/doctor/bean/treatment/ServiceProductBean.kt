package com.bridavo.doctor.bean.treatment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 诊疗服务项目 (treatment service product) and how many are chosen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceProductBean(
    @field:JsonProperty("productId")
    var productId: Int? = null,
    @field:JsonProperty("pharmacopoeiaId")
    var pharmacopoeiaId: Int? = null,
    @field:JsonProperty("productName")
    var productName: String? = "",
    @field:JsonProperty("specification")
    var specification: String? = "",
    @field:JsonProperty("unit")
    var unit: String? = "",
    @field:JsonProperty("salesPrice")
    var salesPrice: String? = "",
    @field:JsonProperty("quantity")
    var quantity: String? = "",
    @field:JsonProperty("quantityMax")
    var quantityMax: String? = "",
    @field:JsonProperty("count")
    var count: Int = 0,
    @field:JsonProperty("availableNum")
    var availableNum: String? = "",
    @field:JsonProperty("dosage")
    var dosage: String? = "",
    @field:JsonProperty("drugUsage")
    var drugUsage: String? = "",
    @field:JsonProperty("medicineFreq")
    var medicineFreq: String? = "",
    @field:JsonProperty("specialUsage")
    var specialUsage: String? = "",
    @field:JsonProperty("reason")
    var reason: String? = null,
    @field:JsonProperty("mark")
    var mark: String? = ""
) : Serializable
