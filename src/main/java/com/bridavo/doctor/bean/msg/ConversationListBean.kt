package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 会话 (conversation) of the assistant chat list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConversationListBean(
    @field:JsonProperty("groupId")
    var groupId: String? = "",
    @field:JsonProperty("groupName")
    var groupName: String? = "",
    @field:JsonProperty("faceUrl")
    var faceUrl: String? = "",
    @field:JsonProperty("lastMsg")
    var lastMsg: String? = "",
    @field:JsonProperty("msgTime")
    var msgTime: Long? = 0L,
    @field:JsonProperty("unReadCount")
    var unReadCount: Int? = 0,
    @field:JsonProperty("realGroupId")
    var realGroupId: String? = "",
    /** The unread count the screen shows, from the IM conversation. */
    var unRead: String? = ""
) : Serializable
