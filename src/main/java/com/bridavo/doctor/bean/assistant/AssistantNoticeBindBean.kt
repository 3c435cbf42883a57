package com.bridavo.doctor.bean.assistant

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 医助绑定提醒: "Y" shows the notice or the alert popup.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AssistantNoticeBindBean(
    @field:JsonProperty("isNotice")
    var isNotice: String? = "",
    @field:JsonProperty("alert")
    var alert: String? = "",
    @field:JsonProperty("assistantName")
    var assistantName: String? = "",
    @field:JsonProperty("assistantCode")
    var assistantCode: String? = "",
    @field:JsonProperty("msg")
    var msg: String? = ""
)
