package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访任务 (a task of a plan: when it runs and what it sends); isAddType marks the add row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowupTaskBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("taskName")
    var taskName: String? = null,
    @field:JsonProperty("delayDay")
    var delayDay: Int? = 0,
    @field:JsonProperty("project")
    var project: MutableList<FollowupTaskProjectBean>? = ArrayList(),
    @field:JsonProperty("isAddType") @get:JsonIgnore
    var isAddType: Boolean = false,
    @field:JsonProperty("startTime")
    var startTime: String? = null
) : Serializable
