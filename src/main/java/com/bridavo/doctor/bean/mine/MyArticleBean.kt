package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 我的文章 (article written by the doctor).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyArticleBean(
    @field:JsonProperty("articleId")
    var articleId: Long? = null,
    @field:JsonProperty("articleTitle")
    var articleTitle: String? = null,
    @field:JsonProperty("articleText")
    var articleText: String? = null,
    @field:JsonProperty("createTime")
    var createTime: String? = null,
    @field:JsonProperty("readTimes")
    var readTimes: Int = 0
) : Serializable
