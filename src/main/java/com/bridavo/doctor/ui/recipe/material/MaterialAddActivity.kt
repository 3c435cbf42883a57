/*
 * Builds a material prescription draft: it lists the materials held in RecipeDraft, lets the user
 * open, delete or search for items, shows a running total and submits the result. The list is
 * reloaded from RecipeDraft in every onResume, so changes made on the search and detail screens
 * appear on return. Completing checks that the list is non-empty and has no zero quantity, then
 * sends RecipeDraft.buildProject() to MaterialViewModel.singleValid. The response either shows a
 * reason, offers to split the draft by pharmacy, or submits and unwinds the back stack. Picking
 * another pharmacy runs the same check without submitting.
 */
package com.bridavo.doctor.ui.recipe.material

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.base.StockValidResp
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMaterialAddBinding
import com.bridavo.doctor.databinding.FootAddMaterialSearchBinding
import com.bridavo.doctor.ui.recipe.RecipeConfig
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.ui.recipe.adapter.xi.AddDrugXiAdapter
import com.bridavo.doctor.ui.recipe.dialog.PharmacySwitchPopupView
import com.bridavo.doctor.ui.subscribeinquiry.SubscribeInquiryRemarkActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import app.http.ViewClickUtils
import app.labels.MedicareFeeTypes
import material.MaterialViewModel
import material.RecipeDraft
import app.util.ToastHelper
import app.util.visible
/**
 * 添加材料
 */
class MaterialAddActivity : BaseVBActivity<ActivityMaterialAddBinding>() {

