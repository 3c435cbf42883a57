package app.viewmodel2

import app.http.getApiService
import com.bridavo.doctor.ui.recipe.RecipeConfig

/**
 * 处方提交：用 RecipeConfig 当前参数构造请求
 */
suspend fun RecipePresSubmitCall() = getApiService().saveEmr(
    RecipeConfig.FeeTypeCache.buildParams(RecipeConfig.FeeTypeCache.currentParams())
)
