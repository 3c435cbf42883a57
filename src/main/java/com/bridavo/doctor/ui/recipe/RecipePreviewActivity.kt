/*
 * Shows a read-only preview of the prescription held in DoctorSignConfig and submits it when the
 * doctor taps sign. initData fills the static views and asks the view model for patient info and a
 * prescription note; initObserver binds those results and handles the submit result. The drug
 * section comes from one of two view stubs, chosen by westernFlag, and the same flag also decides
 * how submitMap is built. On a successful submit, the recipe flow is closed and the success screen
 * is opened with the new id.
 */
package com.bridavo.doctor.ui.recipe

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppInitializer
import app.http.onViewClickEvent
import app.util.SafeParser
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityRecipePreviewBinding
import com.bridavo.doctor.databinding.ViewStubRecipeDetailXiBinding
import com.bridavo.doctor.databinding.ViewStubRecipeDetailZhongBinding
import com.bridavo.doctor.ui.recipe.adapter.xi.RecipeXiPreviewAdapter
import com.bridavo.doctor.ui.recipe.adapter.zhong.RecipePreviewDrugZYAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.RecipePreviewViewModel

class RecipePreviewActivity : BaseVmActivity<ActivityRecipePreviewBinding, RecipePreviewViewModel>() {

    private var recipeId: Long = 0L
    /**
     * Computed on first access and then cached, so later changes to DoctorSignConfig.drugType do
     * not switch this screen between the two layouts or request formats.
     */
    private val westernFlag: Boolean by lazy {
        "CY" == DoctorSignConfig.drugType
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.patientInfo.observe(this) { bean ->
            if (null != bean) {
                viewBinding.tvPatientName.text = bean.patientName
                viewBinding.tvPatientGender.text = bean.sexText
                // The age text gets a years suffix; bean.ageText is used as it is.
                viewBinding.tvPatientAge.text = "${bean.ageText}岁"
            }
        }
        mViewModel.presNoteData.observe(this) { bean ->
            if (null != bean) {
                viewBinding.tvTitleRecipe.text = bean.presTitle
                viewBinding.tvTitleRecipeName.text = bean.presName
            }
        }
        // hideLoading runs before the null check, so the spinner from tapping sign is cleared even
        // when the result is null and the screen stays open.
        mViewModel.submitResultData.observe(this) {
            hideLoading()
            if (null != it) {
                recipeId = SafeParser.parseLong(it)
                // Blankj finishToActivity closes every activity above RecipeActivity and, because
                // the second argument is true, RecipeActivity itself too, so back from the success
                // screen does not return into the recipe flow.
                ActivityUtils.finishToActivity(RecipeActivity::class.java, true, true)
                val intent = Intent(this, RecipeSuccessActivity::class.java)
                // The id is passed as a String, not a Long, so the receiver must read it with
                // getStringExtra.
                intent.putExtra("recipe_id", recipeId.toString())
                startActivity(intent)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.apply {
            onViewClickEvent(arrayOf<View>(tvEdit, tvSign)) {
                when (it) {
                    tvEdit -> {
                        finish()
                    }

                    tvSign -> {
                        showLoading()
                        // The flag tells the view model which format the map uses. submitMap is a
                        // getter, so the map is rebuilt at this moment from the current
                        // DoctorSignConfig.
                        mViewModel.submitRecipe(submitMap, westernFlag)
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.apply {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            // fillViews is called only here, once per creation; each ViewStub it inflates can be
            // inflated only once.
            fillViews()
        }
        mViewModel.loadPatientInfo(DoctorSignConfig.patientId.toString())

        val param = HashMap<String, Any?>()
        param["doctorType"] = AppInitializer.getUserInfo()?.docType
        param["organizationId"] = AppInitializer.getUserInfo()?.organizationId
        mViewModel.loadPresNote(param)

        // Any event with code 15 closes this preview; other codes are ignored.
        setEBEventHandler {
            if (it.code == 15) {
                finish()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityRecipePreviewBinding {
        return ActivityRecipePreviewBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    private fun fillViews() {
        val binding = viewBinding
        val config = DoctorSignConfig
        binding.apply {
            tvProve.text = config.diseasesName
            tvDept.text = AppInitializer.getUserInfo()?.deptName ?: ""
            tvRecipeTime.text = TimeUtils.getNowString()

            if (westernFlag) {
                // Only one of vsXi and vsZhong is ever inflated, so the other branch's views never
                // exist.
                val xiBinding = ViewStubRecipeDetailXiBinding.bind(vsXi.inflate())
                xiBinding.tvComment.text = "补充说明：${config.comments}"
                val adapter = RecipeXiPreviewAdapter()

                xiBinding.rvDrugsList.apply {
                    layoutManager = LinearLayoutManager(this@RecipePreviewActivity)
                    isNestedScrollingEnabled = false
                    this.adapter = adapter
                }
                adapter.setNewData(config.drugXiList)

            } else {
                val zhongBinding = ViewStubRecipeDetailZhongBinding.bind(vsZhong.inflate())
                val bean = config.usage
                // If usage is null, the three usage lines keep their layout text, while the
                // comment line below still falls back to 无.
                bean?.apply {
                    zhongBinding.tvUseDetail.text = "用法用量：共${bean.number}剂  ${bean.medicineUsage}    ${bean.medicineFreq}  ${bean.dosage}"
                    zhongBinding.tvUseTaboo.text = "用药禁忌：${if (contraindications.isNullOrBlank()) "无" else bean.contraindications}"
                    zhongBinding.tvUseTime.text = "服药时间：${if (medicationTime.isNullOrBlank()) "无" else bean.medicationTime}"
                }

                zhongBinding.tvComment.text = "补充说明：${if (config.comments.isNullOrBlank()) "无" else config.comments}"
                zhongBinding.tvDrugType.text = DrugTypeHelper.getDrugTypeName(config.drugType)

                //饮片的加工方式
                if ("YP" == config.drugType) {
                    zhongBinding.tvProcessMethod.visibility = View.VISIBLE
                    // The name and specification are shown joined by a dash only when the name is
                    // not blank; a blank name shows 无 even if a specification exists.
                    zhongBinding.tvProcessMethod.text = "加工方式：${if (!config.processMethod?.name.isNullOrBlank()) "${config.processMethod?.name}-${config.processMethod?.specification}" else "无"}"
                }

                val adapter = RecipePreviewDrugZYAdapter()
                zhongBinding.rvDrugsList.apply {
                    val flexboxLayoutManager = FlexboxLayoutManager(
                        this@RecipePreviewActivity
                    )
                    // These are Flexbox's raw constants: wrapping on, row direction, items packed
                    // to the start, so herb chips flow left to right and wrap onto new lines.
                    flexboxLayoutManager.setFlexWrap(1)
                    flexboxLayoutManager.setFlexDirection(0)
                    flexboxLayoutManager.setJustifyContent(0)
                    layoutManager = flexboxLayoutManager
                    isNestedScrollingEnabled = false
                    this.adapter = adapter
                }
                adapter.setNewData(config.drugZYList)
            }

            // Amounts are fixed masked text, not computed values, so nothing here depends on drug
            // prices.
            SpanUtils.with(tvTotalPrice).append("处方金额：").append("¥ *").setBold().create()
            //饮片的加工方式
            if ("YP" == config.drugType) {
                llProcessPrice.visibility = View.VISIBLE
                // For YP this replaces the label just written to tvTotalPrice, and the total is
                // split into goods, processing fee and prescription amount.
                SpanUtils.with(tvTotalPrice).append("商品金额：").append("¥ *").setBold().create()
                SpanUtils.with(tvProcessPrice).append("加工费：").append("¥ *").setBold().create()
                SpanUtils.with(tvRecipePrice).append("处方金额：").append("¥ *").setBold().create()
            }
        }
    }

    /**
     * Each read rebuilds the map from scratch, including the drug list removal below, so every
     * submit runs those steps again.
     */
    private val submitMap: HashMap<String, Any?>
        get() {
            val map = HashMap<String, Any?>()
            val baseMap = HashMap<String, Any?>()

            val config = DoctorSignConfig
            // askSheetNo is left out entirely, rather than sent as null, when there is no ask
            // sheet.
            if (!config.isWithoutAskSheet()) {
                baseMap.put("askSheetNo", config.askSheetNo)
            }
            baseMap["diseasesName"] = config.diseasesName
            baseMap["comments"] = config.comments
            if (westernFlag) {
                // The western request puts only diseasesName and comments in base; dosage form,
                // usage and processing data apply to the other branch.
                map["drugList"] = config.drugXiList
            } else {
                baseMap.put("dosageForm", config.drugType)

                //先去除药典ID为0的第一味药
                val zhongBean = config.drugZYList
                var yinPianInfo: DrugZYBean? = null
                zhongBean.apply {
                    // Only the first drug with pharmacopoeiaId 0 is removed; a second one stays.
                    // The removal acts on the list returned by config.drugZYList, which is the
                    // same list handed to drugList.
                    yinPianInfo = zhongBean.firstOrNull { it.pharmacopoeiaId == 0L }
                    yinPianInfo?.apply {
                        zhongBean.remove(yinPianInfo)
                    }
                }

                // processMethodId is sent only when both processMethod and processId are non-null,
                // whatever the drug type.
                config.processMethod?.apply {
                    processId?.apply {
                        baseMap.put("processMethodId", toInt())
                    }
                }

                map["drugList"] = zhongBean
                config.usage?.let {
                    baseMap["number"] = it.number
                    baseMap["medicineUsage"] = it.medicineUsage
                    baseMap["medicineFreq"] = it.medicineFreq
                    baseMap["dosage"] = it.dosage
                    baseMap["contraindications"] = it.contraindications
                    baseMap["medicationTime"] = it.medicationTime
                }

                //方案信息
                if (!config.programmeId.isNullOrBlank()) {
                    baseMap["programmeType"] = config.programmeType
                    baseMap["programmeId"] = config.programmeId
                }

            }

            map["base"] = baseMap

            val stakeholderMap = HashMap<String, Any?>()
            // If there is no logged-in user info, stakeholder holds only patientId.
            AppInitializer.getUserInfo()?.let {
                stakeholderMap["organizationId"] = it.organizationId
                stakeholderMap["departmentId"] = it.deptId
                stakeholderMap["departmentCode"] = it.deptCode
                stakeholderMap["departmentName"] = it.deptName
            }
            stakeholderMap["patientId"] = DoctorSignConfig.patientId
            map["stakeholder"] = stakeholderMap
            return map
    }
}
