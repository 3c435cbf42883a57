package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 云诊室成员 (member tile); addDelete 1 is the add tile, 2 the remove tile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupMemberBean(
    @field:JsonProperty("userId")
    var userId: String? = "",
    @field:JsonProperty("nameCard")
    var nameCard: String? = "",
    @field:JsonProperty("headUrl")
    var headUrl: String? = "",
    @field:JsonProperty("addDelete")
    var addDelete: Int = 0
) : Serializable
