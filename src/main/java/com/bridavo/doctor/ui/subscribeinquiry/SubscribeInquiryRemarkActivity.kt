/*
 * Lets the user write a free-text remark and attach recipe projects of several fee types, then
 * returns a summary to the calling screen. All selected projects live in the shared FeeTypeCache.
 * On entry the cache is reset to the self-pay fee type and, when a parentNo is passed, refilled
 * from the server. Editor screens change it, and each RecipeProjectRenewalEvent rebinds the list
 * and requests fresh cost estimates. Shortcut buttons and the list's edit action both go through
 * loadFeeTypeThenEdit, which fetches pharmacy ids once before opening the editor for the type
 * code. Saving with no projects returns only the remark. Otherwise a stock check may stop to offer
 * a pharmacy split or show a reason; if it passes, a simulated order is submitted and its number
 * is returned with one summary per project.
 */
package com.bridavo.doctor.ui.subscribeinquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.recipe.RecipeProjectRenewalEvent
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.RecipeFeeTypeInfoBean
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.bean.subscribeinquiry.SimulateProjectBean
import com.bridavo.doctor.bean.subscribeinquiry.SimulateSubmitResp
import com.bridavo.doctor.bean.subscribeinquiry.SimulateSubmitResultBean
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySubscribeInquiryRemarkBinding
import com.bridavo.doctor.ui.recipe.RecipeConfig.FeeTypeCache
import com.bridavo.doctor.ui.recipe.adapter.RecipeProjectAdapter
import com.bridavo.doctor.ui.recipe.dialog.AuditServiceFeeTipPopupView
import com.bridavo.doctor.ui.recipe.material.MaterialAddActivity
import com.bridavo.doctor.ui.recipe.platform.AllPlatformRecipesActivity
import com.bridavo.doctor.ui.recipe.xi.AddDrugXiActivity
import com.bridavo.doctor.ui.recipe.zhong.AddDrugZYActivity
import com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import app.http.singleClick
import app.labels.MedicareFeeTypes
import app.recipe.xi.RecipeXiCache
import app.recipe.zhong.ProgrammeHelper
import app.util.EventBusHelper
import app.util.setVisible
import app.viewmodel2.RecipeViewModel
import app.viewmodel2.SubscribeInquiryViewModel
import app.viewmodel2.costEstimate
import material.RecipeDraft
import decoration.SpaceItemDecoration2

/**
 * Screen started for a result by start(); it finishes with RESULT_OK and a
 * SimulateSubmitResultBean only through finishWithRemark.
 */
class SubscribeInquiryRemarkActivity : BaseVBActivity<ActivitySubscribeInquiryRemarkBinding>() {

    private val stockViewModel by viewModels<RecipeViewModel>()
    private val simulateViewModel by viewModels<SubscribeInquiryViewModel>()
    /**
     * Shows FeeTypeCache.projectList; the data is set again on every renewal event.
     */
    private val adapter by lazy { RecipeProjectAdapter(1) }
    /**
     * Null when start() received a null parentNo, in which case restoreSelection does nothing.
     */
    private val parentNo by lazy { intent.getStringExtra("parentNo") }
    private val remarkText by lazy { intent.getStringExtra("remarkText") }

