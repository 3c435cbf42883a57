package com.bridavo.doctor.ui.recipe

import app.labels.MedicareFeeTypes
import app.util.EventBusHelper
import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.event.recipe.RecipeProjectRenewalEvent
import com.bridavo.doctor.bean.inquiry.InquiryCiteBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.PresTypeListBean
import com.bridavo.doctor.bean.recipe.RecipeInfoBean
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.medicare.PharmacyIdsBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.subscribeinquiry.SubscribeInquiryCiteBean
import com.bridavo.doctor.bean.treatment.ServiceProductBean

/**
 * The prescription being written (开方): one in-process state shared by RecipeCreateActivity and the
 * editors it opens (herbal, patent, material, treatment), the view models that send it, and the
 * screens that hand a cite or a previous prescription over to it.
 */
object RecipeConfig {

    object FeeTypeCache {
        /** Where the prescription was opened from (patient, source, order). */
        var openRecipeInfo: OpenRecipeInfo? = null

        /** 费别 chosen for the prescription. */
        var feeType: FeeTypeBean? = null

        var patientInfo: PatientInfo? = null

        /** "mz" (门诊) or "mb" (门特/慢病), from the diagnoses. */
        var presMark: String? = "mz"

        /** The doctor's electronic signature, checked before the prescription is sent. */
        var signature: String? = null

        var presTypeListBean: PresTypeListBean? = null

        /** What an AI inquiry sheet hands over (chief complaint, analysis, advice, sheet id). */
        var inquiryCite: InquiryCiteBean? = null

        /** What a subscribed inquiry hands over (fee type, projects, medical record). */
        var subscribeCite: SubscribeInquiryCiteBean? = null

        /** The pharmacies on offer per fee type. */
        var pharmacyIdsInfo: PharmacyIdsBean? = null
            private set

        /** The prescriptions (one a type) added so far. */
        val projectList: MutableList<RecipeProjectBean> = mutableListOf()

        private var dept: DeptByMedicareBean? = null
        private var diseases: DiseasesOriginalBean? = null
        private var emrInfo: EmrInfoBean? = null
        private var recipeInfo: RecipeInfoBean? = null

        /** Starts a new prescription; the cites and the kept recipe info stay for it to take up. */
        fun reset() {
            openRecipeInfo = null
            feeType = null
            patientInfo = null
            presMark = "mz"
            signature = null
            pharmacyIdsInfo = null
            dept = null
            diseases = null
            emrInfo = null
            projectList.clear()
        }

        fun setPharmacyIds(ids: PharmacyIdsBean?) {
            pharmacyIdsInfo = ids
        }

        /** A pharmacy row is shown where the organisation offers self-pay pharmacies. */
        fun isPharmacySwitchEnabled(): Boolean = !pharmacyIdsInfo?.ziFee.isNullOrEmpty()

        /**
         * The pharmacy a new prescription of this type starts with: the first self-pay pharmacy
         * while the fee type is self-pay; none otherwise (the organisation's own).
         */
        fun getDefaultPharmacy(recipeType: RecipeTypeBean?): PharmacyBean? =
            if (MedicareFeeTypes.isSelfPayFee(feeType)) pharmacyIdsInfo?.ziFee?.firstOrNull() else null

        fun getPharmacyFor(recipeType: RecipeTypeBean?): PharmacyBean? = getDefaultPharmacy(recipeType)

        fun getDept(): DeptByMedicareBean? = dept

        fun setDept(value: DeptByMedicareBean?) {
            dept = value
        }

        fun getDiseases(): DiseasesOriginalBean? = diseases

        fun setDiseases(value: DiseasesOriginalBean?) {
            diseases = value
        }

        fun getEmrInfo(): EmrInfoBean? = emrInfo

        fun setEmrInfo(value: EmrInfoBean?) {
            emrInfo = value
        }

        /** Fee type, department and diagnoses kept for the next prescription ("继续开方"). */
        fun getRecipeInfo(): RecipeInfoBean? = recipeInfo

        fun saveRecipeInfo(value: RecipeInfoBean?) {
            recipeInfo = value
        }

        fun clearRecipeInfo() {
            recipeInfo = null
        }

