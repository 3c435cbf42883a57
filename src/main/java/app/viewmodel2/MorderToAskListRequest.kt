/*
 * Forwards the caller's map unchanged to listMorderToAsk and returns a page of MorderListItemBean
 * results wrapped in its response.
 */
package app.viewmodel2

import app.http.getApiService
import app.organization.PageResult
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean

suspend fun RecipeViewModel.morderToAskListRequest(map: HashMap<String, Any?>): BaseResponse<PageResult<MorderListItemBean>> {
    return getApiService().listMorderToAsk(map)
}
