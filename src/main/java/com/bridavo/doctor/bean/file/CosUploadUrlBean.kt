package com.bridavo.doctor.bean.file

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * COS 上传地址 (pre-signed upload URL and the URL the file is read from afterwards).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CosUploadUrlBean(
    @field:JsonProperty("url")
    var url: String? = null,
    @field:JsonProperty("returnUrl")
    var returnUrl: String? = null
)
