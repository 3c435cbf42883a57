/*
 * Passes the caller's map straight to getLastOrderData and returns the response, so the caller
 * builds every parameter.
 */
package app.viewmodel2

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.LastPreDataBean

suspend fun RecipeViewModel.lastPreDataRequest(map: HashMap<String, Any?>): BaseResponse<LastPreDataBean> {
    return getApiService().getLastOrderData(map)
}
