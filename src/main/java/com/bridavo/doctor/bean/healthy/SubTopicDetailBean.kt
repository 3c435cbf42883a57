package com.bridavo.doctor.bean.healthy

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 话题详情 (topic and its posts).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubTopicDetailBean(
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("title")
    var title: String? = null,
    @field:JsonProperty("subTopicList")
    var subTopicList: MutableList<SubTopic>? = ArrayList()
) : Serializable {

    /**
     * Part of SubTopicDetailBean.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class SubTopic(
        @field:JsonProperty("authorNickname")
        var authorNickname: String? = null,
        @field:JsonProperty("authorNote")
        var authorNote: String? = null,
        @field:JsonProperty("content")
        var content: String? = null,
        @field:JsonProperty("collections")
        var collections: Int? = 0,
        @field:JsonProperty("likes")
        var likes: Int? = 0,
        @field:JsonProperty("isCollected") @get:JsonIgnore
        var isCollected: Int? = 0,
        @field:JsonProperty("isFollow") @get:JsonIgnore
        var isFollow: Int? = 0,
        @field:JsonProperty("isLike") @get:JsonIgnore
        var isLike: Int? = 0
    ) : Serializable
}
