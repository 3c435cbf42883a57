/*
 * Holds one list item that Jackson fills from JSON, with each field a nullable string bound to the
 * key of the same name.
 */
package com.bridavo.doctor.bean.ca

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are skipped instead of failing. A missing key keeps the "" default, while an
 * explicit JSON null stores null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CaSignListItemBean(
    @JsonProperty("id")
    var id: String? = "",
    @JsonProperty("no")
    var no: String? = "",
    @JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("status")
    var status: String? = "",
    @JsonProperty("statusDesc")
    var statusDesc: String? = "",
    @JsonProperty("esignStatus")
    var esignStatus: String? = "",
    @JsonProperty("esignUrl")
    var esignUrl: String? = ""
)
