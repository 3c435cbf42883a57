/*
 * Sends referral-related requests to the backend: each method builds its request parameters and
 * passes a suspend lambda to the inherited apiRequest, returning the resulting LiveData for the
 * caller to observe. The class holds no fields, so calls share no state and can run in any order.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.getApiService

class ReferralViewModel: BaseViewModel() {
    fun getReferralStatus(): LiveData<Any> {
        return apiRequest(
            { getApiService().getReferralStatus() }
        )
    }

    fun getReferralRecord(page: Int, searchText: String): LiveData<Any> {
        val params: HashMap<String, Any> = HashMap()
        params["page"] = page
        // The page size is fixed at 10 here and in getReferralSuggestionPage, so change both
        // together to keep paging consistent.
        params["pageSize"] = 10
        params["searchText"] = searchText

        return apiRequest(
            { getApiService().getReferralPage(params) }
        )
    }

    fun getReferralSuggestionPage(page: Int): LiveData<Any> {
        return apiRequest(
            {
                getApiService().getReferralSuggestionPage(
                    hashMapOf(
                        "page" to page,
                        "pageSize" to 10
                    )
                )
            }
        )
    }

    fun addReferral(map: HashMap<String, Any?>): LiveData<Any> {
        return apiRequest(
            { getApiService().addReferral(map) }
        )
    }

    /**
     * A null referralMasterId is still put into the map under "id" rather than being left out.
     */
    fun getReferralDetail(referralMasterId: String?): LiveData<Any> {
        return apiRequest(
            { getApiService().getReferralDetail(hashMapOf("id" to referralMasterId)) }
        )
    }
}
