package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 排班日历 (schedule day); day 0 is an empty cell.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaiBanCalenderBean(
    @field:JsonProperty("day")
    var day: Int = 0,
    @field:JsonProperty("date")
    var date: String? = null,
    @field:JsonProperty("registerNumber")
    var registerNumber: Int? = 0
) : Serializable
