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
    @field:JsonProperty("type")
    var type: String? = null,
    @field:JsonProperty("projectName")
    var projectName: String? = null,
    @field:JsonProperty("referenceId")
    var referenceId: String? = null,
    @field:JsonProperty("content")
    var content: String? = null,
    @field:JsonProperty("projectStatus")
    var projectStatus: Int? = null,
    @field:JsonProperty("projectStatusText")
    var projectStatusText: String? = null,
    @field:JsonProperty("feedbackResult")
    var feedbackResult: String? = null,
    @field:JsonProperty("feedbackRemark")
    var feedbackRemark: String? = null
) : Serializable
