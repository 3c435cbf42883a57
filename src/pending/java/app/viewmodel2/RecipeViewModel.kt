package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import app.http.getApiService
import app.http.requestHttp
import app.recipe.xi.RecipeXiCache
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.PreAnalysisResp
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.ui.recipe.RecipeConfig
import material.RecipeDraft

class RecipeViewModel : BaseViewModel() {


    /**
     * Implements the suspend function type, so an instance can be passed as a suspend () ->
     * BaseResponse block, and no request is sent until it is invoked. The map is held by
     * reference, so changes made to it before invoke are sent.
     */
    class CostEstimateRequest(val params: HashMap<String, Any>) :
        suspend () -> BaseResponse<CostEstimateBean> {
        override suspend fun invoke(): BaseResponse<CostEstimateBean> {
            return getApiService().estimateHerbalCost(params)
        }
    }

    class CostEstimateAltRequest(val params: HashMap<String, Any>) :
        suspend () -> BaseResponse<CostEstimateBean> {
        override suspend fun invoke(): BaseResponse<CostEstimateBean> {
            return getApiService().estimateGrainCost(params)
        }
    }

    class CostEstimateProjectRequest(val bean: RecipeProjectBean) :
        suspend () -> BaseResponse<CostEstimateBean> {
        override suspend fun invoke(): BaseResponse<CostEstimateBean> {
            // Parameters are built on each invoke, so they reflect the bean as it is when the call
            // runs, not when this object was created.
            val params = RecipeXiCache.buildStockValidParams(bean)
            return getApiService().estimatePatentCost(params)
        }
    }

    class CostEstimateProjectAltRequest(val bean: RecipeProjectBean) :
        suspend () -> BaseResponse<CostEstimateBean> {
        override suspend fun invoke(): BaseResponse<CostEstimateBean> {
            // Same shape as the patent estimate, but the parameters come from a different builder
            // and go to the material estimate call.
            val params = RecipeDraft.buildStockValidParams(bean)
            return getApiService().estimateMaterialCost(params)
        }
    }

    class PreAnalysisRequest(val bean: PreAnalysisRequestBean) :
        suspend () -> BaseResponse<PreAnalysisResp> {
        override suspend fun invoke(): BaseResponse<PreAnalysisResp> {
            val params = RecipeConfig.FeeTypeCache.buildPreAnalysisParams(bean)
            return getApiService().preAnalyzePrescription(params)
        }
    }

    class ChsFeedbackRequest(val params: HashMap<String, Any>) :
        suspend () -> BaseResponse<String> {
        override suspend fun invoke(): BaseResponse<String> {
            return getApiService().submitChsFeedback(params)
        }
    }

    // Closes or cancels the order, depending on the flag, and emits the response.
    class CancelPresCollector(
        val moid: String,
        val viewModel: RecipeViewModel,
        val close: Boolean
    ) {
        suspend fun collect(scope: LiveDataScope<Any>) {
            // moid is the only parameter sent, for both close and cancel.
            val params = HashMap<String, Any>()
            params["moid"] = moid

            val resp = if (close) {
                viewModel.requestHttp {
                    getApiService().closeMorder(params)
                }
            } else {
                viewModel.requestHttp {
                    getApiService().cancelMorder(params)
                }
            }
            // Whichever branch ran, its requestHttp result is emitted unchanged.
            scope.emit(resp)
        }
    }

    class CollectValidRequest :
        suspend () -> BaseResponse<CollectStockValidResp> {
        override suspend fun invoke(): BaseResponse<CollectStockValidResp> {
            // Takes no input. The parameters come only from FeeTypeCache as it stands at call
            // time.
            val params = RecipeConfig.FeeTypeCache.buildCollectValidParams()
            return getApiService().validateCollect(params)
        }
    }

}
