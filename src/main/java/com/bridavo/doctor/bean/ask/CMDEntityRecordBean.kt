package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 检查单消息 (examination forms message) and its images.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMDEntityRecordBean(
    @field:JsonProperty("imageList")
    var imageList: List<String>? = null
)
