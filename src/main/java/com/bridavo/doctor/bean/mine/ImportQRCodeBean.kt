package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 患者导入二维码 (QR code to import patients) and its guide text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ImportQRCodeBean(
    @field:JsonProperty("qrCode")
    var qrCode: String? = "",
    @field:JsonProperty("msg")
    var msg: String? = ""
)
