package treatment

import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

/**
 * Single in-process holder of the treatment-service prescription (服务项目) being edited, beside
 * RecipeXiCache, RecipeDraft and ProgrammeHelper.
 */
object TreatmentCart {
    private var project: RecipeProjectBean? = null

    fun loadProject(p: RecipeProjectBean) {
        project = p
    }
}
