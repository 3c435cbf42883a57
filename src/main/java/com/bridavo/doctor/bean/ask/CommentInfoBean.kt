/*
 * Holds one comment record tied to an order by both numeric id and order number, with three
 * integer scores.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Timestamps stay raw strings, unparsed; absent numbers default to 0.
 */
data class CommentInfoBean(

    @JsonProperty("id")
    var id: Int? = 0,

    @JsonProperty("orderId")
    var orderId: Int? = 0,

    @JsonProperty("orderNo")
    var orderNo: String? = "",

    @JsonProperty("professionalAbility")
    var professionalAbility: Int? = 0,

    @JsonProperty("serviceAttitude")
    var serviceAttitude: Int? = 0,

    @JsonProperty("responseSpeed")
    var responseSpeed: Int? = 0,

    @JsonProperty("createTime")
    var createTime: String? = "",

    @JsonProperty("updateTime")
    var updateTime: String? = ""
)
