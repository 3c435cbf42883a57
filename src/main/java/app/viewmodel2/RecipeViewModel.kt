/*
 * RecipeViewModel runs the prescription workflow: cost estimates, insurance pre-analysis and
 * feedback, stock validation, prescription-type assignment, fee-type and department resolution,
 * order close or cancel, searches and final submission. Every public method returns LiveData.
 * Those built with liveData(Dispatchers.IO) chain requestHttp calls and emit the response data, or
 * null when none arrives. Shared state lives in RecipeConfig.FeeTypeCache (project list, pres-type
 * list, recipe info, department and EMR data), which these methods read and sometimes overwrite.
 * Submission always goes through presSubmit, which first fetches an electronic medical record id
 * and then posts the cached submit params with it.
 */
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.labels.MedicareFeeTypes
import app.labels.RespResult
import app.util.ConverterUtils
import com.bridavo.doctor.bean.recipe.LastPreDataBean
import com.bridavo.doctor.bean.recipe.PresTypeListBean
import com.bridavo.doctor.bean.recipe.RecipeFeeTypeInfoBean
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp
import com.bridavo.doctor.bean.recipe.base.StockValidResp
import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import kotlinx.coroutines.Dispatchers

class RecipeViewModel : BaseViewModel() {


    /**
     * Implementing suspend () -> BaseResponse lets an instance be passed where a request block is
     * expected, as PreAnalysisRequest is to requestHttp; params go to estimateHerbalCost
     * unchanged.
     */
    class CostEstimateRequest(val params: HashMap<String, Any?>) :
        suspend () -> BaseResponse<CostEstimateBean> {
        override suspend fun invoke(): BaseResponse<CostEstimateBean> {
            return getApiService().estimateHerbalCost(params)
        }
    }

    /**
     * Same shape as CostEstimateRequest, but it sends params to estimateGrainCost.
     */
    class CostEstimateAltRequest(val params: HashMap<String, Any?>) :
        suspend () -> BaseResponse<CostEstimateBean> {
        override suspend fun invoke(): BaseResponse<CostEstimateBean> {
            return getApiService().estimateGrainCost(params)
        }
    }

    /**
     * Params are built from the bean inside invoke, so they reflect the bean's state when the
     * request runs, not when the object is created.
     */
    class CostEstimateProjectRequest(val bean: RecipeProjectBean) :
        suspend () -> BaseResponse<CostEstimateBean> {
        override suspend fun invoke(): BaseResponse<CostEstimateBean> {
            val params = RecipeXiCache.buildStockValidParams(bean)
            return getApiService().estimatePatentCost(params)
        }
    }

    /**
     * Like CostEstimateProjectRequest, but it builds params with RecipeDraft and calls
     * estimateMaterialCost.
     */
    class CostEstimateProjectAltRequest(val bean: RecipeProjectBean) :
        suspend () -> BaseResponse<CostEstimateBean> {
        override suspend fun invoke(): BaseResponse<CostEstimateBean> {
            val params = RecipeDraft.buildStockValidParams(bean)
            return getApiService().estimateMaterialCost(params)
        }
    }

