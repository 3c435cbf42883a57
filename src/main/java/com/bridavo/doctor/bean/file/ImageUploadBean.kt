package com.bridavo.doctor.bean.file

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 上传图片 (image: its URL, the local file while it uploads, and the signed URL it shows).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ImageUploadBean(
    @field:JsonProperty("imgUrl")
    var imgUrl: String? = null,
    @field:JsonProperty("sourceFile")
    var sourceFile: String? = null,
    @field:JsonProperty("authenticUrl")
    var authenticUrl: String? = null
) : Serializable
