package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 诊所二维码 (clinic QR code).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ClinicQRCodeBean(
    @field:JsonProperty("qrCode")
    var qrCode: String? = "",
    @field:JsonProperty("organizationName")
    var organizationName: String? = ""
)
