package com.bridavo.doctor.ui.recipe

import app.recipe.xi.RecipeXiCache
import app.recipe.zhong.ProgrammeHelper
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

/** What the older flow hands the add-drug screens: the herbal dosage form and the drug picked. */
object DrugSelector {

    /** Starts a herbal prescription of the dosage form ("YP" pieces, "KL" granules). */
    fun setDrugType(code: String?) {
        DoctorSignConfig.drugType = code
        val type = RecipeTypeBean(if (code == "KL") "grain" else "herbal", DrugTypeHelper.getDrugTypeName(code))
        ProgrammeHelper.loadProject(RecipeProjectBean(type))
    }

    /** Hands the herbal prescription written so far back to the editor, to add drugs to it. */
    fun addDrugs() {
        DoctorSignConfig.zhongProject?.let { ProgrammeHelper.loadProject(it) }
    }

    fun setSelectedDrug(drug: DrugXiDetailBean?) {
        RecipeXiCache.setSelectedDrug(drug)
    }

    fun reset() {
        setSelectedDrug(null)
    }
}
