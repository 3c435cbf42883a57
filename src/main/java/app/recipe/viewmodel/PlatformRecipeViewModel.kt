/*
 * Issues classical-prescription requests for the banner, a paged list, detail, collect, pin to top
 * and set-as-common. Banner, list, detail and collect return apiRequest's LiveData to the caller.
 * setTop and setUpCommonPres instead run through httpLaunch and publish into the lazily created
 * topLiveData and statusLiveData. Collect and top map true to 1 and false to 2, but source maps to
 * 1 or 0.
 */
package app.recipe.viewmodel

import androidx.lifecycle.LiveData
import app.http.LiveData2
import app.http.apiService
import app.http.httpLaunch
import com.bridavo.doctor.bean.recipe.RecipeSetTopBean
import com.bridavo.doctor.http.ApiException

class PlatformRecipeViewModel : RecipeInvokeViewModel() {
    fun getPlatformBannerInfo(): LiveData<Any> {

        return apiRequest({ apiService.getPlatformBannerInfo() })
    }


    fun queryPlatformRecipes(
        page: Int, dosage: String?, content: String, source: Boolean,
        organizationCode: String?, isCollect: Int,
    ): LiveData<Any> {
        // Blank dosage and content are left out entirely, while organizationCode is always put,
        // even when null. For example, dosage " " and content "" leave only page, pageSize,
        // source, organizationCode and isCollect.
        val params = HashMap<String, Any?>()
        params["page"] = page
        params["pageSize"] = 10
        if (!dosage.isNullOrBlank()) {
            params["dosage"] = dosage
        }
        if (!content.isBlank()) {
            params["content"] = content
        }
        params["source"] = if (source) 1 else 0
        params["organizationCode"] = organizationCode
        params["isCollect"] = isCollect
        return apiRequest({ apiService.listClassicalPrescriptions(params) })
    }


    /**
     * 查看平台处方详情
     * @param id 平台处方id
     */
    fun getPlatformDetail(id: String): LiveData<Any> {
        return apiRequest({ apiService.getClassicalDetail(hashMapOf("id" to id)) })
    }


    fun collectRecipe(id: String, isCollect: Boolean): LiveData<Any> {
        // Only this call in the class passes emitWholeResponse = true to apiRequest.
        return apiRequest({
            apiService.collectClassicalPrescription(
                hashMapOf("id" to id, "isCollect" to if (isCollect) 1 else 2)
            )
        }, emitWholeResponse = true)
    }

    val topLiveData: LiveData2<RecipeSetTopBean> by lazy(
        initializer = PlatformTopResultFactory
    )

    private object PlatformTopResultFactory :
        Function0<LiveData2<RecipeSetTopBean>> {
        override fun invoke() = LiveData2<RecipeSetTopBean>()
    }

    val statusLiveData: LiveData2<Any> by lazy(
        initializer = PlatformStatusFactory
    )

    private object PlatformStatusFactory :
        Function0<LiveData2<Any>> {
        override fun invoke() = LiveData2<Any>()
    }

    fun setTop(id: String, isTop: Boolean) {
        val params = HashMap<String, Any?>()
        params["id"] = id
        params["isTop"] = if (isTop) 1 else 2
        httpLaunch({ apiService.setClassicalProgrammeTop(params) }, {
            topLiveData.update(it?.data)
        })
    }

    /**
     * Publishes 200 for a non-null result, 1015 for an ApiException with status 1015, and -1 for
     * any other failure. A null prescriptionId is sent as an empty string.
     */
    fun setUpCommonPres(prescriptionId: String?, prescriptionType: String? = null) {
        httpLaunch({ apiService.setUpCommonPrescription(prescriptionId ?: "", prescriptionType) }, {
            if (it != null) statusLiveData.update(200)
        }, {
            // The value handed back to httpLaunch is true only for status 1015.
            if (it is ApiException && it.status == 1015) {
                statusLiveData.update(1015)
                return@httpLaunch true
            } else {
                statusLiveData.update(-1)
                return@httpLaunch false
            }
        })
    }

}
