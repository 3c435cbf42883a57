package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 平台医生 (doctor on the platform, to invite into a room).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlatformDoctorInfoBean(
    @field:JsonProperty("doctorId")
    var doctorId: String? = "",
    @field:JsonProperty("doctorName")
    var doctorName: String? = "",
    @field:JsonProperty("doctorAvatar")
    var doctorAvatar: String? = "",
    @field:JsonProperty("doctorOrgName")
    var doctorOrgName: String? = "",
    @field:JsonProperty("doctorDeptName")
    var doctorDeptName: String? = "",
    @field:JsonProperty("titleName")
    var titleName: String? = "",
    @field:JsonProperty("ownerAccount")
    var ownerAccount: String? = ""
) : Serializable
