package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 云诊室 (consultation room) list item.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ClinicListBean(
    @field:JsonProperty("groupId")
    var groupId: String? = "",
    @field:JsonProperty("groupName")
    var groupName: String? = "",
    @field:JsonProperty("doctorName")
    var doctorName: String? = "",
    @field:JsonProperty("imGroupFaceUrl")
    var imGroupFaceUrl: String? = "",
    @field:JsonProperty("imUnReadCount")
    var imUnReadCount: Long = 0L,
    @field:JsonProperty("lastMsgTime")
    var lastMsgTime: Long? = 0L,
    // 2 = applied, 3 = member
    @field:JsonProperty("isInto")
    var isInto: Int? = 0,
    // 2 = set on top
    @field:JsonProperty("isTop")
    var isTop: Int? = 0,
    // 2 = set on top by the platform
    @field:JsonProperty("systemIsTop")
    var systemIsTop: Int? = 0,
    // 1 = join needs approval, 2 = joining forbidden
    @field:JsonProperty("verifyType")
    var verifyType: Int? = 0
) : Serializable
