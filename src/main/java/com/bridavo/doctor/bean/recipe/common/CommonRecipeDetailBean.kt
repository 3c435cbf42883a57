package com.bridavo.doctor.bean.recipe.common

import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 常用方 (common recipe) and its drugs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommonRecipeDetailBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("name")
    var name: String? = "",
    @field:JsonProperty("isTop")
    var isTop: Int? = 0,
    @field:JsonProperty("dosageForm")
    var dosageForm: String? = "",
    @field:JsonProperty("dosageFormName")
    var dosageFormName: String? = "",
    @field:JsonProperty("drugs")
    var drugs: MutableList<DrugZYBean>? = ArrayList(),
    @field:JsonProperty("usage")
    var usage: UsageBean? = null,
    @field:JsonProperty("remark")
    var remark: String? = ""
) : Serializable
