/*
 * Issues the medical-material requests. The usage dictionary, batch instructions and keyword
 * search go through apiRequest, while stock validation runs its own liveData block on the IO
 * dispatcher. Search and validation both read shared state from RecipeConfig.FeeTypeCache and the
 * RecipeDraft singleton. If the draft has no pharmacy, search sends a null pharmacyId.
 */
package material

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import com.bridavo.doctor.bean.recipe.base.StockValidResp
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.ui.recipe.RecipeConfig
import kotlinx.coroutines.Dispatchers

class MaterialViewModel : BaseViewModel() {

    fun getInstructionsForCY(queryMaterialCode: String?): LiveData<Any> {
        return apiRequest(block = {
            getApiService().getInstructionsForCy(hashMapOf("batchNumber" to queryMaterialCode))
        })
    }

    /**
     * 用法字典
     */
    fun getUsageDict(): LiveData<Any> {
        return apiRequest(block = {
            getApiService().getMaterialUsageDict()
        })
    }

    /**
     * 根据关键字搜索材料
     */
    fun searchProduct(queryMaterialCode: String?): LiveData<Any> {
        // Fee type and pharmacy are read once here, when the map is built, and the request block
        // only uses the finished map.
        val params = hashMapOf<String, Any?>().apply {
            val mFeeTypeBean = RecipeConfig.FeeTypeCache.feeType
            put("feeTypeCode", mFeeTypeBean?.feeTypeCode)
            val pharmacy = RecipeDraft.getPharmacy()
            put("pharmacyId", pharmacy?.pharmacyId)
            put("keyword", queryMaterialCode)
        }
        return apiRequest(block = {
            getApiService().searchMaterialProducts(params)
        })
    }

    /**
     * Emits the response, or null when the request or its data is null, after writing per-item
     * results into projectBean's matching products.
     */
    fun singleValid(projectBean: RecipeProjectBean): LiveData<StockValidResp?> = liveData(Dispatchers.IO) {
        val response: StockValidResp? = requestHttp(
            block = { getApiService().validateMaterialStock(RecipeDraft.buildStockValidParams(projectBean)) }
        )?.data
        response?.apply {
            projectBean.apply t@ {
                // Each returned item updates the first product with the same pharmacopoeiaId, and
                // items with no match are skipped. map is used only for its side effects.
                response.drugList?.map { base ->
                    this@t.productDrugList?.find { it.pharmacopoeiaId == base.pharmacopoeiaId }?.apply {
                        reason = base.reason
                        productName = base.productName
                        // An item whose reason is "缺货" keeps its previous price and available
                        // quantity. Only its reason and name are overwritten.
                        if (reason != "缺货") {
                            salesPrice = base.salesPrice
                            availableNum = base.availableNum
                        }
                    }
                }
            }
        }
        emit(response)
    }
}
