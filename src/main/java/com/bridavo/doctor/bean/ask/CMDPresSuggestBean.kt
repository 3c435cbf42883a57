package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 专家建议消息 (expert prescription suggestion message).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMDPresSuggestBean(
    @field:JsonProperty("suggestPrescriptionId")
    var suggestPrescriptionId: String? = null,
    @field:JsonProperty("typeDesc")
    var typeDesc: String? = null,
    @field:JsonProperty("createdDateTime")
    var createdDateTime: String? = null
)
