/*
 * Carries the inputs of one service verification: order keys, the per-product write-off entries,
 * the note, photo URLs and attachments, and patient details. It can pass between Android
 * components as Serializable or as Parcelable. Parcelling goes through Jackson: the whole object
 * is written as one JSON string and rebuilt from that string on read, so both halves must keep the
 * same format.
 */
package com.bridavo.doctor.bean.treatment

import android.os.Parcel
import android.os.Parcelable
import com.bridavo.doctor.bean.file.AttachmentBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.Serializable

/**
 * 核销参数 (what a service verification sends): order, products, note and photos.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TreatmentOrderVerityParameterBean(
    @field:JsonProperty("moid")
    var moid: String? = "",
    @field:JsonProperty("orderSn")
    var orderSn: String? = "",
    @field:JsonProperty("writeOffNote")
    var writeOffNote: String? = "",
    @field:JsonProperty("urlList")
    var urlList: List<String>? = null,
    @field:JsonProperty("attachmentList")
    var attachmentList: List<AttachmentBean>? = null,
    @field:JsonProperty("writeOffDTOList")
    var writeOffDTOList: MutableList<WriteOffDTO>? = ArrayList(),
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @field:JsonProperty("patientCardNo")
    var patientCardNo: String? = "",
    @field:JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = ""
) : Parcelable, Serializable {
    /**
     * Parcelled as its JSON text, so every field travels as it is, nested beans included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new ObjectMapper is built on each call, and this single string is the only thing
        // createFromParcel reads back.
        parcel.writeString(ObjectMapper().writeValueAsString(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TreatmentOrderVerityParameterBean> {
        /**
         * Rebuilding relies on the no-argument constructor Kotlin generates because every
         * parameter has a default.
         */
        override fun createFromParcel(parcel: Parcel): TreatmentOrderVerityParameterBean =
            ObjectMapper().readValue(parcel.readString(), TreatmentOrderVerityParameterBean::class.java)

        override fun newArray(size: Int): Array<TreatmentOrderVerityParameterBean?> = arrayOfNulls(size)
    }
}
