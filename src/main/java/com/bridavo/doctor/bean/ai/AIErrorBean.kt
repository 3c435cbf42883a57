package com.bridavo.doctor.bean.ai

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * AI 助手的错误或结束标记 (error from the AI service; "end" closes a reply).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AIErrorBean(
    @field:JsonProperty("message")
    var message: String? = null
)
