package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 随访患者 (follow-up patient); status 1 = following.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("groupId")
    var groupId: String? = "",
    @field:JsonProperty("patientId")
    var patientId: Long = 0L,
    @field:JsonProperty("userId")
    var userId: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: Int? = 0,
    @field:JsonProperty("diseaseName")
    var diseaseName: String? = "",
    @field:JsonProperty("lastFollowUpDate")
    var lastFollowUpDate: String? = "",
    @field:JsonProperty("status")
    var status: Int = 0
) : Serializable
