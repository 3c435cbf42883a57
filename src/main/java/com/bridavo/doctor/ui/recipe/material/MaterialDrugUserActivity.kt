/*
 * Edits the dosage, total quantity, route and frequency of the drug held as current in
 * RecipeDraft. On start it requests the usage dictionaries from the view model, then fills a
 * header view with the drug's details and editable amounts and fills a list with one selectable
 * row each for route and frequency. Plus/minus buttons and text watchers keep both amounts in
 * range while the user edits. On confirm, every value is checked first, then written back onto the
 * current drug, which is added to or replaced in the draft's drug list before control returns to
 * MaterialAddActivity.
 */
package com.bridavo.doctor.ui.recipe.material

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.DrugUsageBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMaterialDrugUseBinding
import com.bridavo.doctor.databinding.HeadviewDrugUsedXiBinding
import com.bridavo.doctor.ui.recipe.adapter.DrugUsedAdapter
import com.bridavo.doctor.ui.recipe.dialog.InstructionsXiPopupView
import app.http.ViewClickUtils
import app.util.BigDecimalUtil
import app.util.DecimalTrimmer
import app.util.SafeParser
import app.util.ToastHelper
import material.MaterialViewModel
import material.RecipeDraft
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Reads and writes only the drug that RecipeDraft reports as current, so that drug must be set
 * before this screen opens or nothing is filled or saved.
 */
class MaterialDrugUserActivity : BaseVBActivity<ActivityMaterialDrugUseBinding>() {
    private val viewModel: MaterialViewModel by viewModels()
    private val headBinding by lazy { HeadviewDrugUsedXiBinding.inflate(layoutInflater) }
    private val usageAdapter by lazy { DrugUsedAdapter() }
    /**
     * Built once, after the first successful instructions request, and reused by later clicks
     * without another request.
     */
    private var instructionsPopup: InstructionsXiPopupView? = null