        /** The treatment-service prescriptions. */
        val serviceProjects: List<RecipeProjectBean>
            get() = projectList.filter { it.recipeType?.code == "treatment" }

        /** The prescriptions holding drugs of a platform programme (经方). */
        val presDrugs: List<RecipeProjectBean>
            get() = projectList.filter {
                MedicareFeeTypes.isClassicalFee(it.productExtraInfo?.programmeInvokerInfo?.programmeType)
            }

        /** Adds a prescription, or keeps the one already in the list, and tells the screens. */
        fun saveProject(project: RecipeProjectBean) {
            if (projectList.none { it === project }) projectList.add(project)
            EventBusHelper.postEvent(RecipeProjectRenewalEvent())
        }

        fun removeProjects(list: List<RecipeProjectBean>) {
            val gone = list.toList()
            projectList.removeAll { p -> gone.any { it === p } }
        }

        /** Puts a saved selection (an appointment's proposed prescriptions) in place of the list. */
        fun replaceSelectedRecipes(list: List<RecipeProjectBean>) {
            projectList.clear()
            projectList.addAll(list)
            EventBusHelper.postEvent(RecipeProjectRenewalEvent())
        }

        /** Puts the added prescriptions in place of the removed ones (a split by pharmacy). */
        fun updateProjects(added: List<RecipeProjectBean>, removed: List<RecipeProjectBean>) {
            val at = projectList.indexOfFirst { p -> removed.any { it === p } }
            removeProjects(removed)
            if (at in 0..projectList.size) projectList.addAll(at, added) else projectList.addAll(added)
            EventBusHelper.postEvent(RecipeProjectRenewalEvent())
        }

        /** The sum of the prescriptions' estimated prices. */
        val totalAmount: java.math.BigDecimal
            get() = projectList.fold(java.math.BigDecimal.ZERO) { sum, p ->
                sum + (p.costEstimateBean?.prescriptionPrice?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO)
            }

        private fun drugParams(project: RecipeProjectBean): List<HashMap<String, Any?>>? =
            project.productDrugList?.map { drug ->
                hashMapOf<String, Any?>(
                    "pharmacopoeiaId" to drug.pharmacopoeiaId,
                    "productName" to drug.productName,
                    // A service's chosen number is its count, where TreatmentCart keeps it.
                    "quantity" to if (drug is ServiceProductBean) drug.count?.toString() else drug.quantity
                ).apply {
                    when (project.recipeType?.code) {
                        "herbal", "grain" -> {
                            put("specialUsage", drug.specialUsage)
                            put("quantityMax", drug.quantityMax)
                        }
                        else -> {
                            put("dosage", drug.dosage)
                            put("drugUsage", drug.drugUsage)
                            put("medicineFreq", drug.medicineFreq)
                        }
                    }
                }
            }

        /** One prescription as the stock check and the submit send it. */
        private fun projectParams(index: Int, project: RecipeProjectBean): HashMap<String, Any?> =
            hashMapOf<String, Any?>(
                "sort" to index,
                "itemId" to project.itemId,
                "type" to project.recipeType?.code,
                "comments" to project.comments,
                "presType" to project.presTypeBean?.type,
                "drugs" to drugParams(project)
            ).apply {
                project.pharmacy?.let {
                    put("pharmacyId", it.pharmacyId)
                    put("pharmacyName", it.pharmacyName)
                }
                project.productExtraInfo?.let { extra ->
                    put("number", extra.number)
                    extra.selectProcessMethod?.let { put("processId", it.processId) }
                    extra.programmeInvokerInfo?.let {
                        put("programmeId", it.programmeId)
                        put("programmeName", it.programmeName)
                        put("programmeType", it.programmeType)
                        put("programmeIsSecret", it.programmeIsSecret)
                    }
                    extra.usageBean?.let {
                        put("medicineUsage", it.medicineUsage)
                        put("medicineFreq", it.medicineFreq)
                        put("dosage", it.dosage)
                        put("contraindications", it.contraindications)
                        put("medicationTime", it.medicationTime)
                    }
                }
                project.costEstimateBean?.let { put("totalPrice", it.prescriptionPrice) }
            }

