/*
 * Edits the usage and dose count of a prescription. The header holds a dose-count field, a
 * processing-method row and cost labels, and the list below holds one row per usage category.
 * Typing a count or picking a processing method writes to the shared ProgrammeHelper state and
 * re-requests a cost estimate from the view model. Confirm collects the rows into a UsageBean and
 * saves them with the count. It then runs a validation call, clears the helper state and returns
 * to an earlier screen. initData2 must wire the header and listeners before it starts the two
 * async loads.
 */
package com.bridavo.doctor.ui.recipe.zhong

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager
import com.bridavo.doctor.bean.event.recipe.SelectProcessMethodEvent
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.DrugUsageBean
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityDrugUseZyBinding
import com.bridavo.doctor.databinding.HeadViewDrugUsedZyBinding
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.ui.recipe.adapter.DrugUsedAdapter
import com.bridavo.doctor.ui.subscribeinquiry.SubscribeInquiryRemarkActivity
import app.http.ViewClickUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.recipe.zhong.ProgrammeHelper
import app.recipe.zhong.RecipeZhongViewModel
import app.util.BigDecimalUtil
import app.util.SafeParser
import app.util.ToastHelper

class DrugUserZYActivity : BaseVBActivity<ActivityDrugUseZyBinding>() {

    private val viewModel: RecipeZhongViewModel by viewModels()

    /**
     * 用法用量adapter
     */
    private val usageAdapter: DrugUsedAdapter by lazy { DrugUsedAdapter() }

    /**
     * 头布局view
     */
    private val headViewDrugUsedZyBinding: HeadViewDrugUsedZyBinding by lazy {
        // Inflated once and reused. The same instance is added as the list header in initData2,
        // and every display method writes into it.
        HeadViewDrugUsedZyBinding.inflate(layoutInflater)
    }

    /**
     * 剂数
     */
    private var quantity: Int? = ProgrammeHelper.getQuantity()

    /**
     * 更新费用展示：含剂时拉取报价，否则清空
     */
    private fun updateCostDisplay() {
        // A null count becomes 0 here, so both null and 0 clear the labels instead of requesting a
        // quote.
        if ((quantity ?: 0) == 0) clearCostDisplay() else loadCostEstimate()
    }

    /**
     * 清空费用展示字段
     */
    private fun clearCostDisplay() {
        with(headViewDrugUsedZyBinding) {
            tvNumber.text = ""
            tvProcessPrice.text = ""
            tvWeight.text = ""
            tvTotalPrice.text = ""
        }
    }

    /**
     * 拉取报价并回显费用信息
     */
    private fun loadCostEstimate() {
        val recipeProject = ProgrammeHelper.getRecipeProject()
        // The current count goes into the shared project before the request; if productExtraInfo
        // is null, the number is not written.
        recipeProject.productExtraInfo?.number = quantity
        viewModel.costEstimate(recipeProject)
            .observe(this) { result ->
                val costEstimateBean = result as? CostEstimateBean
                if (costEstimateBean == null) return@observe
                // A reply is shown only if its number matches the count at the moment it arrives.
                // For example, if the user types 1 and then 12 and the reply for 1 comes back
                // late, 12 ≠ 1, so the labels are cleared rather than showing the stale quote.
                if (quantity != SafeParser.parseInt(costEstimateBean.number)) {
                    clearCostDisplay()
                } else {
                    headViewDrugUsedZyBinding.apply {
                        // Total weight is number × singleWeight. The weight line then reads
                        // singleWeight g, times the count in 剂, equals that product in g.
                        val totalPrice =
                            BigDecimalUtil.instance.multiply2(costEstimateBean.number, costEstimateBean.singleWeight)
                        tvProcessPrice.text = "¥${costEstimateBean.processingPrice}"
                        tvWeight.text =
                            "${costEstimateBean.singleWeight}g*${SafeParser.parseLong(costEstimateBean.number)}剂=${totalPrice}g"
                        tvTotalPrice.text = "¥${costEstimateBean.prescriptionPrice}"
                        this.tvNumber.text = costEstimateBean.number
                    }
                }

            }
    }

    /**
     * 加载「机构默认炮制」：仅中医处方且编辑态；有可用默认则回显，无则保持未选择
     */
    private fun loadProcessMethod() {
        // For other recipe types, or in read-only mode, whatever initData2 restored from the
        // helper stays on screen.
        if (!ProgrammeHelper.isZhongRecipe() || ProgrammeHelper.isReadOnly()) return
        viewModel.getOrgDefaultProcess().observe(this) {
            // A null or non-ProcessMethodBean result, or one with a blank name, is ignored.
            // Otherwise showProcessMethod also stores the bean in the helper and refreshes the
            // cost.
            val bean = it as? ProcessMethodBean ?: return@observe
            if (bean.name.isNullOrBlank()) return@observe

            showProcessMethod(bean)
        }
    }

