package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 小程序码 (mini-program QR code).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MiniProgramQRCodeBean(
    @field:JsonProperty("url")
    var url: String? = ""
)
