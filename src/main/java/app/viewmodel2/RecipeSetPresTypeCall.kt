package app.viewmodel2

import app.http.getApiService

/**
 * 设置处方类型时拉取处方类型列表
 */
suspend fun RecipeSetPresTypeCall() = getApiService().listPresTypes()
