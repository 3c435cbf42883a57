package com.bridavo.doctor.bean.recipe.invoke

import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 调用方案结果 (programme invoked): its drugs, usage and processing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InvokerProgrammeResp(
    @field:JsonProperty("id")
    var id: Int? = 0,
    @field:JsonProperty("programName")
    var programName: String? = "",
    @field:JsonProperty("number")
    var number: Int? = 0,
    @field:JsonProperty("medicineUsage")
    var medicineUsage: String? = null,
    @field:JsonProperty("medicineFreq")
    var medicineFreq: String? = null,
    @field:JsonProperty("dosage")
    var dosage: String? = null,
    @field:JsonProperty("contraindications")
    var contraindications: String? = null,
    @field:JsonProperty("medicationTime")
    var medicationTime: String? = null,
    @field:JsonProperty("processId")
    var processId: Int? = 0,
    @field:JsonProperty("processList")
    var processList: List<ProcessMethodBean>? = null,
    @field:JsonProperty("reason")
    var reason: String? = null,
    @field:JsonProperty("drugs")
    var drugs: List<ProductZYDrugItem>? = null
) : Serializable
