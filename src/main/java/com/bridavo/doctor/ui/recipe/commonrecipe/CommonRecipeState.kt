package com.bridavo.doctor.ui.recipe.commonrecipe

import com.bridavo.doctor.bean.recipe.DrugZYBean

/**
 * The herbal drugs picked on the common-recipe screens, kept while the app runs.
 */
object CommonRecipeState {
    private val drugList: MutableList<DrugZYBean> = ArrayList()

    /** The common prescription being created or edited. */
    val session = CommonRecipeSession()

    @JvmStatic
    fun getDrugList(): MutableList<DrugZYBean> = drugList
}
