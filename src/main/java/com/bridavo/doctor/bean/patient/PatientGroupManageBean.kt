package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 患者分组 (patient group) with its size.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PatientGroupManageBean(
    @field:JsonProperty("id")
    var id: Long? = 0L,
    @field:JsonProperty("groupName")
    var groupName: String? = "",
    @field:JsonProperty("count")
    var count: Int? = 0
) : Serializable
