/*
 * Shows the full detail of one prescription and, for herbal prescriptions opened with the invoke
 * flag, lets the doctor reuse it. initData2 asks RecipeDetailViewModel for the prescription by the
 * id passed through start. Each emission that is a PrescriptionInfoResp is stored and handed to
 * bindRecipe. bindRecipe fills the shared header fields, then inflates either the patent stub or
 * the herbal stub. The herbal branch records dosageForm, programmeType, programmeId and isSecret,
 * and the invoke handler registered in initObserver reads them, so that handler only sees real
 * values after bindRecipe has run.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.clickNoRepeat
import app.labels.RespResult
import app.recipe.viewmodel.RecipeDetailViewModel
import app.util.GlideOptions
import app.util.setVisible
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipeDetailBinding
import com.bridavo.doctor.databinding.ViewStubRecipeDetailXiBinding
import com.bridavo.doctor.databinding.ViewStubRecipeDetailZhongBinding
import com.bridavo.doctor.ui.recipe.adapter.RecipeXiAdapter
import com.bridavo.doctor.ui.recipe.adapter.RecipeZhongAdapter
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity
import com.bridavo.doctor.widget.ConfirmDialogs

class RecipeDetailActivity : BaseVBActivity<ActivityRecipeDetailBinding>() {

    private val viewModel by viewModels<RecipeDetailViewModel>()
    /**
     * Read lazily from the launching intent and false when the extra is absent, which keeps the
     * invoke button and the platform hint hidden.
     */
    private val invokeFlag by lazy { intent.getBooleanExtra("isInvoke", false) }
    /**
     * Null when start was called with a null recipeId, because start then omits the extra; the
     * null id is passed straight on to getPrescription.
     */
    private val recipeId by lazy { intent.getStringExtra("recipe_id") }

    /**
     * These three hold "" until the herbal branch of bindRecipe copies them from the response. For
     * patent prescriptions they stay "", so the invoke handler takes its non-classical path with
     * an empty dosage form.
     */
    private var programmeType: String? = ""
    private var dosageForm: String? = ""
    private var programmeId: String? = ""
    private var prescription: PrescriptionInfoResp? = null
    /**
     * Set true only in the herbal branch when programmeIsSecret is "Y". It is sent with the
     * classical invoke request and picks which platform hint text is shown.
     */
    private var isSecret = false

    companion object {
        /**
         * A null activity makes this a no-op; isInvoke defaults to false, so ordinary callers get
         * the read-only view.
         */
        fun start(activity: Activity?, recipeId: String?, isInvoke: Boolean = false) {
            activity?.startActivity(
                Intent(activity, RecipeDetailActivity::class.java).apply {
                    recipeId?.let { putExtra("recipe_id", it) }
                    putExtra("isInvoke", isInvoke)
                }
            )
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // Emissions that are not a PrescriptionInfoResp, such as null or another result type, are
        // ignored, so the content root is never made visible for them.
        viewModel.getPrescription(recipeId).observe(this) {
            (it as? PrescriptionInfoResp)?.let {
                prescription = it
                bindRecipe(it)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        clickNoRepeat(binding.flInvoke) {
            //1 invoke recipe , classical 经方
            if (programmeType == "classical") {
                // Classical programmes are invoked by programme id plus the secret flag.
                // hideLoading runs on every emission, then an intercept result shows its message
                // in a dialog with a single close button, and any other non-null result opens
                // DrugUserZYActivity.
                showLoading()
                viewModel.invokeProgrammeClassical(programmeId, isSecret).observe(this) {
                    hideLoading()
                    // Only the code string "RespResultIntercept" is treated as a refusal; a
                    // RespResult with any other code is still non-null and falls through to
                    // opening DrugUserZYActivity.
                    if (it is RespResult && (it as RespResult).code == "RespResultIntercept") {
                        ConfirmDialogs.instance.showSimpleTextPopup((it as RespResult).msg, "", "关闭") {}
                    } else if (it != null) {
                        startActivity(
                            Intent(
                                this, DrugUserZYActivity::class.java
                            )
                        )
                    }
                }
            } else {
                //2. invoke recipe
                showLoading()
                // Non-classical reuse goes by dosage form and prescription number. prescription is
                // null until a response has been bound, so the number is then sent as null. A null
                // result only hides the loading state and stays on this screen.
                viewModel.invokeHistoryOrder(dosageForm, prescription?.no).observe(this) {
                    hideLoading()
                    it?.let {
                        AddDrugZYActivity.start(this)
                    }
                }
            }
        }
    }

    /**
     * Must run at most once per activity instance: each branch calls inflate on its ViewStub, and
     * a stub can be inflated only once because it replaces itself in the view hierarchy.
     */
    private fun bindRecipe(prescriptionInfoResp: PrescriptionInfoResp) {
        binding.llContentRoot.setVisible(true)
        binding.tvTitleRecipe.text = prescriptionInfoResp.presTitle
        binding.tvTitleRecipeName.text = prescriptionInfoResp.presName
        //印章
        if (!prescriptionInfoResp.presSeal.isNullOrBlank()) {
            Glide.with(binding.ivImgSign).load(prescriptionInfoResp.presSeal).into(binding.ivImgSign)
        }

        SpanUtils.with(binding.tvRecipeNo).append(prescriptionInfoResp.no.toString()).setBold().create()
        binding.tvRecipeTime.text = prescriptionInfoResp.createDate
        SpanUtils.with(binding.tvDiagnosis).append("临床诊断：").setFontSize(15, true).setFontFamily("sans-serif-medium")
            .append(prescriptionInfoResp.clinicalDiagnosis.toString()).setBold().create()
        SpanUtils.with(binding.tvDept).append(prescriptionInfoResp.deptName.toString()).setBold().create()
        // For the "waiPeiChuFang" fee type, the fee label keeps whatever text the layout gives it.
        if (prescriptionInfoResp.feeTypeCode != "waiPeiChuFang")
            binding.tvFeeType.text = prescriptionInfoResp.feeTypeShortName

        Glide.with(binding.ivPresTypeImg).load(prescriptionInfoResp.presTypeImg)
            .apply(GlideOptions.defaultOptions()).into(
                binding.ivPresTypeImg
            )

        binding.tvPatientName.text = prescriptionInfoResp.patientName
        binding.tvPatientSex.text = prescriptionInfoResp.patientSex
        binding.tvPatientAge.text = prescriptionInfoResp.patientAge

        // The three signature images are loaded without the blank check used for the seal, so
        // Glide receives whatever value the response holds.
        Glide.with(binding.ivSignName).load(prescriptionInfoResp.doctorSign).into(binding.ivSignName)
        Glide.with(binding.ivReviewDoctor).load(prescriptionInfoResp.auditReviewDoctorSign).into(binding.ivReviewDoctor)
        Glide.with(binding.ivCheckDoctor).load(prescriptionInfoResp.auditTrialDoctorSign).into(binding.ivCheckDoctor)
        //处方价格
        SpanUtils.with(binding.tvTotalPrice).append("处方合计：").setFontFamily("sans-serif-medium")
            .append("¥ ${prescriptionInfoResp.prescriptionPrice}").setBold().create()

        // 剂型：西药为 patent，中药为所有其他值
        if (prescriptionInfoResp.dosageForm == "patent") {
            //西药
            val xiBinding = ViewStubRecipeDetailXiBinding.bind(binding.vsXi.inflate())
            // The patent branch never touches flInvoke or the programme fields, so reuse is only
            // wired up for herbal prescriptions.
            xiBinding.tvDosageForm.text = prescriptionInfoResp.dosageFormName
            if (!prescriptionInfoResp.comments.isNullOrBlank()) {
                xiBinding.tvComment.setVisible(true)
                SpanUtils.with(xiBinding.tvComment).append("补充说明：").setFontFamily("sans-serif-medium")
                    .append(prescriptionInfoResp.comments.toString()).create()
            }
            val recipeAdapter = RecipeXiAdapter()
            xiBinding.rvDrugsList.layoutManager = LinearLayoutManager(this)
            xiBinding.rvDrugsList.isNestedScrollingEnabled = false
            xiBinding.rvDrugsList.adapter = recipeAdapter
            recipeAdapter.setNewData(prescriptionInfoResp.productList)
        } else {
            //中药
            binding.flInvoke.setVisibility(if (invokeFlag) View.VISIBLE else View.GONE)
            // The invoke button is shown for herbal prescriptions only when the screen was started
            // with isInvoke true.
            val zhongBinding = ViewStubRecipeDetailZhongBinding.bind(binding.vsZhong.inflate())
            // Example: usage "a", frequency "b", dosage "c" and number 7 give "a，b，c，共7剂". A null
            // field prints as the text null through the string template.
            SpanUtils.with(zhongBinding.tvUsageDosage).append("用量用法：").setFontFamily("sans-serif-medium")
                .append("${prescriptionInfoResp.medicineUsage}，${prescriptionInfoResp.medicineFreq}，${prescriptionInfoResp.dosage}，共${prescriptionInfoResp.number}剂").create()
            // Blank or null contraindications and medication time both fall back to "无".
            SpanUtils.with(zhongBinding.tvContraindications).append("用药禁忌：").setFontFamily("sans-serif-medium")
                .append(if (prescriptionInfoResp.contraindications.isNullOrBlank()) "无" else prescriptionInfoResp.contraindications.toString()).create()
            SpanUtils.with(zhongBinding.tvMedicationTime).append("服药时间：").setFontFamily("sans-serif-medium")
                .append(if (prescriptionInfoResp.medicationTime.isNullOrBlank()) "无" else prescriptionInfoResp.medicationTime.toString()).create()
            if (!prescriptionInfoResp.comments.isNullOrBlank()) {
                zhongBinding.tvComment.setVisible(true)
                SpanUtils.with(zhongBinding.tvComment).append("补充说明：").setFontFamily("sans-serif-medium")
                    .append(prescriptionInfoResp.comments.toString()).create()
            }
            zhongBinding.tvDosageForm.text = prescriptionInfoResp.dosageFormName
            zhongBinding.tvProcessMethod.visibility = View.VISIBLE
            // A processName of "X" and a specification of "Y" give "X-Y". Only processName is
            // checked, so a null specification still prints as null.
            SpanUtils.with(zhongBinding.tvProcessMethod).append("加工方式：").setFontFamily("sans-serif-medium")
                .append(if (!prescriptionInfoResp.processName.isNullOrBlank()) "${prescriptionInfoResp.processName}-${prescriptionInfoResp.processSpecification}" else "无").create()
            val recipeAdapterZhong = RecipeZhongAdapter()
            val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
                setFlexWrap(1)
                setFlexDirection(0)
                setJustifyContent(0)
            }
            zhongBinding.rvDrugsZy.layoutManager = flexboxLayoutManager
            zhongBinding.rvDrugsZy.isNestedScrollingEnabled = false
            zhongBinding.rvDrugsZy.adapter = recipeAdapterZhong

            if (prescriptionInfoResp.programmeIsSecret == "Y") {
                // 秘方
                isSecret = true
                // The placeholder Product("...") is appended to the response's own product list
                // before it reaches the adapter, so the secret recipe shows an extra trailing
                // "..." item. A null productList skips the append.
                prescriptionInfoResp.productList?.add(PrescriptionInfoResp.Product("..."))
            }
            recipeAdapterZhong.setNewData(prescriptionInfoResp.productList)
            // Copied into fields so the invoke click handler can read them after binding.
            dosageForm = prescriptionInfoResp.dosageForm
            programmeType = prescriptionInfoResp.programmeType
            programmeId = prescriptionInfoResp.programmeId
            // The hint appears only when invokeFlag is set and the programme is classical. The
            // secret variant adds the clause limiting circulation to the platform pharmacy, and
            // both texts embed programmePrice as the per-call fee.
            if (invokeFlag && prescriptionInfoResp.programmeType == "classical") {
                binding.tvPlatformHint.visibility = View.VISIBLE
                // 秘方平台提供
                binding.tvPlatformHint.text = if (isSecret) {
                    val price = prescriptionInfoResp.programmePrice
                    "温馨提示：\n1、此方为平台提供的协定保密处方，需收取经方调用费${price}元/次；\n2、经方调用费由患者承担，该处方仅能流转到平台药房；\n3、此方来源由平台审核保证，平台安排中医师审核签名。"
                } else {
                    "温馨提示：\n1、此方为平台提供的协定处方，需收取经方调用费${prescriptionInfoResp.programmePrice}元/次，由患者承担；\n2、此方来源由平台审核保证，平台安排中医师审核签名。"
                }
            }
        }
    }

}
