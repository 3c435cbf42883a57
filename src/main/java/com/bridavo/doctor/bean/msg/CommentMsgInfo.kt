package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 评价消息 (rating message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommentMsgInfo(
    @field:JsonProperty("maxProgress")
    var maxProgress: Int = 0,
    @field:JsonProperty("content")
    var content: String? = null
) : Serializable
