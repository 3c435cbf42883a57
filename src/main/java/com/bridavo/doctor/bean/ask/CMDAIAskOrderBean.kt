package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * AI 问诊单消息 (AI inquiry sheet completed).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMDAIAskOrderBean(
    @field:JsonProperty("id")
    var id: String? = null
)
