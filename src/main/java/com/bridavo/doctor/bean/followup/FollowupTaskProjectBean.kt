package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访任务项目 (one thing a task sends: article, review, care or feedback).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowupTaskProjectBean(
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("projectType")
    var projectType: String? = null,
    @field:JsonProperty("projectName")
    var projectName: String? = null,
    @field:JsonProperty("projectId")
    var projectId: String? = null,
    @field:JsonProperty("name")
    var name: String? = null,
    @field:JsonProperty("type")
    var type: String? = null,
    @field:JsonProperty("referenceId")
    var referenceId: String? = null,
    @field:JsonProperty("content")
    var content: String? = null
) : Serializable
