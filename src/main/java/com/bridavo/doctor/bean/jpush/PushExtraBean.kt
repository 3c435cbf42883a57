/*
 * Push extra payload with groupId and notice, filled by Jackson from JSON and passed between
 * Android components as a Parcelable. Creator rebuilds it from a parcel in the same field order
 * that writeToParcel writes.
 */
package com.bridavo.doctor.bean.jpush

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys beyond groupId and notice are dropped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PushExtraBean(
    @JsonProperty("groupId")
    var groupId: String? = "",

    @JsonProperty("notice")
    var notice: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * groupId is written before notice; createFromParcel reads in that same order, so reordering
     * either side swaps the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupId)
        out.writeString(notice)
    }

    class Creator : Parcelable.Creator<PushExtraBean> {
        override fun createFromParcel(parcel: Parcel): PushExtraBean {
            return PushExtraBean(
                parcel.readString(),
                parcel.readString(),
                )
        }

        override fun newArray(i: Int): Array<PushExtraBean?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushExtraBean> = Creator()
    }
}
