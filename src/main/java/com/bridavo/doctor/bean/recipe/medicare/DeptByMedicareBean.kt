/*
 * Holds one medicare department read from JSON, with every field nullable and null by default. It
 * can drop its medicare department code when paired with a fee type that
 * MedicareFeeTypes.isYiBaoFee does not accept, and it does so by changing this instance in place.
 */
package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import app.labels.MedicareFeeTypes
import java.io.Serializable

/**
 * 医保科室 (department known to medicare).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeptByMedicareBean(
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("guoJiaKeShiDaiMa")
    var guoJiaKeShiDaiMa: String? = null,
    @field:JsonProperty("medicareDeptName")
    var medicareDeptName: String? = null,
    @field:JsonProperty("departmentId")
    var departmentId: String? = null,
    @field:JsonProperty("departmentCode")
    var departmentCode: String? = null,
    @field:JsonProperty("departmentDetailName")
    var departmentDetailName: String? = null,
    @field:JsonProperty("departmentMedicareCode")
    var departmentMedicareCode: String? = null
) : Serializable {
    /** The medicare department code holds for the medicare fee types only. */
    fun updateMedicareCodeWithFeeType(feeType: FeeTypeBean?) {
        // A null feeType passes a null code to the check. Whenever the check returns false, the
        // code is set to null. Nothing here restores it, so a later call with a medicare fee type
        // leaves it null.
        if (!MedicareFeeTypes.isYiBaoFee(feeType?.feeTypeCode)) departmentMedicareCode = null
    }
}
