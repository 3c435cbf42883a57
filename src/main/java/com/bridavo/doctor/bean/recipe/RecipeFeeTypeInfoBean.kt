package com.bridavo.doctor.bean.recipe

import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.bean.recipe.medicare.PharmacyIdsBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 付费方式 (fee types on offer) and what the prescription chose.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecipeFeeTypeInfoBean(
    @field:JsonProperty("feeTypeBean")
    var feeTypeBean: FeeTypeBean? = null,
    @field:JsonProperty("deptByMedicareBean")
    var deptByMedicareBean: DeptByMedicareBean? = null,
    @field:JsonProperty("diagnosisList")
    var diagnosisList: List<ClinicalDiagnosisBean>? = null,
    @field:JsonProperty("feeTypeBase")
    var feeTypeBase: List<FeeTypeBean>? = null,
    @field:JsonProperty("no")
    var no: String? = "",
    @field:JsonProperty("pharmacyIds")
    var pharmacyIds: PharmacyIdsBean? = null,
    @field:JsonProperty("canSplit")
    var canSplit: Boolean? = false,
    @field:JsonProperty("reason")
    var reason: String? = null
) : Serializable
