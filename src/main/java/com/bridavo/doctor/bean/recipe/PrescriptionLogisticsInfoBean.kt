package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 处方物流 (logistics of a prescription); logisticsType 1 = pick-up, with pickup; any other is
 * delivery, with logistics (the express company, its number and its trace).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PrescriptionLogisticsInfoBean(
    @field:JsonProperty("logisticsType")
    var logisticsType: Int? = 0,
    @field:JsonProperty("shippingName")
    var shippingName: String? = "",
    @field:JsonProperty("shippingMobile")
    var shippingMobile: String? = "",
    @field:JsonProperty("shippingAddress")
    var shippingAddress: String? = "",
    @field:JsonProperty("pickup")
    var pickup: Pickup? = null,
    @field:JsonProperty("logistics")
    var logistics: Logistics? = null
) : Serializable {

    /**
     * Pick-up state; isPickup 1 = picked up.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Pickup(
        @field:JsonProperty("isPickup")
        var isPickup: Int? = 0,
        @field:JsonProperty("pickupName")
        var pickupName: String? = "",
        @field:JsonProperty("pickupMobile")
        var pickupMobile: String? = ""
    ) : Serializable

    /**
     * Part of PrescriptionLogisticsInfoBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Logistics(
        @field:JsonProperty("expName")
        var expName: String? = "",
        @field:JsonProperty("number")
        var number: String? = "",
        @field:JsonProperty("list")
        var list: MutableList<Trace>? = null
    ) : Serializable

    /**
     * Part of PrescriptionLogisticsInfoBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Trace(
        @field:JsonProperty("time")
        var time: String? = "",
        @field:JsonProperty("status")
        var status: String? = ""
    ) : Serializable
}
