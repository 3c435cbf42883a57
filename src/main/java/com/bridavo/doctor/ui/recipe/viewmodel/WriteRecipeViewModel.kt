/*
 * Fetches patient details, medicine search pages and usage dictionaries over HTTP, publishing each
 * result through lazily created LiveData2 holders that views observe.
 */
package com.bridavo.doctor.ui.recipe.viewmodel

import androidx.lifecycle.LiveData
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import app.organization.PageResult
import app.recipe.viewmodel.RecipeInvokeViewModel
import com.bridavo.doctor.bean.recipe.DrugUserZYBean
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.patient.PatientInfo

open class WriteRecipeViewModel : RecipeInvokeViewModel() {

    private val userDrugLiveData by lazy { LiveData2<DrugUserZYBean>() }

    val drugSearchLiveData by lazy { LiveData2<PageResult<DrugZYBean>>() }

    /** The patient the older flow prescribes for. */
    val patientInfo by lazy { LiveData2<PatientInfo>() }

    fun loadPatientInfo(patientId: String) {
        // A null response still reaches update, as null, through the safe call.
        httpLaunch({ getApiService().getPatientDetail(patientId) }, { patientInfo.update(it?.data) })
    }


    /**
     * Only the exact string "grain" selects the grain dictionary; any other value, including
     * different casing, gets the herbal one.
     */
    fun getUsageForZY(recipeType: String): LiveData<Any> = if (recipeType == "grain") apiRequest { getApiService().getGrainUsageDict() } else apiRequest { getApiService().getHerbalUsageDict() }

    fun searchMedicineForZY(inhosp: String?, keyword: String) {
        httpLaunch({
            getApiService().searchZyMedicine(inhosp, keyword)
        }, {
            // Each completed search pushes its result page to drugSearchLiveData observers.
            drugSearchLiveData.update(it?.data)
        })
    }

}
