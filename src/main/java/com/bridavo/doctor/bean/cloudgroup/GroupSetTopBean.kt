package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 置顶结果 (room set on top: isTop 2, or off: 1).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupSetTopBean(
    @field:JsonProperty("groupId")
    var groupId: String? = null,
    @field:JsonProperty("isTop")
    var isTop: Int? = 0
)
