package com.bridavo.doctor.bean.recipe.base

import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.ProgrammeInvokerInfo
import com.bridavo.doctor.bean.recipe.UsageBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 处方附加信息 (doses, usage, invoked programme and processing method of a prescription).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductExtraInfo(
    @field:JsonProperty("number")
    var number: Int? = 0,
    @field:JsonProperty("usageBean")
    var usageBean: UsageBean? = null,
    @field:JsonProperty("programmeInvokerInfo")
    var programmeInvokerInfo: ProgrammeInvokerInfo? = null,
    @field:JsonProperty("selectProcessMethod")
    var selectProcessMethod: ProcessMethodBean? = null,
    @field:JsonProperty("invokeRecipe")
    var invokeRecipe: Boolean = false
) : Serializable
