package com.bridavo.doctor.bean.recipe

import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 开方信息 (fee type, department and diagnoses kept for the next prescription).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecipeInfoBean(
    @field:JsonProperty("feeTypeBean")
    var feeTypeBean: FeeTypeBean? = null,
    @field:JsonProperty("deptByMedicareBean")
    var deptByMedicareBean: DeptByMedicareBean? = null,
    @field:JsonProperty("diagnosisList")
    var diagnosisList: List<ClinicalDiagnosisBean>? = null
) : Serializable