    override fun initData2(savedInstanceState: Bundle?) {
        // Lets the layout resize when the soft keyboard opens, so the inputs stay reachable.
        KeyboardUtils.fixAndroidBug5497(window)

        binding.titleBarView.onLeftBtnClickListener = { finish() }

        // 初始化 RecyclerView
        binding.rvUse.run {
            layoutManager = LinearLayoutManager(context).apply {
                // Anchors the rows to the bottom of the list, next to the confirm bar.
                stackFromEnd = true
            }
            adapter = usageAdapter
        }
        usageAdapter.addHeaderView(headBinding.root)

        // 初始化监听
        initListeners()

        // 请求用法数据
        observeUsageDict()

        // 监听键盘开关
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            onKeyboardVisibilityChanged(keyboardHeight)
        }
    }

    /**
     * Handles the instructions and confirm clicks; the plus/minus buttons and watchers are wired
     * separately in initListeners, called from initData2.
     */
    override fun initListener() {
        super.initListener()
        // 说明书与确认按钮点击
        ViewClickUtils.setOnClickListeners(
            headBinding.tvInstructions,
            binding.tvConfirm
        ) { view ->
            when (view) {
                headBinding.tvInstructions -> {
                    // The click does nothing when there is no current drug or it has no batch
                    // number.
                    RecipeDraft.getCurrentDrug()?.batchNumber?.let {
                        showInstructionsPopup(it)
                    }
                }

                binding.tvConfirm -> saveDrugDetail()
            }
        }
    }

    // 请求用法数据
    private fun observeUsageDict() {
        showLoading()
        // Each emitted result ends the loading state; a result that is not a UsageDictBean fills
        // nothing, leaving the list empty.
        viewModel.getUsageDict().observe(this) { result ->
            onUsageDictLoaded(result)
        }
    }

    // 用法数据回调
    private fun onUsageDictLoaded(result: Any?) {
        hideLoading()
        (result as? UsageDictBean)?.let { fillUsageData(it) }
    }

    private fun initListeners() {
        with(headBinding) {
            ivSingleAdd.setOnClickListener { onSingleAddClick(it) }
            ivSingleMinus.setOnClickListener { onSingleMinusClick(it) }
            ivTotalCountAdd.setOnClickListener { onTotalAddClick(it) }
            ivTotalCountMinus.setOnClickListener { onTotalMinusClick(it) }

            // 初始化总开药量限制
            etTotalCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Clamps typed totals, e.g. "1200" becomes "999". Writing "999" fires this
                    // watcher again, but 999 is not above the limit, so it stops there.
                    if (SafeParser.parseLong(s.toString()) > 999) {
                        ViewClickUtils.setEditText(etTotalCount, "999")
                        // Keeps the cursor after the three digits of the rewritten text.
                        etTotalCount.setSelection(3)
                        ToastHelper.showToast("最大输入量999")
                    }
                }
            })

            etSingleCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // 规整后的文本与输入不同时回写
                        val trimmedValue = DecimalTrimmer.trimDecimal(it.toString())
                        // Rewrites only when the normalised text differs, so unchanged input
                        // causes no extra write and no cursor jump.
                        if (!StringUtils.equals(trimmedValue,it.toString())) {
                            ViewClickUtils.setEditText(etSingleCount, trimmedValue)
                            etSingleCount.setSelection(trimmedValue.length)
                        }
                    }
                }
            })

        }
    }

    // 点击事件
    private fun onSingleAddClick(view: View) {
        changeSingleCount(true)
    }

    private fun onSingleMinusClick(view: View) {
        changeSingleCount(false)
    }

    private fun onTotalAddClick(view: View) {
        changeTotalCount(true)
    }

    private fun onTotalMinusClick(view: View) {
        changeTotalCount(false)
    }

    // 键盘弹出时隐藏底部栏
    private fun onKeyboardVisibilityChanged(keyboardHeight: Int) {
        // Checks the keyboard state directly instead of using the reported height.
        binding.flBottom.visibility = if(KeyboardUtils.isSoftInputVisible(this)) View.GONE else View.VISIBLE
    }

    private fun fillUsageData(data: UsageDictBean) {
        // With no current drug the header stays blank and the list stays empty.
        RecipeDraft.getCurrentDrug()?.run {
            // 用法属性列表
            val usageList = mutableListOf<DrugUsageBean>().apply {
                add(
                    DrugUsageBean(
                        title = "用法",
                        data = data.drugUsageDict,
                        detail = drugUsage
                    )
                )
                add(
                    DrugUsageBean(
                        title = "频次",
                        data = data.medicineFreqDict,
                        detail = medicineFreq
                    )
                )
            }
            usageAdapter.setNewData(usageList)

            // ---------- 头部视图数据填充 ----------
            with(headBinding) {
                // 药品基础信息
                tvDrugName.text = productName
                tvCompany.text = productiveEnterprise          // 生产企业
                tvGuiGe.text = "规格：$standardDesc"

                // 动态单位显示
                tvTotalUnit.text = "总开药量(${unit})"
                tvSingleUnit.text = "单次药量(${useTheUnit})"

                // The watchers are already attached when these values are set, so a stored
                // quantity above 999 is clamped and a stored dosage is normalised right away.
                ViewClickUtils.setEditText(etTotalCount, quantity)
                ViewClickUtils.setEditText(etSingleCount, dosage)

                // 延迟弹出「单次药量」输入框的键盘
                lifecycleScope.launch {
                    // Waits 500 ms before opening the keyboard; the job runs in lifecycleScope, so
                    // it is cancelled if the screen is destroyed first.
                    delay(500)
                    KeyboardUtils.showSoftInput(etSingleCount)
                }

                // 说明书按钮可见性控制
                tvInstructions.visibility =
                    if (hasInstruction == "Y") View.VISIBLE else View.GONE
            }


        }
    }

    /**
     * 显示说明书弹窗
     */
    private fun showInstructionsPopup(batchNumber: String) {
        instructionsPopup?.let {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(it)
                .show()
        } ?: run {
            showLoading()
            // A result that is not a String closes the loader but shows no popup, and nothing is
            // cached, so the next click requests again.
            viewModel.getInstructionsForCY(batchNumber).observe(this) { result ->
                hideLoading()
                (result as? String)?.let {
                    instructionsPopup = InstructionsXiPopupView(
                        this@MaterialDrugUserActivity,
                        it
                    )
                    XPopup.Builder(this@MaterialDrugUserActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(instructionsPopup)
                        .show()
                }
            }
        }
    }

    /**
     * 增加/减少单次用药数量
     */
    private fun changeSingleCount(increase: Boolean) {
        with(headBinding) {
            // The step goes through BigDecimal, so "2.5" plus one gives 3.50, shown with two
            // decimals.
            val currentValue = SafeParser.parseDouble(etSingleCount.text.toString())
            val newValue = if (increase) {
                BigDecimalUtil.instance.parseDecimal(currentValue.toString())
                    .add(BigDecimalUtil.instance.parseDecimal("1"))
            } else {
                BigDecimalUtil.instance.parseDecimal(currentValue.toString())
                    .subtract(BigDecimalUtil.instance.parseDecimal("1"))
            }
            // Steps that would leave 1 to 999 inclusive are ignored: at 1.50, minus would give
            // 0.50, so the text stays 1.50.
            if (newValue >= BigDecimal(1) && newValue <= BigDecimal(999)) {
                ViewClickUtils.setEditText(
                    etSingleCount, newValue.setScale(2).toString()
                )
            }
        }
    }

    /**
     * 总开药量减少 / 增加
     */
    private fun changeTotalCount(increase: Boolean) {
        with(headBinding) {
            val currentValue = SafeParser.parseLong(etTotalCount.text.toString())
            // At 999, plus gives 1000, which is outside 1..999, so the text is left as it is.
            val newValue = if (increase) currentValue + 1 else currentValue - 1
            if (newValue in 1..999) {
                ViewClickUtils.setEditText(etTotalCount,newValue.toString())
            }
        }
    }

    private fun saveDrugDetail() {
        val singleText = headBinding.etSingleCount.text.toString()
        val onceDose = SafeParser.parseDouble(singleText)
        // Any text that parses to 0.0 is treated as missing, including an explicit "0".
        if (onceDose == 0.0) {
            ToastUtils.showShort("请输入单次药量")
            return
        }

        val totalText = headBinding.etTotalCount.text.toString()
        val totalCount = SafeParser.parseLong(totalText)
        // A zero total, whether typed or parsed from empty text, blocks saving in the same way.
        if (totalCount == 0L) {
            ToastUtils.showShort("请输入总开药量")
            return
        }

        // 校验其他必填项（用法、频次等）
        for (item in usageAdapter.data){
            if (item.detail.trim().isEmpty()){
                ToastUtils.showShort("请选择${item.title}")
                return
            }
        }
        // Every field is checked before any is stored on the draft.
        RecipeDraft.getCurrentDrug()?.dosage = singleText
        RecipeDraft.getCurrentDrug()?.quantity = totalCount.toString()

        for (item in usageAdapter.data){
            // Rows are matched by title, so a row with any other title is not saved.
            when(item.title){
                "用法"->RecipeDraft.getCurrentDrug()?.drugUsage = item.detail
                "频次"->RecipeDraft.getCurrentDrug()?.medicineFreq = item.detail
            }
        }

        // 1. 取当前编辑的药品
        RecipeDraft.getCurrentDrug()?.let {
            // 2. 获取列表的可变引用
            val list = RecipeDraft.getDrugList()
            // 3. 判断是否存在
            val idx = list.indexOf(it)
            if (idx < 0) {              // 不存在 → 新增
                list.add(it)
            } else {                     // 已存在 → 替换
                list[idx] = it
            }
            // 4. 回到 MaterialAddActivity
            ActivityUtils.finishToActivity(MaterialAddActivity::class.java,false,true)
        }
    }


    // 点击输入框外部时收起键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on the first touch of a gesture and always passes the event on, so the tapped
        // view still gets it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isTouchOutsideView(v, ev)) {
                v.clearFocus()
                KeyboardUtils.hideSoftInput(this@MaterialDrugUserActivity)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchOutsideView(view: View, ev: MotionEvent): Boolean {
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // Raw screen coordinates match getLocationOnScreen; because the comparisons are
            // strict, a touch exactly on an edge counts as outside.
            return !(ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
        }
        // When focus is on something other than an EditText, the keyboard is never hidden here.
        return false
    }

    companion object {
        /**
         * Does nothing when activity is null; when id is null, no extra is added under the
         * "DrugUserXiActivity" key.
         */
        fun start(activity: Activity?, id: Int?) {
            activity?.let {
                val intent = Intent(activity, MaterialDrugUserActivity::class.java)
                id?.let { intent.putExtra("DrugUserXiActivity", it) }
                activity.startActivity(intent)
            }
        }
    }
}
