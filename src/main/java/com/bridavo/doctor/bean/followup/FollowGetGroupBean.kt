package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访群组 (the follow-up IM group of a patient).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowGetGroupBean(
    @field:JsonProperty("groupId")
    var groupId: String? = "",
    @field:JsonProperty("orderNo")
    var orderNo: String? = null,
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("userId")
    var userId: String? = "",
    @field:JsonProperty("status")
    var status: Int? = 0
) : Serializable
