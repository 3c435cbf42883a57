/*
 * Holds seven nullable values and writes them to an Android Parcel so the object can travel in a
 * Bundle or Intent, and the CREATOR companion rebuilds it. Both sides must use the same field
 * order, because a Parcel stores values by position and not by name.
 */
package com.bridavo.doctor.bean.avcall

import android.os.Parcel
import android.os.Parcelable

data class ConversationVideoEnterParameters(
    var userImName: String? = "",
    var groupId: String? = "",
    var doctorName: String? = "",
    var doctorAvatar: String? = "",
    var ysbDoctorId: String? = "",
    var orderNo: String? = "",
    var orderId: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null string round-trips as null rather than the "" default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userImName)
        dest.writeString(groupId)
        dest.writeString(doctorName)
        dest.writeString(doctorAvatar)
        dest.writeString(ysbDoctorId)
        dest.writeString(orderNo)
        // A single 0 marks a missing orderId; otherwise 1 followed by the value
        val currentOrderId = orderId
        if (currentOrderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currentOrderId)
        }
    }

    /**
     * Android looks up a static field named CREATOR, which a companion object with that name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<ConversationVideoEnterParameters> {
        override fun createFromParcel(parcel: Parcel): ConversationVideoEnterParameters {
            // Reads back in write order. A flag of 0 yields a null orderId, while a flag of 1
            // followed by 42 yields 42.
            return ConversationVideoEnterParameters(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ConversationVideoEnterParameters?> {
            return arrayOfNulls(size)
        }
    }
}
