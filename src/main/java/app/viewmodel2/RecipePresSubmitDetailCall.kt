package app.viewmodel2

import app.http.getApiService

/**
 * 提交处方
 */
suspend fun RecipePresSubmitDetailCall(params: HashMap<String, Any?>) = getApiService().submitPrescription(params)
