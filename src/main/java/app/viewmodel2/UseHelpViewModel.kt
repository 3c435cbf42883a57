/*
 * Fetches help categories, help article lists and help details as LiveData through
 * BaseViewModel.apiRequest, with no shared state.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService

class UseHelpViewModel : BaseViewModel() {

    /**
     * 使用帮助分类列表
     */
    fun helpSortList(): LiveData<Any> {
        // Only the first page of 20 categories is ever requested, so any categories beyond 20 are
        // not loaded here.
        return apiRequest({ getApiService().listHelpSorts(hashMapOf("pageNo" to 1, "pageSize" to 20)) })
    }

    /**
     * 使用帮助列表
     */
    fun helpList(map: HashMap<String, Any>): LiveData<Any> {
        return apiRequest({ getApiService().listHelpRequests(map) })
    }

    /**
     * 使用帮助详情
     */
    fun helpDetail(id: Int?): LiveData<Any> {
        // The id is passed straight to the API rather than wrapped in a map.
        return apiRequest({ getApiService().getHelpDetail(id) })
    }
}
