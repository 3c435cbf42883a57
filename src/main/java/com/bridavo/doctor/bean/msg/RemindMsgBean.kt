package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 提醒消息 (reminder message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RemindMsgBean(
    @field:JsonProperty("title")
    var title: String? = null,
    @field:JsonProperty("content")
    var content: String? = null,
    @field:JsonProperty("createTime")
    var createTime: String? = null
) : Serializable
