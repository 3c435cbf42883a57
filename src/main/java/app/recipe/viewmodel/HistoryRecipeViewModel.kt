/*
 * Sends a paged history-list request through the inherited apiRequest and returns that call's
 * LiveData. It also keeps two separate LiveData2 holders for PageResult<HistoryRecipeBean>, each
 * created on first access. queryHistoryList neither reads nor writes those holders.
 */
package app.recipe.viewmodel

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.LiveData2
import app.http.apiService
import app.organization.PageResult
import com.bridavo.doctor.bean.recipe.history.HistoryRecipeBean

class HistoryRecipeViewModel : BaseViewModel() {
    fun queryHistoryList(
        page: Int, clinicalDiagnosis: String = "",
        dosageForm: String = "", patientId: String = ""
    ): LiveData<Any> {
        // Unset filters default to empty strings, so all five keys are always sent. Page size is
        // fixed at 10 whatever the caller wants.
        val params = HashMap<String, Any>()
        params["page"] = page
        params["pageSize"] = 10
        params["clinicalDiagnosis"] = clinicalDiagnosis
        params["dosageForm"] = dosageForm
        params["patientId"] = patientId
        return apiRequest({ apiService.listPasOrderHistory(params) })
    }

    /**
     * Built once by HistoryResultFactory under lazy's default synchronized mode. historyPages uses
     * its own factory, so the two holders are distinct instances.
     */
    val historyRecords: LiveData2<PageResult<HistoryRecipeBean>> by lazy(
        initializer = HistoryResultFactory
    )

    private object HistoryResultFactory :
        Function0<LiveData2<PageResult<HistoryRecipeBean>>> {
        override fun invoke() = LiveData2<PageResult<HistoryRecipeBean>>()
    }


    val historyPages: LiveData2<PageResult<HistoryRecipeBean>> by lazy(
        initializer = HistoryLiveResultFactory
    )

    private object HistoryLiveResultFactory :
        Function0<LiveData2<PageResult<HistoryRecipeBean>>> {
        override fun invoke() = LiveData2<PageResult<HistoryRecipeBean>>()
    }

}
