/*
 * Asks the API service for the list of types with no parameters and returns its response
 * unchanged.
 */
package app.viewmodel2

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.RecipeTypeBean

suspend fun RecipeViewModel.addTypeRequest(): BaseResponse<List<RecipeTypeBean>> {
    return getApiService().listMAddTypes()
}
