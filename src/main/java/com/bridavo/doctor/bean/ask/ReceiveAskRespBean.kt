package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 接诊结果: the IM group of the received order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReceiveAskRespBean(
    @field:JsonProperty("groupId")
    var groupId: String? = "",
    @field:JsonProperty("orderNo")
    var orderNo: String? = ""
) : Serializable
