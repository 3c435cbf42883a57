/*
 * Parcels one project's type and remark as two strings; createFromParcel must read them in the
 * same order that writeToParcel writes them.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import android.os.Parcel
import android.os.Parcelable

/**
 * 单条模拟项目
 */
data class SimulateProjectBean(
    var type: String? = "",
    var remark: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimulateProjectBean> {
        override fun createFromParcel(parcel: Parcel): SimulateProjectBean {
            return SimulateProjectBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SimulateProjectBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimulateProjectBean> = Creator()
    }
}
