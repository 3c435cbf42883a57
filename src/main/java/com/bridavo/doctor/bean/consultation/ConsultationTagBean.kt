package com.bridavo.doctor.bean.consultation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 会诊专家标签 (expert tag); id 0 stands for all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsultationTagBean(
    @field:JsonProperty("id")
    var id: Int? = 0,
    @field:JsonProperty("tagName")
    var tagName: String? = ""
)
