package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 云诊室成员 (member list item); userId -1 stands for everyone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MemberListBean(
    @field:JsonProperty("id")
    var id: Int? = 0,
    @field:JsonProperty("userId")
    var userId: Int? = 0,
    @field:JsonProperty("userName")
    var userName: String? = "",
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
    @field:JsonProperty("ownerAccount")
    var ownerAccount: String? = "",
    @field:JsonProperty("applyRemark")
    var applyRemark: String? = "",
    @field:JsonProperty("cloudRole")
    var cloudRole: Int? = 0,
    @field:JsonProperty("total")
    var total: Int? = 0,
    @field:JsonProperty("list")
    var list: MutableList<MemberListBean>? = ArrayList()
) : Serializable
