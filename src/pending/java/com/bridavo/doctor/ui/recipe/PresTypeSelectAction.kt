/*
 * Reacts to a picked PresTypeBean: invoke hands it to applyPresType, which stores it on the
 * captured project bean and then has the activity's recipe adapter refresh its whole list.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import kotlin.jvm.internal.Lambda

class PresTypeSelectAction(
    @JvmField val projectBean: RecipeProjectBean,
    @JvmField val activity: RecipeCreateActivity
) : Lambda<Unit>(1), Function1<PresTypeBean, Unit> {

    override fun invoke(bean: PresTypeBean) {
        applyPresType(bean)
    }

    fun applyPresType(bean: PresTypeBean) {
        projectBean.setPresTypeBean(bean)
        // Runs after the bean is set so the refreshed rows show the new type.
        RecipeCreateActivity.getRecipeAdapter(activity).notifyDataSetChanged()
    }
}
