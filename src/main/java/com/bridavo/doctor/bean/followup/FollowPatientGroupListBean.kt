package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访患者分组 (patient group) with its size.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowPatientGroupListBean(
    @field:JsonProperty("groupId")
    var groupId: String? = "",
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("groupName")
    var groupName: String? = "",
    @field:JsonProperty("count")
    var count: Int? = 0
) : Serializable
