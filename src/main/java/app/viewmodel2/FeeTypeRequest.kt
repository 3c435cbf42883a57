/*
 * Sends the given sourcePort, even when null, as the only map entry to listFeeTypes and returns
 * its response.
 */
package app.viewmodel2

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.RecipeFeeTypeInfoBean

suspend fun RecipeViewModel.feeTypeRequest(sourcePort: String?): BaseResponse<RecipeFeeTypeInfoBean> {
    val map = hashMapOf("sourcePort" to sourcePort)
    return getApiService().listFeeTypes(map)
}
