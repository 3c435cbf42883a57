package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 追问消息 (follow-up question message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ZhuiWenBeanMsg(
    @field:JsonProperty("patientName")
    var patientName: String? = null,
    @field:JsonProperty("patientSex")
    var patientSex: String? = null,
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("detail")
    var detail: String? = null,
    @field:JsonProperty("askDate")
    var askDate: String? = null,
    @field:JsonProperty("imageList")
    var imageList: List<String>? = null
)
