package com.bridavo.doctor.bean.healthy

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 热点话题 (hot topic).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HotConversationBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("hotName")
    var hotName: String? = "",
    @field:JsonProperty("picUrl")
    var picUrl: String? = "",
    @field:JsonProperty("h5Url")
    var h5Url: String? = "",
    @field:JsonProperty("readTime")
    var readTime: String? = "",
    @field:JsonProperty("flag")
    var flag: Int? = 0
) : Serializable
