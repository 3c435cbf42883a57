package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 处方物流 (logistics of a prescription); logisticsType 1 = pick-up.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PrescriptionLogisticsInfoBean(
    @field:JsonProperty("logisticsType")
    var logisticsType: Int? = 0,
    @field:JsonProperty("logisticsName")
    var logisticsName: String? = "",
    @field:JsonProperty("logisticsNo")
    var logisticsNo: String? = "",
    @field:JsonProperty("shippingName")
    var shippingName: String? = "",
    @field:JsonProperty("shippingMobile")
    var shippingMobile: String? = "",
    @field:JsonProperty("shippingAddress")
    var shippingAddress: String? = "",
    @field:JsonProperty("traces")
    var traces: List<Trace>? = null
) : Serializable {

    /**
     * Part of PrescriptionLogisticsInfoBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Trace(
        @field:JsonProperty("time")
        var time: String? = "",
        @field:JsonProperty("context")
        var context: String? = ""
    ) : Serializable
}
