/*
 * Runs common-recipe requests through httpLaunch and getApiService, and posts each result to its
 * own lazily created LiveData2 for observers. Each method posts only from its callbacks. The edit
 * call reports its outcome as a status code instead of the response body.
 */
package com.bridavo.doctor.ui.recipe.viewmodel

import code.StatusCode
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.RecipeSetTopBean
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean
import com.bridavo.doctor.http.ApiException
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import app.organization.PageResult

class CommonRecipeViewModel : WriteRecipeViewModel() {
    val detailLiveData by lazy { LiveData2<CommonRecipeDetailBean>() }
    val deleteLiveData by lazy { LiveData2<String>() }
    val statusLiveData by lazy { LiveData2<Int>() }
    val listLiveData by lazy { LiveData2<PageResult<CommonRecipeDetailBean>>() }
    val topLiveData by lazy { LiveData2<RecipeSetTopBean>() }

    fun commonRecipeDetail(id: String?) {
        httpLaunch({ getApiService().getCommonProgrammeDetail(id) }, {
            detailLiveData.value = it?.data
        })
    }

    fun commonRecipeEdit(map: HashMap<String, Any>) {
        httpLaunch({ getApiService().editCommonProgramme(map) }, {
            if (it != null) {
                // Success posts 200 only for a non-null response. A null response posts nothing.
                statusLiveData.value = 200
            }
        }, {
            // This API status is reported as 1015 and counts as handled
            if (it is ApiException) {
                if (it.status == StatusCode.EDIT_CONFLICT) {
                    statusLiveData.value = 1015
                    return@httpLaunch true
                }
            }
            // Any other failure, including a non-ApiException, posts -1 and returns false, unlike
            // the conflict branch.
            statusLiveData.value = -1
            return@httpLaunch false
        })
    }

    fun commonRecipeList(page: Int, dosageType: String, content: String) {
        val map = HashMap<String, Any>()
        map["page"] = page
        // The page size is fixed at 10, so the caller passes only the page number.
        map["pageSize"] = 10
        // A blank filter leaves its key out of the map entirely. For example, dosageType " " sends
        // no "dosage" entry.
        if (dosageType.isNotBlank()) {
            map["dosage"] = dosageType
        }
        if (content.isNotBlank()) {
            map["content"] = content
        }

        httpLaunch({ getApiService().listCommonProgrammes(map) }, {
            listLiveData.value = it?.data
        })
    }

    fun commonRecipeTop(id: String, top: Boolean) {
        val map = HashMap<String, Any>()
        map["id"] = id
        // 1 pins the recipe, 2 unpins it
        map["isTop"] = if (top) 1 else 2
        httpLaunch({ getApiService().setCommonProgrammeTop(map) }, {
            topLiveData.value = it?.data
        })
    }

    fun deleteCommonRecipe(id: String?) {
        httpLaunch({ getApiService().deleteCommonProgramme(id) }, {
            // A null response posts null. Otherwise the requested id is echoed back, so observers
            // learn which item was deleted.
            if (it == null) {
                deleteLiveData.value = null
            } else {
                deleteLiveData.value = id
            }
        })
    }

}
