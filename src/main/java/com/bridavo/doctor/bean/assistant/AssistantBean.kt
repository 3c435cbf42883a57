package com.bridavo.doctor.bean.assistant

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 医助 (assistant of the doctor).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AssistantBean(
    @field:JsonProperty("assistantId")
    var assistantId: String? = "",
    @field:JsonProperty("assistantName")
    var assistantName: String? = "",
    @field:JsonProperty("avatar")
    var avatar: String? = "",
    @field:JsonProperty("phone")
    var phone: String? = "",
    // local: whether the whole phone number is shown
    @field:JsonProperty("isShowFullPhone") @get:JsonIgnore
    var isShowFullPhone: Boolean = false
)
