/*
 * Shows an inquiry's remark text and its simulated recipe projects, then builds a cite bundle for
 * the recipe screen. The AskAppointmentDetailBean comes in as a serializable intent extra set by
 * start. initData2 sets up the list and loads projects by simulateMOrderNo. When the user taps
 * cite, requestCite resets the shared RecipeConfig.FeeTypeCache.subscribeCite and observes
 * simulateCite, passing each emitted value to onCiteResult. onCiteResult fills that cache
 * according to the value's type, and only the value 200 hides loading and launches
 * RecipeCreateActivity.
 */
package com.bridavo.doctor.ui.subscribeinquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.recipe.RecipeFeeTypeInfoBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.subscribeinquiry.AiToolEmrGenResp
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentDetailBean
import com.bridavo.doctor.bean.subscribeinquiry.SubscribeInquiryCiteBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySubscribeInquiryRemarkCiteBinding
import com.bridavo.doctor.databinding.HeaderSubscribeInquiryRemarkQuotedBinding
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.ui.recipe.RecipeConfig
import com.bridavo.doctor.ui.recipe.adapter.RecipeProjectAdapter
import com.bridavo.doctor.ui.recipe.dialog.AuditServiceFeeTipPopupView
import decoration.SpaceItemDecoration
import app.http.clickNoRepeat
import app.viewmodel2.SubscribeInquiryViewModel

