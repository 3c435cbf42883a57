package com.bridavo.doctor.bean.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 排班日 (schedule day): date, weekday and registrations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegisterTodayBean(
    @field:JsonProperty("date")
    var date: String? = null,
    @field:JsonProperty("week")
    var week: String? = null,
    @field:JsonProperty("registerNumber")
    var registerNumber: String? = "0"
) : Serializable
