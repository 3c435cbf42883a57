/*
 * Carries one organization entry, mapped to JSON by Jackson through its @JsonProperty names and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order. CREATOR.createFromParcel reads them back in exactly that order straight into
 * the constructor, so the two must always change together. Nullable numeric fields are written as
 * an int marker (0 for null, 1 for present) followed by the value. Strings and the string list
 * rely on Parcel's own null handling.
 */
package com.bridavo.doctor.bean.org

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class OrgInfoBean(
    //机构Id
    @JsonProperty("organizationId")
    var organizationId: String? = "",
    //机构Code
    @JsonProperty("organizationCode")
    var organizationCode: String? = "",
    //机构名称（全称）
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    //机构名称（简称）
    @JsonProperty("organizationSimpleName")
    var organizationSimpleName: String? = "",
    //是否共享
    @JsonProperty("share")
    var share: Int? = 0,
    //科室ID
    @JsonProperty("deptId")
    var deptId: String? = "",
    //科室Code
    @JsonProperty("deptCode")
    var deptCode: String? = "",
    //科室名称
    @JsonProperty("deptName")
    var deptName: String? = "",
    //上级科室名称
    @JsonProperty("deptParentName")
    var deptParentName: String? = "",
    //签名时间
    @JsonProperty("signTime")
    var signTime: String? = "",
    //医生照片（机构）
    @JsonProperty("orgPhoto")
    var orgPhoto: String? = "",
    //机构图标
    @JsonProperty("organizationPhoto")
    var organizationPhoto: String? = "",
    //机构下用户所属的群组Id列表
    @JsonProperty("doctorGroupList")
    var doctorGroupList: MutableList<String>? = ArrayList(),
    //用户在当前机构未读消息数（机构未读消息数）
    @JsonProperty("unReadTotal")
    var unReadTotal: Long? = 0L,
    //最后消息时间
    @JsonProperty("lastMsgTimestamp")
    var lastMsgTimestamp: Long? = 0L,
) : Parcelable {

    /**
     * This order is the binary layout: adding, removing or reordering a field here without
     * mirroring it in createFromParcel shifts every later read, and the reader then returns wrong
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(organizationId)
        parcel.writeString(organizationCode)
        parcel.writeString(organizationName)
        parcel.writeString(organizationSimpleName)
        // The marker lets a null share survive the round trip; for example share = 3 writes 1 then
        // 3, while share = null writes only 0.
        if (share == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(share!!)
        }
        parcel.writeString(deptId)
        parcel.writeString(deptCode)
        parcel.writeString(deptName)
        parcel.writeString(deptParentName)
        parcel.writeString(signTime)
        parcel.writeString(orgPhoto)
        parcel.writeString(organizationPhoto)
        // Parcel encodes a null list itself, and createStringArrayList on the read side gives back
        // either an ArrayList or null.
        parcel.writeStringList(doctorGroupList)
        if (unReadTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(unReadTotal!!)
        }
        if (lastMsgTimestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastMsgTimestamp!!)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks for
     * when unmarshalling; OrgInfoListBean also calls it directly for each list element.
     */
    companion object CREATOR : Parcelable.Creator<OrgInfoBean> {
        override fun createFromParcel(parcel: Parcel): OrgInfoBean {
            return OrgInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // Marker 0 means share was null when written, so no value follows and nothing
                    // more is read for this field.
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    // Same marker scheme for unReadTotal, read with readLong to match writeLong.
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            )
        }

        /**
         * Used when Parcel unmarshals arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<OrgInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
