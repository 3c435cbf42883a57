package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 挂号消息内容 (registration message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GuaHaoMsgContent(
    @field:JsonProperty("registerOrderSn")
    var registerOrderSn: String? = null,
    @field:JsonProperty("patientName")
    var patientName: String? = null,
    @field:JsonProperty("treatmentDate")
    var treatmentDate: String? = null,
    @field:JsonProperty("content")
    var content: String? = null
) : Serializable
