/*
 * Holds one pharmacy record that Jackson maps from JSON by the annotated keys, and lets Android
 * pass it between components as a Parcelable. The secondary constructor and writeToParcel must
 * handle the fields in the same order. pharmacyId is written with a presence flag so that a null
 * id survives the round trip.
 */
package com.bridavo.doctor.bean.recipe.pay

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class UseSelfPharmacyBean(
    @JsonProperty("pharmacyId")
    var pharmacyId: Int?=0,
    @JsonProperty("pharmacyClassify")
    var pharmacyClassify: String? = "",
    @JsonProperty("pharmacyName")
    var pharmacyName: String?="",
    @JsonProperty("organizationName")
    var organizationName: String?="",
    @JsonProperty("area")
    var area: String?="",
    @JsonProperty("addressDetail")
    var addressDetail: String?="",
    @JsonProperty("contactMember")
    var contactMember: String?="",
    @JsonProperty("contactPhone")
    var contactPhone: String?="",
    @JsonProperty("longitude")
    var longitude: String?="",
    @JsonProperty("latitude")
    var latitude: String?="",
    @JsonProperty("distance")
    var distance: String?="",
    @JsonProperty("parentNo")
    var parentNo: String?="",
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the flag is read first. A flag of 0 gives
     * a null id, and any other flag makes the next int the id.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, pharmacyId 7 writes 1 and then 7, while null writes only 0, so the reader
        // never consumes a second int.
        pharmacyId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Any reordering here that is not mirrored in the constructor would shift the values into
        // the wrong fields.
        parcel.writeString(pharmacyClassify)
        parcel.writeString(pharmacyName)
        parcel.writeString(organizationName)
        parcel.writeString(area)
        parcel.writeString(addressDetail)
        parcel.writeString(contactMember)
        parcel.writeString(contactPhone)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(distance)
        parcel.writeString(parentNo)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR because Android finds that static field by name to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<UseSelfPharmacyBean> {
        override fun createFromParcel(parcel: Parcel): UseSelfPharmacyBean {
            return UseSelfPharmacyBean(parcel)
        }

        override fun newArray(size: Int): Array<UseSelfPharmacyBean?> {
            return arrayOfNulls(size)
        }
    }
}
