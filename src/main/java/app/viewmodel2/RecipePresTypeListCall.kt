package app.viewmodel2

import app.http.getApiService

/**
 * 处方类型列表
 */
suspend fun RecipePresTypeListCall() = getApiService().listPresTypes()
