package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访计划详情 (plan detail).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlanDetailBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("userId")
    var userId: String? = "",
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: Int? = 0,
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("patientLastTime")
    var patientLastTime: String? = "",
    @field:JsonProperty("orgName")
    var orgName: String? = "",
    @field:JsonProperty("planName")
    var planName: String? = "",
    @field:JsonProperty("videoUrl")
    var videoUrl: String? = null,
    @field:JsonProperty("videoDuration")
    var videoDuration: String? = null,
    @field:JsonProperty("remark")
    var remark: String? = "",
    @field:JsonProperty("task")
    var task: MutableList<FollowupTaskBean>? = ArrayList()
) : Serializable
