/*
 * Holds one in-progress medical-material prescription as process-wide mutable state. loadProject
 * fills the draft from an existing project, taking its pharmacy through copy() and its drugs
 * through deepCopy. The setters then edit the draft, and submitProject writes it back via
 * RecipeConfig.FeeTypeCache.saveProject. buildProject instead hands out the draft's own pharmacy
 * and list objects, so edits to its result also change the draft. buildStockValidParams turns any
 * project into the stock-check request map.
 */
package material

import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.ui.recipe.RecipeConfig

/**
 * 医用材料处方单草稿
 */
object RecipeDraft {
    private var projectBean: RecipeProjectBean? = null
    private var materialType: RecipeTypeBean = RecipeTypeBean("material", "医用材料")
    private var pharmacy: PharmacyBean? = null
    private var drug: DrugXiDetailBean? = null
    private var drugList: MutableList<DrugXiDetailBean> = ArrayList()

    fun loadProject(projectBean: RecipeProjectBean) {
        this.projectBean = projectBean
        this.pharmacy = this.projectBean?.pharmacy?.copy()
        // Only DrugXiDetailBean entries pass the filter. A null project or product list yields an
        // empty mutable list rather than null.
        this.drugList = this.projectBean?.productDrugList?.filterIsInstance<DrugXiDetailBean>()?.map { it.deepCopy<DrugXiDetailBean>(it) }?.toMutableList() ?: arrayListOf()
        // A project without a pharmacy falls back to the cache's default pharmacy for the material
        // type.
        if (this.pharmacy == null) {
            this.pharmacy = RecipeConfig.FeeTypeCache.getDefaultPharmacy(materialType)
        }
    }

    /**
     * feeTypeCode is always put, even as null. pharmacyId is added as an Int only when present,
     * and drugs becomes a list of pharmacopoeiaId, productName and quantity maps.
     */
    fun buildStockValidParams(projectBean: RecipeProjectBean?) = hashMapOf<String, Any?>().apply {
        val mFeeTypeBean = RecipeConfig.FeeTypeCache.feeType
        put("feeTypeCode", mFeeTypeBean?.feeTypeCode)
        projectBean?.let { data ->
            data.pharmacy?.let {
                it.pharmacyId?.let { id -> put("pharmacyId", id.toInt()) }
            }
            data.productDrugList?.map { base ->
                hashMapOf<String, Any?>().apply {
                    put("pharmacopoeiaId", base.pharmacopoeiaId)
                    put("productName", base.productName)
                    put("quantity", base.quantity)
                }
            }.apply {
                put("drugs", this)
            }
        }
    }


    fun getCurrentDrug(): DrugXiDetailBean? {
        return drug
    }

    fun getDrugList(): MutableList<DrugXiDetailBean> {
        return drugList
    }

    fun getPharmacy(): PharmacyBean? {
        return pharmacy
    }

    fun getProjectBean(): RecipeProjectBean? {
        return projectBean
    }

    fun getMaterialType(): RecipeTypeBean {
        return materialType
    }

    fun submitProject() {
        (projectBean ?: RecipeProjectBean(materialType)).apply {
            // The cost estimate is cleared before saving.
            costEstimateBean = null
            pharmacy = this@RecipeDraft.pharmacy?.copy()
            productDrugList = this@RecipeDraft.drugList.map { it.deepCopy<DrugXiDetailBean>(it) }.toMutableList()
            RecipeConfig.FeeTypeCache.saveProject(this)
        }
    }

    fun setCurrentDrug(drugDetailBean: DrugXiDetailBean?) {
        this.drug = drugDetailBean
    }

    fun setPharmacy(pharmacy: PharmacyBean?) {
        this.pharmacy = pharmacy
    }

    /**
     * The list assigned here is the draft's own drugList object, not a copy, so later draft edits
     * appear in the returned project.
     */
    fun buildProject(): RecipeProjectBean {
        return RecipeProjectBean(materialType).apply {
            costEstimateBean = null
            pharmacy = this@RecipeDraft.pharmacy
            productDrugList = this@RecipeDraft.drugList
        }
    }
}
