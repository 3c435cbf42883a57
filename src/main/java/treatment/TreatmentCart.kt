package treatment

import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.ui.recipe.RecipeConfig
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Single in-process holder of the treatment-service prescription (服务项目) being edited, beside
 * RecipeXiCache, RecipeDraft and ProgrammeHelper. The selection is one list that the service screen
 * and its popup share; it lasts until loadProject replaces its content.
 */
object TreatmentCart {
    private var project: RecipeProjectBean? = null
    private val selectedList = mutableListOf<ServiceProductBean>()
    private val treatmentType = RecipeTypeBean("treatment", "服务项目")

    /** Works on copies, so the loaded project changes only when the selection is committed. */
    fun loadProject(p: RecipeProjectBean) {
        project = p
        selectedList.clear()
        p.productDrugList?.filterIsInstance<ServiceProductBean>()?.forEach { selectedList.add(it.deepCopy(it)) }
    }

    fun getSelectedList(): MutableList<ServiceProductBean> = selectedList

    /** Price times count, summed, e.g. 2 × ¥15 and 1 × ¥8.5 give "38.50". */
    fun calculateAmount(list: List<ServiceProductBean>): String =
        list.fold(BigDecimal.ZERO) { sum, item ->
            sum + (item.salesPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO) * BigDecimal(item.count ?: 0)
        }.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** The selection as a service prescription, for a screen that takes it over. */
    fun buildEventData(): RecipeProjectBean = RecipeProjectBean(treatmentType).apply {
        productDrugList = selectedList.map { it.deepCopy<ServiceProductBean>(it) }.toMutableList()
    }

    /** Writes the selection into the loaded project (or a new one) and adds it to the prescription. */
    fun commitSelection() {
        val p = project ?: RecipeProjectBean(treatmentType)
        p.costEstimateBean = null
        p.productDrugList = selectedList.map { it.deepCopy<ServiceProductBean>(it) }.toMutableList()
        RecipeConfig.FeeTypeCache.saveProject(p)
        project = null
    }
}
