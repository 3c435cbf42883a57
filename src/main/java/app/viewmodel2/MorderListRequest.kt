/*
 * Passes the caller's map unchanged to listMorders and returns one page of MorderListItemBean
 * results inside the response.
 */
package app.viewmodel2

import app.http.getApiService
import app.organization.PageResult
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean

suspend fun RecipeViewModel.morderListRequest(map: HashMap<String, Any?>): BaseResponse<PageResult<MorderListItemBean>> {
    return getApiService().listMorders(map)
}
