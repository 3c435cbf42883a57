/*
 * Holds the detail of one room as it is read from JSON, ignoring unknown keys, with its member
 * tiles, roles and QR code. It is Serializable, so it can be passed whole between screens. Its one
 * method turns the numeric verifyType into the label shown for it.
 */
package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 云诊室详情 (room detail); also sent when the room's name or introduction changes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupDetailBean(
    @field:JsonProperty("groupId")
    var groupId: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("groupName")
    var groupName: String? = "",
    @field:JsonProperty("introduction")
    var introduction: String? = "",
    @field:JsonProperty("imGroupIntroduction")
    var imGroupIntroduction: String? = "",
    @field:JsonProperty("imGroupNotification")
    var imGroupNotification: String? = "",
    @field:JsonProperty("imGroupFaceUrl")
    var imGroupFaceUrl: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = "",
    @field:JsonProperty("count")
    var count: Int? = 0,
    @field:JsonProperty("isTop")
    var isTop: Int? = 0,
    @field:JsonProperty("systemIsTop")
    var systemIsTop: Int? = 0,
    // 2 = applied, 3 = member
    @field:JsonProperty("isInto")
    var isInto: Int? = 0,
    // 2 = manager, 3 = owner
    @field:JsonProperty("cloudRole")
    var cloudRole: Int? = 0,
    // 1 = join needs approval, 2 = joining forbidden
    @field:JsonProperty("verifyType")
    var verifyType: Int? = 0,
    @field:JsonProperty("memberList")
    var memberList: MutableList<GroupMemberBean>? = ArrayList(),
    @field:JsonProperty("qrCode")
    var qrCode: String? = ""
) : Serializable {
    /**
     * Picks the label by matching verifyType exactly. Null or any code other than 1, 2 or 3 falls
     * to else and gives an empty string, so the label is left blank rather than throwing.
     */
    fun getVerifyTypeName(): String = when (verifyType) {
        // 1 gives the automatic-verification label.
        1 -> "自动验证"
        // 2 gives the joining-forbidden label.
        2 -> "禁止加入"
        // 3 gives the administrator-verification label.
        3 -> "管理员验证"
        else -> ""
    }
}
