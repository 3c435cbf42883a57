package com.bridavo.doctor.bean.recipe.common

import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 常用方 (common recipe) and its drugs; dosage is "YP" (pieces) or "KL" (granules), isTop 1 is
 * pinned and 2 is not.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommonRecipeDetailBean(
    @field:JsonProperty("id")
    var id: String? = "",
    @field:JsonProperty("programName")
    var programName: String? = "",
    @field:JsonProperty("dosage")
    var dosage: String? = "",
    @field:JsonProperty("dosageName")
    var dosageName: String? = "",
    @field:JsonProperty("applicableDisease")
    var applicableDisease: String? = "",
    @field:JsonProperty("indicationsDisease")
    var indicationsDisease: String? = "",
    @field:JsonProperty("isTop")
    var isTop: Int? = 0,
    @field:JsonProperty("createdAt")
    var createdAt: String? = null,
    @field:JsonProperty("drugs")
    var drugs: MutableList<DrugZYBean>? = ArrayList(),
    @field:JsonProperty("usage")
    var usage: UsageBean? = null
) : Serializable {
    // Equality is by id: the list finds a deleted row with a bean holding only its id.
    override fun equals(other: Any?) = other is CommonRecipeDetailBean && other.id == id

    override fun hashCode() = id.hashCode()
}
