/*
 * Holds the in-progress recipe state as one process-wide object: pharmacy, drug list, the loaded
 * project and a fixed recipe type. loadProject fills it with copies taken from a project. The UI
 * then changes it through the setters and the list from getDrugList, and saveProject writes copies
 * back through RecipeConfig.FeeTypeCache. buildProject instead shares the live pharmacy and list,
 * and buildStockValidParams turns any project into a request map.
 */
package app.recipe.xi

import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.ui.recipe.RecipeConfig

object RecipeXiCache {
    private var pharmacy: PharmacyBean? = null
    /**
     * loadProject replaces this list rather than clearing it, so a caller still holding the list
     * from getDrugList keeps the old instance after a load.
     */
    private var drugList = mutableListOf<DrugXiDetailBean>()
    private var project: RecipeProjectBean? = null
    private var recipeType: RecipeTypeBean = RecipeTypeBean("patent", "中西成药")
    private var selectedDrug: DrugXiDetailBean? = null
    fun getSelectedDrug() = selectedDrug

    fun getDrugList() = drugList
    fun getPharmacy() = pharmacy

    fun getProject() = project

    fun getRecipeType() = recipeType

    fun saveProject() {
        val feeTypeCache = RecipeConfig.FeeTypeCache
        // Reuses the loaded project when there is one, so saving after loadProject updates that
        // same object; otherwise a new project of the current recipe type is created.
        val p = project ?: RecipeProjectBean(recipeType)
        p.costEstimateBean = null
        p.pharmacy = pharmacy?.copy()
        p.productDrugList = drugList.map { it.deepCopy(it) }.toMutableList()
        feeTypeCache.saveProject(p)
    }

    fun setSelectedDrug(value: DrugXiDetailBean?) {
        selectedDrug = value
    }

    fun setPharmacy(value: PharmacyBean?) {
        this.pharmacy = value
    }

    fun buildProject(): RecipeProjectBean {
        val p = RecipeProjectBean(recipeType)
        p.costEstimateBean = null
        p.pharmacy = pharmacy
        p.productDrugList = drugList
        return p
    }

    // Works on copies so that edits do not touch the loaded project until it is saved
    fun loadProject(p: RecipeProjectBean) {
        project = p
        pharmacy = p.pharmacy?.copy()
        // Entries that are not DrugXiDetailBean are dropped, and a null product list gives an
        // empty list.
        drugList = p.productDrugList?.map { it as? DrugXiDetailBean }?.filterNotNull()?.map { it.deepCopy(it) }?.toMutableList() ?: mutableListOf()
        if (pharmacy == null) {
            pharmacy = RecipeConfig.FeeTypeCache.getDefaultPharmacy(recipeType)
        }
    }

    fun buildStockValidParams(p: RecipeProjectBean?): HashMap<String, Any?> {
        val fee = RecipeConfig.FeeTypeCache.feeType
        val params = hashMapOf<String, Any?>()
        params["feeTypeCode"] = fee?.feeTypeCode
        if (p != null) {
            p.pharmacy?.pharmacyId?.let { params["pharmacyId"] = it.toInt() }
            val drugList = p.productDrugList?.map {
                hashMapOf<String, Any?>().apply {
                    this["pharmacopoeiaId"] = it.pharmacopoeiaId
                    this["productName"] = it.productName
                    this["quantity"] = it.quantity
                }
            }
            params["drugs"] = drugList
        }
        return params
    }
}
