package com.bridavo.doctor.ui.recipe

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.doctor.core.DoctorSession
import app.doctor.core.ext.onViewClickEvent
import app.doctor.core.helper.DrugTypeHelper
import app.doctor.core.ui.recipe.DoctorSignConfig
import app.doctor.core.ui.recipe.viewmodel.RecipePreviewViewModel
import app.doctor.core.utils.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityRecipePreviewBinding
import com.bridavo.doctor.databinding.ViewStubRecipeDetailXiBinding
import com.bridavo.doctor.databinding.ViewStubRecipeDetailZhongBinding
import com.bridavo.doctor.ui.recipe.adapter.xi.RecipeXiPreviewAdapter
import com.bridavo.doctor.ui.recipe.adapter.zhong.RecipePreviewDrugZYAdapter
import f.b.a.d.a
import f.b.a.d.g0

class RecipePreviewActivity : BaseVmActivity<ActivityRecipePreviewBinding, RecipePreviewViewModel>() {

    private var recipeId: Long = 0L
    /**
     * Evaluated once. Both the preview layout and the submitted map branch on this same value.
     */
    private val westernFlag: Boolean by lazy {
        "CY" == DoctorSignConfig.getDosageForm()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel().getPatientInfoData().i(this) { bean ->
            if (null != bean) {
                getBinding().tvPatientName.text = bean.patientName
                getBinding().tvPatientGender.text = bean.sexText
                getBinding().tvPatientAge.text = "${bean.age}岁"
            }
        }
        getViewModel().getPresNoteData().i(this) { bean ->
            if (null != bean) {
                getBinding().tvTitleRecipe.text = bean.presTitle
                getBinding().tvTitleRecipeName.text = bean.presName
            }
        }
        // The spinner is hidden before the null check, so it also closes when the submit gives no
        // result.
        getViewModel().getSubmitResultData().i(this) {
            hideLoading()
            if (null != it) {
                recipeId = NumberUtils.parseLong(it)
                a.d(RecipeActivity::class.java, true, true)
                val intent = Intent(this, RecipeSuccessActivity::class.java)
                intent.putExtra("recipe_id", recipeId.toString())
                startActivity(intent)
            }
        }
    }

