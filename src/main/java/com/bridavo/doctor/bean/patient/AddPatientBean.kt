package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 添加患者结果: the patients that already match, empty when the patient was added.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddPatientBean(
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("hasPatients")
    var hasPatients: List<PatientInfoBean>? = null
)