    /**
     * 加载用法字典并回显已保存的用法，随后弹出剂数输入键盘
     */
    private fun getUsageDict() {
        showLoading()
        viewModel.getUsageDict().observe(this) {
            // Loading is hidden for any result, even when it is not a UsageDictBean and no rows
            // are built.
            hideLoading()
            (it as? UsageDictBean)?.let { bean ->
                val result = mutableListOf<DrugUsageBean>()
                // Rows are added in a fixed order, each with its dictionary options and the value
                // last saved through ProgrammeHelper.setUsage. Reopening the screen therefore
                // restores earlier choices. The titles must match the strings in submitUsage
                // exactly, or the row's value is never copied into the UsageBean.
                result.add(
                    DrugUsageBean(
                        "用药方法", bean.medicineUsage, false, null, null, ProgrammeHelper.getUsage()?.medicineUsage
                    )
                )
                result.add(
                    DrugUsageBean("给药频率", bean.medicineFreq, false, null, null, ProgrammeHelper.getUsage()?.medicineFreq)
                )
                result.add(
                    DrugUsageBean(
                        "单次药量", bean.dosage, false, null, null, ProgrammeHelper.getUsage()?.dosage
                    )
                )
                result.add(
                    DrugUsageBean(
                        "服药时间", bean.medicationTime, true, null, null, ProgrammeHelper.getUsage()?.medicationTime
                    )
                )
                result.add(
                    DrugUsageBean(
                        "用药禁忌",
                        bean.contraindications,
                        true,
                        null,
                        null,
                        ProgrammeHelper.getUsage()?.contraindications,
                        true
                    )
                )
                usageAdapter.setNewData(result)
                // The header is position 0, so this brings the header with the count field into
                // view.
                binding.rvUse.scrollToPosition(0)
            }

            // The keyboard is requested even when the dictionary result was unusable. The launch
            // is bound to the activity's lifecycle, so it is cancelled if the activity is
            // destroyed within the 500 ms.
            lifecycleScope.launch {
                // 延迟弹出剂数输入键盘
                delay(500)
                KeyboardUtils.showSoftInput(headViewDrugUsedZyBinding.etQuantity)
            }
        }
    }


