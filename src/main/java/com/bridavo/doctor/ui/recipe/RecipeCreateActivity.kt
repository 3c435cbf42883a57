/*
 * Runs the prescription-writing screen, where a doctor picks a fee type and department, fills in
 * the medical record and adds prescription items before saving or submitting. The launch intent's
 * OpenRecipeInfo goes into the shared FeeTypeCache object. That object also holds the fee type,
 * patient, signature, pharmacy ids and the project list. The add-drug, material and treatment
 * screens work on this same state and post RecipeProjectRenewalEvent, which makes this page
 * refresh its list, cost and status. A save runs these steps in order, each waiting on a LiveData
 * result: validation, electronic signature check, stock validation, face check, then one of three
 * submit paths.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.http.onClick
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.event.emr.EmrReuseEvent
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.event.recipe.CompleteClinicalDiagnosisEvent
import com.bridavo.doctor.bean.event.recipe.RecipeProjectRenewalEvent
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.bean.org.OrgUseStatusInfo
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.bean.recipe.ElectronicSignatureBean
import com.bridavo.doctor.bean.recipe.PreAnalysisResp
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.PresTypeListBean
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp
import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.bean.recipe.medicare.MedicalDeptByWorkResp
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipeCreateBinding
import com.bridavo.doctor.databinding.ItemRecipeProjectAddBinding
import com.bridavo.doctor.ui.ai.AIAuxiliaryPopupView
import com.bridavo.doctor.ui.emr.dialog.DeptChoicePopup
import com.bridavo.doctor.ui.emr.dialog.FeeTypeChangePopup
import com.bridavo.doctor.ui.emr.dialog.FeeTypeMustChoicePopup
import com.bridavo.doctor.ui.emr.fragment.EmrFragment
import com.bridavo.doctor.ui.inquiry.InquirySheetHistoryActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.ui.inquiry.WriteInquirySheetActivity
import com.bridavo.doctor.ui.inquiry.dialog.SelectSheetPopupView
import com.bridavo.doctor.ui.main.AgreementWebViewActivity
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.recipe.adapter.RecipeProjectAdapter
import com.bridavo.doctor.ui.recipe.dialog.AuditServiceFeeTipPopupView
import com.bridavo.doctor.ui.recipe.dialog.PreAuditParameterPopup
import com.bridavo.doctor.ui.recipe.dialog.PrescriptionTypeChoicePopupView
import com.bridavo.doctor.ui.recipe.dialog.RecipeChangeTypePopupView
import com.bridavo.doctor.ui.recipe.material.MaterialAddActivity
import com.bridavo.doctor.ui.recipe.signature.SignDrawActivity
import com.bridavo.doctor.ui.recipe.treatment.AddTreatmentServerActivity
import com.bridavo.doctor.ui.recipe.xi.AddDrugXiActivity
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity
import com.bridavo.doctor.ui.referral.AddReferralActivity
import com.bridavo.doctor.viewmodel.PatientViewModel
import com.bridavo.doctor.widget.ConfirmDialogs
import decoration.SpaceItemDecoration
import app.util.ConverterUtils
import app.viewmodel.FaceAuthViewModel
import app.recipe.zhong.ProgrammeHelper
import app.inquiry.viewmodel.InquirySheetViewModel
import kotlinx.coroutines.launch
import material.RecipeDraft
import app.organization.PageResult
import app.recipe.xi.RecipeXiCache
import app.recipe.viewmodel.RecipeInvokeViewModel
import app.labels.MedicareFeeTypes
import app.labels.RespResult
import signature.SignatureViewModel
import treatment.TreatmentCart
import app.util.EventBusHelper
import app.util.TextMasker
import app.util.setVisible
import app.viewmodel2.EmrViewModel
import app.viewmodel2.OrgViewModel
import app.viewmodel2.RecipeViewModel
import app.viewmodel2.costEstimate
import com.bridavo.doctor.ui.recipe.RecipeConfig.FeeTypeCache
import com.bridavo.doctor.ui.emr.EmrListActivity
import com.bridavo.doctor.ui.recipe.medicare.InsuranceInformationInquiryActivity
import com.bridavo.doctor.ui.recipe.medicare.MedicalVisitRecordsActivity
import app.viewmodel2.ReferralViewModel

class RecipeCreateActivity : BaseVBActivity<ActivityRecipeCreateBinding>() {

    companion object {
        /**
         * Clears the cached inquiry cite when the info is not an AI cite, and the subscribe cite
         * when it is not a subscribe-inquiry cite. This clearing happens even when context is null
         * and nothing is started. initData2 later reads subscribeCite to choose how to load fee
         * types, so this is what decides that path.
         */
        fun launch(context: Activity?, openRecipeInfo: OpenRecipeInfo) {
            // 清除缓存
            if (!openRecipeInfo.isAICite()) {
                FeeTypeCache.inquiryCite = null
            }
            if (!openRecipeInfo.isSubscribeInquiryCite()) {
                FeeTypeCache.subscribeCite = null
            }

            context?.let {
                val intent = Intent(it, RecipeCreateActivity::class.java)
                intent.putExtra("openRecipeInfo", openRecipeInfo)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Each view model below is scoped to this activity. The one named recipeStatusViewModel is a
     * ReferralViewModel; it only supplies the flag that shows or hides the referral button in the
     * title bar.
     */
    private val patientViewModel by viewModels<PatientViewModel>()
    private val pastEmrViewModel by viewModels<EmrViewModel>()
    private val faceAuthViewModel by viewModels<FaceAuthViewModel>()
    private val orgStatusViewModel by viewModels<OrgViewModel>()
    private val recipeViewModel by viewModels<RecipeViewModel>()
    private val recipeStatusViewModel by viewModels<ReferralViewModel>()
    private val signatureViewModel by viewModels<SignatureViewModel>()


    /**
     * Supplies the inquiry sheet types for the write-inquiry popup.
     */
    private val historyViewModel by viewModels<InquirySheetViewModel>()
    /**
     * Used only for the aiHerbal request that turns a cited inquiry sheet into an herbal
     * prescription.
     */
    private val sheetViewModel by viewModels<RecipeInvokeViewModel>()
    /**
     * Cache of inquiry sheet types. While it is null or empty, showInquirySheetPopup requests it
     * again instead of showing the popup.
     */
    private var inquirySheetList: List<InquirySheetListBean>? = null
    /**
     * Set in initViews and starts hidden; observeVisibilityFlag shows it only when the referral
     * status is 1.
     */
    private var rightTextView: TextView? = null

    /**
     * Footer row of the recipe list that holds the add and AI inquiry buttons. Because it is lazy,
     * initViews and initObserver both work with the same inflated instance.
     */
    private val addItemBinding: ItemRecipeProjectAddBinding by lazy {
        ItemRecipeProjectAddBinding.inflate(layoutInflater)
    }

    private val recipeAdapter: RecipeProjectAdapter by lazy { RecipeProjectAdapter() }

    /**
     * The "writeRecipe" entrance string is also what the CompleteClinicalDiagnosisEvent handler
     * compares against. That check lets this page ignore diagnosis events that come from other
     * record screens.
     */
    private val emrFragment by lazy {
        EmrFragment.newInstance("writeRecipe").apply {
            setClickCallback { checkComplaintAndShowAnalysis() }
        }
    }

    private val aiAuxiliaryPopup by lazy {
        // The lambda reads the chief complaint each time the popup asks for it, so the popup
        // always sees the text as it is now, not as it was when the popup was built.
        AIAuxiliaryPopupView(this) { emrFragment.chiefComplaintText }
    }
    /**
     * Stays true until the first silent department reload. Until then, a reload picks the server's
     * default department; after that, it only checks that the chosen department still exists.
     */
    private var deptInitPending = true

    /**
     * Resets FeeTypeCache before storing the new OpenRecipeInfo, so values from a previous
     * prescription are cleared first.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        intent?.run {
            FeeTypeCache.reset()
            FeeTypeCache.openRecipeInfo = getSerializableExtra("openRecipeInfo") as? OpenRecipeInfo
        }
        // The EMR fragment must be attached here, because later calls such as clearDiagnosis,
        // collectEmrInfo and updateDiagnosisList go straight to it.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_emr_fragment_container, emrFragment).commit()

        binding.titleBarView.onLeftBtnClickListener = { finish() }

        // The event handler is registered before any request starts, so renewal events posted by
        // loads that finish early are still handled.
        eventBusRegisterCallback()

        initViews()

        // With no subscribe cite, fee types come from the server, and refreshAllData runs once
        // that response arrives. With a cite, its own fee-type data is applied and the page data
        // is refreshed at once.
        if (FeeTypeCache.subscribeCite == null) {
            loadRecipeFeeTypeInfo()
        } else {
            loadSubscribeInquiry()
            refreshAllData()
        }
    }

    private fun eventBusRegisterCallback() {
        setEventHandler {
            // Despite its name, this local refers to the FeeTypeCache object itself, not to the
            // intent extra.
            val openRecipeInfo = FeeTypeCache
            when (it) {
                is RecipeProjectRenewalEvent -> {
                    // Shows the current cache list again. An empty list disables the complete
                    // button and clears the amount. A non-empty list gets a new cost estimate and
                    // a prescription-type status refresh.
                    recipeAdapter.setNewData(openRecipeInfo.projectList)
                    if (openRecipeInfo.projectList.isEmpty()) {
                        binding.tvComplete.isEnabled = false
                        binding.tvAmount.text = ""
                    } else {
                        binding.tvComplete.isEnabled = true
                        observeProjectChanges()
                        refreshProjectStatus()
                    }
                }

                is CompleteClinicalDiagnosisEvent -> {
                    // Only diagnoses completed in this page's EMR fragment count. The fragment's
                    // new presMark is copied into the cache, and when it equals "mb" the
                    // prescription types are reloaded with isLoad set.
                    if (it.entrance == "writeRecipe") {
                        // 诊断完成
                        val presMark = ConverterUtils.getDiseasesOriginal()?.presMark
                        FeeTypeCache.presMark = presMark
                        if (openRecipeInfo.presMark == "mb") {
                            refreshProjectStatus(true)
                        }
                    }
                }

                is EmrReuseEvent -> {
                    // A visibility of 0 is View.VISIBLE. The reused visit type is applied only to
                    // a radio that the org status or consult source has not hidden.
                    if (it.emrInfo?.visitType == "初诊" && 0 == binding.includeEmr.rbFirstVisit.visibility) {
                        binding.includeEmr.rbFirstVisit.isChecked = true
                    }
                    if (it.emrInfo?.visitType == "复诊" && 0 == binding.includeEmr.rbAgainVisit.visibility) {
                        binding.includeEmr.rbAgainVisit.isChecked = true
                    }
                    // 如果是医保
                    openRecipeInfo.feeType.let { feeType ->
                        if (MedicareFeeTypes.isYiBaoFee(feeType?.feeTypeCode)) {
                            // For medicare fee types, the reused record's diagnoses are dropped
                            // before binding, so only the other fields are carried over and
                            // diagnoses must be chosen again.
                            it.emrInfo?.diagnosisList?.clear()
                        }
                    }
                    emrFragment.bindEmrInfo(it.emrInfo)
                }

                is FaceAuthResultEvent -> {
                    // FaceAuthActivity reports back through this event. Loading is shown again
                    // here because submitPrescription hides it on every path.
                    showLoading()
                    submitPrescription()
                }

            }
        }
    }

    /**
     * The new intent itself is not read. The inquiry data is refreshed and any pending inquiry
     * cite is turned into an herbal prescription.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        emrFragment.refreshInquiry()

        loadInquirySheetRecipe()
    }

    override fun initObserver() {
        super.initObserver()
        onClick(
            binding.tvComplete,
            addItemBinding.tvAdd,
            binding.includeEmr.tvFeeType,
            binding.includeEmr.tvDept,
            binding.includeEmr.tvMhsRecord,
            binding.includeEmr.tvInsuranceInfo,
            binding.includeEmr.tvPastEmr,
            binding.includeEmr.tvWriteInquiry,
            binding.includeEmr.tvInquiryReport,
            addItemBinding.tvAiInquiry,
        ) {
            when (it) {
                binding.tvComplete -> {
                    // The complete button takes the save path (isSave = true), which goes on to
                    // stock validation and submission.
                    submitWithSignature(true)

                }

                // 费别
                binding.includeEmr.tvFeeType -> {
                    showFeeTypeChangePopup()

                }

                // 选择科室
                binding.includeEmr.tvDept -> {
                    loadMedicareDeptList()

                }

                // 添加处方
                addItemBinding.tvAdd -> {
                    // The add button goes through the same validation and signature check, then
                    // opens the prescription-type choice instead of saving.
                    submitWithSignature()

                }
                // 医保门诊就诊历史
                binding.includeEmr.tvMhsRecord -> {
                    // If the patient info has not loaded yet, a null id card number is passed.
                    MedicalVisitRecordsActivity.start(this, FeeTypeCache.patientInfo?.patientIdCardNoText)
                }

                // 查看医保信息
                binding.includeEmr.tvInsuranceInfo -> {
                    // This does nothing until loadPatientInfo has stored the patient.
                    FeeTypeCache.patientInfo?.let { re ->
                        InsuranceInformationInquiryActivity.start(this, re.patientIdCardNoText, re.patientName, FeeTypeCache.feeType?.feeTypeCode)
                    }

                }
                // 历史电子病历
                binding.includeEmr.tvPastEmr -> {
                    EmrListActivity.start(this, FeeTypeCache.openRecipeInfo?.patientId)
                }

                // 填写问诊单
                binding.includeEmr.tvWriteInquiry -> {
                    showInquirySheetPopup()
                }

                // 问诊报告
                binding.includeEmr.tvInquiryReport -> {
                    // Both inquiry-report entries share one flow and differ only in the
                    // InquiryType passed on.
                    navigateInquiryHistory(InquiryType.Cite)
                }

                addItemBinding.tvAiInquiry -> {
                    navigateInquiryHistory(InquiryType.CiteZyjy)

                }
            }
        }
    }
    /**
     * The popup is built when first shown, with the list feeTypeList holds at that moment.
     * Reassigning the field afterwards does not reach a popup that already exists.
     */
    private val feeTypeChangePopup by lazy { FeeTypeChangePopup(this, feeTypeList) { selectFeeType(it) } }

    /** 处方类型选择 */
    private val prescriptionTypePopup by lazy {
        // The popup is built on first show with whatever recipeTypeList holds then.
        // showPrescriptionTypeChoice loads that list before the first show.
        PrescriptionTypeChoicePopupView(this, recipeTypeList) { openRecipeEditor(it) }
    }

    /**
     * 主诉分析
     */
    private fun checkComplaintAndShowAnalysis() {
        if (emrFragment.chiefComplaintText.isBlank()) {
            ToastUtils.showShort("请先完善患者主诉后，再点击主诉分析")
        } else {
            XPopup.Builder(this).enableDrag(false).isRequestFocus(false).dismissOnTouchOutside(false).asCustom(aiAuxiliaryPopup).show()
        }
    }

    /**
     * Starts four independent requests: patient header, referral button flag, org visit rules and
     * the past EMR entry. Each one updates its own views when its result arrives.
     */
    private fun refreshAllData() {
        loadPatientInfo()
        observeVisibilityFlag()
        observeOrgStatus()
        loadPastEmr()
    }

    /**
     * Choosing the current fee type again does nothing. Two blocks are checked before anything
     * changes. With service projects present, external prescription and installment collection are
     * refused. External prescription is also refused when there is more than one project; for
     * example, with two projects the switch is rejected and the old fee type stays.
     */
    private fun selectFeeType(bean: FeeTypeBean?) {
        if (FeeTypeCache.feeType?.feeTypeCode == bean?.feeTypeCode) return

        // 如果已选择服务项目，不可切换至外配处方，分期代收
        val serviceProjects = FeeTypeCache.serviceProjects
        if (serviceProjects.isNotEmpty()) {
            if ("waiPeiChuFang" == bean?.feeTypeCode) {
                ToastUtils.showShort("费别切换失败，外配处方不支持服务项目，请修改")
                return
            }
            if ("fenQiDaiShou" == bean?.feeTypeCode) {
                ToastUtils.showShort("费别切换失败，分期代收不支持服务项目，请修改")
                return
            }
        }

        // 当切换至外配处方时，判断当前处方是否大于1个类型
        if ("waiPeiChuFang" == bean?.feeTypeCode && FeeTypeCache.projectList.size > 1) {
            ToastUtils.showShort("费别切换失败，外配处方仅支持添加1个类型。")
            return
        }

        // 当切换费别时，判断当前处方是否有选择平台药品
        if (FeeTypeCache.presDrugs.isNotEmpty()) {
            // The confirm dialog does not block, so the method returns here. The platform drugs
            // are removed and the fee type applied only if the user confirms; cancelling leaves
            // everything as it was.
            ConfirmDialogs.instance.showCancelDialog("切换费别后，当前处方已选平台方药品将会清空", "", true, "确定") {
                FeeTypeCache.removeProjects(FeeTypeCache.presDrugs)

                // 设置费别
                applyFeeType(bean)
            }
            return
        }

        // 设置费别
        applyFeeType(bean)
    }


    /**
     * Wires the title-bar referral button, the visit-type defaults for consult sources, the
     * project list with its footer and row actions, and the bottom bar's response to the soft
     * keyboard.
     */
    private fun initViews() {
        // 右标题
        rightTextView = binding.titleBarView.getRightTextView()
        rightTextView?.apply {
            visibility = View.GONE
            text = "患者转诊"
            onClick(this) {
                AddReferralActivity.start(this@RecipeCreateActivity, FeeTypeCache.openRecipeInfo?.patientId)
            }
        }
        // Consult-sourced prescriptions are treated as return visits only: the first-visit radio
        // is hidden and the return radio checked.
        if (MedicareFeeTypes.isConsultFee(FeeTypeCache.openRecipeInfo?.source)) {
            binding.includeEmr.rbFirstVisit.visibility = View.GONE
            binding.includeEmr.rbAgainVisit.isChecked = true
        }

        // rv_recipe
        binding.rvRecipe.apply {
            addItemDecoration(SpaceItemDecoration(10f))
            adapter = recipeAdapter
            // 添加footer
            recipeAdapter.addFooterView(addItemBinding.root)

            // Each row action works on the tapped project. Deleting removes it from the cache and
            // posts a renewal event, and the event handler then redraws the list and totals.
            recipeAdapter.setOnItemChildClickListener { adapter, view, position ->
                recipeAdapter.getItem(position)?.apply {
                    when (view.id) {
                        R.id.iv_audit_fee -> {
                            showAuditServiceFeeTip(view, this)
                        }

                        R.id.tv_edit -> {
                            openRecipeEditor(this.recipeType, this)
                        }

                        R.id.tv_delete_recipe -> {
                            ConfirmDialogs.instance.showCancelDialog("确认要删除当前类型吗？", "", true, "确定") {
                                FeeTypeCache.removeProjects(arrayListOf(this@apply))
                                EventBusHelper.postEvent(RecipeProjectRenewalEvent())
                            }
                        }

                        R.id.tv_type_change -> {
                            changeRecipeType(this@apply)
                        }

                        else -> {}
                    }
                }
            }
        }

        // The bottom action bar is hidden while the soft keyboard is open and shown again when it
        // closes.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            binding.flBottom.setVisible(!KeyboardUtils.isSoftInputVisible(this@RecipeCreateActivity))
        }
    }

    /**
     * 点击"重新选择处方类型"
     */
    private fun changeRecipeType(bean: RecipeProjectBean) {
        // The prescription type list is fetched at most until it is cached in FeeTypeCache. After
        // that, the change popup opens at once with the cached list.
        when {
            FeeTypeCache.presTypeListBean?.presTypeList.isNullOrEmpty() -> {
                // 通过网络获取一次基础处方类型，然后调用该方法替换当前项目的处方类型。
                showLoading()
                prescriptionTypeCallbackLoad(bean)
            }
            else -> {
                showRecipeTypeChangePopup(bean)
            }
        }
    }

    /**
     * Picking a type writes it straight onto the project bean and redraws the list; the project is
     * not re-validated here.
     */
    private fun showRecipeTypeChangePopup(bean: RecipeProjectBean) {
        val presTypeList = FeeTypeCache.presTypeListBean?.presTypeList
        if (presTypeList != null) {
            XPopup.Builder(this@RecipeCreateActivity).autoFocusEditText(true).asCustom(
                RecipeChangeTypePopupView(this@RecipeCreateActivity, presTypeList) {
                    bean.presTypeBean = it
                    recipeAdapter.notifyDataSetChanged()
                }
            ).show()
        }
    }

    /**
     * Stores the loaded types in FeeTypeCache and then opens the popup, so the next change request
     * skips the network. filterIsInstance drops any element that is not a PresTypeBean.
     */
    private fun prescriptionTypeCallbackLoad(bean: RecipeProjectBean) {
        recipeViewModel.loadAll().observe(this) {
            hideLoading()

            (it as? MutableList<*>)?.let { typeList ->
                val list = typeList.filterIsInstance<PresTypeBean>().toList()
                FeeTypeCache.presTypeListBean = PresTypeListBean(list)
                showRecipeTypeChangePopup(bean)
            }
        }
    }

    /**
     * 保存/提交校验
     */
    private fun validateBeforeSubmit(): Boolean {
        // 判断当前选择的费别dept是否必选，如果必选则判断当前页面是否已选择科室
        if (FeeTypeCache.feeType?.isDeptSelect == 1) {
            if (medicareDept == null) {
                ToastUtils.showShort("请选择科室")
                return false
            }
        }

        if (!binding.includeEmr.rbFirstVisit.isChecked && !binding.includeEmr.rbAgainVisit.isChecked) {
            ToastUtils.showShort("请选择初诊或复诊")
            return false
        }

        // 校验电子病历
        val diagnosisInfo = emrFragment.collectEmrInfo()
        if (diagnosisInfo == null) {
            return false
        }

        return true
    }

    /**
     * Runs validateBeforeSubmit again because submitWithSignature may reach here from an
     * asynchronous signature response.
     */
    private fun saveRecipe() {
        // validate
        if (!validateBeforeSubmit()) return

        // fillDeptMedicalCode
        FeeTypeCache.let {
            // The department is written into the cache only when a fee type exists. Before that,
            // its medicare code is updated to match the current fee type.
            if (null != it.feeType) {
                medicareDept?.also { d ->
                    d.updateMedicareCodeWithFeeType(it.feeType)
                }
                it.setDept(medicareDept)
            }
        }

        // collectEmrInfo is called again to build the record that gets submitted. Its diagnoses
        // and presMark are copied into the cache, and its visit type is set from the radios.
        emrFragment.collectEmrInfo()?.let { emr ->
            // 病历相关
            FeeTypeCache.setDiseases(DiseasesOriginalBean().apply {
                emr.diagnosisList?.let { diagnosisList = it }
                emr.presMark?.let { presMark = it }
            })

            // 初复诊
            emr.visitType =
                if (binding.includeEmr.rbFirstVisit.isChecked) "初诊" else "复诊"

            // Saving means stock validation in save mode. If that passes, the record is stored and
            // face verification, then submission, follows.
            checkStockAndSave(true, emr)

        }
    }

    /**
     * 提交,保存的判断
     */
    private var signatureChecked = false
    /**
     * The department chosen for the current fee type. It is null when the fee type needs none or
     * when a reload finds it is no longer offered.
     */
    private var medicareDept: DeptByMedicareBean? = null
    /**
     * Shared by save and add. Both need a completed clinic certification and a stored electronic
     * signature before going on.
     */
    private fun submitWithSignature(isSave: Boolean = false) {
        // validate
        if (!validateBeforeSubmit()) return

        if (signatureChecked) {
            if (isSave)
                saveRecipe()
            else
                showPrescriptionTypeChoice()
        } else {
            showLoading()
            signatureViewModel.getElectronicSignature().observe(this) {
                // Any response that is not a signature bean, such as a failed request, only hides
                // loading and stays on the page.
                if (it !is ElectronicSignatureBean) {
                    hideLoading()
                    return@observe
                }
                when {
                    // 诊室认证是否完成 1：完成
                    it.authTag != "1" -> {
                        // 弹窗提示：您还没有完成诊室认证，请前去认证~
                        ConfirmDialogs.instance.showCancelDialog("您还没有完成诊室认证，请前去认证~", "", false, "去认证") {
                            startActivity(Intent(this, AgreementWebViewActivity::class.java))
                        }
                        hideLoading()
                    }
                    it.electronicSignature.isNullOrBlank() -> {
                        // 弹窗提示：您还没有设置电子签名，请前去设置~
                        ConfirmDialogs.instance.showCancelDialog("您还没有设置电子签名，请前去设置~", "", false, "去签名") {
                            startActivity(Intent(this, SignDrawActivity::class.java))
                        }
                        hideLoading()
                    }
                    else -> {
                        // The signature is kept in the cache for the submission request, and the
                        // flag stops it from being requested again.
                        FeeTypeCache.signature = it.electronicSignature
                        signatureChecked = true
                        if (isSave) saveRecipe()
                        else
                            showPrescriptionTypeChoice()
                    }
                }
            }
        }
    }


    /**
     *  费别变更时刷新处方的药房
     */
    private fun updatePharmacyForProjects() {
        for (bean in FeeTypeCache.projectList) {
            if (bean.pharmacy != FeeTypeCache.getPharmacyFor(bean.recipeType)) {
                bean.pharmacy = FeeTypeCache.getPharmacyFor(bean.recipeType)
                bean.costEstimateBean = null
            }
        }
        checkStockAndSave(false)

    }

    /** 问诊单选择弹窗 */
    private var sheetPopup: SelectSheetPopupView? = null

    /**
     * 提交处方
     */
    private fun submitPrescription() {
        if (MedicareFeeTypes.isYiBaoFee(FeeTypeCache.feeType?.feeTypeCode)) {
            hideLoading()
            // 预审的dialog
            val preferenceDialog = PreAuditParameterPopup(this) {
                showLoading()
                // Pre-analysis can return either a violation analysis, which opens the warning
                // page with the returned mdtrtId stored on the parameters, or a finished
                // submission, which opens the success page and closes this one.
                recipeViewModel.chsPreAnalysis(it).observe(this) { it1 ->
                    hideLoading()
                    (it1 as? PreAnalysisResp)?.let { resp ->
                        it.mdtrtId = resp.mdtrtId
                        // 跳转至医保预审结果页面
                        AuditViolationWarningActivity.start(this, resp, it)
                    }

                    (it1 as? PrescriptionSubmitResp)?.let { resp ->
                        RecipeSuccessActivity.start(this, resp.id, resp.no)
                        this.finish()
                    }
                }
            }
            XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(preferenceDialog).show()
        } else {
            // 分期代收
            if (FeeTypeCache.feeType?.feeTypeCode == "fenQiDaiShou") {
                hideLoading()
                RecipePayInstallmentsActivity.start(this)
            } else {
                // A null submit result keeps the user on this page with loading hidden.
                val future = recipeViewModel.prescriptionSubmit()
                future.observe(this) { submit ->
                    hideLoading()
                    submit?.let {
                        RecipeSuccessActivity.start(this, it.id, it.no)
                        this.finish()
                    }
                }
            }
        }
    }

    /** 人脸核验，需要时跳转认证，否则直接提交 */
    private fun checkFaceAuth() {
        faceAuthViewModel.getCheckFace().observe(this) {
            (it as? CheckFaceResp)?.let { resp ->
                if (resp.checkface == 1) {
                    hideLoading()
                    FaceAuthActivity.start(this, "faceWritePres")
                    return@observe
                }
            }
            submitPrescription()
        }
    }

    // 创建问诊
    private fun showInquirySheetPopup() {
        if (null == inquirySheetList || inquirySheetList?.isEmpty() == true) {
            showLoading()
            historyViewModel.getInquiryTypeList().observe(this) {
                hideLoading()
                (it as? MutableList<*>)?.let { list ->
                    inquirySheetList = list.filterIsInstance<InquirySheetListBean>()
                }

                // 仅在拿到问诊单后再弹窗，避免空结果时反复请求
                if (!inquirySheetList.isNullOrEmpty()) {
                    showInquirySheetPopup()
                }
            }
            return
        }

        // Built once, using the list cached at that time. The chosen sheet opens with the
        // patient's details added to the URL as query parameters. If the patient has not loaded,
        // those parameters are null.
        if (null == sheetPopup) sheetPopup =
            SelectSheetPopupView(this, inquirySheetList) {
                val sheetParams = FeeTypeCache.patientInfo?.run {
                    "&entrance=yizhu&patientName=$patientName&patientAge=$ageText&patientSex=$sexText&patientPhone=$patientPhone&patientId=$patientId&userId=$userId"
                }
                WriteInquirySheetActivity.launch(this, it?.type, it?.name, sheetParams)
            }

        XPopup.Builder(this).asCustom(sheetPopup).show()
    }

    private fun showFeeTypeChangePopup() {
        XPopup.Builder(this).asCustom(feeTypeChangePopup).show()
    }

    /**
     * The list is redrawn only when the view model reports the "RespResultFinish" code, not on
     * each step it emits before that.
     */
    private fun refreshProjectStatus(isLoad: Boolean = false) {
        recipeViewModel.setPresType(FeeTypeCache.projectList, isLoad).observe(this) {
            if (it?.code == "RespResultFinish") {
                recipeAdapter.notifyDataSetChanged()
            }
        }
    }

    /** 加载科室 */
    private fun loadMedicareDeptList(isReLoad: Boolean = false) {
        FeeTypeCache.let {
            if (!isReLoad) {
                showLoading()
            }

            recipeViewModel.getMedicalDeptByWork(it.feeType?.feeTypeCode).observe(this) { dept ->
                if (!isReLoad) {
                    hideLoading()
                }
                (dept as? MedicalDeptByWorkResp)?.also { res ->
                    // 静默重新加载科室
                    if (isReLoad) {
                        // 如果第一次进而且是必填,显示默认科室
                        if (deptInitPending) {
                            // The default department is the list entry whose id equals the
                            // response's isDefault value.
                            val defaultDept = res.list?.firstOrNull { bean ->
                                bean.id == res.isDefault
                            }

                            if (null != defaultDept) {
                                medicareDept = defaultDept
                                binding.includeEmr.tvDept.text = defaultDept.medicareDeptName
                            } else if (res.list?.none { bean -> bean.id == medicareDept?.id } != false) {
                                medicareDept = null
                                binding.includeEmr.tvDept.text = ""
                            }
                            deptInitPending = false
                        } else {
                            // 如果用户选择过科室,判断当前科室是否还在列表中,不在就清空了
                            val selectDept = res.list?.firstOrNull { bean ->
                                bean.id == medicareDept?.id
                            }

                            // After the first load, a chosen department that is missing from the
                            // fee type's new list is cleared, and the user must pick again.
                            if (null == selectDept) {
                                medicareDept = null
                                binding.includeEmr.tvDept.text = ""
                            }


                        }
                    } else {
                        res.list?.also { depts ->
                            val deptChoicePopup = DeptChoicePopup(this, depts) { selected ->
                                medicareDept = selected
                                binding.includeEmr.tvDept.text = selected.medicareDeptName
                            }
                            XPopup.Builder(this).autoFocusEditText(true).asCustom(deptChoicePopup).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stays empty until loadRecipeData succeeds, so the type popup is not shown before the list
     * exists.
     */
    private var recipeTypeList: List<RecipeTypeBean> = arrayListOf()
    private fun showPrescriptionTypeChoice() {
        /** 如果处方中第一次成功加载了recipeType，则可以显示处方类型选择弹窗，否则，请重新请求一次 */
        if (recipeTypeList.isEmpty()) {
            showLoading()
            recipeViewModel.loadRecipeData().observe(this) {
                hideLoading()
                (it as? MutableList<*>)?.let { typeList ->
                    recipeTypeList = typeList.filterIsInstance<RecipeTypeBean>().toList()
                    XPopup.Builder(this).asCustom(prescriptionTypePopup).show()
                }
            }
        } else {
            hideLoading()
            XPopup.Builder(this).asCustom(prescriptionTypePopup).show()
        }
    }

    /**
     * A null bean is ignored. Otherwise the steps run in this order: store the fee type, update
     * the label, set up the department, reset diagnoses and presMark to "mz", then give every
     * project the new fee type's pharmacy and check stock again.
     */
    private fun applyFeeType(bean: FeeTypeBean?) {
        if (null == bean) return

        FeeTypeCache.feeType = bean
        // 设置费别名称
        binding.includeEmr.tvFeeType.text = bean.feeTypeFullName

        // 是否选择科室
        binding.includeEmr.groupDept.setVisible(bean.isDeptSelect == 1)
        // Fee types that require a department load one silently; the others clear any earlier
        // choice.
        if (bean.isDeptSelect == 1) {
            // 加载科室数据并显示默认值
            loadMedicareDeptList(true)
        } else {
            medicareDept = null
            binding.includeEmr.tvDept.text = ""
        }

        // 清空病历
        FeeTypeCache.let {
            it.setDiseases(null)
            it.presMark = "mz"
            emrFragment.clearDiagnosis()
        }

        // 费别变更后，刷新所有处方的药房
        updatePharmacyForProjects()
    }

    /**
     * Runs only when the inquiry cite has a non-blank sheetId. A fresh herbal project is loaded
     * into ProgrammeHelper before the AI herbal request. sheetId is cleared right away, before the
     * response, so a later call from onNewIntent or the fee-type popup does not repeat the
     * request.
     */
    private fun loadInquirySheetRecipe() {
        FeeTypeCache.inquiryCite?.let {
            if (it.sheetId.isNullOrBlank()) return

            showLoading()
            ProgrammeHelper.loadProject(
                RecipeProjectBean(
                    RecipeTypeBean(
                        "herbal",
                        "中药饮片",
                        1
                    )
                )
            )

            sheetViewModel.aiHerbal(it.sheetId).observe(this) { task ->
                hideLoading()
                task?.run {
                    // 选择经方/方药助手
                    AddDrugZYActivity.start(this@RecipeCreateActivity)
                }
            }

            it.sheetId = null
        }
    }

    /**
     * Used when the server gives no default fee type. It cannot be dismissed by an outside touch
     * or the back button, so a fee type must be chosen before the pending inquiry cite is
     * processed.
     */
    private fun showFeeTypeMustChoicePopup() {
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoOpenSoftInput(false).autoFocusEditText(true).asCustom(
            FeeTypeMustChoicePopup(this, feeTypeList) {
                selectFeeType(it)
                loadInquirySheetRecipe()
            }
        ).show()
    }

    /**
     * Fee types the doctor may use, filled either from the server or from the subscribe cite.
     */
    private var feeTypeList: List<FeeTypeBean> = arrayListOf()

    /** 加载患者电子病例 */
    private fun loadPastEmr() {
        pastEmrViewModel.getEmrList(1, FeeTypeCache.openRecipeInfo?.patientId).observe(this) {
            (it as? PageResult<*>)?.let { task -> binding.includeEmr.tvPastEmr.setVisible(task.total > 0) }
        }

    }

    /**
     * visitStatus 1 allows first visits only. For a consult source that is a conflict, so a dialog
     * closes the page. Otherwise the return radio and inquiry report entry are hidden. visitStatus
     * 2 allows return visits only. The medicare history and insurance entries follow their own
     * status flags.
     */
    private fun observeOrgStatus() {
        orgStatusViewModel.queryOrgUseStatus().observe(this) { status ->
            (status as? OrgUseStatusInfo)?.let {
                if (it.visitStatus == 1) {
                    // 仅支持初诊
                    if (MedicareFeeTypes.isConsultFee(FeeTypeCache.openRecipeInfo?.source)) {
                        ConfirmDialogs.instance.showDialog("当前机构不支持复诊", "", false, "取消", "确定", {
                            finish()
                        }, null)
                        return@observe
                    }
                    binding.includeEmr.rbAgainVisit.setVisible(false)
                    binding.includeEmr.rbFirstVisit.isChecked = true
                    binding.includeEmr.tvInquiryReport.setVisible(false)
                }
                if (it.visitStatus == 2) {
                    // 仅支持复诊
                    binding.includeEmr.rbFirstVisit.setVisible(false)
                    binding.includeEmr.rbAgainVisit.isChecked = true
                }
                binding.includeEmr.tvMhsRecord.setVisible(it.mhsStatus == 1)
                binding.includeEmr.tvInsuranceInfo.setVisible(it.mhsUserStatus == 1)
            }
        }
    }

    /**
     * Fills the patient header, with the phone and id number masked, and stores the patient in the
     * cache. Click handlers that need the patient do nothing until this has arrived.
     */
    private fun loadPatientInfo() {
        patientViewModel.getPatientInfo(FeeTypeCache.openRecipeInfo?.patientId).observe(this) {
            (it as? PatientInfo)?.run {
                binding.includeEmr.tvPatientInfo.text = "${this.patientName} ${this.sexText} ${this.ageText ?: ""}岁"
                binding.includeEmr.ivIsVip.setVisible((this.isVip ?: "") == "是")
                binding.includeEmr.tvPatientPhoneNum.text = TextMasker.instance.maskMobile(this.patientPhoneText)
                binding.includeEmr.tvPatientIdNo.text = TextMasker.instance.maskIdCard(this.patientIdCardNoText)
                FeeTypeCache.patientInfo = this
            }
        }
    }

    private fun observeVisibilityFlag() {
        recipeStatusViewModel.getReferralStatus().observe(this) {
            (it as? Int)?.let { isVisible ->
                rightTextView?.setVisible(isVisible == 1)
            }
        }
    }

    /**
     * The fee-type scene is "appAsk" for consult sources and "appPres" otherwise. An empty
     * fee-type list closes the page and skips refreshAllData. A null response still runs
     * refreshAllData.
     */
    private fun loadRecipeFeeTypeInfo() {
        showLoading()

        val recipeType = if (MedicareFeeTypes.isConsultFee(FeeTypeCache.openRecipeInfo?.source)) "appAsk" else "appPres"
        recipeViewModel.feeTypeList(recipeType).observe(this) {
            hideLoading()
            it?.run feeTypeInfo@{
                FeeTypeCache.setPharmacyIds(this.pharmacyIds)
                emrFragment.updateDiagnosisList(this.diagnosisList)

                // The fee-type list gets its own copy here, which is the list the popups use.
                feeTypeList = this.feeTypeBase?.toList() ?: arrayListOf()

                binding.includeEmr.groupFeeType.setVisible(feeTypeList.isNotEmpty())
                if (feeTypeList.isEmpty()) {
                    ToastUtils.showShort("暂无权限")
                    finish()
                    return@observe
                }

                // 回填默认值
                FeeTypeCache.let { cache ->
                    this.feeTypeBean?.run {
                        // A default fee type brings back its department and labels, and then any
                        // pending inquiry cite is loaded. Without a default, the must-choose popup
                        // opens.
                        cache.feeType = this
                        binding.includeEmr.groupDept.setVisible(this.isDeptSelect == 1)
                        medicareDept = this@feeTypeInfo.deptByMedicareBean

                        binding.includeEmr.tvFeeType.text = this.feeTypeFullName
                        binding.includeEmr.tvDept.text = medicareDept?.medicareDeptName

                        // The inquiry cite load is started as a coroutine on the view model's
                        // scope rather than called directly.
                        recipeViewModel.viewModelScope.launch {
                            loadInquirySheetRecipe()
                        }
                    } ?: showFeeTypeMustChoicePopup() // 没有默认费别时必须先选择费别
                }
            }


            refreshAllData()
        }
    }

    /**
     * Takes the fee types, pharmacy ids, department and default fee type from the subscribe cite
     * instead of the server, and always shows the department row. It then adds the cite's projects
     * to the cache and checks their stock.
     */
    private fun loadSubscribeInquiry() {
        FeeTypeCache.subscribeCite?.let {
            it.recipeFeeTypeInfoBean?.run {
                feeTypeList = this.feeTypeBase?.toList() ?: arrayListOf()

                FeeTypeCache.setPharmacyIds(this.pharmacyIds)

                medicareDept = this.deptByMedicareBean
                FeeTypeCache.feeType = this.feeTypeBean
                binding.includeEmr.groupFeeType.isVisible = feeTypeList.isNotEmpty()
                binding.includeEmr.groupDept.isVisible = true
                binding.includeEmr.tvFeeType.text = this.feeTypeBean?.feeTypeFullName

                binding.includeEmr.tvDept.text = medicareDept?.medicareDeptName

            }

            FeeTypeCache.projectList.addAll(it.recipeProjectBeans)
            checkStockAndSave(false)


        }
    }


    /**
     * Builds the price breakdown from the project's cost estimate and does nothing when there is
     * none. For "patent" projects, the programme and processing prices are left out; for example,
     * only the member sale price and audit fee are listed.
     */
    private fun showAuditServiceFeeTip(view: View, bean: RecipeProjectBean) {
        val recipeType = bean.recipeType

        val costEstimateBean = if (recipeType?.code == "patent") bean.costEstimateBean else bean.costEstimateBean
        if (null != costEstimateBean) {
            val processPrice = "加工费：￥${costEstimateBean.processingPrice}；"
            val recipePrice = if ("patent" == bean.recipeType?.code) ""
            else "经方调用费：￥${costEstimateBean.programmePrice}；$processPrice"
            val tip =
                "会员支付价（合计）：￥${costEstimateBean.productSalePrice}；${recipePrice}审核服务费：￥${costEstimateBean.auditPrice}；"
            val tipPopupView = AuditServiceFeeTipPopupView(this, tip)
            // Shown above the tapped icon, raised by 24dp, without a dimmed background, and
            // destroyed when dismissed.
            XPopup.Builder(this).isDestroyOnDismiss(true).hasShadowBg(false).atView(view).autoFocusEditText(true).popupPosition(PopupPosition.Top).offsetY(-SizeUtils.dp2px(24f)).asCustom(tipPopupView).show()
        }
    }

    /**
     * 点击保存或者提交
     */
    private fun checkStockAndSave(isSaveRecipe: Boolean = false, emr: EmrInfoBean? = null) {
        val projects = FeeTypeCache.projectList
        if (projects.isEmpty()) return

        showLoading()

        val observable = recipeViewModel.collectValid()
        observable.observe(this) {
            it?.let { result ->
                EventBusHelper.postEvent(RecipeProjectRenewalEvent())
                // 可以拆分
                if (result.canSplit == true) {
                    // 弹窗提示，当前添加的药品/材料不在同一个药房。
                    ConfirmDialogs.instance.showDialog(
                        "当前添加的药品/材料不在同一个药房，是否同意按照药房自动拆分成多个处方？",
                        "",
                        false,
                        "返回修改",
                        "同意拆分",
                        { applyStockValidationSplit(result) },
                        null
                    )
                    hideLoading()
                    return@observe
                } else {
                    // 如果没有库存
                    if (!result.reason.isNullOrBlank()
                    ) {
                        ConfirmDialogs.instance.showTextPopup(result.reason, "", true, "关闭", false, null)
                        hideLoading()
                        return@observe
                    }

                }

                // 如果是保存
                if (isSaveRecipe) {
                    FeeTypeCache.setEmrInfo(emr)
                    checkFaceAuth()
                    return@observe
                }

            }
            hideLoading()
        }
    }

    /**
     * 拆分处方
     */
    private fun applyStockValidationSplit(result: CollectStockValidResp) {
        // 拆分后的集合
        val beans = FeeTypeCache.projectList.let { list ->
            val splitBeans = arrayListOf<RecipeProjectBean>()
            val originalBeans = arrayListOf<RecipeProjectBean>()

            list.forEach { project ->
                if (true == project.canSplit) {
                    // 需要拆分
                    result.validSubitems?.find { it.itemId == project.itemId }?.also { subitem ->
                        subitem.drugListForSplit?.forEach { splitDrug ->
                            val productDrug =
                                project.productDrugList?.find { it.pharmacopoeiaId == splitDrug.pharmacopoeiaId }
                            productDrug?.apply drug@{
                                reason = splitDrug.reason
                                productName = splitDrug.productName

                                // 当前药品的库存
                                if (this.reason != "缺货") {
                                    salesPrice = splitDrug.salesPrice
                                    availableNum = splitDrug.availableNum
                                }

                                // 封装到拆分药品中
                                splitBeans.add(RecipeProjectBean(project.recipeType).apply {
                                    comments = project.comments
                                    presTypeBean = project.presTypeBean?.copy()
                                    productDrugList = arrayListOf(this@drug)
                                })
                            }
                        }

                        // 拆分后的原处方
                        originalBeans.add(project)

                    }
                }
            }


            arrayOf(splitBeans, originalBeans)
        }

        FeeTypeCache.updateProjects(beans[0], beans[1])
    }

    /**
     * A null bean means a new project of the given type. Herbal and grain projects go to
     * ProgrammeHelper, and personal programmes open the personal-programme editor. Patent,
     * treatment and material projects go to their own caches and editors. Other codes only mark
     * whether the project is new.
     */
    private fun openRecipeEditor(type: RecipeTypeBean?, bean: RecipeProjectBean? = null) {
        ProgrammeHelper.setNewProject(isNew = bean == null)
        run {
            val projectBean = when (bean) {
                null -> RecipeProjectBean(type)
                else -> bean
            }

            when (type?.code) {
                "herbal", "grain" -> {
                    ProgrammeHelper.loadProject(projectBean)
                    val programmeType = projectBean.productExtraInfo?.programmeInvokerInfo?.programmeType
                    if (MedicareFeeTypes.isPersonalProgramme(programmeType)) {
                        startActivity(Intent(this, DrugUserZYActivity::class.java))
                    } else {
                        AddDrugZYActivity.start(this)
                    }
                }

                "patent" -> {
                    RecipeXiCache.loadProject(projectBean)
                    AddDrugXiActivity.start(this)
                }

                "treatment" -> {
                    TreatmentCart.loadProject(projectBean)
                    AddTreatmentServerActivity.start(this, feeTypeCode = FeeTypeCache.feeType?.feeTypeCode)
                }

                "material" -> {
                    RecipeDraft.loadProject(projectBean)
                    MaterialAddActivity.start(this)
                }
            }
        }


    }

    /**
     * Not offered for first visits. The dialog only switches the radio to return visit, and the
     * user must tap again to open the history. Otherwise, the return radio is checked and the
     * history opens with the patient's details as query parameters.
     */
    private fun navigateInquiryHistory(type: InquiryType) {
        if (binding.includeEmr.rbFirstVisit.isChecked) {
            ConfirmDialogs.instance.showCancelDialog("AI诊断报告不支持初诊，是否切换复诊。", "", true, "确定") {
                binding.includeEmr.rbAgainVisit.isChecked = true
            }
            return
        }
        binding.includeEmr.rbAgainVisit.isChecked = true

        // Nothing opens until the patient info, with its id, has loaded.
        FeeTypeCache.patientInfo?.patientId?.toLong()?.let { id ->
            val sheetParams = FeeTypeCache.patientInfo?.run {
                "&entrance=yizhu&patientName=$patientName&patientAge=$ageText&patientSex=$sexText&patientPhone=$patientPhone&patientId=$patientId&userId=$userId"
            }
            InquirySheetHistoryActivity.startWithPatient(this, id.toString(), sheetParams, type)
        }
    }

    /**
     * The cost estimate emits updated project beans, and the list is redrawn only for beans still
     * in the cache. A final "RespResultFinish" result shows the cache's total amount.
     */
    private fun observeProjectChanges() {

        recipeViewModel.costEstimate(FeeTypeCache.projectList).observe(this) {

            if (it is RecipeProjectBean && FeeTypeCache.projectList.indexOf(it) >= 0) {
                recipeAdapter.notifyDataSetChanged()
            }


            (it as? RespResult)?.run {
                if (code == "RespResultFinish") {

                    binding.tvAmount.text = "¥" + FeeTypeCache.totalAmount
                }

            }
        }
    }
}