    /**
     * The bean is turned into request params by FeeTypeCache.buildPreAnalysisParams at invoke
     * time.
     */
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
        /**
         * When close is true this calls closeMorder, otherwise cancelMorder. Whatever requestHttp
         * returns, including null, is emitted as is.
         */
        suspend fun collect(scope: LiveDataScope<Any?>) {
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
            scope.emit(resp)
        }
    }

    /**
     * Takes no input; all params come from FeeTypeCache.buildCollectValidParams.
     */
    class CollectValidRequest :
        suspend () -> BaseResponse<CollectStockValidResp> {
        override suspend fun invoke(): BaseResponse<CollectStockValidResp> {
            val params = RecipeConfig.FeeTypeCache.buildCollectValidParams()
            return getApiService().getCollectValid(params)
        }
    }




    /*
   * 提交处方
   * */
    fun prescriptionSubmit(firstPayment: String? = ""): LiveData<PrescriptionSubmitResp?> =
        liveData(Dispatchers.IO) {
            // Emits null if either step of presSubmit yields no data.
            emit(presSubmit(firstPayment))
        }

    /**
     * 预分析,结果非 success 时直接提交处方
     */
    fun chsPreAnalysis(requestBean: PreAnalysisRequestBean): LiveData<Any?> = liveData(Dispatchers.IO) {
        // Only a PreAnalysisResp whose type is "success" reaches the observer. Any other type, or
        // a missing response, triggers presSubmit, and its PrescriptionSubmitResp is emitted
        // instead, which is why the LiveData is typed Any?.
        when (val result = requestHttp(PreAnalysisRequest(requestBean))?.data) {
            is PreAnalysisResp -> if (result.type == "success") {
                emit(result)
            } else {
                emit(presSubmit(bean = requestBean))
            }
            else -> emit(presSubmit(bean = requestBean))
        }
    }


    /*
    * 发送反馈与提交
    * */
    fun chsFeedback(
        map: HashMap<String, Any>,
        requestBean: PreAnalysisRequestBean?
    ): LiveData<PrescriptionSubmitResp?> =
        liveData(Dispatchers.IO) {
            // The feedback result is ignored, so submission goes ahead even if feedback returned
            // nothing.
            requestHttp(ChsFeedbackRequest(map))
            emit(presSubmit(bean = requestBean))
        }


    /*
      * 库存校验,并把结果合并到处方项目
      * */
    fun collectValid(): LiveData<CollectStockValidResp?> = liveData(Dispatchers.IO) {
        // Stock results are merged into the cached projects before emitting, so observers see
        // updated items. Null validSubitems skips the merge but still emits, and missing data
        // emits null.
        requestHttp(CollectValidRequest())?.data?.also {
            it.validSubitems?.let { it1 -> mergeStockValid(it1) }
            emit(it)
        } ?: emit(null)
    }


    fun validateProjects(list: List<RecipeProjectBean>?): LiveData<Any> = costEstimate(list)



    /**
     * flag : 是否全部设置 否则只是设置未设置的处方笺
     */
    fun setPresType(projects: MutableList<RecipeProjectBean>?, flag: Boolean): LiveData<RespResult?> = liveData(Dispatchers.IO) {
        // A non-empty cached pres-type list skips the network request.
        val presList = RecipeConfig.FeeTypeCache.presTypeListBean?.presTypeList
        if (presList != null && presList.isNotEmpty()) {
            assignPresType(projects, flag)
            emit(RespResult("RespResultFinish"))
        } else {
            // The fetched list has nulls dropped and is cached. An empty result is cached too;
            // assignPresType then changes nothing, but "RespResultFinish" is still emitted.
            requestHttp({ getApiService().listPresTypes() })?.data?.let {
                RecipeConfig.FeeTypeCache.presTypeListBean = PresTypeListBean(
                    it.filterNotNull().toMutableList())
                assignPresType(projects, flag)
                emit(RespResult("RespResultFinish"))
            } ?: emit(null)
        }
    }

    /**
     * Only projects whose recipeType code passes isClassicalFee are touched. When flag is true,
     * all of them are overwritten; when false, only those with a null presTypeBean.
     */
    private fun assignPresType(list: MutableList<RecipeProjectBean>?, flag: Boolean) {
        val presList = RecipeConfig.FeeTypeCache.presTypeListBean?.presTypeList ?: arrayListOf()
        if (presList.isNotEmpty()) {
            list?.filter { MedicareFeeTypes.isClassicalFee(it.recipeType?.code) }?.run {
                (if (flag) this else this.filter {
                    it.presTypeBean == null
                }) .forEach {
                    // With presMark "mb" and list [A, B, C], each project gets B. With "mb" and
                    // [A], or with any other mark, it gets A.
                    it.presTypeBean =
                        if (RecipeConfig.FeeTypeCache.presMark == "mb"
                            && presList.size > 1) presList[1]
                        else presList[0]
                }
            }
        }
    }

    fun queryWithMap(map: HashMap<String, Any?>): LiveData<Any> =
        apiRequest({ morderListRequest(map) })

    fun queryWithMapAlt(map: HashMap<String, Any?>): LiveData<Any> =
        apiRequest({ morderToAskListRequest(map) })

    /**
     * A null keyword becomes an empty moid. Flag true closes the order, false cancels it.
     */
    fun queryWithFlag(keyword: String?, flag: Boolean): LiveData<Any?> =
        liveData(Dispatchers.IO) { CancelPresCollector(keyword ?: "", this@RecipeViewModel, flag).collect(this) }
    /*
       获取处方费用类别与科室
       */
    fun feeTypeList(source: String?): LiveData<RecipeFeeTypeInfoBean?> =
        liveData(Dispatchers.IO) {
            // Cached recipe info takes priority and is cleared after use, so a later call will not
            // reuse it. Only when there is none and the open source is 问诊 is the last prescription
            // fetched by sourceNo.
            requestHttp({ feeTypeRequest(source) })?.data?.let { rsp ->
                var lastPreData4AskDoc: LastPreDataBean? = null //问诊场景的上次处方数据, 覆盖费别、科室和诊断
                //有缓存的处方信息时直接沿用其费别、科室和诊断
                RecipeConfig.FeeTypeCache.getRecipeInfo()?.let {
                    rsp.feeTypeBean = it.feeTypeBean
                    rsp.deptByMedicareBean = it.deptByMedicareBean
                    rsp.diagnosisList = it.diagnosisList
                    RecipeConfig.FeeTypeCache.clearRecipeInfo()  // 用完即删
                } ?: run {
                    //从问诊进入时,先取上次处方数据
                    if (RecipeConfig.FeeTypeCache.openRecipeInfo?.source == "问诊") {
                        val map= hashMapOf<String, Any?>()
                        map["source"] = "问诊"
                        map["sourceNo"] = RecipeConfig.FeeTypeCache.openRecipeInfo?.sourceNo
                        lastPreData4AskDoc =
                            requestHttp({ lastPreDataRequest(map) })?.data
                        lastPreData4AskDoc?.run {
                            // The last fee type is applied only if its code appears in
                            // feeTypeBase. Its department is applied only when that fee type has
                            // isDeptSelect == 1 and deptName is non-empty. The diagnosis list is
                            // copied whether or not the fee type matched.
                            rsp.feeTypeBase?.firstOrNull { it.feeTypeCode == this.feeTypeCode }?.let {  feeType ->
                                rsp.feeTypeBean = feeType
                                if (feeType.isDeptSelect == 1 && !deptName.isNullOrEmpty())
                                    rsp.deptByMedicareBean =
                                        DeptByMedicareBean(this.deptId,
                                            this.deptGuoJiaKeShiDaiMa,
                                            this.deptName,
                                            departmentMedicareCode = this.deptMedicareCode) }
                            rsp.diagnosisList = this.clinicalDiagnosisOriginal
                        }
                    }
                }
                // Diagnoses are kept only when isSelfPayFee accepts the chosen fee type; otherwise
                // they are cleared.
                if(!MedicareFeeTypes.isSelfPayFee(rsp.feeTypeBean)) rsp.diagnosisList = null
                // With no fee type chosen, the response is emitted unchanged.
                val firstFeeBean = rsp.feeTypeBean ?: return@liveData emit(rsp)
                if (firstFeeBean.isDeptSelect != 1) rsp.deptByMedicareBean = null
                // A fee type not among the selectable ones is cleared. Any department has already
                // been dropped above unless isDeptSelect is 1.
                if (rsp.feeTypeBase?.contains(firstFeeBean) != true)
                    return@liveData emit(rsp.apply { this.feeTypeBean = null })   //不在可选费别中则清空
                if (firstFeeBean.isDeptSelect != 1) return@liveData emit(rsp)
                // For department-selecting fee types, the list entry whose id equals isDefault
                // replaces the current department, and a department not in the list is cleared.
                // With ids [3, 5] and isDefault 5, department 9 becomes 5. With isDefault 7
                // instead, department 9 is cleared. If the request returns no data, the department
                // is left as it was.
                requestHttp({ medicalDeptRequest(firstFeeBean) })?.data?.run {
                    this.list?.find { it.id == this.isDefault }?.let { rsp.deptByMedicareBean = it }
                    if(this.list?.find { it.id == rsp.deptByMedicareBean?.id } == null) {
                        rsp.deptByMedicareBean = null
                    }
                }
                emit(rsp)
            } ?: emit(null)
        }

    fun loadRecipeData(): LiveData<Any> =
        apiRequest({ addTypeRequest() })

    fun loadAll(): LiveData<Any> =
        apiRequest({ RecipePresTypeListCall() })


    /**
     * Each cached project is matched to a response entry by itemId; unmatched projects are left as
     * they are. Each drug in the match updates the project and the productDrugList entry with the
     * same pharmacopoeiaId.
     */
    private fun mergeStockValid(validResp: List<StockValidResp>) {
        RecipeConfig.FeeTypeCache.projectList.map { item ->
            validResp.firstOrNull { item.itemId == it.itemId }?.let { resp ->
                resp.drugList?.map {
                    item.canSplit = resp.canSplit
                    // A non-blank reason on any drug drops the project's cost estimate, so it must
                    // be estimated again.
                    if (!it.reason.isNullOrBlank()) item.costEstimateBean = null
                    item.productExtraInfo?.selectProcessMethod?.run {
                        // Set true only when processId is non-zero and the response has no process
                        // list.
                        existent = this.processId != 0 && resp.processList.isNullOrEmpty()
                    }
                    item.productDrugList?.find { itt ->
                        itt.pharmacopoeiaId == it.pharmacopoeiaId }?.apply {
                        reason = it.reason
                        productName = it.productName
                        // Reason and name are always copied, but price and available count are
                        // skipped when reason equals this literal, so the previous values stay.
                        if (reason != "缺货") {
                            salesPrice = it.salesPrice
                            availableNum = it.availableNum
                        }
                    }
                }
            }
        }
    }

    private suspend fun presSubmit(firstPayment: String? = "",
                                   bean: PreAnalysisRequestBean? = null
    ): PrescriptionSubmitResp? {
        // With no record id, the chain stops and returns null without posting the submit request.
        val electronicMedicalRecordId = requestHttp({ RecipePresSubmitCall() })?.data
            ?: return null
        val feeCache = RecipeConfig.FeeTypeCache
        // Starts from the cached submit params. firstPayment defaults to "" and is still put; only
        // null leaves it out.
        val saveFeeMzJzBean = feeCache.getSubmitParams().apply {
            put("electronicMedicalRecordId", electronicMedicalRecordId)
            firstPayment?.let { put("firstPayment", it)  }
            // Department keys are added only when a department is cached.
            feeCache.getDept()?.run { put("deptId", this.id)
                put("deptName", this.medicareDeptName)
                put("deptGuoJiaKeShiDaiMa", this.guoJiaKeShiDaiMa)
                put("deptMedicareCode", this.departmentMedicareCode)
            }
            feeCache.getEmrInfo()?.run {
                // The diagnosisMedicareCode key is omitted for entries whose code is null.
                put("clinicalDiagnosisOriginal", this.diagnosisList?.map {
                    HashMap<String, Any?>().apply {
                        put("id", it.id)
                        put("name", it.name)
                        put("code", it.code)
                        it.diagnosisMedicareCode?.let { code -> put("diagnosisMedicareCode", code) }
                    }
                })
                put("clinicalDiagnosis", ConverterUtils.formatDiagnosis(this.diagnosisList))
            }
            // Insurance fields come only from a pre-analysis bean; prescriptionSubmit passes none,
            // so they are absent.
            bean?.run {
                put("longDoctorAdvice", this.longDoctorAdvice)
                put("bearStatus", this.bearStatus)
                put("typeOfInsurance", this.typeOfInsurance)
                put("insuredType", this.insuredType)
                put("populationCategory", this.populationCategory)
                put("mdtrtId", this.mdtrtId)
            }
        }
        // The submit response data, or null when the request yields none.
        return requestHttp({ RecipePresSubmitDetailCall(saveFeeMzJzBean) })?.data
    }

    /**
     * A null feeTypeCode is still sent as a key with a null value.
     */
    fun getMedicalDeptByWork(feeTypeCode: String?): LiveData<Any> =
        apiRequest({ getApiService().getMedicalDeptByWork(hashMapOf("feeTypeCode" to feeTypeCode)) })

    fun feeTypeAskAppointment(sourcePort: String? = "appPres"): LiveData<Any> =
        apiRequest({ getApiService().listFeeTypesForAskAppointment(hashMapOf("sourcePort" to sourcePort)) })

    fun morderDetail(moid: String?): LiveData<Any> =
        apiRequest({ getApiService().getMorderDetail(hashMapOf("moid" to moid)) })
    fun pasOrderDetail(id: String?): LiveData<Any> =
        apiRequest({ getApiService().getPasOrderDetail(hashMapOf("id" to id)) })

    fun searchByKeyword(keyword: String?): LiveData<Any> {
        val map = HashMap<String, Any?>().apply {
            put("keyword", keyword)
        }
        // The keyword key is always present, even when it is null.
        return apiRequest({ RecipeZhongYiZhengHouSearchCall(map) })
    }

    fun searchByKeywordAndFeeType(keyword: String?,
                                  feeTypeCode: String?,
                                  online: Boolean): LiveData<Any> {
        // feeTypeCode is added only when it is non-null, and mode "ONLINE" only when online is
        // true.
        val map = HashMap<String, Any?>().apply {
            put("keyword", keyword)
            feeTypeCode?.let { put("feeTypeCode", it) }
            if (online) put("mode", "ONLINE")
        }
        return apiRequest({ RecipeClinicalDiagnosisSearchCall(map) })
    }
}