    /**
     * 判断当前触摸点是否落在获取焦点的 EditText 范围之外
     */
    private fun isTouchOutsideEditText(view: View, event: MotionEvent): Boolean {
        // If the focused view is not an EditText, the method returns false, so the keyboard stays
        // open. Raw event coordinates are screen-based, matching getLocationOnScreen, and the
        // strict comparisons count a touch exactly on an edge as outside.
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    /**
     * 提交用法用量：剂数为0 提示输入剂数；
     * 否则逐项必选保存，再校验库存。
     */
    private fun submitUsage() {
        // A count of 0 or no count blocks the submit before any row is checked.
        if ((quantity ?: 0) == 0) {
            ToastUtils.showShort("请输入开方剂数")
            return
        }

        val usage = UsageBean()
        // Rows are checked in adapter order. The return exits submitUsage itself, so the first
        // empty required row stops the submit and nothing is saved. Rows whose title matches no
        // branch are skipped.
        usageAdapter.data.forEach {
            if (it.detail.isEmpty() && !it.isOptional) {
                ToastUtils.showShort("请选择${it.title}")
                return
            }
            when (it.title) {
                "用药方法" -> usage.medicineUsage = it.detail
                "给药频率" -> usage.medicineFreq = it.detail
                "服药时间" -> usage.medicationTime = it.detail
                "单次药量" -> usage.dosage = it.detail
                "用药禁忌" -> usage.contraindications = it.detail
            }
        }
        // Usage and count are stored before checkStock, because checkStock reads the project from
        // the helper.
        ProgrammeHelper.setUsage(usage)

        ProgrammeHelper.saveQuantity(quantity)

        checkStock()
    }

    /**
     * 指定炮制：设置头部显示、同步快照后刷新报价
     */
    private fun showProcessMethod(bean: ProcessMethodBean?) {
        // A null bean blanks both header labels and also stores null in the helper, which removes
        // any earlier selection.
        if (bean == null) {
            headViewDrugUsedZyBinding.tvProcessMethod.text = ""
            headViewDrugUsedZyBinding.tvProcessMethodHint.text = ""
        } else {
            headViewDrugUsedZyBinding.tvProcessMethod.text = bean.name + "-" + bean.specification
            headViewDrugUsedZyBinding.tvProcessMethodHint.text = bean.tip
        }

        // The helper is updated before the cost refresh, so the new choice is in place when the
        // estimate is requested.
        ProgrammeHelper.setProcessMethod(bean)

        updateCostDisplay()
    }

    /**
     * 监听点击事件拦截:隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is inspected, and every event still goes on to super, so the touched
        // view reacts as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //当前获取焦点的控件
            val viewTmp = currentFocus
            //点击的区域不是EdiText,隐藏键盘和光标
            if (viewTmp != null && isTouchOutsideEditText(viewTmp, ev)) {
                viewTmp.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据当前方案调「处方级验证」，成功/失败均回处方计算页
     */
    private fun checkStock() {
        showLoading()
        val recipeProject = ProgrammeHelper.getRecipeProject()
        viewModel.singleValid(recipeProject).observe(this) {
            hideLoading()
            // On a null result, the loading indicator is hidden and the user stays on this screen.
            if (it == null) {
                return@observe
            }
            it.reason?.let { it1 -> ToastUtils.showShort(it1) }
            // existent becomes true only when a process id other than 0 is selected and the reply
            // has no processList. If productExtraInfo or selectProcessMethod is null, nothing is
            // set.
            recipeProject.productExtraInfo?.selectProcessMethod?.existent =
                (recipeProject.productExtraInfo?.selectProcessMethod?.processId != 0) && it.processList.isNullOrEmpty()

            // Both stack checks run. If neither activity is in the stack, this screen stays open.
            // Otherwise the activities above each found target are finished, and the target itself
            // is kept.
            ProgrammeHelper.clearState()
            if (ActivityUtils.isActivityExistsInStack(RecipeCreateActivity::class.java)) {
                ActivityUtils.finishToActivity(RecipeCreateActivity::class.java, false, true)
            }
            if (ActivityUtils.isActivityExistsInStack(SubscribeInquiryRemarkActivity::class.java)) {
                ActivityUtils.finishToActivity(SubscribeInquiryRemarkActivity::class.java, false, true)
            }
        }
    }


    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(window)

        binding.run {
            titleBarView.onLeftBtnClickListener = { finish() }
            rvUse.run {
                layoutManager = CustomLinearLayoutManager(context).apply {
                    // Items are laid out from the bottom of the list upward.
                    stackFromEnd = true
                }
                adapter = usageAdapter
            }

            // The header is added before any data arrives, which keeps it at adapter position 0.
            usageAdapter.addHeaderView(headViewDrugUsedZyBinding.root)

            headViewDrugUsedZyBinding.etQuantity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Above 999 the field is rewritten and the cursor is placed after the three
                    // digits. That branch does not set quantity, so the count keeps its previous
                    // value unless the rewrite fires this watcher again.
                    val value = SafeParser.parseInt(s.toString())
                    if (value > 999) {
                        ViewClickUtils.setEditText(headViewDrugUsedZyBinding.etQuantity, "999")
                        headViewDrugUsedZyBinding.etQuantity.setSelection(3)
                        ToastHelper.showToast("最大输入量999")
                    } else {
                        quantity = value
                        updateCostDisplay()
                    }
                }
            })

            // This restores only the display of a saved method. Unlike showProcessMethod, it
            // neither writes to the helper nor refreshes the cost.
            ProgrammeHelper.getProcessMethod().let {
                if (!it?.name.isNullOrBlank()) {
                    headViewDrugUsedZyBinding.tvProcessMethod.text = it?.name + "-" + it?.specification
                    headViewDrugUsedZyBinding.tvProcessMethodHint.text = it?.tip
                }
            }

            ProgrammeHelper.getQuantity()?.let {
                // A saved count of 0 leaves the field empty.
                if (it != 0) {
                    ViewClickUtils.setEditText(headViewDrugUsedZyBinding.etQuantity, it.toString())
                }
            }

            // The bottom bar with the confirm button is hidden while the soft keyboard is visible.
            KeyboardUtils.registerSoftInputChangedListener(this@DrugUserZYActivity) {
                binding.flBottom.visibility =
                    if (KeyboardUtils.isSoftInputVisible(this@DrugUserZYActivity)) View.GONE else View.VISIBLE
            }

            setEventHandler {
                when (it) {
                    is SelectProcessMethodEvent -> {
                        showProcessMethod(it.processMethodBean)
                    }
                }
            }

            // Both loads are asynchronous, so their replies can arrive in either order.
            loadProcessMethod()
            getUsageDict()
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            // Both views share one single-click handler. The method row opens the picker with the
            // current processId, which is null when none is selected.
            ViewClickUtils.setOnSingleClickListener(arrayOf(tvConfirm, headViewDrugUsedZyBinding.rlProcessMethod)) {
                when (it) {
                    headViewDrugUsedZyBinding.rlProcessMethod -> {
                        val bean = ProgrammeHelper.getProcessMethod()
                        ProcessMethodActivity.start(this@DrugUserZYActivity, bean?.processId)
                    }

                    tvConfirm -> {
                        submitUsage()
                    }
                }
            }
        }
    }
}