        /** Gives each prescription an itemId, so the stock check's answers can be matched to it. */
        private fun subitems(): List<HashMap<String, Any?>> = projectList.mapIndexed { i, p ->
            if (p.itemId.isNullOrBlank()) {
                p.itemId = ((projectList.mapNotNull { it.itemId?.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()
            }
            projectParams(i, p)
        }

        fun buildCollectValidParams(): HashMap<String, Any?> = hashMapOf(
            "feeTypeCode" to feeType?.feeTypeCode,
            "subitems" to subitems()
        )

        /** The head of the prescription: fee type, patient, source and the prescriptions. */
        fun getSubmitParams(): HashMap<String, Any?> = hashMapOf<String, Any?>(
            "presMark" to (presMark ?: "mz"),
            "feeTypeCode" to feeType?.feeTypeCode,
            "feeTypeFullName" to feeType?.feeTypeFullName,
            "feeTypeShortName" to feeType?.feeTypeShortName,
            "patientId" to openRecipeInfo?.patientId,
            "patientName" to patientInfo?.patientName,
            "source" to (openRecipeInfo?.source ?: "快速开方"),
            "sourceNo" to openRecipeInfo?.sourceNo,
            "registerOrderSn" to openRecipeInfo?.registerOrderSn,
            "reserveOrderSn" to openRecipeInfo?.reserveOrderSn,
            "platformSource" to "app端",
            "signature" to signature,
            "subOrderNum" to projectList.size,
            "subOrderTypeDesc" to subOrderTypeDesc,
            "subitems" to subitems()
        )

        /** The kinds of the prescriptions, e.g. "中药饮片,中西成药". */
        val subOrderTypeDesc: String
            get() = projectList.mapNotNull { it.recipeType?.name }.distinct().joinToString(",")

        /** The medical record the prescription is saved with. */
        fun currentParams(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
            emrInfo?.let { emr ->
                put("visitType", emr.visitType)
                put("diseaseTime", emr.diseaseTime)
                put("principalAction", emr.principalAction)
                put("presentMedicalHistory", emr.presentMedicalHistory)
                put("pastMedicalHistory", emr.pastMedicalHistory)
                put("fourDiagnostic", emr.fourDiagnostic)
                put("disposalOpinion", emr.disposalOpinion)
                put("assistCheck", emr.assistCheck)
                put("weight", emr.weight)
                put("temperature", emr.temperature)
                put("diastolicPressure", emr.diastolicPressure)
                put("systolicPressure", emr.systolicPressure)
                put("heartRate", emr.heartRate)
                put("bloodSugar", emr.bloodSugar)
                put("attachments", emr.attachments)
                put("clinicalDiagnosis", app.util.ConverterUtils.formatDiagnosis(emr.diagnosisList))
                put("tcmDifferentiation", app.util.ConverterUtils.formatDiagnosis(emr.tcmDifferentiation))
            }
            put("presMark", presMark)
        }

        /** The record's parameters with whom and what it belongs to. */
        fun buildParams(map: HashMap<String, Any?>): HashMap<String, Any?> = map.apply {
            put("patientId", openRecipeInfo?.patientId)
            put("source", openRecipeInfo?.source ?: "快速开方")
            put("sourceNo", openRecipeInfo?.sourceNo)
            put("feeTypeCode", feeType?.feeTypeCode)
        }

        /** The pre-analysis sends the prescription as the submit would, with the insurance data. */
        fun buildPreAnalysisParams(bean: PreAnalysisRequestBean): HashMap<String, Any?> =
            getSubmitParams().apply {
                put("mdtrtId", bean.mdtrtId)
                put("longDoctorAdvice", bean.longDoctorAdvice)
                put("bearStatus", bean.bearStatus)
                put("typeOfInsurance", bean.typeOfInsurance)
                put("insuredType", bean.insuredType)
                put("populationCategory", bean.populationCategory)
                dept?.let {
                    put("deptId", it.id)
                    put("deptName", it.medicareDeptName)
                }
                emrInfo?.let { put("clinicalDiagnosis", app.util.ConverterUtils.formatDiagnosis(it.diagnosisList)) }
            }
    }
}
