/*
 * Requests logistics for one prescription id through the inherited apiRequest and hands back its
 * LiveData.
 */
package app.recipe.viewmodel

import androidx.lifecycle.LiveData
import app.http.BaseViewModel
import app.http.apiService

class LogisticsViewModel : BaseViewModel() {
    fun getLogistics(id: String): LiveData<Any> {
        return apiRequest({ apiService.getPrescriptionLogistics(hashMapOf("id" to id)) })
    }
}
