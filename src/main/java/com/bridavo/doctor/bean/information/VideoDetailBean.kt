package com.bridavo.doctor.bean.information

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 视频详情 (video detail); isCollection "1" = collected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoDetailBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("title")
    var title: String? = "",
    @field:JsonProperty("shortContent")
    var shortContent: String? = "",
    @field:JsonProperty("uploadTime")
    var uploadTime: String? = "",
    @field:JsonProperty("videoUrl")
    var videoUrl: String? = null,
    @field:JsonProperty("coverUrl")
    var coverUrl: String? = "",
    @field:JsonProperty("isCollection")
    var isCollection: String? = ""
) : Serializable
