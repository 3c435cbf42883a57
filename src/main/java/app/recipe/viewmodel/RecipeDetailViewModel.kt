/*
 * Fetches one prescription by id through the inherited apiRequest and returns its LiveData.
 */
package app.recipe.viewmodel

import androidx.lifecycle.LiveData
import app.http.apiService

class RecipeDetailViewModel : RecipeInvokeViewModel() {

    fun getPrescription(id: String): LiveData<Any> {
        return apiRequest({ apiService.getPrescription(hashMapOf("id" to id)) })
    }


}
