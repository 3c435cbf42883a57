/*
 * Describes a patient record read from JSON through Jackson's JsonProperty names, with nested
 * beans for tags, a remark and remark images. Every field is nullable and has a non-null default,
 * so a missing JSON key keeps the default while an explicit null stays null. The outer class is
 * not Parcelable; only the nested beans are. Each nested bean writes its fields to a Parcel in a
 * fixed order and reads them back in the same order in its CREATOR. PatientRemarkDTOBean embeds
 * RemarkDTO and RemarkImageDTOListBean directly in its own parcel stream.
 */
package com.bridavo.doctor.bean.patient

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @Package：     com.bridavo.doctor.bean.patient
 */
data class MyPatientInfo(
    @JsonProperty("patientId")
    var patientId: Int? = 0,
    @JsonProperty("userId")
    var userId: Long? = 0L,
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("idCardNo")
    var idCardNo: String? = "",
    @JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @JsonProperty("sexText")
    var sexText: String? = "",
    @JsonProperty("age")
    var age: Int? = 0,
    @JsonProperty("birthday")
    var birthday: String? = "",
    @JsonProperty("province")
    var province: String? = "",
    @JsonProperty("city")
    var city: String? = "",
    @JsonProperty("tagDtoS")
    var tagDtoS: MutableList<TagDtoSBean>? = mutableListOf(),
    @JsonProperty("patientRemarkAndImageDTO")
    var patientRemarkAndImageDTO: PatientRemarkDTOBean? = PatientRemarkDTOBean(),
    @JsonProperty("remarkTag")
    var remarkTag: Int? = 0,
    @JsonProperty("focusTag")
    var focusTag: Int? = 0,
    @JsonProperty("doctorId")
    var doctorId: Int? = 0,
    @JsonProperty("diseaseName")
    var diseaseName: String? = "",
    @JsonProperty("remark")
    var remark: String? = "",
    @JsonProperty("diseaseType")
    var diseaseType: String? = "",

    ) {
    /**
     * Holds one tag attached to a patient. In the parcel, each of the four Long fields is preceded
     * by an int presence flag, and tagName comes last.
     */
    data class TagDtoSBean(
        @JsonProperty("doctorId")
        var doctorId: Long? = 0L,
        @JsonProperty("id")
        var id: Long? = 0L,
        @JsonProperty("patientId")
        var patientId: Long? = 0L,
        @JsonProperty("tagId")
        var tagId: Long? = 0L,
        @JsonProperty("tagName")
        var tagName: String? = "",
    ) : Parcelable {

        /**
         * Returns 0, meaning the parcel contents have no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in CREATOR.createFromParcel exactly.
         * Reordering or adding a field on only one side shifts every later read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A null Long is written as the flag 0 with no long after it, so the reader skips
            // readLong. For example, doctorId = 5 writes 1 then 5, while a null doctorId writes
            // only 0.
            if (doctorId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeLong(doctorId!!);
            }
            if (id == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeLong(id!!);
            }
            if (patientId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeLong(patientId!!);
            }
            if (tagId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeLong(tagId!!);
            }
            // writeString accepts null, and readString returns null for it, so tagName needs no
            // presence flag.
            out.writeString(tagName);
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is how Android finds the creator
             * for a Parcelable class.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TagDtoSBean> = object : Parcelable.Creator<TagDtoSBean> {
                // Arguments are evaluated left to right, so each flag read comes just before its
                // optional long. This mirrors the order of writeToParcel.
                override fun createFromParcel(`in`: Parcel): TagDtoSBean {
                    return TagDtoSBean(
                        if (`in`.readInt() == 0) null else `in`.readLong(),
                        if (`in`.readInt() == 0) null else `in`.readLong(),
                        if (`in`.readInt() == 0) null else `in`.readLong(),
                        if (`in`.readInt() == 0) null else `in`.readLong(),
                        `in`.readString()
                    )
                }

                // Gives the framework an array of the requested size with every slot null, for it
                // to fill.
                override fun newArray(size: Int): Array<TagDtoSBean?> {
                    return arrayOfNulls(size);
                }
            }
        }
    }

    /**
     * Groups one remark with its list of images. The parcel layout is a presence flag, then the
     * RemarkDTO fields inline, then an image count followed by each image's fields.
     */
    data class PatientRemarkDTOBean(
        @JsonProperty("remarkDTO")
        var remarkDTO: RemarkDTO? = RemarkDTO(),
        @JsonProperty("imageDTO")
        var imageDTO: List<RemarkImageDTOListBean> = mutableListOf()
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * RemarkDTO is written by calling its writeToParcel directly instead of writeParcelable,
         * so no class name goes into the stream. The reader must therefore call RemarkDTO.CREATOR
         * itself.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (remarkDTO == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                remarkDTO!!.writeToParcel(out, flags);
            }
            // The size is written as a length prefix so the reader knows how many images follow.
            // For example, two images write 2, then the id, remarkId and remarkImage entries of
            // the first image, then those of the second.
            out.writeInt(imageDTO!!.size);
            for (`val` in imageDTO!!) {
                `val`.writeToParcel(out, flags);
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PatientRemarkDTOBean> =
                object : Parcelable.Creator<PatientRemarkDTOBean> {
                    override fun createFromParcel(`in`: Parcel): PatientRemarkDTOBean {
                        return PatientRemarkDTOBean(
                            if (`in`.readInt() == 0) null else RemarkDTO.CREATOR.createFromParcel(`in`),
                            (0 until `in`.readInt()).map {
                                RemarkImageDTOListBean.CREATOR.createFromParcel(`in`)
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<PatientRemarkDTOBean?> {
                        return arrayOfNulls(size);
                    }
                }
        }
    }

    /**
     * Holds one image attached to a remark. In the parcel, id and remarkId are flag-prefixed
     * longs, followed by the image string.
     */
    data class RemarkImageDTOListBean(
        @JsonProperty("id")
        var id: Long? = 0L,
        @JsonProperty("remarkId")
        var remarkId: Long? = 0L,
        @JsonProperty("remarkImage")
        var remarkImage: String? = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same layout as the reader below: a flag and an optional long for id, then for
         * remarkId, then remarkImage.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (id == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeLong(id!!);
            }
            if (remarkId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeLong(remarkId!!);
            }
            out.writeString(remarkImage);
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RemarkImageDTOListBean> =
                object : Parcelable.Creator<RemarkImageDTOListBean> {
                    // Reads the two flag-and-long pairs in write order, then the string, which may
                    // come back null.
                    override fun createFromParcel(`in`: Parcel): RemarkImageDTOListBean {
                        return RemarkImageDTOListBean(
                            if (`in`.readInt() == 0) null else `in`.readLong(),
                            if (`in`.readInt() == 0) null else `in`.readLong(),
                            `in`.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<RemarkImageDTOListBean?> {
                        return arrayOfNulls(size);
                    }
                }
        }
    }

    /**
     * Holds the text and metadata of one remark. In the parcel, three flag-prefixed Long fields
     * are followed by three strings.
     */
    data class RemarkDTO(
        @JsonProperty("doctorId")
        var doctorId: Long? = 0L,
        @JsonProperty("id")
        var id: Long? = 0L,
        @JsonProperty("patientId")
        var patientId: Long? = 0L,
        @JsonProperty("remark")
        var remark: String? = "",
        @JsonProperty("remarkTime")
        var remarkTime: String? = "",
        @JsonProperty("type")
        var type: String? = "",
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This layout is also read from inside PatientRemarkDTOBean's stream. Any change here
         * moves the position of the image count that follows it there.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (doctorId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeLong(doctorId!!);
            }
            if (id == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeLong(id!!);
            }
            if (patientId == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeLong(patientId!!);
            }
            out.writeString(remark);
            out.writeString(remarkTime);
            out.writeString(type);
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RemarkDTO> =
                object : Parcelable.Creator<RemarkDTO> {
                    // Reads doctorId, id and patientId as flag-and-long pairs, then remark,
                    // remarkTime and type, in the order writeToParcel wrote them.
                    override fun createFromParcel(`in`: Parcel): RemarkDTO {
                        return RemarkDTO(
                            if (`in`.readInt() == 0) null else `in`.readLong(),
                            if (`in`.readInt() == 0) null else `in`.readLong(),
                            if (`in`.readInt() == 0) null else `in`.readLong(),
                            `in`.readString(),
                            `in`.readString(),
                            `in`.readString(),
                        )
                    }

                    override fun newArray(size: Int): Array<RemarkDTO?> {
                        return arrayOfNulls(size);
                    }
                }
        }
    }
}
