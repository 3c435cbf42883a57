package com.bridavo.doctor.bean.feedback

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 意见反馈 (feedback record).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedbackDetailBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("moldName")
    var moldName: String? = "",
    @field:JsonProperty("description")
    var description: String? = "",
    @field:JsonProperty("img")
    var img: List<String>? = null,
    @field:JsonProperty("createTime")
    var createTime: String? = "",
    @field:JsonProperty("handleTime")
    var handleTime: String? = null,
    @field:JsonProperty("opinion")
    var opinion: String? = null,
    @field:JsonProperty("status")
    var status: Int? = 0
) : Serializable
