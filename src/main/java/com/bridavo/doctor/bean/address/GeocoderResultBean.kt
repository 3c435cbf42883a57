package com.bridavo.doctor.bean.address

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 地址解析结果 (the map service's answer for an address); status 0 = found.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GeocoderResultBean(
    @field:JsonProperty("status")
    var status: Int? = 0,
    @field:JsonProperty("message")
    var message: String? = null,
    @field:JsonProperty("result")
    var result: Result? = null
) {

    /**
     * Part of GeocoderResultBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Result(
        @field:JsonProperty("title")
        var title: String? = null,
        @field:JsonProperty("location")
        var location: Location? = null
    )

    /**
     * Part of GeocoderResultBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Location(
        @field:JsonProperty("lat")
        var lat: String? = null,
        @field:JsonProperty("lng")
        var lng: String? = null
    )
}
