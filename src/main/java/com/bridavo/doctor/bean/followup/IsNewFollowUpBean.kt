package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 是否新随访: whether a follow-up chat with the patient is still to be started.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IsNewFollowUpBean(
    @field:JsonProperty("isNewFollowUp") @get:JsonIgnore
    var isNewFollowUp: Boolean = false,
    @field:JsonProperty("groupId")
    var groupId: String? = "",
    @field:JsonProperty("tagName")
    var tagName: String? = ""
) : Serializable
