package com.bridavo.doctor.ui.recipe

import app.recipe.xi.RecipeXiCache
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem

/**
 * The prescription being written in the older flow (RecipeActivity → WriteRecipeXi/ZY →
 * RecipePreview). Its drugs, usage and process method are those the add-drug screens have saved
 * into the prescription (RecipeConfig.FeeTypeCache).
 */
object DoctorSignConfig {
    var patientId: String? = null
    var recipeType: String? = null
    var userId: String? = null
    var askSheetNo: String? = null
    var electronicSignature: String? = null

    /** The dosage form: "CY" western, "YP" herbal pieces, "KL" granules. */
    var drugType: String? = null
    var diseasesName: String? = null
    var comments: String? = null

    /** The last saved prescription of one of the types. */
    private fun project(vararg codes: String): RecipeProjectBean? =
        RecipeConfig.FeeTypeCache.projectList.lastOrNull { it.recipeType?.code in codes }

    val zhongProject: RecipeProjectBean? get() = project("herbal", "grain")

    val drugXiList: MutableList<DrugXiDetailBean> get() = project("patent")?.productDrugList ?: mutableListOf()
    val drugList: List<ProductZYDrugItem> get() = zhongProject?.productDrugList.orEmpty().filterIsInstance<ProductZYDrugItem>()

    /** The herbal drugs as the preview shows and sends them. */
    val drugZYList: MutableList<DrugZYBean>
        get() = drugList.map {
            DrugZYBean(it.pharmacopoeiaId?.toLong() ?: 0L, it.productName, it.commonName, it.quantity, it.unit, it.specialUsage)
        }.toMutableList()

    /** The usage with the number of doses. */
    val usage: UsageBean?
        get() = zhongProject?.productExtraInfo?.let { it.usageBean?.copy(number = it.number?.toLong()) }
    val processMethod: ProcessMethodBean? get() = zhongProject?.productExtraInfo?.selectProcessMethod
    val programmeId: String? get() = zhongProject?.productExtraInfo?.programmeInvokerInfo?.programmeId?.toString()
    val programmeType: String? get() = zhongProject?.productExtraInfo?.programmeInvokerInfo?.programmeType

    fun isWithoutAskSheet(): Boolean = askSheetNo.isNullOrBlank()

    /** Drops the drugs written so far; with [all], the diagnosis and comments too. */
    fun clearSign(all: Boolean) {
        RecipeConfig.FeeTypeCache.projectList.clear()
        RecipeXiCache.getDrugList().clear()
        if (all) {
            diseasesName = null
            comments = null
        }
    }

    fun clear() {
        clearSign(true)
        patientId = null
        recipeType = null
        userId = null
        askSheetNo = null
        electronicSignature = null
        drugType = null
    }
}
