package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 快速处方 (quick prescription list item).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FastRecipeListInfoBean(
    @field:JsonProperty("sheetId")
    var sheetId: Long? = 0L,
    @field:JsonProperty("sheetNo")
    var sheetNo: String? = null,
    @field:JsonProperty("sheetStatus")
    var sheetStatus: Int? = 0,
    @field:JsonProperty("patientName")
    var patientName: String? = null,
    @field:JsonProperty("patientSex")
    var patientSex: String? = null,
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = null,
    @field:JsonProperty("patientIdCardNo")
    var patientIdCardNo: String? = null
) : Serializable
