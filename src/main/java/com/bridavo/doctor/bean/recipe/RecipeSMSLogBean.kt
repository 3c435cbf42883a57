package com.bridavo.doctor.bean.recipe

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 处方短信通知记录 (SMS notice log).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecipeSMSLogBean(
    @field:JsonProperty("createdAt")
    var createdAt: String? = "",
    @field:JsonProperty("patientPhone")
    var patientPhone: String? = ""
)
