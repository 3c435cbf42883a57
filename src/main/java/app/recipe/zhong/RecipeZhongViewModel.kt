/*
 * Fetches cost estimates, default and searchable processing methods, usage dictionaries and
 * product searches, and checks stock for a recipe project. Each call takes its fee type, pharmacy
 * and dosage form from the shared state in ProgrammeHelper and RecipeConfig.FeeTypeCache. A type
 * code of "grain" selects the grain endpoints; any other code, or a null type, selects the herbal
 * ones.
 */
package app.recipe.zhong

import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.ui.recipe.RecipeConfig
import kotlinx.coroutines.Dispatchers

class RecipeZhongViewModel : BaseViewModel() {

    /**
     * The request body comes from ProgrammeHelper.buildParams, so its contents depend on the bean
     * and on the currently selected recipe type.
     */
    fun costEstimate(bean: RecipeProjectBean?) = run {
        val params = ProgrammeHelper.buildParams(bean)
        if (ProgrammeHelper.getRecipeType()?.code == "grain") {
            apiRequest { getApiService().estimateGrainCost(params) }
        } else {
            apiRequest { getApiService().estimateHerbalCost(params) }
        }
    }

    fun getOrgDefaultProcess() = run {
        val params = HashMap<String, Any?>()
        // Missing fee type, dosage form or pharmacy values are still put into the map, as null
        // entries.
        params["feeTypeCode"] = RecipeConfig.FeeTypeCache.feeType?.feeTypeCode
        params["dosageForm"] = ProgrammeHelper.getRecipeType()?.code
        params["pharmacyId"] = ProgrammeHelper.getPharmacy()?.pharmacyId
        apiRequest { getApiService().getOrgDefaultProcess(params) }
    }

    fun getUsageDict() =
        if (ProgrammeHelper.getRecipeType()?.code == "grain") {
            apiRequest { getApiService().getGrainUsageDict() }
        } else {
            apiRequest { getApiService().getHerbalUsageDict() }
        }

    fun searchProcess() = run {
        val params = HashMap<String, Any?>()
        params["feeTypeCode"] = RecipeConfig.FeeTypeCache.feeType?.feeTypeCode
        params["dosageForm"] = ProgrammeHelper.getRecipeType()?.code
        params["pharmacyId"] = ProgrammeHelper.getPharmacy()?.pharmacyId
        apiRequest { getApiService().searchProcessMethods(params) }
    }

    fun searchProduct(kw: String) = run {
        val requestBean = HashMap<String, Any?>()
        requestBean["feeTypeCode"] = RecipeConfig.FeeTypeCache.feeType?.feeTypeCode
        // The keyword is sent exactly as given, with no trimming and no check for an empty string.
        requestBean["keyword"] = kw
        requestBean["pharmacyId"] = ProgrammeHelper.getPharmacy()?.pharmacyId
        if (ProgrammeHelper.getRecipeType()?.code == "grain") {
            apiRequest { getApiService().searchGrainProducts(requestBean) }
        } else {
            apiRequest { getApiService().searchHerbalProducts(requestBean) }
        }
    }

    /**
     * The block runs on Dispatchers.IO when the LiveData gains an active observer, and it updates
     * the passed bean in place before emitting.
     */
    fun singleValid(bean: RecipeProjectBean?) = liveData(Dispatchers.IO) {

        val params = ProgrammeHelper.buildParams(bean)

        val respBen = requestHttp {
            if ("grain" == ProgrammeHelper.getRecipeType()?.code) {
                getApiService().validateGrainStock(params)
            } else {
                getApiService().validateHerbalStock(params)
            }
        }
        // Copy stock state from the response onto the matching drugs of the project
        respBen?.data?.drugList?.map { respDrug ->
            bean?.productDrugList?.firstOrNull {
                // Only the first drug with a matching pharmacopoeiaId is updated, and a response
                // drug with no match is skipped.
                it.pharmacopoeiaId == respDrug.pharmacopoeiaId
            }?.also {
                it.reason = respDrug.reason
                it.productName = respDrug.productName
                // If a drug is marked as out of stock, its earlier price and available count are
                // kept, while its reason and name are still overwritten.
                if (it.reason != "缺货") {
                    it.salesPrice = respDrug.salesPrice
                    it.availableNum = respDrug.availableNum
                }
            }
        }
        // This emits null when the request result or its data is null, and in that case the bean
        // is left unchanged.
        emit(respBen?.data)
    }
}
