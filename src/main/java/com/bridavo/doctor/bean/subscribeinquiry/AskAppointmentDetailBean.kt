package com.bridavo.doctor.bean.subscribeinquiry

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 预约问诊详情 (appointment inquiry): patient, complaint, photos, remark and status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AskAppointmentDetailBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("orderNo")
    var orderNo: String? = "",
    @field:JsonProperty("patientId")
    var patientId: String? = null,
    @field:JsonProperty("patientName")
    var patientName: String? = null,
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = null,
    @field:JsonProperty("patientIdCard")
    var patientIdCard: String? = null,
    @field:JsonProperty("userId")
    var userId: String? = null,
    @field:JsonProperty("doctorName")
    var doctorName: String? = "",
    @field:JsonProperty("deptId")
    var deptId: String? = null,
    @field:JsonProperty("deptName")
    var deptName: String? = null,
    @field:JsonProperty("createTime")
    var createTime: String? = "",
    @field:JsonProperty("diseaseDesc")
    var diseaseDesc: String? = null,
    @field:JsonProperty("tonguePhotoUrls")
    var tonguePhotoUrls: List<String?>? = null,
    @field:JsonProperty("facePhotoUrls")
    var facePhotoUrls: List<String?>? = null,
    @field:JsonProperty("initialPhotoUrls")
    var initialPhotoUrls: List<String?>? = null,
    @field:JsonProperty("otherPhotoUrls")
    var otherPhotoUrls: List<String?>? = null,
    @field:JsonProperty("remarkText")
    var remarkText: String? = null,
    @field:JsonProperty("remarkDrugsMaterial")
    var remarkDrugsMaterial: String? = null,
    @field:JsonProperty("consultationType")
    var consultationType: String? = "",
    @field:JsonProperty("consultationPrice")
    var consultationPrice: String? = "",
    @field:JsonProperty("consultationStatusDesc")
    var consultationStatusDesc: String? = "",
    @field:JsonProperty("prescriptionStatusDesc")
    var prescriptionStatusDesc: String? = "",
    @field:JsonProperty("simulateMOrderNo")
    var simulateMOrderNo: String? = null,
    @field:JsonProperty("relateConsultationNo")
    var relateConsultationNo: String? = null,
    @field:JsonProperty("creatorId")
    var creatorId: String? = null,
    @field:JsonProperty("doctorId")
    var doctorId: String? = null,
    @field:JsonProperty("isAskAppointmentDoctor") @get:JsonIgnore
    var isAskAppointmentDoctor: Boolean = false
) : Serializable
