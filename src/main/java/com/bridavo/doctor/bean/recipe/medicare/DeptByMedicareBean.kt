package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 医保科室 (department known to medicare).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeptByMedicareBean(
    @field:JsonProperty("departmentId")
    var departmentId: String? = null,
    @field:JsonProperty("departmentCode")
    var departmentCode: String? = null,
    @field:JsonProperty("departmentDetailName")
    var departmentDetailName: String? = null,
    @field:JsonProperty("departmentMedicareCode")
    var departmentMedicareCode: String? = null,
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("medicareDeptName")
    var medicareDeptName: String? = null
) : Serializable
