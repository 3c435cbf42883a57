/*
 * Carries a parent id, parent number, note text and an optional list of project beans, and writes
 * them to and rebuilds them from an Android Parcel. The private constructor must read the fields
 * in exactly the order writeToParcel writes them, and each list item is handled by
 * SimulateProjectBean's own parcel code.
 */
package com.bridavo.doctor.bean.subscribeinquiry

import android.os.Parcel
import android.os.Parcelable

data class SimulateSubmitResultBean(
    var parentId: Int? = 0,
    var parentNo: String? = "",
    var notesText: String? = "",
    var noteRecipes: MutableList<SimulateProjectBean>? = null
) : Parcelable {
    /**
     * A leading 0 flag gives null; for example, a flag of 1 followed by 42 gives parentId 42.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<SimulateProjectBean>().apply
        {
            repeat(parcel.readInt()) {
                add(SimulateProjectBean.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        parentId?.let {
            writeInt(1)
            writeInt(it)
        } ?: run {
            writeInt(0)
        }
        writeString(parentNo)
        writeString(notesText)
        noteRecipes?.let {
            writeInt(1)
            // The count comes before the items so that the reader's repeat reads exactly that
            // many.
            writeInt(it.size)
            it.forEach { list -> list.writeToParcel(parcel, flags) }
        } ?: run {
            writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<SimulateSubmitResultBean> {
        override fun createFromParcel(parcel: Parcel): SimulateSubmitResultBean =
            SimulateSubmitResultBean(parcel)

        override fun newArray(size: Int): Array<SimulateSubmitResultBean?> =
            arrayOfNulls(size)
    }
}