    /**
     * Kept per activity instance, so a recreated screen fetches the ids again. It stays false if
     * the response is not a RecipeFeeTypeInfoBean, so the next tap retries.
     */
    private var pharmacyIdsLoaded = false // 标记 pharmacyIds 是否已从服务端加载

    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        // The reset must run before the list is bound and before restoreSelection, so that
        // projects left in the shared cache by an earlier screen do not show here.
        FeeTypeCache.reset()
        FeeTypeCache.feeType = MedicareFeeTypes.getSelfPayFeeType()

        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.etCustom.setText(remarkText)
        // Places the cursor after the restored remark; a null remark puts it at 0.
        binding.etCustom.setSelection(remarkText?.length ?: 0)
        initShortcutButtons()
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // The bottom bar is hidden while the soft keyboard is open and shown again when it
            // closes.
            binding.flBottom.setVisible(!KeyboardUtils.isSoftInputVisible(this))
        }
        setEventHandler { o ->
            when (o) {
                is RecipeProjectRenewalEvent -> {
                    // Rebinds the adapter to the cache's current list after any add, edit, delete
                    // or split.
                    adapter.setNewData(FeeTypeCache.projectList)
                    val hasSelected = FeeTypeCache.projectList.isNotEmpty()
                    binding.llRemarkSelected.visibility = if (hasSelected) View.VISIBLE else View.GONE
                    // Each event with a non-empty list starts another cost-estimate request for
                    // the whole list.
                    if (hasSelected) observeSelectedRecipes()
                }
            }
        }

        // Runs last so the server's selection is written into the cache after the reset above.
        restoreSelection(parentNo)
    }

    /**
     * Builds two rows of shortcut buttons, one per type code, and wires the selected list and the
     * save button.
     */
    private fun initShortcutButtons() {
        // 第一行快捷按钮
        listOf("patent", "herbal", "grain").forEach { type ->
            val itemView = LayoutInflater.from(this).inflate(
                R.layout.adapter_subscribe_inquiry_shortcut_btn,
                binding.llBtn1, false
            ) as TextView
            // Inflated without attaching so the view can be labelled and wired before addView
            // places it in the row.
            itemView.text = MedicareFeeTypes.getFeeTypeName(type)
            singleClick(itemView) { addRecipeTypeByCode(type) }
            binding.llBtn1.addView(itemView)
        }

        // 第二行快捷按钮
        listOf("material", "plan_herbal", "plan_grain").forEach { type ->
            val itemView = LayoutInflater.from(this).inflate(
                R.layout.adapter_subscribe_inquiry_shortcut_btn,
                binding.llBtn2, false
            ) as TextView
            itemView.text = MedicareFeeTypes.getFeeTypeName(type)
            singleClick(itemView) { addRecipeTypeByCode(type) }
            binding.llBtn2.addView(itemView)
        }

        // 已选结果列表
        binding.rvSelected.addItemDecoration(SpaceItemDecoration2(10f))
        binding.rvSelected.adapter = adapter
        adapter.setNewData(FeeTypeCache.projectList)
        // Child clicks are dispatched by view id; a position with no item is ignored.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // Passes the existing project so the editor loads it instead of a new empty one.
                R.id.tv_edit -> loadFeeTypeThenEdit(item.recipeType, item)
                R.id.tv_delete_recipe -> ConfirmDialogs.instance.showCancelDialog("确认要删除当前类型吗？", "", true, "确定") {
                    // Removes the project after confirmation, then posts the event so the list and
                    // the selected section refresh.
                    FeeTypeCache.removeProjects(mutableListOf(item))
                    EventBusHelper.postEvent(RecipeProjectRenewalEvent())
                }
                R.id.iv_audit_fee -> showCostPopup(view, item)
            }
        }

        singleClick(binding.tvSave) {
            // An empty selection skips the stock check and the submission and returns only the
            // remark text.
            if (FeeTypeCache.projectList.isEmpty()) finishWithRemark() else checkStockAndSubmit()
        }
    }

    // 先从服务端加载 pharmacyIds 再进入编辑页，本页只请求一次
    private fun loadFeeTypeThenEdit(recipeType: RecipeTypeBean?, recipeProjectBean: RecipeProjectBean? = null) {
        // After the first successful fetch this branch is taken directly. The recursive call below
        // also lands here, so it cannot loop.
        if (pharmacyIdsLoaded) {
            openRecipeEditor(recipeType, recipeProjectBean)
            return
        }
        showLoading()
        stockViewModel.feeTypeAskAppointment().observe(this) { o ->
            hideLoading()
            // Any other response only hides the loading indicator, so no editor opens for that
            // tap.
            if (o is RecipeFeeTypeInfoBean) {
                FeeTypeCache.setPharmacyIds(o.pharmacyIds)
                pharmacyIdsLoaded = true
                loadFeeTypeThenEdit(recipeType, recipeProjectBean)
            }
        }
    }

    // 根据类型跳转对应编辑页；recipeProjectBean 不为 null 时加载已有项目
    private fun openRecipeEditor(recipeType: RecipeTypeBean?, recipeProjectBean: RecipeProjectBean?) {
        // A new project built from the type is used when nothing is being edited.
        val project = recipeProjectBean ?: RecipeProjectBean(recipeType)
        // A null or unmatched code, including "treatment", opens nothing.
        when (recipeType?.code) {
            "patent" -> {
                // The project is loaded into the editor's cache before the editor starts, so the
                // screen opens with its contents.
                RecipeXiCache.loadProject(project)
                AddDrugXiActivity.start(this)
            }
            "material" -> {
                RecipeDraft.loadProject(project)
                MaterialAddActivity.start(this)
            }
            "herbal", "grain" -> {
                ProgrammeHelper.loadProject(project)
                val feeType = project.productExtraInfo?.programmeInvokerInfo?.programmeType
                // Personal programmes open the user-programme screen; all other herbal or grain
                // projects open the standard editor.
                if (MedicareFeeTypes.isPersonalProgramme(feeType)) {
                    startActivity(Intent(this, DrugUserZYActivity::class.java))
                } else {
                    AddDrugZYActivity.start(this)
                }
            }
            "plan_herbal", "plan_grain" -> {
                ProgrammeHelper.loadProject(project)
                val feeType = project.productExtraInfo?.programmeInvokerInfo?.programmeType
                // A personal programme skips the code rewrite below and opens the user-programme
                // screen.
                if (MedicareFeeTypes.isPersonalProgramme(feeType)) {
                    startActivity(Intent(this, DrugUserZYActivity::class.java))
                    return
                }
                // Rewrites the code on the object that was passed in, e.g. plan_grain becomes
                // grain. The name is then refreshed to match, and the platform list opens with
                // that base code.
                recipeType?.code = if (recipeType?.code == "plan_herbal") "herbal" else "grain"
                recipeType?.name = MedicareFeeTypes.getFeeTypeName(recipeType?.code ?: "")
                AllPlatformRecipesActivity.start(this, true, recipeType?.code)
            }
        }
    }

    private fun addRecipeTypeByCode(code: String) {
        // Each tap builds a fresh RecipeTypeBean, so a new project is created rather than an
        // existing one edited.
        loadFeeTypeThenEdit(RecipeTypeBean(code, MedicareFeeTypes.getFeeTypeName(code)))
    }

    private fun checkStockAndSubmit() {
        if (FeeTypeCache.projectList.isEmpty()) return
        // On the passing path the loading indicator stays up until submitSimulate's response hides
        // it.
        showLoading()
        stockViewModel.collectValid().observe(this) { o ->
            if (o is CollectStockValidResp) {
                // The list is refreshed before any branch, so it reflects the check whatever the
                // outcome.
                EventBusHelper.postEvent(RecipeProjectRenewalEvent())
                // A possible split takes precedence over a reason. Accepting it only rearranges
                // the cache and does not submit, so the user has to save again.
                if (o.canSplit == true) {
                    ConfirmDialogs.instance.showDialog(
                        "当前添加的药品/材料不在同一个药房，是否同意按照药房自动拆分成多个处方？",
                        "",
                        false,
                        "返回修改",
                        "同意拆分",
                        { splitStockResult(o) },
                        null
                    )
                    hideLoading()
                    return@observe
                }
                // A non-blank reason blocks submission and is shown in a close-only popup.
                if (!o.reason.isNullOrBlank()) {
                    ConfirmDialogs.instance.showSimpleTextPopup(o.reason, "", "关闭", null)
                    hideLoading()
                    return@observe
                }
                submitSimulate()
            } else {
                hideLoading()
            }
        }
    }

    // 刷新已选处方，有变化的项目在列表中更新
    private fun observeSelectedRecipes() {
        // costEstimate may emit results for several projects. The list redraws only for a bean
        // still found in the cache, compared by equals.
        stockViewModel.costEstimate(FeeTypeCache.projectList).observe(this) { o ->
            if (o is RecipeProjectBean && FeeTypeCache.projectList.indexOf(o) >= 0) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun submitSimulate() {
        // The fee-type fields are fixed self-pay values, matching the fee type set on the cache at
        // startup.
        val body = hashMapOf<String, Any?>(
            "presMark" to "mz",
            "feeTypeFullName" to "自费",
            "feeTypeCode" to "ziFee",
            "feeTypeShortName" to "自费",
            "source" to "快速开方",
            "serviceTypeName" to "门诊面诊",
            "platformSource" to "app端",
            "subOrderNum" to FeeTypeCache.projectList.size,
            "subOrderTypeDesc" to FeeTypeCache.subOrderTypeDesc
        )
        val selectedRecipes = FeeTypeCache.projectList
        // Each subitem's sort is its 0-based position in the cache, e.g. the third project gets 2.
        body["subitems"] = selectedRecipes.mapIndexed { idx, recipe ->
            hashMapOf<String, Any?>(
                "sort" to idx,
                "type" to recipe.recipeType?.code,
                "comments" to recipe.comments
            ).apply {
                recipe.pharmacy?.let { pharmacy ->
                    put("pharmacyId", pharmacy.pharmacyId)
                    put("pharmacyName", pharmacy.pharmacyName)
                }
                when (recipe.recipeType?.code) {
                    "patent", "material" -> {
                        // Items that are not DrugXiDetailBean become null entries rather than
                        // being dropped, so the drugs list keeps one entry per item.
                        put("drugs", recipe.productDrugList?.map { item ->
                            (item as? DrugXiDetailBean)?.let { drug ->
                                hashMapOf<String, Any?>(
                                    "pharmacopoeiaId" to drug.pharmacopoeiaId,
                                    "productName" to drug.productName,
                                    "quantity" to drug.quantity,
                                    "dosage" to drug.dosage,
                                    "drugUsage" to drug.drugUsage,
                                    "medicineFreq" to drug.medicineFreq
                                )
                            }
                        })
                    }
                    "herbal", "grain" -> {
                        put("drugs", recipe.productDrugList?.map { item ->
                            (item as? ProductZYDrugItem)?.let { drug ->
                                hashMapOf<String, Any?>(
                                    "pharmacopoeiaId" to drug.pharmacopoeiaId,
                                    "productName" to drug.productName,
                                    "quantity" to drug.quantity,
                                    "specialUsage" to drug.specialUsage,
                                    "quantityMax" to drug.quantityMax
                                )
                            }
                        })
                        // Herbal and grain subitems also carry the dose count, the processing
                        // method, the programme and the usage fields from the project's extra
                        // info.
                        recipe.productExtraInfo?.let { product ->
                            put("number", product.number)
                            product.selectProcessMethod?.let { process ->
                                put("processId", process.processId)
                            }
                            product.programmeInvokerInfo?.let { p ->
                                put("programmeId", p.programmeId)
                                put("programmeName", p.programmeName)
                                // Sent as "classical" whatever programmeType the loaded programme
                                // holds.
                                put("programmeType", "classical")
                            }
                            product.usageBean?.let { usage ->
                                put("medicineUsage", usage.medicineUsage)
                                put("medicineFreq", usage.medicineFreq)
                                put("dosage", usage.dosage)
                                put("contraindications", usage.contraindications)
                                put("medicationTime", usage.medicationTime)
                            }
                        }
                    }
                    "treatment" -> {
                        // Treatment items send productId as pharmacopoeiaId and count as quantity.
                        put("drugs", recipe.productDrugList?.map { item ->
                            (item as? ServiceProductBean)?.let { drug ->
                                hashMapOf<String, Any?>("pharmacopoeiaId" to drug.productId, "productName" to drug.productName, "quantity" to drug.count)
                            }
                        })
                    }
                }
            }
        }

        simulateViewModel.simulateSubmitForAsk(body).observe(this) { o ->
            hideLoading()
            // Only a SimulateSubmitResp finishes the screen; any other result leaves it open with
            // loading hidden.
            if (o is SimulateSubmitResp) {
                finishWithRemark(o.no)
            }
        }
    }

    /**
     * Builds a one-line summary per project, then returns it with the remark and the order number.
     */
    private fun finishWithRemark(parentNo: String? = "") {
        val projects = mutableListOf<SimulateProjectBean>()
        FeeTypeCache.projectList.forEach { recipe ->
            val code = recipe.recipeType?.code ?: return@forEach
            when (code) {
                "patent", "material" -> {
                    val pharmacopoeiaIds = HashSet<String>()
                    val unitMap = mutableMapOf<String, Int>()
                    recipe.productDrugList?.forEach { item ->
                        val drug = item as? DrugXiDetailBean ?: return@forEach
                        pharmacopoeiaIds.add(drug.pharmacopoeiaId.toString())
                        val unit = drug.unit ?: ""
                        // Quantities are truncated and summed per unit in insertion order. E.g.
                        // ids 1, 1 and 2 with 2 and 3 of unit A and 1 of unit B give "2类，5A1B".
                        unitMap[unit] = (unitMap[unit] ?: 0) + (drug.quantity?.toInt() ?: 0)
                    }
                    projects.add(
                        SimulateProjectBean(
                            MedicareFeeTypes.getFeeTypeName(code),
                            "${pharmacopoeiaIds.size}类，${unitMap.entries.joinToString("") { "${it.value}${it.key}" }}"
                        )
                    )
                }
                "herbal", "grain" -> {
                    // The count is the number of drug entries and the doses come from number. E.g.
                    // 12 entries, number 7, process "X" with specification "Y" give "12味，7剂，X-Y";
                    // an empty process name drops the process part.
                    val weiCount = recipe.productDrugList?.size ?: 0
                    val daiCount = recipe.productExtraInfo?.number ?: 0
                    val selectedProcess = recipe.productExtraInfo?.selectProcessMethod
                    val processStr = selectedProcess?.name?.takeIf { it.isNotEmpty() }
                        ?.let { "，$it${selectedProcess.specification?.let { s -> "-$s" } ?: ""}" } ?: ""
                    projects.add(SimulateProjectBean(MedicareFeeTypes.getFeeTypeName(code), "${weiCount}味，${daiCount}剂${processStr}"))
                }
            }
        }
        val notesText = binding.etCustom.text?.toString()?.trim() ?: ""
        val resultBean = SimulateSubmitResultBean().apply {
            // A null argument leaves the bean's own default parentNo in place.
            if (parentNo != null) this.parentNo = parentNo
            noteRecipes = projects
            this.notesText = notesText
        }
        val intent = Intent()
        // The caller reads the result under "result_remark" in its activity result.
        intent.putExtra("result_remark", resultBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // 按药房拆分：可拆分处方中的每个药品各自生成一个新处方
    private fun splitStockResult(resp: CollectStockValidResp) {
        // Only recipes flagged canSplit that have a validSubitems entry with the same itemId are
        // replaced. Each drug listed for splitting and found by pharmacopoeiaId becomes its own
        // project, keeping the comments and a copy of presTypeBean.
        val splitProjects = mutableListOf<RecipeProjectBean>()
        val originalProjects = mutableListOf<RecipeProjectBean>()
        FeeTypeCache.projectList.forEach { recipe ->
            if (recipe.canSplit == true) {
                val stockResp = resp.validSubitems?.firstOrNull { it.itemId == recipe.itemId }
                if (stockResp != null) {
                    stockResp.drugListForSplit?.forEach { splitDrug ->
                        val drug = recipe.productDrugList?.firstOrNull { it.pharmacopoeiaId == splitDrug.pharmacopoeiaId }
                        if (drug != null) {
                            drug.reason = splitDrug.reason
                            drug.productName = splitDrug.productName
                            // For a drug reported as "缺货" the existing price and available
                            // quantity are kept; otherwise both are taken from the stock response.
                            if (drug.reason != "缺货") {
                                drug.salesPrice = splitDrug.salesPrice
                                drug.availableNum = splitDrug.availableNum
                            }
                            val project = RecipeProjectBean(recipe.recipeType)
                            project.comments = recipe.comments
                            project.presTypeBean = recipe.presTypeBean?.copy()
                            project.productDrugList = mutableListOf(drug)
                            splitProjects.add(project)
                        }
                    }
                    originalProjects.add(recipe)
                }
            }
        }
        // Passes the new single-drug projects together with the recipes they replace.
        FeeTypeCache.updateProjects(splitProjects, originalProjects)
    }

    // 从服务端加载已选处方
    private fun restoreSelection(no: String?) {
        // Nothing is restored for a missing or blank number, so the cache stays empty after the
        // reset.
        if (no.isNullOrBlank()) return
        simulateViewModel.simulateDetailForAsk(no).observe(this) { o ->
            if (o is List<*>) {
                // Elements that are not RecipeProjectBean are dropped before replacing the cache.
                FeeTypeCache.replaceSelectedRecipes(o.filterIsInstance<RecipeProjectBean>())
            }
        }
    }

    private fun showCostPopup(view: View, bean: RecipeProjectBean) {
        // No popup is shown until a cost estimate has been stored on the project.
        val cost = bean.costEstimateBean ?: return
        val processingFee = "加工费：￥${cost.processingPrice}；"
        // Patent projects omit the programme and processing fees. Other types list member price,
        // programme fee, processing fee and then the audit fee.
        val programmeFee = if (bean.recipeType?.code == "patent") ""
        else "经方调用费：￥${cost.programmePrice}；$processingFee"
        val feeTip = "会员支付价（合计）：￥${cost.productSalePrice}；$programmeFee" +
                "审核服务费：￥${cost.auditPrice}；"
        // The tip appears above the tapped icon, raised by 24dp, and is destroyed when dismissed.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true).hasShadowBg(false).atView(view).autoFocusEditText(true)
            .popupPosition(PopupPosition.Top).offsetY(-SizeUtils.dp2px(24f))
            .asCustom(AuditServiceFeeTipPopupView(this, feeTip))
            .show()
    }

    companion object {
        /**
         * A null activity starts nothing. Null extras are left out, so the screen reads them back
         * as null, and the result returns under requestCode.
         */
        fun start(activity: Activity?, remarkText: String?, parentNo: String?, requestCode: Int) {
            if (activity == null) return
            val intent = Intent(activity, SubscribeInquiryRemarkActivity::class.java)
            parentNo?.let { intent.putExtra("parentNo", it) }
            remarkText?.let { intent.putExtra("remarkText", it) }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
