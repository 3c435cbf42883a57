/*
 * Holds one remark image as three nullable strings that Jackson fills from JSON and screens pass
 * on as Serializable or Parcelable; writeToParcel and createFromParcel must agree on field order.
 */
package com.bridavo.doctor.bean.patient

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 患者备注图片 (remark image: the stored address, the picked file, the signed URL).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PatientRemarkImageBean(
    @field:JsonProperty("sourceAddress")
    var sourceAddress: String? = null,
    @field:JsonProperty("picUrl")
    var picUrl: String? = null,
    @field:JsonProperty("signatureUrl")
    var signatureUrl: String? = null
) : Serializable, Parcelable {
    // Parcelable as well, because the remark screen reads its images with getParcelableArrayExtra.
    override fun describeContents(): Int = 0

    /**
     * Values are written positionally as sourceAddress, picUrl, signatureUrl, and createFromParcel
     * reads them back in that same order, so reordering either side swaps them silently; null
     * strings survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourceAddress)
        dest.writeString(picUrl)
        dest.writeString(signatureUrl)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PatientRemarkImageBean> {
        override fun createFromParcel(source: Parcel): PatientRemarkImageBean =
            PatientRemarkImageBean(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<PatientRemarkImageBean?> = arrayOfNulls(size)
    }
}
