/*
 * Sends only the bean's feeTypeCode, under the key "feeTypeCode", to getMedicalDeptByWork and
 * returns the response unchanged.
 */
package app.viewmodel2

import app.http.getApiService
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.bean.recipe.medicare.MedicalDeptByWorkResp

suspend fun RecipeViewModel.medicalDeptRequest(bean: FeeTypeBean): BaseResponse<MedicalDeptByWorkResp> {
    val map = hashMapOf("feeTypeCode" to bean.feeTypeCode)
    return getApiService().getMedicalDeptByWork(map)
}
