package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访计划模板详情 (plan template: name, voice note, remark and tasks).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowupTemplateDetailBean(
    @field:JsonProperty("id")
    var id: Int? = 0,
    @field:JsonProperty("templateName")
    var templateName: String? = "",
    @field:JsonProperty("videoUrl")
    var videoUrl: String? = null,
    @field:JsonProperty("videoDuration")
    var videoDuration: String? = null,
    @field:JsonProperty("remark")
    var remark: String? = "",
    @field:JsonProperty("task")
    var task: MutableList<FollowupTaskBean>? = ArrayList(),
    @field:JsonProperty("planName")
    var planName: String? = "",
    @field:JsonProperty("project")
    var project: MutableList<FollowupTaskProjectBean>? = ArrayList(),
    @field:JsonProperty("taskName")
    var taskName: String? = null
) : Serializable
