package com.bridavo.doctor.bean.recipe.pay

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 支付信息 (payment started: QR code or payment parameters).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PayInfoResp(
    @field:JsonProperty("payUrl")
    var payUrl: String? = "",
    @field:JsonProperty("qrCode")
    var qrCode: String? = "",
    @field:JsonProperty("orderNo")
    var orderNo: String? = "",
    @field:JsonProperty("payParams")
    var payParams: String? = null
) : Serializable