    override fun onViewClicked() {
        super.onViewClicked()
        getBinding().apply {
            onViewClickEvent(arrayOf<View>(tvEdit, tvSign)) {
                when (it) {
                    tvEdit -> {
                        finish()
                    }

                    tvSign -> {
                        showLoading()
                        getViewModel().submitRecipe(submitMap, westernFlag)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding().apply {
            titleBarView.setOnLeftBtnClickListener {
                finish()
            }
            fillViews()
        }
        getViewModel().loadPatientInfo(DoctorSignConfig.getPatientId().toString())

        val param = HashMap<String, Any?>()
        param["doctorType"] = DoctorSession.getUserInfo()?.docType
        param["organizationId"] = DoctorSession.getUserInfo()?.organizationId
        getViewModel().loadPresNote(param)

        observeEvent {
            // An event with code 15 also closes this screen.
            if (it.getCode() == 15) {
                finish()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityRecipePreviewBinding {
        return ActivityRecipePreviewBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    private fun fillViews() {
        val binding = getBinding()
        val config = DoctorSignConfig
        binding.apply {
            tvProve.text = config.getDiseasesName()
            tvDept.text = DoctorSession.getUserInfo()?.deptName ?: ""
            tvRecipeTime.text = g0.c()

            if (westernFlag) {
                // A ViewStub can be inflated only once. fillViews() runs once from initView, so
                // only one of vsXi or vsZhong is ever inflated.
                val xiBinding = ViewStubRecipeDetailXiBinding.bind(vsXi.inflate())
                xiBinding.tvComment.text = "补充说明：${config.getComments()}"
                val adapter = RecipeXiPreviewAdapter()

                xiBinding.rvDrugsList.apply {
                    layoutManager = LinearLayoutManager(this@RecipePreviewActivity)
                    isNestedScrollingEnabled = false
                    this.adapter = adapter
                }
                adapter.setNewData(config.getDrugXiList()?.drugList)

            } else {
                val zhongBinding = ViewStubRecipeDetailZhongBinding.bind(vsZhong.inflate())
                val bean = config.getUsage()
                bean?.apply {
                    // For example, number 7 with usage, frequency and dosage set reads "用法用量：共7剂
                    // <usage>    <freq>  <dosage>".
                    zhongBinding.tvUseDetail.text = "用法用量：共${bean.number}剂  ${bean.medicineUsage}    ${bean.medicineFreq}  ${bean.dosage}"
                    zhongBinding.tvUseTaboo.text = "用药禁忌：${if (contraindications.isNullOrBlank()) "无" else bean.contraindications}"
                    zhongBinding.tvUseTime.text = "服药时间：${if (medicationTime.isNullOrBlank()) "无" else bean.medicationTime}"
                }

                zhongBinding.tvComment.text = "补充说明：${if (config.getComments().isNullOrBlank()) "无" else config.getComments()}"
                zhongBinding.tvDrugType.text = DrugTypeHelper.getDrugTypeName(config.getDosageForm())

                //饮片的加工方式
                if ("YP" == config.getDosageForm()) {
                    zhongBinding.tvProcessMethod.visibility = View.VISIBLE
                    // Shows "name-specification" only when the name is not blank, otherwise "无".
                    zhongBinding.tvProcessMethod.text = "加工方式：${if (!config.getProcessMethod()?.name.isNullOrBlank()) "${config.getProcessMethod()?.name}-${config.getProcessMethod()?.specification}" else "无"}"
                }

                val adapter = RecipePreviewDrugZYAdapter()
                zhongBinding.rvDrugsList.apply {
                    val flexboxLayoutManager = FlexboxLayoutManager(
                        this@RecipePreviewActivity
                    )
                    flexboxLayoutManager.W(1)
                    flexboxLayoutManager.V(0)
                    flexboxLayoutManager.X(0)
                    layoutManager = flexboxLayoutManager
                    isNestedScrollingEnabled = false
                    this.adapter = adapter
                }
                adapter.setNewData(config.getDrugZYList()?.drugList)
            }

            SpanUtils.with(tvTotalPrice).a("处方金额：").a("¥ *").e().d()
            //饮片的加工方式
            if ("YP" == config.getDosageForm()) {
                llProcessPrice.visibility = View.VISIBLE
                // For YP this overwrites the label set on tvTotalPrice just above. It adds
                // separate process-fee and recipe-total rows, so it must run after the generic
                // line.
                SpanUtils.with(tvTotalPrice).a("商品金额：").a("¥ *").e().d()
                SpanUtils.with(tvProcessPrice).a("加工费：").a("¥ *").e().d()
                SpanUtils.with(tvRecipePrice).a("处方金额：").a("¥ *").e().d()
            }
        }
    }

    /**
     * The map is rebuilt on every read. Each tap on tvSign therefore reads the current
     * DoctorSignConfig state again and repeats the pharmacopoeiaId removal.
     */
    private val submitMap: HashMap<String, Any?>
        get() {
            val map = HashMap<String, Any?>()
            val baseMap = HashMap<String, Any?>()

            val config = DoctorSignConfig
            // askSheetNo is sent only when the recipe is tied to an ask sheet.
            if (!config.isWithoutAskSheet()) {
                baseMap.put("askSheetNo", config.getAskSheetNo())
            }
            baseMap["diseasesName"] = config.getDiseasesName()
            baseMap["comments"] = config.getComments()
            if (westernFlag) {
                map["drugList"] = config.getXiDrugList()
            } else {
                baseMap.put("dosageForm", config.getDosageForm())

                //先去除药典ID为0的第一味药
                val zhongBean = config.getDrugZYList()
                var yinPianInfo: DrugZYBean? = null
                zhongBean?.apply {
                    // Only the first drug with pharmacopoeiaId 0 is taken out of the list before
                    // it is sent. Any later ones stay.
                    yinPianInfo = zhongBean.drugList?.firstOrNull { it.pharmacopoeiaId == 0L }
                    yinPianInfo?.apply {
                        zhongBean.drugList?.remove(yinPianInfo)
                    }
                }

                config.getProcessMethod()?.apply {
                    // If processId is null, processMethodId is left out. Otherwise it is sent as
                    // an Int.
                    processId?.apply {
                        baseMap.put("processMethodId", toInt())
                    }
                }

                map["drugList"] = zhongBean?.drugList
                // Without a usage bean, none of the usage keys are sent.
                config.getUsage()?.let {
                    baseMap["number"] = it.number
                    baseMap["medicineUsage"] = it.medicineUsage
                    baseMap["medicineFreq"] = it.medicineFreq
                    baseMap["dosage"] = it.dosage
                    baseMap["contraindications"] = it.contraindications
                    baseMap["medicationTime"] = it.medicationTime
                }

                //方案信息
                if (!config.getProgrammeId().isNullOrBlank()) {
                    baseMap["programmeType"] = config.getProgrammeType()
                    baseMap["programmeId"] = config.getProgrammeId()
                }

            }

            map["base"] = baseMap

            val stakeholderMap = HashMap<String, Any?>()
            // Without user info, the stakeholder map carries only patientId.
            DoctorSession.getUserInfo()?.let {
                stakeholderMap["organizationId"] = it.organizationId
                stakeholderMap["departmentId"] = it.deptId
                stakeholderMap["departmentCode"] = it.deptCode
                stakeholderMap["departmentName"] = it.deptName
            }
            stakeholderMap["patientId"] = DoctorSignConfig.getPatientId()
            map["stakeholder"] = stakeholderMap
            return map
    }
}
