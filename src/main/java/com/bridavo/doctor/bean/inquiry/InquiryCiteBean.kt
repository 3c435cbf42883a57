package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 问诊单引用 (what a prescription takes from an inquiry sheet).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InquiryCiteBean(
    @field:JsonProperty("sheetId")
    var sheetId: String? = null,
    @field:JsonProperty("chiefComplaint")
    var chiefComplaint: String? = null,
    @field:JsonProperty("respBqfx")
    var respBqfx: String? = null,
    @field:JsonProperty("zycfjy")
    var zycfjy: String? = null,
    @field:JsonProperty("pics")
    var pics: String? = null
) : Serializable
