package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 报告文件消息 (report file message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMDSZYFileBean(
    @field:JsonProperty("nick")
    var nick: String? = null,
    @field:JsonProperty("reportName")
    var reportName: String? = null,
    @field:JsonProperty("reportUrl")
    var reportUrl: String? = null
)
