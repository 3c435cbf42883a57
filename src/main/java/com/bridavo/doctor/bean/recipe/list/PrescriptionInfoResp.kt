package com.bridavo.doctor.bean.recipe.list

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 处方详情 (prescription detail).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PrescriptionInfoResp(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("no")
    var no: String? = "",
    @field:JsonProperty("presName")
    var presName: String? = "",
    @field:JsonProperty("presTitle")
    var presTitle: String? = "",
    @field:JsonProperty("presSeal")
    var presSeal: String? = null,
    @field:JsonProperty("presTypeImg")
    var presTypeImg: String? = "",
    @field:JsonProperty("organizationName")
    var organizationName: String? = "",
    @field:JsonProperty("deptName")
    var deptName: String? = "",
    @field:JsonProperty("createDate")
    var createDate: String? = "",
    @field:JsonProperty("patientName")
    var patientName: String? = "",
    @field:JsonProperty("patientSex")
    var patientSex: String? = "",
    @field:JsonProperty("patientAge")
    var patientAge: String? = null,
    @field:JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = "",
    @field:JsonProperty("feeTypeCode")
    var feeTypeCode: String? = "",
    @field:JsonProperty("feeTypeShortName")
    var feeTypeShortName: String? = "",
    @field:JsonProperty("dosageForm")
    var dosageForm: String? = "",
    @field:JsonProperty("dosageFormName")
    var dosageFormName: String? = "",
    @field:JsonProperty("medicineUsage")
    var medicineUsage: String? = "",
    @field:JsonProperty("medicineFreq")
    var medicineFreq: String? = "",
    @field:JsonProperty("dosage")
    var dosage: String? = "",
    @field:JsonProperty("number")
    var number: String? = "",
    @field:JsonProperty("contraindications")
    var contraindications: String? = null,
    @field:JsonProperty("medicationTime")
    var medicationTime: String? = null,
    @field:JsonProperty("comments")
    var comments: String? = null,
    @field:JsonProperty("processName")
    var processName: String? = null,
    @field:JsonProperty("processSpecification")
    var processSpecification: String? = null,
    @field:JsonProperty("programmeId")
    var programmeId: String? = null,
    @field:JsonProperty("programmeType")
    var programmeType: String? = null,
    // "Y" = secret
    @field:JsonProperty("programmeIsSecret")
    var programmeIsSecret: String? = null,
    @field:JsonProperty("programmePrice")
    var programmePrice: String? = null,
    @field:JsonProperty("prescriptionPrice")
    var prescriptionPrice: String? = "",
    @field:JsonProperty("doctorSign")
    var doctorSign: String? = "",
    @field:JsonProperty("auditReviewDoctorSign")
    var auditReviewDoctorSign: String? = "",
    @field:JsonProperty("auditTrialDoctorSign")
    var auditTrialDoctorSign: String? = "",
    @field:JsonProperty("productList")
    var productList: MutableList<Product>? = ArrayList()
) : Serializable {

    /**
     * One product of the prescription: a drug, a herb or a material.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Product(
        @field:JsonProperty("productName")
        var productName: String? = "",
        @field:JsonProperty("standardDesc")
        var standardDesc: String? = "",
        @field:JsonProperty("standardDescAndNum")
        var standardDescAndNum: String? = "",
        @field:JsonProperty("quantity")
        var quantity: String? = "",
        @field:JsonProperty("unit")
        var unit: String? = "",
        @field:JsonProperty("dosage")
        var dosage: String? = "",
        @field:JsonProperty("dosageUnit")
        var dosageUnit: String? = null,
        @field:JsonProperty("drugUsage")
        var drugUsage: String? = null,
        @field:JsonProperty("medicineFreq")
        var medicineFreq: String? = null,
        @field:JsonProperty("specialUsage")
        var specialUsage: String? = null
    ) : Serializable
}
