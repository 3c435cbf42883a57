/*
 * Lets the follow-up group info pass between Android components as a Parcelable: writeToParcel
 * flattens the four strings and the patient list, and CREATOR rebuilds the object by reading them
 * back in that same order.
 */
package com.bridavo.doctor.bean.followup

import android.os.Parcel
import android.os.Parcelable
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 随访分组信息 (the organisation and patient group a follow-up plan is sent in, and the patients
 * picked there).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FollowInfoBean(
    @field:JsonProperty("orgId")
    var orgId: String? = null,
    @field:JsonProperty("orgName")
    var orgName: String? = null,
    @field:JsonProperty("groupId")
    var groupId: String? = null,
    @field:JsonProperty("groupName")
    var groupName: String? = null,
    @field:JsonProperty("patientList")
    var patientList: MutableList<PatientInfoBean> = ArrayList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        dest.writeString(orgName)
        dest.writeString(groupId)
        dest.writeString(groupName)
        // The list is copied into an ArrayList because writeSerializable needs a Serializable;
        // writing succeeds only if every PatientInfoBean in it can be serialized.
        dest.writeSerializable(ArrayList(patientList))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowInfoBean> {
            // Reads in write order; if the stored list is missing or is not an ArrayList, an empty
            // list is used instead of failing.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) = FollowInfoBean(
                source.readString(), source.readString(), source.readString(), source.readString(),
                (source.readSerializable() as? ArrayList<PatientInfoBean>) ?: ArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<FollowInfoBean>(size)
        }
    }
}
