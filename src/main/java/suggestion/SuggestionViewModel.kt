package suggestion

import androidx.lifecycle.LiveData
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import app.http.BaseViewModel
import app.http.getApiService

/**
 * Only suggestSubmit passes showCommonLoading = true; the list, detail and search requests leave
 * apiRequest's default. Every method builds a fresh parameter map per call.
 */
class SuggestionViewModel : BaseViewModel() {

    /**
     * 查询建议列表
     * */
    fun suggestList(askOrderNo: String?): LiveData<BaseResponse<List<SuggestListBean>>> =
        apiRequest({
            // The order number is sent under the key "askOrderNo", and a null value is passed on
            // unchanged.
            getApiService().listSuggestPrescriptions(hashMapOf("askOrderNo" to askOrderNo))
        }, emitWholeResponse = true) as LiveData<BaseResponse<List<SuggestListBean>>>

    /**
     * 查询建议详情
     * */
    fun suggestDetail(prescriptionId: String?): LiveData<BaseResponse<SuggestListBean>> =
        apiRequest({
            // The argument is named prescriptionId but goes out under the key
            // "suggestPrescriptionId".
            getApiService().getSuggestPrescriptionDetail(
                hashMapOf(
                    "suggestPrescriptionId" to prescriptionId,
                )
            )
        }, emitWholeResponse = true) as LiveData<BaseResponse<SuggestListBean>>

    /**
     * 提交建议
     * */
    fun suggestSubmit(map: Map<String, Any?>): LiveData<BaseResponse<Any?>> =
        apiRequest({ getApiService().submitSuggestPrescription(map) }, emitWholeResponse = true) as LiveData<BaseResponse<Any?>>

    //==================================西药查询============================================

    /**
     * 搜索西药成药产品
     * */
    fun searchPatent(keywords: String?): LiveData<BaseResponse<ProductSearchBean<DrugXiDetailBean>>> {
        // The map holds Any?, so a null keyword is stored as a null "keyword" entry rather than
        // left out. The other three searches follow the same pattern.
        val hashMapOf = hashMapOf<String, Any?>()
        hashMapOf["keyword"] = keywords
        return apiRequest({
            getApiService().searchPatentProductsForYsb(hashMapOf)
        }, emitWholeResponse = true) as LiveData<BaseResponse<ProductSearchBean<DrugXiDetailBean>>>
    }

    /**
     * 搜索西药材料产品
     * */
    fun searchMaterial(keywords: String?): LiveData<BaseResponse<ProductSearchBean<DrugXiDetailBean>>> {
        val hashMapOf = hashMapOf<String, Any?>()
        hashMapOf["keyword"] = keywords
        return apiRequest({
            getApiService().searchMaterialProductsForYsb(hashMapOf)
        }, emitWholeResponse = true) as LiveData<BaseResponse<ProductSearchBean<DrugXiDetailBean>>>
    }

    //==================================西药查询END============================================
    //==================================中药查询============================================

    /**
     * 搜索中药颗粒产品
     * */
    fun searchGrain(keywords: String?): LiveData<BaseResponse<ProductSearchBean<ProductZYDrugItem>>> {
        val hashMapOf = hashMapOf<String, Any?>()
        hashMapOf["keyword"] = keywords
        return apiRequest({
            getApiService().searchGrainProductsForYsb(hashMapOf)
        }, emitWholeResponse = true) as LiveData<BaseResponse<ProductSearchBean<ProductZYDrugItem>>>
    }

    /**
     * 搜索中草药产品
     * */
    fun searchHerbal(keywords: String?): LiveData<BaseResponse<ProductSearchBean<ProductZYDrugItem>>> {
        val hashMapOf = hashMapOf<String, Any?>()
        hashMapOf["keyword"] = keywords
        return apiRequest({
            getApiService().searchHerbalProductsForYsb(hashMapOf)
        }, emitWholeResponse = true) as LiveData<BaseResponse<ProductSearchBean<ProductZYDrugItem>>>
    }

    //==================================中药查询END============================================
}
