/*
 * Requests a prescription programme from the server in four ways: an AI herbal formula, a herbal
 * or grain history order, a classical (optionally secret) programme, or a common programme. Each
 * one is exposed as LiveData. Every request builds a parameter map from the cached fee type, the
 * ProgrammeHelper pharmacy and an id or number, then runs requestHttp on the IO dispatcher. A
 * successful response is passed to applyResponse, which copies quantity, usage, drugs and process
 * method into ProgrammeHelper shared state before the response is emitted. The classical path
 * differs because it can stop early, and it records invoker info after applyResponse has cleared
 * it.
 */
package app.recipe.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import app.labels.RespResult
import app.recipe.zhong.ProgrammeHelper
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.recipe.ProgrammeInvokerInfo
import com.bridavo.doctor.bean.recipe.invoke.InvokerProgrammeResp
import com.bridavo.doctor.ui.recipe.RecipeConfig
import kotlinx.coroutines.Dispatchers

open class RecipeInvokeViewModel : BaseViewModel() {


    /**
     *  func : 获取ai草药配方
     *  param id 处方ID
     *
     */
    fun aiHerbal(id: String?) = liveData<InvokerProgrammeResp?>(Dispatchers.IO) {
        // The block runs only once the returned LiveData gets an active observer, so fee type and
        // pharmacy are read at that moment; when they are unset, the map holds null entries.
        val queeMap = hashMapOf<String, Any?>()
        queeMap["feeTypeCode"] = RecipeConfig.FeeTypeCache.feeType?.feeTypeCode
        queeMap["pharmacyId"] = ProgrammeHelper.getPharmacy()?.pharmacyId
        queeMap["id"] = id
        // A null result and a result with null data both end in emit(null), so observers must
        // handle null.
        val result = requestHttp { getApiService().invokeAiHerbalProgramme(queeMap) }
        if (result?.data != null) {
            // A non-blank reason is only shown as a toast here; the response is still applied and
            // emitted.
            if (!result.data.reason.isNullOrBlank()) {
                ToastUtils.showShort(result.data.reason)
            }
            applyResponse(result.data)
            emit(result.data)
        } else {
            emit(null)
        }
    }

    fun invokeHistoryOrder(type: String?, no: String?) =
        liveData<InvokerProgrammeResp?>(Dispatchers.IO) {
            val queeMap = hashMapOf<String, Any?>()
            queeMap["feeTypeCode"] = RecipeConfig.FeeTypeCache.feeType?.feeTypeCode
            queeMap["pharmacyId"] = ProgrammeHelper.getPharmacy()?.pharmacyId
            queeMap["no"] = no
            // Any type other than exactly "herbal", null included, goes to the grain endpoint.
            val result = if (type == "herbal") {
                requestHttp { getApiService().invokeHerbalHistoryOrder(queeMap) }
            } else {
                requestHttp { getApiService().invokeGrainHistoryOrder(queeMap) }
            }
            if (result?.data != null) {
                if (!result.data.reason.isNullOrBlank()) {
                    ToastUtils.showShort(result.data.reason)
                }
                applyResponse(result.data)
                emit(result.data)
            } else {
                emit(null)
            }
        }

    fun invokeProgrammeClassical(id: Any?, isSecret: Boolean) =
        liveData<Any?>(Dispatchers.IO) {
            val queeMap = hashMapOf<String, Any?>()
            queeMap["feeTypeCode"] = RecipeConfig.FeeTypeCache.feeType?.feeTypeCode
            queeMap["pharmacyId"] = ProgrammeHelper.getPharmacy()?.pharmacyId
            queeMap["id"] = id
            val result = if (isSecret) {
                requestHttp { getApiService().invokeSecrecyClassicalProgramme(queeMap) }
            } else {
                requestHttp { getApiService().invokeClassicalProgramme(queeMap) }
            }

            if (result?.data != null) {
                // Unlike the other calls, a non-blank reason stops here: shared state stays
                // untouched, and the observer gets a RespResult tagged "RespResultIntercept",
                // which is why this LiveData is typed Any?.
                if (!result.data.reason.isNullOrBlank()) {
                    emit(RespResult("RespResultIntercept", result.data.reason))
                    return@liveData
                }
                applyResponse(result.data)
                // This must follow applyResponse, because that method sets invoker info to null;
                // doing it first would erase the record.
                val programmeInvokerInfo = ProgrammeInvokerInfo()
                programmeInvokerInfo.programmeId = result.data.id
                programmeInvokerInfo.programmeName = result.data.programName
                programmeInvokerInfo.programmeType = "classical"
                programmeInvokerInfo.programmeIsSecret = if (isSecret) "Y" else "N"
                ProgrammeHelper.setInvokerInfo(programmeInvokerInfo)
                emit(result.data)
            } else {
                emit(null)
            }
        }


    /**
     * @param id 通用处方ID
     */
    fun invokeProgrammeCommon(id: Any?) = liveData<InvokerProgrammeResp?>(Dispatchers.IO) {
        val queeMap = hashMapOf<String, Any?>()
        queeMap["feeTypeCode"] = RecipeConfig.FeeTypeCache.feeType?.feeTypeCode
        queeMap["pharmacyId"] = ProgrammeHelper.getPharmacy()?.pharmacyId
        queeMap["id"] = id
        val result = requestHttp { getApiService().invokeCommonProgramme(queeMap) }
        if (result?.data != null) {
            if (!result.data.reason.isNullOrBlank()) {
                ToastUtils.showShort(result.data.reason)
            }
            applyResponse(result.data)
            emit(result.data)
        } else {
            emit(null)
        }
    }

    private fun applyResponse(
        bean: InvokerProgrammeResp
    ) {
        // Writes the response into ProgrammeHelper, so callers after this point see the invoked
        // programme as the current prescription and the invoke flag set.
        ProgrammeHelper.saveQuantity(bean.number)
        val usageBean = ProgrammeHelper.getUsage()
        // Only non-null fields overwrite usage; null fields keep the values already stored.
        bean.dosage?.let { usageBean.dosage = it }
        bean.medicineUsage?.let { usageBean.medicineUsage = it }
        bean.medicineFreq?.let { usageBean.medicineFreq = it }
        bean.contraindications?.let { usageBean.contraindications = it }
        bean.medicationTime?.let { usageBean.medicationTime = it }
        ProgrammeHelper.setUsage(usageBean)
        ProgrammeHelper.setInvokerInfo(null)
        ProgrammeHelper.setInvokeFlag(true)
        // Null drugs leave the previous drug list in place.
        bean.drugs?.let { ProgrammeHelper.setDrugs(it) }
        val processMethodBean =
            bean.processList?.find { it.processId == bean.processId }
        ProgrammeHelper.setProcessMethod(processMethodBean)
    }

}
