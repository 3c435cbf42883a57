package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 诊断 (diagnoses chosen for a prescription).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DiseasesOriginalBean(
    @field:JsonProperty("diagnosisList")
    var diagnosisList: MutableList<ClinicalDiagnosisBean> = ArrayList(),
    @field:JsonProperty("presMark")
    var presMark: String? = null
) : Serializable
