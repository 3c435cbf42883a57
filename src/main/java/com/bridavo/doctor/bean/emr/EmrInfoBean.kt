package com.bridavo.doctor.bean.emr

import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 病历信息 (EMR as the form edits it).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmrInfoBean(
    @field:JsonProperty("id")
    var id: Int? = 0,
    @field:JsonProperty("visitType")
    var visitType: String? = null,
    @field:JsonProperty("diseaseTime")
    var diseaseTime: String? = null,
    @field:JsonProperty("principalAction")
    var principalAction: String? = null,
    @field:JsonProperty("presentMedicalHistory")
    var presentMedicalHistory: String? = null,
    @field:JsonProperty("pastMedicalHistory")
    var pastMedicalHistory: String? = null,
    @field:JsonProperty("fourDiagnostic")
    var fourDiagnostic: String? = null,
    @field:JsonProperty("disposalOpinion")
    var disposalOpinion: String? = null,
    @field:JsonProperty("assistCheck")
    var assistCheck: String? = null,
    @field:JsonProperty("weight")
    var weight: String? = null,
    @field:JsonProperty("temperature")
    var temperature: String? = null,
    @field:JsonProperty("diastolicPressure")
    var diastolicPressure: String? = null,
    @field:JsonProperty("systolicPressure")
    var systolicPressure: String? = null,
    @field:JsonProperty("heartRate")
    var heartRate: String? = null,
    @field:JsonProperty("bloodSugar")
    var bloodSugar: String? = null,
    @field:JsonProperty("presMark")
    var presMark: String? = null,
    @field:JsonProperty("diagnosisList")
    var diagnosisList: MutableList<ClinicalDiagnosisBean>? = null,
    @field:JsonProperty("tcmDifferentiation")
    var tcmDifferentiation: MutableList<ClinicalDiagnosisBean>? = null,
    @field:JsonProperty("attachments")
    var attachments: String? = null,
    @field:JsonProperty("attachmentList")
    var attachmentList: List<AttachmentBean>? = null
) : Serializable
