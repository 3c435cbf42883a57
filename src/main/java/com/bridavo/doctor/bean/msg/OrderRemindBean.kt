package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 订单提醒消息 (order reminder message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderRemindBean(
    @field:JsonProperty("text")
    var text: String? = null
)
