/*
 * Exposes suggested-prescription calls and product searches to the UI as LiveData. Each method
 * packs its arguments into a request map under a fixed key. It then passes apiRequest a lambda
 * that calls the matching getApiService() endpoint and returns the LiveData that apiRequest gives
 * back. Only suggestSubmit sets emitWholeResponse to true and casts the result to LiveData of
 * BaseResponse.
 */
package suggestion

import androidx.lifecycle.LiveData
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import app.http.BaseViewModel
import app.http.getApiService

class SuggestionViewModel : BaseViewModel() {

    /**
     * 查询建议列表
     * */
    fun suggestList(askOrderNo: String?): LiveData<Any> =
        apiRequest({
            // A null askOrderNo is still put into the map under its key rather than left out.
            getApiService().listSuggestPrescriptions(hashMapOf("askOrderNo" to askOrderNo))
        })

    /**
     * 查询建议详情
     * */
    fun suggestDetail(prescriptionId: String?): LiveData<Any> =
        apiRequest({
            // The parameter prescriptionId is sent under the key suggestPrescriptionId.
            getApiService().getSuggestPrescriptionDetail(
                hashMapOf(
                    "suggestPrescriptionId" to prescriptionId,
                )
            )
        })

    /**
     * 提交建议
     * */
    fun suggestSubmit(map: Map<String, Any?>): LiveData<BaseResponse<Any?>> =
        apiRequest({ getApiService().submitSuggestPrescription(map) }, emitWholeResponse = true) as LiveData<BaseResponse<Any?>>

    //==================================西药查询============================================

    /**
     * 搜索西药成药产品
     * */
    fun searchPatent(keywords: String?): LiveData<Any> {
        // The search text goes under the singular key keyword, and a null or empty string is sent
        // unchanged.
        val hashMapOf = hashMapOf<String, Any?>()
        hashMapOf["keyword"] = keywords
        return apiRequest({
            // The map is only captured by the lambda here, so apiRequest decides when the endpoint
            // is actually called.
            getApiService().searchPatentProductsForYsb(hashMapOf)
        })
    }

    /**
     * 搜索西药材料产品
     * */
    fun searchMaterial(keywords: String?): LiveData<Any> {
        val hashMapOf = hashMapOf<String, Any?>()
        hashMapOf["keyword"] = keywords
        return apiRequest({
            // Same request shape as searchPatent, sent to the material-product endpoint.
            getApiService().searchMaterialProductsForYsb(hashMapOf)
        })
    }

    //==================================西药查询END============================================
    //==================================中药查询============================================

    /**
     * 搜索中药颗粒产品
     * */
    fun searchGrain(keywords: String?): LiveData<Any> {
        val hashMapOf = hashMapOf<String, Any?>()
        hashMapOf["keyword"] = keywords
        return apiRequest({
            // The grain search reuses the single keyword map, like the western-drug searches.
            getApiService().searchGrainProductsForYsb(hashMapOf)
        })
    }

    /**
     * 搜索中草药产品
     * */
    fun searchHerbal(keywords: String?): LiveData<Any> {
        val hashMapOf = hashMapOf<String, Any?>()
        hashMapOf["keyword"] = keywords
        return apiRequest({
            // The herbal search differs from searchGrain only in the endpoint it calls.
            getApiService().searchHerbalProductsForYsb(hashMapOf)
        })
    }

    //==================================中药查询END============================================
}
