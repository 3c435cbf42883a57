/*
 * Exposes three feedback requests (paged list, add, detail) as LiveData, each built by
 * BaseViewModel's apiRequest around a single API service call.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService

class FeedbackViewModel : BaseViewModel() {
    fun feedbackList(pageNo: Int): LiveData<Any> {
        // Page size is fixed at 50, so only pageNo changes between list requests.
        return apiRequest(block = {
            val params = hashMapOf("pageNo" to pageNo, "pageSize" to 50)
            getApiService().listFeedbacks(params)
        })
    }

    fun addFeedback(params: HashMap<String, Any?>): LiveData<Any> {
        // Only this request passes emitWholeResponse = true, unlike the list and detail calls.
        return apiRequest(block = { getApiService().addFeedback(params) }, emitWholeResponse = true)
    }

    fun feedbackDetail(feedbackId: String?): LiveData<Any> {
        return apiRequest(block = { getApiService().getFeedbackDetail(feedbackId) })
    }
}
