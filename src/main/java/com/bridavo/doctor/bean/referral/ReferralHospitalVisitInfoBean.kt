/*
 * Holds one hospital visit record of a referral, read from JSON through the JsonProperty names and
 * passed between Android components as a Parcelable. writeToParcel writes the seventeen fields in
 * a fixed order, and the Parcel constructor must read them back in exactly that order. CREATOR
 * rebuilds an instance by calling that constructor.
 */
package com.bridavo.doctor.bean.referral

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Note that
 * treatmentItemsArr defaults to null while photoUrlsArr defaults to an empty list.
 */
data class ReferralHospitalVisitInfoBean(
    @JsonProperty("id") var id: Int? = 0,
    @JsonProperty("referralId") var referralId: Int? = 0,
    @JsonProperty("visitTime") var visitTime: String? = "",
    @JsonProperty("settlementAmount") var settlementAmount: String? = "",
    @JsonProperty("treatmentItems") var treatmentItems: String? = "",
    @JsonProperty("treatmentOther") var treatmentOther: String? = "",
    @JsonProperty("treatmentItemsArr") var treatmentItemsArr: List<String>? = null,
    @JsonProperty("photoUrls") var photoUrls: String? = "",
    @JsonProperty("photoUrlsArr") var photoUrlsArr: List<String>? = emptyList(),
    @JsonProperty("serviceExecuted") var serviceExecuted: String? = "",
    @JsonProperty("submitterId") var submitterId: Int? = 0,
    @JsonProperty("submitterType") var submitterType: String? = "",
    @JsonProperty("submitterUser") var submitterUser: String? = "",
    @JsonProperty("showEdit") var showEdit: Int? = 0,
    @JsonProperty("createTime") var createTime: String? = "",
    @JsonProperty("updateTime") var updateTime: String? = "",
    @JsonProperty("status") var status: Int? = 0
) : Parcelable {
    // Nullable ints are stored as a presence flag (0 = null) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The write order here must match the read order in the Parcel constructor field for field.
     * Swapping or inserting a write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value is copied to a local because a mutable property cannot be smart-cast to
        // non-null Int. For example, id = 5 writes 1 then 5, and a null id writes only 0, so the
        // reader does not consume a second int.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val referralId = this.referralId
        if (referralId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referralId)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(visitTime)
        parcel.writeString(settlementAmount)
        parcel.writeString(treatmentItems)
        parcel.writeString(treatmentOther)
        // writeStringList records a null list distinctly, so createStringArrayList gives back null
        // instead of an empty list.
        parcel.writeStringList(treatmentItemsArr)
        parcel.writeString(photoUrls)
        parcel.writeStringList(photoUrlsArr)
        parcel.writeString(serviceExecuted)
        val submitterId = this.submitterId
        if (submitterId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(submitterId)
        }
        parcel.writeString(submitterType)
        parcel.writeString(submitterUser)
        val showEdit = this.showEdit
        if (showEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showEdit)
        }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unmarshal this class, and naming the
     * companion CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ReferralHospitalVisitInfoBean> {
        override fun createFromParcel(parcel: Parcel): ReferralHospitalVisitInfoBean {
            return ReferralHospitalVisitInfoBean(parcel)
        }

        /**
         * The array starts out all null, and the framework fills it.
         */
        override fun newArray(size: Int): Array<ReferralHospitalVisitInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
