package com.bridavo.doctor.bean.mine

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 业务设置 (consultation services of the doctor).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BusinessInfo(
    @field:JsonProperty("deptName")
    var deptName: String? = null,
    @field:JsonProperty("medClassList")
    var medClassList: MutableList<MedClassListBean>? = ArrayList()
) : Serializable {

    /**
     * One consultation type (medClassCode as DiagnosisType's code): its price in fen, whether it is
     * open (status 1), and per type the follow-up questions (freeAsk 1), paid or free
     * (inquiryStatus 1 or 2) and the call length in minutes. The settings screens hand it on in
     * an Intent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MedClassListBean(
        @field:JsonProperty("medClassCode")
        var medClassCode: String? = null,
        @field:JsonProperty("status")
        var status: Int? = 0,
        @field:JsonProperty("price")
        var price: Int? = 0,
        @field:JsonProperty("freeAsk")
        var freeAsk: Int? = 0,
        @field:JsonProperty("inquiryStatus")
        var inquiryStatus: Int? = null,
        @field:JsonProperty("duration")
        var duration: Int? = 0
    ) : Parcelable {

        /** Takes over the values edited on a settings screen. */
        fun syncBean(other: MedClassListBean) {
            status = other.status
            price = other.price
            freeAsk = other.freeAsk
            inquiryStatus = other.inquiryStatus
            duration = other.duration
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(medClassCode)
            dest.writeValue(status)
            dest.writeValue(price)
            dest.writeValue(freeAsk)
            dest.writeValue(inquiryStatus)
            dest.writeValue(duration)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MedClassListBean> {
                override fun createFromParcel(source: Parcel): MedClassListBean {
                    val loader = Int::class.java.classLoader
                    return MedClassListBean(
                        source.readString(),
                        source.readValue(loader) as Int?,
                        source.readValue(loader) as Int?,
                        source.readValue(loader) as Int?,
                        source.readValue(loader) as Int?,
                        source.readValue(loader) as Int?
                    )
                }

                override fun newArray(size: Int): Array<MedClassListBean?> = arrayOfNulls(size)
            }
        }
    }
}
