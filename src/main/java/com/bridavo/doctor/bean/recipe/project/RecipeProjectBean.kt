package com.bridavo.doctor.bean.recipe.project

import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.base.ProductExtraInfo
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 处方 (one prescription being written): its type, pharmacy, drugs, usage and cost.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecipeProjectBean(
    @field:JsonProperty("recipeType")
    var recipeType: RecipeTypeBean? = null,
    @field:JsonProperty("itemId")
    var itemId: String? = null,
    @field:JsonProperty("id")
    var id: String? = null,
    @field:JsonProperty("comments")
    var comments: String? = null,
    @field:JsonProperty("pharmacy")
    var pharmacy: PharmacyBean? = null,
    @field:JsonProperty("presTypeBean")
    var presTypeBean: PresTypeBean? = null,
    @field:JsonProperty("costEstimateBean")
    var costEstimateBean: CostEstimateBean? = null,
    @field:JsonProperty("productExtraInfo")
    var productExtraInfo: ProductExtraInfo? = null,
    @field:JsonProperty("productDrugList")
    var productDrugList: MutableList<DrugXiDetailBean>? = ArrayList(),
    @field:JsonProperty("canSplit")
    var canSplit: Boolean? = false,
    @field:JsonProperty("reason")
    var reason: String? = null
) : Serializable, MultiItemEntity {
    /** The row kind a list of prescriptions shows it as: 1 patent, 2 herbal or granule, 3 service, 4 material. */
    @JsonIgnore
    override fun getItemType(): Int = when (recipeType?.code) {
        "patent" -> 1
        "herbal", "grain" -> 2
        "treatment" -> 3
        "material" -> 4
        else -> 0
    }
}
