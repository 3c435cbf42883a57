package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 患教文章 (patient-education article).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ArticleListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("title")
    var title: String? = "",
    @field:JsonProperty("content")
    var content: String? = null,
    @field:JsonProperty("coverPicUrl")
    var coverPicUrl: String? = "",
    @field:JsonProperty("coverPic")
    var coverPic: String? = "",
    @field:JsonProperty("authorName")
    var authorName: String? = "",
    @field:JsonProperty("original")
    var original: String? = "",
    @field:JsonProperty("updateTime")
    var updateTime: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = ""
) : Serializable
