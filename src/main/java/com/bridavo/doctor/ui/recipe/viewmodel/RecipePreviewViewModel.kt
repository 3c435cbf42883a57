package com.bridavo.doctor.ui.recipe.viewmodel

import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp

/** The older flow's preview: the patient, the prescription's heading, and its submission. */
class RecipePreviewViewModel : WriteRecipeViewModel() {

    val presNoteData by lazy { LiveData2<PrescriptionInfoResp>() }

    /** The new prescription's id, or null when the submission failed. */
    val submitResultData by lazy { LiveData2<String>() }

    fun loadPresNote(param: HashMap<String, Any?>) {
        httpLaunch({ getApiService().getPresNote(param) }, { presNoteData.update(it?.data) })
    }

    /** The map already carries the dosage form, so [western] adds nothing to the request. */
    fun submitRecipe(map: HashMap<String, Any?>, @Suppress("UNUSED_PARAMETER") western: Boolean) {
        httpLaunch({ getApiService().submitPrescription(map) }, { submitResultData.update(it?.data?.id) })
    }
}
