package com.bridavo.doctor.bean.recipe

import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 上次开方数据 (what the last prescription used: fee type, department, diagnoses).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LastPreDataBean(
    @field:JsonProperty("feeTypeCode")
    var feeTypeCode: String? = "",
    @field:JsonProperty("deptId")
    var deptId: String? = "",
    @field:JsonProperty("deptGuoJiaKeShiDaiMa")
    var deptGuoJiaKeShiDaiMa: String? = "",
    @field:JsonProperty("deptName")
    var deptName: String? = "",
    @field:JsonProperty("deptMedicareCode")
    var deptMedicareCode: String? = "",
    @field:JsonProperty("clinicalDiagnosisOriginal")
    var clinicalDiagnosisOriginal: List<ClinicalDiagnosisBean>? = null,
    @field:JsonProperty("feeTypeBean")
    var feeTypeBean: FeeTypeBean? = null,
    @field:JsonProperty("deptByMedicareBean")
    var deptByMedicareBean: DeptByMedicareBean? = null,
    @field:JsonProperty("diagnosisList")
    var diagnosisList: List<ClinicalDiagnosisBean>? = null
) : Serializable
