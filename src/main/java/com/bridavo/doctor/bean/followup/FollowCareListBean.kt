package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 关怀提醒 (care reminder).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowCareListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("careText")
    var careText: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = ""
) : Serializable
