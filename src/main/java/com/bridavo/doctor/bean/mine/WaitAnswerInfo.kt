/*
 * Moves eight nullable strings through a Parcel one by one, with no JSON step: writeToParcel
 * writes them in constructor order and createFromParcel reads them back by position.
 */
package com.bridavo.doctor.bean.mine

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频收费请求 (paid video request waiting for the patient): the doctor calling and the order to
 * be paid; handed to WaitAnswerActivity as a Parcelable.
 */
data class WaitAnswerInfo(
    var moid: String? = null,
    var doctorPhoto: String? = null,
    var doctorName: String? = null,
    var doctorTitleName: String? = null,
    var patientInfo: String? = null,
    var parentNo: String? = null,
    var totalPrice: String? = null,
    var feeTypeFullName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the constructor's parameter order, since reads are matched only by
        // position. Swapping two entries here would swap those fields on the other side, for
        // example moid with doctorPhoto.
        for (s in listOf(moid, doctorPhoto, doctorName, doctorTitleName, patientInfo, parentNo, totalPrice, feeTypeFullName)) {
            parcel.writeString(s)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WaitAnswerInfo> {
        override fun createFromParcel(parcel: Parcel) = WaitAnswerInfo(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<WaitAnswerInfo?> = arrayOfNulls(size)
    }
}
