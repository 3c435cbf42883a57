package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访分组信息 (the patient group a follow-up search runs in).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowInfoBean(
    @field:JsonProperty("groupId")
    var groupId: String? = null,
    @field:JsonProperty("groupName")
    var groupName: String? = null,
    @field:JsonProperty("orgId")
    var orgId: String? = null,
    @field:JsonProperty("userId")
    var userId: String? = null
) : Serializable
