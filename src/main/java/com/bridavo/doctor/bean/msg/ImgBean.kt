package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 图片 (image).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ImgBean(
    @field:JsonProperty("url")
    var url: String? = null
) : Serializable
