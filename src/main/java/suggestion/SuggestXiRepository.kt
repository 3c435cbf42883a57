package suggestion

import com.bridavo.doctor.bean.recipe.DrugXiDetailBean

/**
 * The drugs or materials picked for an expert's suggestion list: SuggestXiSearchActivity adds to
 * it and SuggestionXiAddActivity shows it on every resume. Cleared when a new list is started.
 */
object SuggestXiRepository {
    private val drugList: MutableList<DrugXiDetailBean> = ArrayList()

    @JvmStatic
    fun getDrugList(): MutableList<DrugXiDetailBean> = drugList

    @JvmStatic
    fun reset() = drugList.clear()
}
