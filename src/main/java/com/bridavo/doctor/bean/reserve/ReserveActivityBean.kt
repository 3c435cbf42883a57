package com.bridavo.doctor.bean.reserve

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 预约活动 (reservation plan of the doctor).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReserveActivityBean(
    @field:JsonProperty("reserveId")
    var reserveId: String? = "",
    @field:JsonProperty("activityStatus")
    var activityStatus: String? = "",
    @field:JsonProperty("activityStatusText")
    var activityStatusText: String? = "",
    @field:JsonProperty("organizationName")
    var organizationName: String? = "",
    @field:JsonProperty("treatmentDate")
    var treatmentDate: String? = "",
    @field:JsonProperty("treatmentStartDate")
    var treatmentStartDate: String? = "",
    @field:JsonProperty("treatmentEndDate")
    var treatmentEndDate: String? = "",
    @field:JsonProperty("reservePlanNumber")
    var reservePlanNumber: Int? = 0,
    @field:JsonProperty("waitTreatmentNumber")
    var waitTreatmentNumber: Int? = 0
) : Serializable
