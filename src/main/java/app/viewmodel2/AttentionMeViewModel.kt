/*
 * Loads one page of the follow list from the API and posts the page result, or null, to a
 * LiveData2 that observers share.
 */
package app.viewmodel2

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch
import app.organization.PageResult
import com.bridavo.doctor.bean.patient.AttentionPatientBean

class AttentionMeViewModel : BaseViewModel() {
    val liveData by lazy { LiveData2<PageResult<AttentionPatientBean>?>() }

    /**
     * 关注我的
     * @param pageNo 页码
     */
    fun selectByFollow(pageNo: Int) {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        // The page size is fixed, so callers choose only the page number.
        map["pageSize"] = 10
        httpLaunch({ getApiService().selectByFollow(map) }, { response ->
            liveData.postValue(response?.data)
        })
    }
}
