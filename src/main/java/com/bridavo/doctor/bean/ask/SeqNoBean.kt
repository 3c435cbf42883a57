package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 结算记录消息 (settlement record message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SeqNoBean(
    @field:JsonProperty("seqNo")
    var seqNo: String? = null
)
