package com.bridavo.doctor.bean.advice

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 检查报告图片 (report image or file); iconRes is the icon shown for a non-image file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReportImgBean(
    @field:JsonProperty("url")
    var url: String? = null,
    @field:JsonProperty("authUrl")
    var authUrl: String? = null,
    @field:JsonProperty("iconRes")
    var iconRes: Int? = null
) : Serializable
