/*
 * Holds the logged-in doctor's profile, organisation, department and last-entered organisation as
 * a Jackson-mapped data class that is both Serializable and Parcelable. Its Parcelable form is the
 * object's JSON text: writeToParcel writes one string with Jackson, and CREATOR.createFromParcel
 * reads that one string back into a new UserBean, so both sides must stay in step. Unknown JSON
 * keys are ignored on read. Every constructor parameter has a default, which gives the JVM class a
 * no-argument constructor that a plain ObjectMapper can use when reading.
 */
package com.bridavo.doctor.bean.mine

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.Serializable

/**
 * 当前医生 (the doctor logged in): profile, organisation and the last organisation entered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("userId")
    var userId: String? = "",
    @field:JsonProperty("doctorId")
    var doctorId: String? = "",
    @field:JsonProperty("userName")
    var userName: String? = "",
    @field:JsonProperty("nickName")
    var nickName: String? = "",
    @field:JsonProperty("realName")
    var realName: String? = "",
    @field:JsonProperty("doctorName")
    var doctorName: String? = "",
    @field:JsonProperty("phone")
    var phone: String? = "",
    @field:JsonProperty("avatar")
    var avatar: String? = "",
    @field:JsonProperty("docPhoto")
    var docPhoto: String? = "",
    @field:JsonProperty("sex")
    var sex: String? = "",
    @field:JsonProperty("birthday")
    var birthday: String? = "",
    @field:JsonProperty("titleName")
    var titleName: String? = "",
    @field:JsonProperty("docType")
    var docType: String? = "",
    @field:JsonProperty("doctorType")
    var doctorType: String? = "",
    @field:JsonProperty("introduction")
    var introduction: String? = "",
    @field:JsonProperty("goodAt")
    var goodAt: String? = "",
    @field:JsonProperty("organizationId")
    var organizationId: String? = "",
    @field:JsonProperty("organizationCode")
    var organizationCode: String? = "",
    @field:JsonProperty("organizationName")
    var organizationName: String? = "",
    @field:JsonProperty("organizationSimpleName")
    var organizationSimpleName: String? = "",
    @field:JsonProperty("organizationLevel")
    var organizationLevel: String? = "",
    @field:JsonProperty("deptId")
    var deptId: String? = "",
    @field:JsonProperty("deptCode")
    var deptCode: String? = "",
    @field:JsonProperty("deptName")
    var deptName: String? = "",
    @field:JsonProperty("deptParentName")
    var deptParentName: String? = "",
    @field:JsonProperty("lastOrgId")
    var lastOrgId: String? = null,
    @field:JsonProperty("lastOrgCode")
    var lastOrgCode: String? = null,
    @field:JsonProperty("lastOrgName")
    var lastOrgName: String? = null,
    @field:JsonProperty("lastOrgSimpleName")
    var lastOrgSimpleName: String? = null,
    @field:JsonProperty("lastDeptId")
    var lastDeptId: String? = null,
    @field:JsonProperty("lastDeptCode")
    var lastDeptCode: String? = null,
    @field:JsonProperty("lastDeptName")
    var lastDeptName: String? = null,
    @field:JsonProperty("lastDeptParentName")
    var lastDeptParentName: String? = null,
    @field:JsonProperty("logoImage")
    var logoImage: String? = "",
    // 1 = consultation room open
    @field:JsonProperty("officeStatus")
    var officeStatus: Int? = 0,
    // 1 = qualification certified
    @field:JsonProperty("authTag")
    var authTag: Int? = 0,
    @field:JsonProperty("busiStatus")
    var busiStatus: Int? = 0,
    @field:JsonProperty("privacyDocApp")
    var privacyDocApp: Int? = null,
    @field:JsonProperty("qqBindTag")
    var qqBindTag: Int? = 0,
    @field:JsonProperty("wxBindTag")
    var wxBindTag: Int? = 0,
    @field:JsonProperty("zfbBindTag")
    var zfbBindTag: Int? = 0,
    // "关闭" = online consultation off
    @field:JsonProperty("onlineQualificationType")
    var onlineQualificationType: String? = null,
    // 1 = may prescribe offline (快速开方)
    @field:JsonProperty("offlineQualificationType")
    var offlineQualificationType: Int? = null
) : Parcelable, Serializable {
    /**
     * Parcelled as its JSON text, so every field travels as it is, nested beans included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new ObjectMapper is made on each call, and the flags are not used. The string's keys
        // follow the JsonProperty names, which match the property names, so reading it back maps
        // each key to the same field.
        parcel.writeString(ObjectMapper().writeValueAsString(this))
    }

    // Returns 0 because the parcel holds only a string and no file descriptors.
    override fun describeContents(): Int = 0

    // Named CREATOR so that the companion compiles to the static CREATOR field that Android's
    // Parcel looks up to rebuild a UserBean.
    companion object CREATOR : Parcelable.Creator<UserBean> {
        /**
         * Reads exactly the one string written by writeToParcel. Any extra write there would have
         * to be matched by a read here, in the same order.
         */
        override fun createFromParcel(parcel: Parcel): UserBean =
            ObjectMapper().readValue(parcel.readString(), UserBean::class.java)

        /**
         * Gives an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
    }
}
