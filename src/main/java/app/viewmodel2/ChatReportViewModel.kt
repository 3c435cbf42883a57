/*
 * Sends a report map through httpLaunch and posts the response's data field, which may be null, to
 * a LiveData.
 */
package app.viewmodel2

import app.http.BaseViewModel
import app.http.LiveData2
import app.http.getApiService
import app.http.httpLaunch

class ChatReportViewModel : BaseViewModel() {

    /**
     * Created on first access; saveReportLiveData returns this same instance.
     */
    private val reportLiveData by lazy { LiveData2<Any?>() }

    val saveReportLiveData get() = reportLiveData

    fun reportSave(map: HashMap<String, Any?>) {
        httpLaunch({ getApiService().saveReport(map) }, { saveReportLiveData.setData(it?.data) })
    }

}
