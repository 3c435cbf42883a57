package com.bridavo.doctor.bean.treatment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 服务退款 (refunded service).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceRefundListBean(
    @field:JsonProperty("productName")
    var productName: String? = null,
    @field:JsonProperty("refundWriteOffNum")
    var refundWriteOffNum: Int? = 0
) : Serializable
