/*
 * Builds a LiveData that requests cost estimates one at a time, in list order, for projects that
 * lack one. Each answered project gets its estimate stored on the bean itself and is emitted. A
 * RespResult("RespResultFinish") marker follows, so observers must handle both types.
 */
package app.viewmodel2

import androidx.lifecycle.liveData
import app.http.requestHttp
import app.labels.RespResult
import app.recipe.zhong.ProgrammeHelper
import app.viewmodel2.RecipeViewModel.CostEstimateAltRequest
import app.viewmodel2.RecipeViewModel.CostEstimateProjectAltRequest
import app.viewmodel2.RecipeViewModel.CostEstimateProjectRequest
import app.viewmodel2.RecipeViewModel.CostEstimateRequest
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

/**
 * 费用预估
 * @param projectList List<RecipeProjectBean>          处方小项
 */
fun RecipeViewModel.costEstimate(projectList: List<RecipeProjectBean>?) =
    liveData<Any> {

        //只请求没有费用预估的
        val requestList: List<RecipeProjectBean>? = projectList?.let {
            // Projects that already carry an estimate are skipped; for example, three projects
            // with one already estimated give a list of two.
            ArrayList<RecipeProjectBean>().also {
                projectList.forEach { projectBean ->
                    if (projectBean.costEstimateBean == null)
                        it.add(projectBean)
                }
            }
        }
        // A null list, or one whose projects all have estimates, makes no request but still emits
        // the finish marker.
        if (requestList.isNullOrEmpty()) {
            emit(RespResult("RespResultFinish"))
            return@liveData
        }

        requestList.forEachIndexed { index, projectBean ->
            //剂型 中药饮片:herbal 中成药:patent 成药:material 粮食:grain
            var resp: BaseResponse<CostEstimateBean>? = null
            // The recipe type code picks the request; any other or null code sends nothing and
            // leaves resp null.
            when (projectBean.recipeType?.code) {
                "patent" -> {
                    resp = requestHttp(CostEstimateProjectRequest(projectBean))//中成药
                }
                "material" -> {
                    resp = requestHttp(CostEstimateProjectAltRequest(projectBean))//成药
                }
                "herbal", "grain" -> {
                    //构建预估费用请求参数
                    val buildParams = ProgrammeHelper.buildParams(projectBean)
                    // herbal and grain share the parameters from ProgrammeHelper.buildParams but
                    // go to different request types.
                    resp = if ("herbal" == projectBean.recipeType?.code) requestHttp(
                        CostEstimateRequest(buildParams)
                    )//中药饮片
                    else requestHttp(CostEstimateAltRequest(buildParams))//粮食
                }
            }
            // A null response or null data emits nothing for this project and leaves its estimate
            // null.
            if (resp != null) {
                resp.data?.let {
                    projectBean.costEstimateBean = it
                    emit(projectBean)
                }
            }
            // Finish is emitted after the last item is handled, whether or not that item got an
            // estimate.
            if ((index + 1) == requestList.size) {
                emit(RespResult("RespResultFinish"))
            }
        }
    }
