package app.viewmodel2

import app.http.getApiService

/**
 * 中医证侯搜索
 */
suspend fun RecipeZhongYiZhengHouSearchCall(params: HashMap<String, Any?>) = getApiService().searchTcmSyndromes(params)
