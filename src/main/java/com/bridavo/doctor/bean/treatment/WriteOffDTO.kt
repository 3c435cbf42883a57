/*
 * Holds a write-off record (product id, product name and count) that Jackson fills from JSON,
 * skipping unknown keys, and that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step. Each nullable Int goes out as a 0/1
 * presence flag and then its value, and the name goes out as a string. CREATOR rebuilds the object
 * by reading these values back in that same order.
 */
package com.bridavo.doctor.bean.treatment

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @Package:        com.bridavo.doctor.bean.treatment
 * @ClassName:      WriteOffDTO
 * @Description:     核销对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WriteOffDTO(
    @JsonProperty("productId")
    var productId: Int? = 0,
    @JsonProperty("productName")
    var productName: String? = "",
    @JsonProperty("writeOffNum")
    var writeOffNum: Int? = 0
) :Parcelable{
    // Nullable Int values are written as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local so that the null check smart-casts the mutable
        // property to Int.
        val productId = this.productId
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        // This is written between the two Int fields, which matches the order the constructor
        // reads them.
        parcel.writeString(productName)
        val writeOffNum = this.writeOffNum
        if (writeOffNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(writeOffNum)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WriteOffDTO> {
        override fun createFromParcel(parcel: Parcel): WriteOffDTO {
            return WriteOffDTO(parcel)
        }

        override fun newArray(size: Int): Array<WriteOffDTO?> {
            return arrayOfNulls(size)
        }
    }
}
