package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊单分享 (share link and QR code of an inquiry sheet).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InquirySharResp(
    @field:JsonProperty("url")
    var url: String? = "",
    @field:JsonProperty("shareUrl")
    var shareUrl: String? = "",
    @field:JsonProperty("qrcodeUrl")
    var qrcodeUrl: String? = ""
) : Serializable
