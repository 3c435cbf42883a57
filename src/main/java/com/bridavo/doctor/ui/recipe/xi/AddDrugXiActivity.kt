/*
 * Builds the screen where drugs are added to an RecipeXi prescription, using the drug list and
 * pharmacy held in RecipeXiCache as the single source the adapter reloads from on every resume and
 * after each stock check. Footer buttons open search or common-drug screens, and tapping a row
 * opens DrugUserXiActivity for that drug. Completing runs a stock check through
 * RecipeXiViewModel.singleValid. The result either shows the reason, offers to split the drugs
 * into one prescription each, or saves the project and pops back to the screen that started the
 * flow.
 */
package com.bridavo.doctor.ui.recipe.xi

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
import com.bridavo.doctor.databinding.ActivityAddDrugXiBinding
import com.bridavo.doctor.databinding.FootAddDrugXiSearchBinding
import com.bridavo.doctor.ui.recipe.RecipeConfig
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.ui.recipe.adapter.xi.AddDrugXiAdapter
import com.bridavo.doctor.ui.recipe.commondrugs.CommonDrugsActivity
import com.bridavo.doctor.ui.recipe.dialog.PharmacySwitchPopupView
import com.bridavo.doctor.ui.subscribeinquiry.SubscribeInquiryRemarkActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import app.http.setOnClickListener
import app.labels.MedicareFeeTypes
import app.recipe.xi.RecipeXiCache
import app.recipe.xi.RecipeXiViewModel
import app.util.ToastHelper
import app.util.setVisible
class AddDrugXiActivity : BaseVBActivity<ActivityAddDrugXiBinding>() {
    val viewModel by viewModels<RecipeXiViewModel>()
    private val adapter by lazy { AddDrugXiAdapter() }
    private val footBinding by lazy { FootAddDrugXiSearchBinding.inflate(layoutInflater) }
    /**
     * Pharmacies to choose from are the ziFee list of the cached pharmacy info, or empty when that
     * info is null, which hides the switch arrow.
     */
    private val pharmacyList: List<PharmacyBean> by lazy {
        RecipeConfig.FeeTypeCache.pharmacyIdsInfo?.ziFee
            ?: mutableListOf()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.run {
            RecipeConfig.FeeTypeCache.let { config ->
                if (config.isPharmacySwitchEnabled()) {
                    llPharmacySwitch.setVisible(true)
                    tvPharmacyName.text = RecipeXiCache.getPharmacy()?.pharmacyName
                    // Switching is offered only for a self-pay fee type with at least two
                    // pharmacies; with one pharmacy the name shows but the row stays disabled.
                    val showArrow =
                        MedicareFeeTypes.isSelfPayFee(config.feeType) && pharmacyList.size > 1
                    ivPharmacyArrow.setVisible(showArrow)
                    llPharmacySwitch.isEnabled = showArrow
                }
            }
            rvDrugsList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@AddDrugXiActivity.adapter
            }
            // The footer holds the search, common-use, price hint and five-drug limit views that
            // refreshDrugList toggles.
            adapter.addFooterView(footBinding.root)
            adapter.setOnChangeUnitListener {
                refreshTotalPrice()
            }
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.let { bean ->
                    currentFocus?.clearFocus()
                    // The tapped drug is stored in the cache before opening the usage screen,
                    // which is started with only the pharmacopoeia id.
                    RecipeXiCache.setSelectedDrug(bean)
                    DrugUserXiActivity.start(
                        this@AddDrugXiActivity,
                        bean.pharmacopoeiaId
                    )
                }
            }
            adapter.setOnItemChildClickListener { _, view, position ->
                adapter.getItem(position)?.let { bean ->
                    when (view.id) {
                        R.id.iv_delete -> {
                            // Removal edits the adapter's list, then refreshDrugList recomputes
                            // the total, the price hint and the five-drug limit.
                            adapter.data.remove(bean)
                            adapter.notifyDataSetChanged()
                            refreshDrugList()
                        }
                    }
                }
            }
            KeyboardUtils.registerSoftInputChangedListener(this@AddDrugXiActivity) { _ ->
                // 键盘弹出时隐藏底部栏，键盘隐藏时显示
                flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(this@AddDrugXiActivity)) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            setOnClickListener(
                ivBack, llPharmacySwitch, tvComplete,
                footBinding.tvSearch,
                footBinding.tvCommonUse,
            ) {
                when (it) {
                    ivBack -> finish()
                    llPharmacySwitch -> {
                        showPharmacySwitch()
                    }

                    footBinding.tvSearch -> {
                        startActivity(Intent(this@AddDrugXiActivity, SearchDrugsXiActivity::class.java))
                    }

                    footBinding.tvCommonUse -> {
                        CommonDrugsActivity.start(this@AddDrugXiActivity)
                    }

                    tvComplete -> {
                        // Completion needs at least one drug. It stops with a toast when
                        // adapter.hasValidQuantity() returns true.
                        if (adapter.getDataList().isEmpty()) {
                            ToastHelper.showToast("请添加药品")
                            return@setOnClickListener
                        }
                        if (adapter.hasValidQuantity()) {
                            ToastHelper.showToast("药品数量不能设置为0")
                            return@setOnClickListener
                        }

                        // Passing true makes a clean stock result save the project and leave the
                        // screen instead of only refreshing the list.
                        validateStock(true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The list is reloaded from the cache on each resume, so drugs added in the search,
        // common-use or usage screens appear on return.
        adapter.setNewData(RecipeXiCache.getDrugList())
        refreshDrugList()
    }

    private fun refreshDrugList() {
        val isEmpty = adapter.data.isNullOrEmpty()
        footBinding.tvPriceHint.visibility = if (isEmpty) View.GONE else View.VISIBLE
        refreshTotalPrice()

        footBinding.run {
            // At most five drugs are offered: with five or more rows the add-drug row is hidden
            // and the limit hint shown, with four it reappears.
            if (adapter.data.size >= 5) {
                llAddDrug.visibility = View.GONE
                tvHint5Drug.visibility = View.VISIBLE
            } else {
                llAddDrug.visibility = View.VISIBLE
                tvHint5Drug.visibility = View.GONE
            }
        }
    }

    private fun refreshTotalPrice() {
        binding.tvTotalPrice.text = "¥${adapter.getTotalPrice()}"
    }

    private fun showPharmacySwitch() {
        XPopup.Builder(this)
            .autoFocusEditText(true)
            .asCustom(
                PharmacySwitchPopupView(
                    this,
                    pharmacyList.toMutableList(),
                    RecipeXiCache.getPharmacy()
                ) { ph ->
                    RecipeXiCache.setPharmacy(ph)
                    binding.tvPharmacyName.text = RecipeXiCache.getPharmacy()?.pharmacyName
                    // Changing the pharmacy rechecks stock for the current drugs without
                    // completing.
                    validateStock()
                }
            ).show()
    }

    /**
     * Does nothing when the cached drug list is empty. Each call registers a new observer on the
     * LiveData returned for this request. A non-blank reason wins over canSplit, and only a result
     * with no reason and canSplit not true can finish the flow.
     */
    fun validateStock(isToComplete: Boolean = false) {
        if (RecipeXiCache.getDrugList().isEmpty()) return
        showLoading()
        viewModel.singleValid(RecipeXiCache.buildProject()).observe(this) {
            hideLoading()
            it?.run {
                // The adapter is refreshed from the cache before any branch, so every outcome
                // shows the cached drug data.
                adapter.setNewData(RecipeXiCache.getDrugList())

                if (reason.isNullOrBlank().not()) {
                    ToastUtils.showShort(reason)
                } else if (canSplit == true) {
                    hideLoading()
                    showSplitDialog(this)
                } else {
                    if (isToComplete) {
                        RecipeXiCache.saveProject()
                        // finishToActivity with isIncludeSelf false closes every screen above the
                        // target and keeps the target open. Both targets are checked, so whichever
                        // exists in the stack is returned to.
                        if (ActivityUtils.isActivityExistsInStack(RecipeCreateActivity::class.java)) {
                            ActivityUtils.finishToActivity(RecipeCreateActivity::class.java, false, true)
                        }
                        if (ActivityUtils.isActivityExistsInStack(SubscribeInquiryRemarkActivity::class.java)) {
                            ActivityUtils.finishToActivity(SubscribeInquiryRemarkActivity::class.java, false, true)
                        }
                    }
                }
            }
        }
    }

    private fun showSplitDialog(resp: StockValidResp) {
        ConfirmDialogs.instance.showDialog(
            "当前添加的药品不在同一个药房，是否同意按照药房自动拆分成多个处方？",
            "",
            false,
            "返回修改",
            "同意拆分",
            { splitPrescriptions(resp) },
            {
                // Choosing to go back and edit only reloads the list from the cache; the split
                // result is dropped.
                adapter.setNewData(RecipeXiCache.getDrugList())
            }
        )
    }

    /**
     * Builds one new project per drug named in drugListForSplit. Example: three entries of which
     * two match cached drugs by pharmacopoeiaId give two projects, each holding one drug. Entries
     * with no match are skipped.
     */
    private fun splitPrescriptions(resp: StockValidResp) {
        val prescriptions = mutableListOf<RecipeProjectBean>()
        val notSplitDrugs = mutableListOf<RecipeProjectBean>()

        resp.drugListForSplit?.forEach { validDrug ->
            RecipeXiCache.getDrugList().find { it.pharmacopoeiaId == validDrug.pharmacopoeiaId }?.apply drug@{
                reason = validDrug.reason
                productName = validDrug.productName
                // Price and available count are copied from the check result only when the reason
                // is not the out-of-stock marker string; otherwise the cached values stay.
                if (reason != "缺货") {
                    salesPrice = validDrug.salesPrice
                    availableNum = validDrug.availableNum
                }

                // Each split project copies the current project's comments and a copy of its
                // presTypeBean, so later edits to one project's type object do not reach the
                // others.
                RecipeProjectBean(RecipeXiCache.getRecipeType()).apply {
                    RecipeXiCache.getProject()?.let { project ->
                        comments = project.comments
                        presTypeBean = project.presTypeBean?.copy()
                    }
                    productDrugList = mutableListOf(this@drug)

                    prescriptions.add(this)
                }
            }
        }

        // The current cached project, when present, is passed as the one to replace alongside the
        // new split projects.
        RecipeXiCache.getProject()?.let {
            notSplitDrugs.add(it)
        }

        RecipeConfig.FeeTypeCache.updateProjects(prescriptions, notSplitDrugs)

        // The screen closes right after the update without saving the project, unlike the
        // completion branch of validateStock.
        finish()
    }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Activity?) {
            context?.startActivity(Intent(context, AddDrugXiActivity::class.java))
        }
    }
}
