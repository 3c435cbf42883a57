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
    var num: Int? = 0
) : Serializable
