package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 系统消息 (system message) and its content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageContent(
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("createTime")
    var createTime: String? = null,
    @field:JsonProperty("msgContent")
    var msgContent: MsgContentBean? = null
) : Serializable {

    /**
     * Part of MessageContent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MsgContentBean(
        @field:JsonProperty("title")
        var title: String? = null,
        @field:JsonProperty("content")
        var content: String? = null,
        @field:JsonProperty("data")
        var data: String? = null,
        @field:JsonProperty("msgTime")
        var msgTime: String? = null,
        @field:JsonProperty("dataBean")
        var dataBean: Any? = null
    ) : Serializable
}
