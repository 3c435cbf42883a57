package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 医保科室列表 (departments for a fee type) and the default one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MedicalDeptByWorkResp(
    @field:JsonProperty("isDefault")
    var isDefault: String? = null,
    @field:JsonProperty("list")
    var list: MutableList<DeptByMedicareBean>? = ArrayList()
) : Serializable
