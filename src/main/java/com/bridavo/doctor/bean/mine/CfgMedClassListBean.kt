package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊服务设置 (one consultation kind: text, call or video) with its price and switch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CfgMedClassListBean(
    @field:JsonProperty("medClass")
    var medClass: String? = "",
    @field:JsonProperty("medClassName")
    var medClassName: String? = "",
    @field:JsonProperty("price")
    var price: String? = "",
    @field:JsonProperty("status")
    var status: Int? = 0,
    @field:JsonProperty("num")
    var num: Int? = 0,
    // "1" text, "2" call, "3" video
    @field:JsonProperty("medClassCode")
    var medClassCode: String? = "",
    // 1 charged, 2 free
    @field:JsonProperty("inquiryStatus")
    var inquiryStatus: Int? = 0,
    // minutes of a call
    @field:JsonProperty("duration")
    var duration: String? = ""
) : Serializable
