package com.bridavo.doctor.bean.help

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 使用帮助 (help item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HelpListBean(
    @field:JsonProperty("id")
    var id: Int? = 0,
    @field:JsonProperty("title")
    var title: String? = "",
    @field:JsonProperty("sortId")
    var sortId: Int? = 0,
    @field:JsonProperty("sortName")
    var sortName: String? = "",
    @field:JsonProperty("img")
    var img: String? = "",
    @field:JsonProperty("video")
    var video: String? = "",
    @field:JsonProperty("videoTime")
    var videoTime: String? = "",
    @field:JsonProperty("content")
    var content: String? = ""
) : Serializable