    /**
     * A null activity launches nothing.
     */
    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, MaterialAddActivity::class.java))
        }
    }

    private val viewModel by viewModels<MaterialViewModel>()

    private val adapter by lazy { AddDrugXiAdapter() }
    private val footBinding by lazy { FootAddMaterialSearchBinding.inflate(layoutInflater) }
    /**
     * Pharmacy choices come from the shared fee-type cache, falling back to an empty list. Being
     * lazy, the list is read once per activity instance.
     */
    private val pharmacyList by lazy {
        RecipeConfig.FeeTypeCache.pharmacyIdsInfo?.ziFee ?: arrayListOf()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        // The pharmacy row is shown only when switching is enabled. It is tappable, with an arrow,
        // only for a self-pay fee type with at least two pharmacies, so a single pharmacy shows
        // its name with no arrow.
        if (RecipeConfig.FeeTypeCache.isPharmacySwitchEnabled()) {
            binding.llPharmacySwitch.visible(true)
            binding.tvPharmacyName.text = RecipeDraft.getPharmacy()?.pharmacyName
            binding.ivPharmacyArrow.visible(MedicareFeeTypes.isSelfPayFee(RecipeConfig.FeeTypeCache.feeType) && pharmacyList.size > 1)
            binding.llPharmacySwitch.isEnabled = MedicareFeeTypes.isSelfPayFee(RecipeConfig.FeeTypeCache.feeType) && pharmacyList.size > 1
        }

        binding.rvDrugsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MaterialAddActivity.adapter
        }
        // The footer carries the search link, the price hint and the add row that
        // refreshDrugListState shows or hides.
        adapter.addFooterView(footBinding.root)
        adapter.setOnChangeUnitListener { updateTotalPrice() }

        // The tapped item becomes RecipeDraft's current drug before its detail screen opens,
        // because that screen is given only the pharmacopoeiaId.
        adapter.setOnItemClickListener { _, view, position ->
            val drug = adapter.getItem(position)
            drug?.let {
                currentFocus?.clearFocus()
                RecipeDraft.setCurrentDrug(it)
                MaterialDrugUserActivity.start(this, it.pharmacopoeiaId)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val drug = adapter.getItem(position)
            // Deletion removes the item from adapter.data and refreshes the hint, the total and
            // the add row. onResume later reloads from RecipeDraft.getDrugList(), so the removal
            // persists only if that is the same list.
            if (drug != null && view.id == R.id.iv_delete) {
                adapter.data.remove(drug)
                adapter.notifyDataSetChanged()
                refreshDrugListState()
            }
        }
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // The bottom bar is hidden while the soft keyboard is up.
            binding.flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.GONE else View.VISIBLE
        }
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListener(binding.ivBack, binding.llPharmacySwitch, binding.tvComplete, footBinding.tvSearch) { view ->
            when (view) {
                binding.ivBack -> finish()
                binding.llPharmacySwitch -> showPharmacySwitchPopup()
                footBinding.tvSearch -> startActivity(Intent(this, MaterialSearchActivity::class.java))
                binding.tvComplete -> {
                    // The checks run in order: empty list, then zero quantity, then the stock
                    // check with goPage true. Only the last one can submit.
                    if (adapter.getDataList().isEmpty()) {
                        ToastHelper.showToast("请添加材料")
                    } else {
                        if (adapter.hasValidQuantity()) {
                            ToastHelper.showToast("材料数量不能设置为0")
                        } else {
                            checkStock(true)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.setNewData(RecipeDraft.getDrugList())
        refreshDrugListState()
    }

    /**
     * 刷新材料列表状态
     */
    private fun refreshDrugListState() {
        // The price hint is hidden for an empty list. The add row is hidden once 20 items are
        // listed: for example, 19 items keep it visible and 20 hide it.
        footBinding.tvPriceHint.visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
        updateTotalPrice()

        if (adapter.data.size>=20){
            footBinding.llAddDrug.visibility = View.GONE
        }else{
            footBinding.llAddDrug.visibility = View.VISIBLE
        }
    }

    /**
     * 更新总价
     */
    private fun updateTotalPrice() {
        binding.tvTotalPrice.text = "¥${adapter.getTotalPrice()}"
    }

    /**
     * 显示药房切换弹窗
     */
    private fun showPharmacySwitchPopup() {
        // The popup gets a copy of pharmacyList. Selecting a pharmacy stores it in RecipeDraft,
        // updates the label and calls checkStock with goPage false, so stock is rechecked without
        // leaving the screen.
        XPopup.Builder(this).autoFocusEditText(true).asCustom(
            PharmacySwitchPopupView(this,
                pharmacyList.toMutableList(), RecipeDraft.getPharmacy(),
                onSelect = { pharmacy: PharmacyBean ->
                    RecipeDraft.setPharmacy(pharmacy)
                    binding.tvPharmacyName.text = RecipeDraft.getPharmacy()?.pharmacyName
                    checkStock()
                })
        ).show()
    }

    /**
     * 校验库存，goPage 为 true 时校验通过后提交并返回上级页面
     */
    private fun checkStock(goPage: Boolean = false) {
        // An empty draft sends no request and shows no loading indicator.
        if (RecipeDraft.getDrugList().isEmpty()) return
        showLoading()
        viewModel.singleValid(RecipeDraft.buildProject()).observe(this) { stockValidBean ->
            hideLoading()
            // A null response only hides the loading indicator. Otherwise the list is reloaded
            // from RecipeDraft, then a non-blank reason takes precedence, then canSplit, and
            // submission happens only when goPage is true.
            stockValidBean?.let {
                adapter.setNewData(RecipeDraft.getDrugList())
                if (!it.reason.isNullOrBlank()) {
                    ToastUtils.showShort(it.reason)
                } else if (it.canSplit == true) {
                    hideLoading()
                    showSplitDialog(it)
                } else if (goPage) {
                    RecipeDraft.submitProject()
                    // After submission the stack is unwound to RecipeCreateActivity and then to
                    // SubscribeInquiryRemarkActivity, each only if present. If neither exists,
                    // this screen stays open.
                    if (ActivityUtils.isActivityExistsInStack(RecipeCreateActivity::class.java)){
                        ActivityUtils.finishToActivity(RecipeCreateActivity::class.java,false,true)
                    }
                    if (ActivityUtils.isActivityExistsInStack(SubscribeInquiryRemarkActivity::class.java)){
                        ActivityUtils.finishToActivity(SubscribeInquiryRemarkActivity::class.java,false,true)
                    }
                }
            }
        }
    }

    /**
     * 显示拆分确认弹窗
     */
    private fun showSplitDialog(stockValidBean: StockValidResp) {
        // Agreeing splits the draft, while the other button reloads the list from RecipeDraft so
        // the user can edit it.
        ConfirmDialogs.instance.showDialog(
            "当前添加的材料不在同一个药房，是否同意按照药房自动拆分成多个处方？",
            "",
            false,
            "返回修改",
            "同意拆分",
            {
                splitPrescriptions(stockValidBean)
            },
            {
                adapter.setNewData(RecipeDraft.getDrugList())
            }
        )
    }

    /**
     * 执行处方拆分
     */
    private fun splitPrescriptions(stockValidBean: StockValidResp) {
        val removeList = arrayListOf<RecipeProjectBean>()
        val projectList = arrayListOf<RecipeProjectBean>()
        // Each entry in drugListForSplit is matched to the first draft drug with the same
        // pharmacopoeiaId, and unmatched entries are skipped. Each match is updated in place and
        // wrapped in its own new project.
        stockValidBean.drugListForSplit?.map { stockValidDrugBean ->
            RecipeDraft.getDrugList().firstOrNull {
                it.pharmacopoeiaId == stockValidDrugBean.pharmacopoeiaId
            }?.also {
                it.reason = stockValidDrugBean.reason
                it.productName = stockValidDrugBean.productName
                // Price and available count are copied only when the reason differs from the
                // literal compared here; otherwise the drug keeps its earlier values.
                if (it.reason != "缺货") {
                    it.salesPrice = stockValidDrugBean.salesPrice
                    it.availableNum = stockValidDrugBean.availableNum
                }
                val projectBean = RecipeDraft.run {
                    RecipeProjectBean(getMaterialType())
                }

                // Each new project inherits the current project's comments and a copy of its
                // presTypeBean.
                RecipeDraft.getProjectBean()?.let { projectBeanDto ->
                    projectBean.comments = projectBeanDto.comments
                    projectBean.presTypeBean = projectBeanDto.presTypeBean?.copy()
                }

                projectBean.productDrugList = mutableListOf(it)
                projectList.add(projectBean)
            }
        }

        // The current project is queued for removal, so updateProjects swaps it for the per-drug
        // projects. For example, three matched drugs give three added projects and one removed.
        // The screen then finishes without calling submitProject.
        RecipeDraft.getProjectBean()?.let {
            removeList.add(it)
        }

        RecipeConfig.FeeTypeCache.updateProjects(projectList, removeList)
        finish()
    }
}
