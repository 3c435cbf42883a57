package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 调用的方案 (the programme a prescription was built from).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProgrammeInvokerInfo(
    @field:JsonProperty("programmeId")
    var programmeId: Int? = 0,
    @field:JsonProperty("programmeName")
    var programmeName: String? = "",
    @field:JsonProperty("programmeType")
    var programmeType: String? = "",
    // "Y" = secret
    @field:JsonProperty("programmeIsSecret")
    var programmeIsSecret: String? = ""
) : Serializable
