package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访计划 (plan list item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlanListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("planId")
    var planId: Int? = null,
    @field:JsonProperty("planName")
    var planName: String? = "",
    @field:JsonProperty("planStatus")
    var planStatus: Int? = 0,
    @field:JsonProperty("planStatusText")
    var planStatusText: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: Int? = 0,
    @field:JsonProperty("orgName")
    var orgName: String? = "",
    @field:JsonProperty("startTime")
    var startTime: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = ""
) : Serializable
