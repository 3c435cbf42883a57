package com.bridavo.doctor.bean.main

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.Serializable

/**
 * IM 账户 (the IM user, its signature and the push alias).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ImUserInfoBean(
    @field:JsonProperty("userName")
    var userName: String? = "",
    @field:JsonProperty("userSig")
    var userSig: String? = "",
    @field:JsonProperty("alias")
    var alias: String? = ""
) : Parcelable, Serializable {
    /**
     * Parcelled as its JSON text, so every field travels as it is, nested beans included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ObjectMapper().writeValueAsString(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): ImUserInfoBean =
            ObjectMapper().readValue(parcel.readString(), ImUserInfoBean::class.java)

        override fun newArray(size: Int): Array<ImUserInfoBean?> = arrayOfNulls(size)
    }
}
