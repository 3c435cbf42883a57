package com.bridavo.doctor.bean.login

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.Serializable

/**
 * 登录机构 (an organisation the login may enter); token is the session the requests carry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MultiOrgInfoBean(
    @field:JsonProperty("organizationId")
    var organizationId: String? = "",
    @field:JsonProperty("organizationCode")
    var organizationCode: String? = "",
    @field:JsonProperty("organizationName")
    var organizationName: String? = "",
    @field:JsonProperty("logoImage")
    var logoImage: String? = "",
    // "assistant" for an assistant login
    @field:JsonProperty("doctorType")
    var doctorType: String? = "",
    @field:JsonProperty("token")
    var token: String? = ""
) : Parcelable, Serializable {
    /**
     * Parcelled as its JSON text, so every field travels as it is, nested beans included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ObjectMapper().writeValueAsString(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MultiOrgInfoBean> {
        override fun createFromParcel(parcel: Parcel): MultiOrgInfoBean =
            ObjectMapper().readValue(parcel.readString(), MultiOrgInfoBean::class.java)

        override fun newArray(size: Int): Array<MultiOrgInfoBean?> = arrayOfNulls(size)
    }
}
