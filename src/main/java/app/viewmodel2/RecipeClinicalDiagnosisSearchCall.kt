package app.viewmodel2

import app.http.getApiService

/**
 * 诊断搜索
 */
suspend fun RecipeClinicalDiagnosisSearchCall(params: HashMap<String, Any?>) = getApiService().searchClinicalDiagnosis(params)
