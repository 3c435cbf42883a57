/*
 * Holds, as a serializable value that Jackson maps from JSON, the context a prescription is opened
 * in: the patient, the source and order numbers, the fee type, two citation flags and the
 * prescriptions already attached. Unknown JSON keys are ignored. Strings default to null, both
 * flags to false, and projectList to an empty mutable list.
 */
package com.bridavo.doctor.bean.recipe.base

import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 开方入口信息 (where a prescription is opened from: source, order and patient).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OpenRecipeInfo(
    @field:JsonProperty("patientId")
    var patientId: String? = null,
    @field:JsonProperty("source")
    var source: String? = null,
    @field:JsonProperty("sourceNo")
    var sourceNo: String? = null,
    @field:JsonProperty("registerOrderSn")
    var registerOrderSn: String? = null,
    @field:JsonProperty("reserveOrderSn")
    var reserveOrderSn: String? = null,
    @field:JsonProperty("feeType")
    var feeType: String? = null,
    @field:JsonProperty("presMark")
    var presMark: String? = null,
    @field:JsonProperty("aICite")
    var aICite: Boolean = false,
    @field:JsonProperty("subscribeInquiryCite")
    var subscribeInquiryCite: Boolean = false,
    @field:JsonProperty("projectList")
    var projectList: MutableList<RecipeProjectBean>? = ArrayList()
) : Serializable {
    /**
     * Boolean-style accessor that returns the aICite flag unchanged; it stays false unless it is
     * set or read from JSON.
     */
    fun isAICite(): Boolean = aICite
    /**
     * Returns subscribeInquiryCite the same way; neither accessor changes any state.
     */
    fun isSubscribeInquiryCite(): Boolean = subscribeInquiryCite
}
