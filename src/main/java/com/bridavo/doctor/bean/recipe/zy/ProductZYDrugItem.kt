package com.bridavo.doctor.bean.recipe.zy

import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 中药 (herbal drug) as searched and as written; shares the drug fields of DrugXiDetailBean.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductZYDrugItem(
    @field:JsonProperty("curNumber")
    var curNumber: Long? = 0L
) : DrugXiDetailBean(), Serializable
