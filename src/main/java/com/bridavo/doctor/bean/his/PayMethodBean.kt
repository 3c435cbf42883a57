package com.bridavo.doctor.bean.his

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 支付方式 (how the patient pays: SMS, QR code…).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PayMethodBean(
    @field:JsonProperty("payMethodCode")
    var payMethodCode: String? = null,
    @field:JsonProperty("payName")
    var payName: String? = null
) : Serializable
