/*
 * Wraps the patent-drug API calls the recipe screen needs, most of them through apiRequest from
 * BaseViewModel. Requests that depend on the fee type and pharmacy read them from
 * RecipeConfig.FeeTypeCache and RecipeXiCache when called. The pharmacy should therefore be set
 * first, for example by loadProject, otherwise pharmacyId is sent as null. singleValid checks
 * stock for a project and writes the server's answer onto that project's drugs.
 */
package app.recipe.xi

import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.ui.recipe.RecipeConfig
import kotlinx.coroutines.Dispatchers

class RecipeXiViewModel : BaseViewModel() {
    fun getUsageDict() = apiRequest {
        getApiService().getPatentUsageDict()
    }

    fun getInstructions(batchNumber: String) = apiRequest {
        val params = hashMapOf("batchNumber" to batchNumber)
        getApiService().getInstructionsForCy(params)
    }

    fun invokeCommonDrug(pharmacopoeiaId: String) = let {
        val params = hashMapOf<String, Any?>()
        val feeType = RecipeConfig.FeeTypeCache.feeType
        params["feeTypeCode"] = feeType?.feeTypeCode
        params["pharmacyId"] = RecipeXiCache.getPharmacy()?.pharmacyId
        params["pharmacopoeiaId"] = pharmacopoeiaId
        apiRequest {
            getApiService().invokeCommonDrugPatent(params)
        }
    }

    fun searchProduct(keyword: String) = let {
        val params = hashMapOf<String, Any?>()
        val feeType = RecipeConfig.FeeTypeCache.feeType
        params["feeTypeCode"] = feeType?.feeTypeCode
        params["pharmacyId"] = RecipeXiCache.getPharmacy()?.pharmacyId
        params["keyword"] = keyword
        apiRequest {
            getApiService().searchPatentProducts(params)
        }
    }

    // Validates stock and copies the returned state onto the project's matching drugs
    fun singleValid(projectBean: RecipeProjectBean) = liveData(Dispatchers.IO) {
        val result = requestHttp {
            val params = RecipeXiCache.buildStockValidParams(projectBean)
            getApiService().validatePatentStock(params)
        }?.data
        result?.also {
            val realList = result.drugList?.map { validDrug ->
                projectBean.productDrugList?.firstOrNull { it.pharmacopoeiaId == validDrug.pharmacopoeiaId }?.apply {
                    reason = validDrug.reason
                    productName = validDrug.productName
                    // When the reason equals the literal on this line, price and available count
                    // keep their old values; otherwise both take the server's values.
                    if (reason != "缺货") {
                        salesPrice = validDrug.salesPrice
                        availableNum = validDrug.availableNum
                    }
                }
            }
        }
        emit(result)
    }
}
