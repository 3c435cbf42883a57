package app.recipe.zhong

import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.ProgrammeInvokerInfo
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.bridavo.doctor.bean.recipe.base.ProductExtraInfo
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.ui.recipe.RecipeConfig

/**
 * Single in-process holder of the herbal or granule recipe (中药饮片/颗粒) being edited, beside
 * RecipeXiCache (patent drugs) and RecipeDraft (materials). Its state lasts until loadProject
 * replaces it or clearState saves it.
 */
object ProgrammeHelper {
    private var project: RecipeProjectBean? = null
    private var recipeType: RecipeTypeBean? = null
    private var pharmacy: PharmacyBean? = null
    private var drugs = mutableListOf<ProductZYDrugItem>()
    private var usage = UsageBean()
    private var quantity: Int? = 0
    private var processMethod: ProcessMethodBean? = null
    private var invokerInfo: ProgrammeInvokerInfo? = null
    private var isNew = true
    private var invokeFlag = false
    private var modified = false

    /** Works on copies, so the loaded project changes only when it is saved. */
    fun loadProject(p: RecipeProjectBean) {
        project = p
        recipeType = p.recipeType
        pharmacy = p.pharmacy?.copy() ?: RecipeConfig.FeeTypeCache.getDefaultPharmacy(p.recipeType)
        drugs = p.productDrugList?.filterIsInstance<ProductZYDrugItem>()?.map { it.deepCopy(it) }?.toMutableList()
            ?: mutableListOf()
        val extra = p.productExtraInfo
        usage = extra?.usageBean?.copy() ?: UsageBean()
        quantity = extra?.number ?: 0
        processMethod = extra?.selectProcessMethod?.copy()
        invokerInfo = extra?.programmeInvokerInfo?.copy()
        invokeFlag = extra?.invokeRecipe ?: false
        modified = false
    }

    fun setNewProject(isNew: Boolean) {
        this.isNew = isNew
    }

    fun getRecipeType(): RecipeTypeBean? = recipeType

    fun isZhongRecipe(): Boolean = recipeType?.code == "herbal" || recipeType?.code == "grain"

    /** A secret programme (保密方) shows its drugs but cannot be changed. */
    fun isReadOnly(): Boolean = invokerInfo?.programmeIsSecret == "Y"

    fun getPharmacy(): PharmacyBean? = pharmacy

    fun setPharmacy(value: PharmacyBean?) {
        pharmacy = value
    }

    fun getDrugs(): MutableList<ProductZYDrugItem> = drugs

    fun setDrugs(list: List<ProductZYDrugItem>) {
        drugs = list.toMutableList()
    }

    fun getUsage(): UsageBean = usage

    fun setUsage(value: UsageBean?) {
        usage = value ?: UsageBean()
    }

    fun getQuantity(): Int? = quantity

    fun saveQuantity(value: Int?) {
        quantity = value
    }

    fun getProcessMethod(): ProcessMethodBean? = processMethod

    fun setProcessMethod(value: ProcessMethodBean?) {
        processMethod = value
    }

    fun getInvokerInfo(): ProgrammeInvokerInfo? = invokerInfo

    fun setInvokerInfo(value: ProgrammeInvokerInfo?) {
        invokerInfo = value
    }

    /** The screen has taken up an invoked programme; a change of its drugs now counts as one. */
    fun refreshInvokerInfo() {
        invokeFlag = false
    }

    fun setInvokeFlag(value: Boolean) {
        invokeFlag = value
    }

    fun setModified(value: Boolean) {
        modified = value
    }

    private fun extraInfo() = ProductExtraInfo(
        number = quantity,
        usageBean = usage,
        programmeInvokerInfo = invokerInfo,
        selectProcessMethod = processMethod,
        invokeRecipe = invokeFlag
    )

    /** A project built from the live state, for a check; the loaded project is left as it is. */
    fun getProjectBean(): RecipeProjectBean = RecipeProjectBean(recipeType).apply {
        pharmacy = this@ProgrammeHelper.pharmacy
        productDrugList = drugs.toMutableList()
        productExtraInfo = extraInfo().copy()
    }

    /** The project being edited, with the live state written into it. */
    fun getRecipeProject(): RecipeProjectBean {
        val p = project ?: RecipeProjectBean(recipeType).also { project = it }
        p.recipeType = recipeType
        p.costEstimateBean = null
        p.pharmacy = pharmacy?.copy()
        p.productDrugList = drugs.map { it.deepCopy(it) }.toMutableList()
        p.productExtraInfo = extraInfo()
        return p
    }

    /** Saves the edited project into the prescription and starts afresh. */
    fun clearState() {
        project?.let { RecipeConfig.FeeTypeCache.saveProject(it) }
        project = null
        drugs = mutableListOf()
        usage = UsageBean()
        quantity = 0
        processMethod = null
        invokerInfo = null
        invokeFlag = false
        modified = false
    }

    /** What the herbal and granule cost estimate and stock check send for a project. */
    fun buildParams(p: RecipeProjectBean?): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        params["feeTypeCode"] = RecipeConfig.FeeTypeCache.feeType?.feeTypeCode
        if (p != null) {
            params["dosageForm"] = p.recipeType?.code
            p.pharmacy?.pharmacyId?.let { params["pharmacyId"] = it }
            p.productExtraInfo?.let { extra ->
                params["number"] = extra.number
                params["processId"] = extra.selectProcessMethod?.processId
                params["programmeId"] = extra.programmeInvokerInfo?.programmeId
                params["programmeType"] = extra.programmeInvokerInfo?.programmeType
            }
            params["drugs"] = p.productDrugList?.map {
                hashMapOf<String, Any?>(
                    "pharmacopoeiaId" to it.pharmacopoeiaId,
                    "productName" to it.productName,
                    "quantity" to it.quantity,
                    "specialUsage" to it.specialUsage
                )
            }
        }
        return params
    }
}
