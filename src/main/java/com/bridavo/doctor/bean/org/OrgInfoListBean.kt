/*
 * Wraps a total unread count and a list of OrgInfoBean, for Jackson and for Parcel transport. The
 * count uses the same 0/1 marker scheme as OrgInfoBean. The list is written inline through each
 * element's writeToParcel, and createFromParcel reverses this through OrgInfoBean.CREATOR in the
 * same order.
 */
package com.bridavo.doctor.bean.org

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class OrgInfoListBean(
    @JsonProperty("totalUnRead")
    var totalUnRead: Long? = 0L,
    @JsonProperty("orgList")
    var orgList: MutableList<OrgInfoBean>? = ArrayList(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalUnRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalUnRead!!)
        }
        if (orgList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two orgs write 1, then 2, then both beans back to back.
            parcel.writeInt(orgList!!.size)
            for (element in orgList!!) {
                element.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgInfoListBean> {
        override fun createFromParcel(parcel: Parcel): OrgInfoListBean {
            val totalUnRead = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            var orgList: MutableList<OrgInfoBean>? = null
            // Non-null marker, then the size, then each element without its own marker
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                orgList = ArrayList(size)
                for (index in 0 until size) {
                    orgList.add(OrgInfoBean.CREATOR.createFromParcel(parcel))
                }
            }
            // A list that was null when written comes back null rather than empty, and a written
            // empty list comes back as an empty ArrayList.
            return OrgInfoListBean(totalUnRead, orgList)
        }

        override fun newArray(size: Int): Array<OrgInfoListBean?> {
            return arrayOfNulls(size)
        }
    }

}
