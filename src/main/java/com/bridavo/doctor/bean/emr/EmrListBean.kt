package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 门诊病历 (EMR list item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmrListBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("presTitle")
    var presTitle: String? = "",
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: Int? = 0,
    @field:JsonProperty("deptName")
    var deptName: String? = "",
    @field:JsonProperty("visitType")
    var visitType: String? = "",
    @field:JsonProperty("askDateTime")
    var askDateTime: String? = "",
    @field:JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = "",
    @field:JsonProperty("createTime")
    var createTime: String? = "",
    @field:JsonProperty("emrid")
    var emrid: String? = "",
    @field:JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @field:JsonProperty("principalAction")
    var principalAction: String? = ""
) : Serializable
