package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 病历按钮消息 (medical record button message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMDEntityButtonBean(
    @field:JsonProperty("text")
    var text: String? = null
)
