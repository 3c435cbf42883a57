package com.bridavo.doctor.bean.recipe.history

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 历史处方 (prescription history item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HistoryListItemBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("no")
    var no: String? = "",
    @field:JsonProperty("patientId")
    var patientId: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = "",
    @field:JsonProperty("dosageForm")
    var dosageForm: String? = "",
    @field:JsonProperty("dosageFormName")
    var dosageFormName: String? = "",
    @field:JsonProperty("source")
    var source: String? = "",
    @field:JsonProperty("content")
    var content: String? = "",
    @field:JsonProperty("createdDateTime")
    var createdDateTime: String? = ""
) : Serializable