class SubscribeInquiryRemarkCiteActivity : BaseVBActivity<ActivitySubscribeInquiryRemarkCiteBinding>() {
    /**
     * Inflated lazily and attached as the adapter header in initViews, so the remark sits above
     * the project rows.
     */
    private val headerBinding by lazy {
        HeaderSubscribeInquiryRemarkQuotedBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<SubscribeInquiryViewModel>()

    private val projectAdapter by lazy {
        RecipeProjectAdapter(2)
    }

    /**
     * Null when the extra is missing or of another type. Every use is null-safe, so a missing bean
     * shows "无" and skips loading.
     */
    private val askAppointmentDetail by lazy {
        intent.getSerializableExtra(
            "AskAppointmentDetailBean",
        ) as? AskAppointmentDetailBean
    }

    companion object {
        fun start(
            activity: Activity?,
            askAppointmentDetailBean: AskAppointmentDetailBean,
        ) {
            // A null activity makes this a no-op.
            activity?.let {
                val intent = Intent(it, SubscribeInquiryRemarkCiteActivity::class.java)
                // The key must match the one read by askAppointmentDetail.
                intent.putExtra("AskAppointmentDetailBean", askAppointmentDetailBean)
                it.startActivity(intent)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        // The adapter is attached before loadProjectList can call setNewData.
        initViews()
        loadProjectList()
    }

    private fun initViews() {
        binding.run {
            rvProject.addItemDecoration(SpaceItemDecoration(10f))
            rvProject.adapter = projectAdapter
            projectAdapter.addHeaderView(headerBinding.root)
            // A null remark and a blank remark such as "  " both display "无".
            headerBinding.tvRemarkContent.text = askAppointmentDetail?.remarkText?.ifBlank { "无" } ?: "无"
            // Only taps on iv_audit_fee act. A null item from getItem is skipped.
            projectAdapter.setOnItemChildClickListener { _, view, position ->
                projectAdapter.getItem(position)?.let {
                    if (view.id == R.id.iv_audit_fee) {
                        showAuditFeeTip(view, it)
                    }
                }
            }
            clickNoRepeat(binding.tvCite) {
                requestCite()
            }
        }
    }

    private fun loadProjectList() {
        // With no order number, no request is made and the list stays empty. A later cite then
        // sends an empty code set.
        if (askAppointmentDetail?.simulateMOrderNo.isNullOrBlank()) return
        showLoading()
        // Non-list results are ignored but still end the loading state. List elements that are not
        // RecipeProjectBean are dropped.
        viewModel.simulateDetailForAsk(askAppointmentDetail?.simulateMOrderNo).observe(this) {
            when (it) {
                is List<*> -> {
                    val list = ArrayList<RecipeProjectBean>()
                    it.forEach { any ->
                        if (any is RecipeProjectBean) {
                            list.add(any)
                        }
                    }
                    projectAdapter.setNewData(list)
                }

                else -> {

                }
            }
            hideLoading()
        }
    }


    private fun requestCite() {
        // The set removes duplicates, so three projects spanning two recipe types send two codes.
        // Projects without a type code add nothing.
        val code = hashSetOf<String>()
        projectAdapter.data.forEach {
            it.recipeType?.code?.let { it1 -> code.add(it1) }
        }

        showLoading()
        //点击引用的时候，清空缓存
        RecipeConfig.FeeTypeCache.subscribeCite = SubscribeInquiryCiteBean()

        // This observer may receive several values of different types. onCiteResult sorts each one
        // into the cache.
        viewModel.simulateCite(code, askAppointmentDetail?.relateConsultationNo).observe(this) {
            onCiteResult(it)
        }
    }

    private fun onCiteResult(it: Any?) {
        //返回处方类型code列表时，引用其余的项目
        if (it is List<*>) {
            projectAdapter.run {
                data
                    .filterNot { projectBean ->
                        //code在返回列表中的项目不引用
                        it.contains(projectBean.recipeType?.code)
                    }.map { projectBean ->
                        projectBean.costEstimateBean = null    //清除预估费用
                        projectBean
                    }.let {
                        // Nothing is added when the cache or its project list is null.
                        RecipeConfig.FeeTypeCache.subscribeCite?.recipeProjectBeans?.addAll(it)
                    }
            }
        }

        if (it is RecipeFeeTypeInfoBean) {
            RecipeConfig.FeeTypeCache.subscribeCite?.run {
                // The appointment's department is attached to the fee-type bean before it is
                // stored.
                it.deptByMedicareBean = DeptByMedicareBean(
                    departmentId = askAppointmentDetail?.deptId,
                    departmentDetailName = askAppointmentDetail?.deptName,
                )
                recipeFeeTypeInfoBean = it
            }
        }

        if (it is AiToolEmrGenResp) {
            RecipeConfig.FeeTypeCache.subscribeCite?.run {
                // A new EMR bean replaces any earlier one. If response.emr is null, only
                // attachments and diseaseTime are set.
                emrInfoBean = EmrInfoBean().apply {
                    it.response?.emr?.let { emr ->
                        weight = emr.weight
                        heartRate = emr.heartRate
                        bloodSugar = emr.bloodGlucose
                        systolicPressure = emr.systolicBp
                        diastolicPressure = emr.diastolicBp
                        temperature = emr.temperature
                        pastMedicalHistory = emr.pastHistory
                        presentMedicalHistory = emr.historyOfPresentIllness
                        fourDiagnostic = emr.tcmDiagnosis
                        assistCheck = emr.auxiliaryExamination
                        principalAction = emr.chiefComplaint
                        diagnosisList = emr.clinicalDiagnosis?.let { diagnosis -> diagnosis.toMutableList() }
                    }
                    // Image entries are joined with a full-width semicolon.
                    attachments = it.imgList?.joinToString("；")
                    // Keeps only the first ten characters of createTime.
                    diseaseTime = askAppointmentDetail?.createTime?.let { time -> time.take(10) }
                }
            }
        }


        // Only the Int 200 hides loading and opens the recipe screen, which is flagged as a
        // subscribe-inquiry cite.
        if (it == 200) {
            hideLoading()
            OpenRecipeInfo().apply {
                patientId = askAppointmentDetail?.patientId
                source = "问诊"
                sourceNo = askAppointmentDetail?.relateConsultationNo
                subscribeInquiryCite = true
                RecipeCreateActivity.launch(this@SubscribeInquiryRemarkCiteActivity, this)
            }
        }

    }

    private fun showAuditFeeTip(view: View, it: RecipeProjectBean) {
        // Both branches yield the same costEstimateBean. A null estimate shows no popup.
        val costEstimateBean = when (it.recipeType?.code) {
            "patent" -> {
                it.costEstimateBean
            }

            else -> {
                it.costEstimateBean
            }
        }
        if (costEstimateBean != null) {
            val processText = "加工费：￥${costEstimateBean.processingPrice}；"
            // For "patent" projects, the programme and processing prices are left out of the text.
            val originalText = when (it.recipeType?.code) {
                "patent" -> ""
                else -> "经方调用费：￥${costEstimateBean.programmePrice}；$processText"
            }
            // Text order: sale price, then programme and processing prices for non-patent
            // projects, then the audit fee.
            val auditText =
                "会员支付价（合计）：￥${costEstimateBean.productSalePrice}；$originalText" + "审核服务费：￥${costEstimateBean.auditPrice}；"

            // The popup sits above the tapped icon, shifted up by 24dp, and is destroyed when
            // dismissed.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .autoFocusEditText(true)
                .popupPosition(PopupPosition.Top)
                .offsetY(-SizeUtils.dp2px(24f))
                .asCustom(AuditServiceFeeTipPopupView(this, auditText))
                .show()
        }
    }

}
