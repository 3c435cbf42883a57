/*
 * Wraps the appointment endpoints of the API service for the screens that book and manage
 * appointments. Most methods hand one suspend call to apiRequest from BaseViewModel. Three methods
 * build LiveData on the IO dispatcher, chain several requestHttp calls and emit results as they
 * arrive. simulateCite emits values of different types in a fixed order, so its observer must tell
 * them apart by type. simulateDetailForAsk converts the simulated order's sub-orders into
 * RecipeProjectBean objects, one per sub-order.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.BaseViewModel
import app.http.getApiService
import app.http.requestHttp
import app.labels.MedicareFeeTypes
import app.util.SafeParser
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.ProgrammeInvokerInfo
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.bridavo.doctor.bean.recipe.base.ProductExtraInfo
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentDetailBean
import kotlinx.coroutines.Dispatchers

class SubscribeInquiryViewModel : BaseViewModel() {

    /**
     * 查询预约授权情况详情
     */
    fun askAppointmentAuthDetail() = apiRequest({
        // The auth detail query sends an empty map because it takes no parameters.
        getApiService().getAskAppointmentAuthDetail(hashMapOf())
    })

    /**
     * 新增预约详情
     */
    fun askAppointmentCreate(map: Map<String, Any?>) = apiRequest({
        getApiService().createAskAppointment(map)
    })

    /**
     * 查询预约详情
     */
    fun askAppointmentDetail(askAppointmentId: String?) = apiRequest({
        getApiService().getAskAppointmentDetail(askAppointmentId)
    })

    /**
     * 编辑预约详情
     */
    fun askAppointmentEdit(map: Map<String, Any?>) = apiRequest({
        getApiService().editAskAppointment(map)
    })

    /**
     * 分页查询预约详情
     */
    fun askAppointmentList(map: Map<String, Any?>?) = apiRequest({
        // Unlike the single-argument calls, this passes a `{ false }` lambda and `true` as extra
        // arguments to apiRequest.
        getApiService().listAskAppointments(map)
    }, { false }, true)

    /**
     * 预约发送短信
     */
    fun askAppointmentSendSms(map: Map<String, Any?>?) = apiRequest({
        // Uses the same extra apiRequest arguments as the paged list query.
        getApiService().sendAskAppointmentSms(map)
    }, { false }, true)

    /**
     * 预约发送预约单照片
     */
    fun askAppointmentSendYydPhoto(map: Map<String, Any?>?) = apiRequest({
        getApiService().sendYydPhoto(map)
    })

    /**
     * 查询预约分享链接
     */
    fun askAppointmentShareUrl(askAppointmentId: String?) = apiRequest({
        getApiService().getAskAppointmentShareUrl(askAppointmentId)
    })

    /**
     * 把问诊信息变成：预约主诉
     */
    fun coverToDiseaseDesc(map: Map<String, Any?>?) = apiRequest({ getApiService().summarizeCondition(map) })

    /**
     * 把问诊信息变成：预约详情
     */
    fun preDoctorToAppointment(patientId: String, emrNo: String?) = liveData(Dispatchers.IO) {
        // The bean is filled step by step and emitted once. A failed or empty request leaves its
        // fields at their defaults and does not stop the emit.
        val data = AskAppointmentDetailBean()
        // 获取患者信息
        requestHttp({
            getApiService().getPatientDetail(patientId)
        })?.data?.run {
            // The id comes from the argument, not the response, so it is set whenever the patient
            // call returns data.
            data.patientId = patientId.toString()
            data.patientName = patientName
            data.patientPhone = patientPhone
            data.patientIdCard = idCardNo
            data.userId = userId
        }
        // 获取诊断病历信息
        if (emrNo != null) {
            requestHttp({
                getApiService().generateAiEmr(emrNo)
            })?.data?.run {
                // The EMR's chief complaint becomes the appointment's disease description.
                data.diseaseDesc = response?.emr?.chiefComplaint
                data.otherPhotoUrls = imgList
            }
        }
        emit(data)
    }

    /**
     * 模拟问诊开方：药品类型
     */
    fun simulateCite(typeList: HashSet<String>, emrNo: String?): LiveData<Any?> = liveData(Dispatchers.IO) {
        // 查询开方权限
        requestHttp({
            // If this request yields no data, no permission result is emitted and the flow moves
            // on to the fee types.
            getApiService().listMAddTypes()
        })?.data?.run {
            // Only entries with flag 1 count as authorised. They go into a set so each requested
            // type is checked by lookup.
            val codeList = filter { it.flag == 1 }.map { it.code }
            val codeHashSet = codeList.toSet()
            // Example: typeList {A, B} with only A authorised gives [B], which is toasted and
            // emitted. If typeList is empty, an empty list is emitted.
            val unAuthList = typeList.filter { !codeHashSet.contains(it) }
            // 判断是否有权限
            if (unAuthList.isNotEmpty()) {
                ToastUtils.showShort(
                    "暂无" + unAuthList.joinToString("、") {
                        MedicareFeeTypes.getFeeTypeName(it)
                    } + "处方权限"
                )
                // typeList is a HashSet, so it has no duplicates and equal sizes mean every
                // requested type is unauthorised. For example, {A, B} with none authorised emits
                // null and ends the block, so the fee, EMR and 200 emits never happen.
                if (unAuthList.size == typeList.size) {
                    // 如果处方类型全未授权，则返回端停止返回
                    emit(null)
                    return@liveData
                }
            }
            // 返回未授权的处方类型
            emit(unAuthList)
        }
        // 查询付费方式
        val addTypesResponse = requestHttp({
            // Fee types are requested with sourcePort set to "appAsk".
            getApiService().listFeeTypes(hashMapOf("sourcePort" to "appAsk"))
        })
        addTypesResponse?.data?.let {
            // 返回付费方式信息
            it.feeTypeBean = MedicareFeeTypes.getSelfPayFeeType()
            emit(it)
        }
        // 获取病历信息
        if (emrNo != null) {
            // The generated EMR data is emitted as it is, only when an EMR number was given and
            // the call returns data.
            requestHttp({
                getApiService().generateAiEmr(emrNo)
            })?.data?.run {
                emit(this)
            }
        }
        // 200 is the last emit of a run that was not stopped. It is sent even if every earlier
        // request returned nothing.
        emit(200)
    }

    /**
     * 获取问诊 - 环节
     */
    fun simulateDetailForAsk(parentNo: String?) = liveData(Dispatchers.IO) {
        // parentNo goes in as a one-entry map and may be null.
        requestHttp({
            getApiService().getSimulateAskDetail(hashMapOf("parentNo" to parentNo))
        })?.data?.run {
                // The sub-order list keeps its order. Each null sub-order maps to a null entry,
                // and a null subOrder makes recipeDetail null.
                val recipeDetail = subOrder?.map { order ->
                    order?.run {
                        val detail = RecipeProjectBean(RecipeTypeBean(dosageForm, dosageFormName))
                        // 订单信息开始
                        detail.comments = order.comments
                        order.pharmacyId?.let {
                            // A pharmacy is attached only when the order has a pharmacy id.
                            detail.pharmacy = PharmacyBean(it.toInt(), order.pharmacyName)
                        }
                        // All price fields are copied from the order into one CostEstimateBean.
                        detail.costEstimateBean = CostEstimateBean().also { price ->
                            price.prescriptionPrice = order.totalPrice
                            price.auditPrice = order.auditPrice
                            price.productSalePrice = order.productSalePrice
                            price.programmePrice = order.programmePrice
                            price.processingPrice = order.processingPrice
                            price.showPriceDetail = order.showPriceDetail
                        }
                        detail.productExtraInfo = ProductExtraInfo().also { info ->
                            info.number = SafeParser.parseInt(order.number)
                            info.usageBean = UsageBean().apply {
                                number = SafeParser.parseLong(order.number)
                                medicineUsage = order.medicineUsage
                                medicineFreq = order.medicineFreq
                                dosage = order.dosage
                                contraindications = order.contraindications
                                medicationTime = order.medicationTime
                            }
                            val programmeId = order.programmeId
                            // Programme info is attached only for a non-empty id. Process info
                            // below needs a non-blank id, so a whitespace-only processId is
                            // skipped there but not here.
                            if (!programmeId.isNullOrEmpty()) {
                                info.programmeInvokerInfo = ProgrammeInvokerInfo().also {
                                    it.programmeId = SafeParser.parseInt(order.programmeId)
                                    it.programmeName = order.programmeName
                                    it.programmeType = order.programmeType
                                    it.programmeIsSecret = order.programmeIsSecret
                                }
                            }
                            val processId = order.processId
                            if (!processId.isNullOrBlank()) {
                                info.selectProcessMethod = ProcessMethodBean().also {
                                    it.processId = SafeParser.parseInt(order.processId)
                                    it.name = order.processName
                                    it.specification = order.processSpecification
                                }
                            }
                            // invokeRecipe is true exactly when SafeParser returns a value other
                            // than 0 for the programme id.
                            info.invokeRecipe = SafeParser.parseInt(order.programmeId) != 0
                        }
                        // 订单信息结束
                        detail.productDrugList = order.products?.map { product ->
                            product?.run {
                                // The order's dosage form picks the drug bean type. "patent" and
                                // "material" give DrugXiDetailBean with dosage, usage and
                                // frequency. "herbal" and "grain" give ProductZYDrugItem with
                                // special usage and max quantity.
                                when(order.dosageForm) {
                                    "patent", "material" -> {
                                        DrugXiDetailBean().apply {
                                            pharmacopoeiaId = product.productId
                                            productName = product.productName
                                            salesPrice = product.salesPrice
                                            quantity = "${product.quantity}"
                                            unit = product.quantityUnit
                                            useTheUnit = product.dosageUnit
                                            dosage = product.dosage
                                            drugUsage = product.drugUsage
                                            medicineFreq = product.medicineFreq
                                            specification = product.specification
                                            // availableNum is a fixed value here rather than one
                                            // read from the product.
                                            availableNum = "10000000"
                                            hasInstruction = product.hasInstruction
                                            batchNumber = product.batchNumber
                                            standardDesc = product.standardDesc
                                        }
                                    }
                                    "herbal", "grain" -> {
                                        ProductZYDrugItem().apply {
                                            pharmacopoeiaId = product.productId
                                            productName = product.productName
                                            salesPrice = product.salesPrice
                                            quantity = "${product.quantity}"
                                            unit = product.quantityUnit
                                            specialUsage = product.specialUsage
                                            // The herbal branch sets its own fixed availableNum,
                                            // which differs from the other branch.
                                            availableNum = "1000000"
                                            quantityMax = product.quantityMax
                                        }
                                    }
                                    else -> {
                                        // Unknown dosage forms, and null products below, still
                                        // produce an empty ProductZYDrugItem, so the drug list has
                                        // as many entries as products.
                                        ProductZYDrugItem()
                                    }
                                }
                            } ?: ProductZYDrugItem()
                        }?.toMutableList()
                        // 处方信息
                        detail
                    } ?: kotlin.run {
                        null
                    }
                }
                // The liveData label makes this emit target the LiveDataScope, not the response
                // object that `run` uses as receiver.
                this@liveData.emit(recipeDetail)
            }
        // null is always emitted last: after the recipe list when data came back, or alone when it
        // did not.
        emit(null)
    }

    /**
     * 模拟诊疗处方开立结果----预约
     */
    fun simulateSubmitForAsk(map: Map<String, Any?>) = apiRequest({
        // Submits the simulated prescription for the appointment with the caller's map as the
        // request body.
        getApiService().submitSimulateAsk(map)
    })
}
