/*
 * Edits the dosage of the drug held as the selected drug in RecipeXiCache. Startup loads the usage
 * dictionary through the view model, then bindDetail fills the header and two list rows from that
 * drug. The plus/minus buttons and text watchers keep both counts in shape while the user edits.
 * Confirm validates every field, writes the values back onto the selected drug, and inserts or
 * replaces it in the cache's drug list before returning to AddDrugXiActivity. The instructions
 * popup is fetched once and reused.
 */
package com.bridavo.doctor.ui.recipe.xi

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
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.DrugUsageBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityDrugUseXiBinding
import com.bridavo.doctor.databinding.HeadviewDrugUsedXiBinding
import com.bridavo.doctor.ui.recipe.adapter.DrugUsedAdapter
import com.bridavo.doctor.ui.recipe.dialog.InstructionsXiPopupView
import app.http.ViewClickUtils
import app.recipe.xi.RecipeXiCache
import app.recipe.xi.RecipeXiViewModel
import app.util.BigDecimalUtil
import app.util.DecimalTrimmer
import app.util.SafeParser
import app.util.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.ArrayList

/**
 * 开药-编辑用法用量
 */

class DrugUserXiActivity : BaseVBActivity<ActivityDrugUseXiBinding>() {
    /**
     * Filled after the first successful instructions request, so later taps reopen this popup
     * without another request.
     */
    private var instructionsPopup: InstructionsXiPopupView? = null
    private val viewModel by viewModels<RecipeXiViewModel>()
    private val headBinding by lazy { HeadviewDrugUsedXiBinding.inflate(layoutInflater) }
    private val usageAdapter by lazy { DrugUsedAdapter() }

    companion object {
        /**
         * A null activity starts nothing, and the id is put under the extra key
         * "DrugUserXiActivity" only when it is non-null.
         */
        fun start(activity: Activity?, medicineId: Int?) {
            activity?.let {
                val intent = Intent(it, DrugUserXiActivity::class.java).apply {
                    medicineId?.let { putExtra("DrugUserXiActivity", it) }
                }
                it.startActivity(intent)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {

        // Makes the layout adjust when the soft keyboard opens, so the count fields are not hidden
        // behind it.
        KeyboardUtils.fixAndroidBug5497(window)
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        binding.rvUse.run {
            // With stackFromEnd the header and rows are laid out from the bottom of the list
            // upward.
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = usageAdapter
        }
        // The header carries the drug name, both counts and the instructions link, and the
        // adapter's usage rows follow below it.
        usageAdapter.addHeaderView(headBinding.root)


        headBinding.ivSingleAdd.setOnClickListener {
            adjustSingleCount(true)
        }
        headBinding.ivSingleMinus.setOnClickListener {
            adjustSingleCount(false)
        }
        headBinding.ivTotalCountAdd.setOnClickListener {
            adjustTotalCount(true)
        }
        headBinding.ivTotalCountMinus.setOnClickListener {
            adjustTotalCount(false)
        }
        headBinding.etTotalCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val total = s.toString()
                // Any value parsing above 999 is replaced by "999", with the cursor after its
                // three characters; typing 1000 leaves 999 and a toast.
                if (SafeParser.parseLong(total) > 999) {
                    ViewClickUtils.setText(headBinding.etTotalCount, "999")
                    headBinding.etTotalCount.setSelection(3)
                    ToastHelper.showToast("最大输入量999")
                }
            }
        })
        headBinding.etSingleCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let { editableText ->
                    val inputText = editableText.toString()

                    // The text is rewritten only when trimming changed it, so a text the trimmer
                    // already accepts is left as typed.
                    val filteredText = DecimalTrimmer.trimDecimal(inputText)

                    // 1. 如果过滤后的文字和输入的文字不一致，则设置过滤后的文字
                    if (!StringUtils.equals(filteredText, inputText)) {
                        ViewClickUtils.setText(headBinding.etSingleCount, filteredText)
                        // 2. 设置光标在最后
                        headBinding.etSingleCount.setSelection(filteredText.length)
                    }
                }
            }
        })

        // The header and rows stay empty until this request answers, because bindDetail runs only
        // from its observer.
        observeUsageDict()
        // 键盘弹出时隐藏底部栏
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            binding.flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.GONE else View.VISIBLE
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One listener serves both views and picks the action by comparing the clicked view.
        ViewClickUtils.setClickListener(headBinding.tvInstructions, binding.tvConfirm) {
            when (it) {
                // Instructions open only when a drug is selected and it has a batch number.
                headBinding.tvInstructions -> RecipeXiCache.getSelectedDrug()?.batchNumber?.let { batchNumber -> showInstructions(batchNumber) }
                binding.tvConfirm -> submit()
            }
        }
    }


    private fun submit() {
        // Every field is checked before any is stored on the selected drug.
        if (SafeParser.parseDouble(headBinding.etSingleCount.text.toString()) == 0.0) {
            ToastUtils.showShort("请输入单次药量")
            return
        }
        // The total is parsed as a whole number, and anything that parses to 0 stops the submit
        // here.
        val totalCount = SafeParser.parseLong(headBinding.etTotalCount.text.toString())
        if (totalCount == 0L) {
            ToastUtils.showShort("请输入总开药量")
            return
        }

        // forEach is inline, so this return leaves submit itself before anything is written.
        usageAdapter.data.forEach { bean ->
            if (bean.detail.trim().isEmpty()) {
                // The toast names the row that is still empty, for example "请选择频次".
                ToastUtils.showShort("请选择" + bean.title)
                return
            }
        }
        // The single dose is stored as the typed text, but the total is stored as the parsed
        // number, so "012" is saved as "12".
        RecipeXiCache.getSelectedDrug()?.dosage = headBinding.etSingleCount.text.toString()
        RecipeXiCache.getSelectedDrug()?.quantity = totalCount.toString()

        // Rows are matched by title, so these strings must equal the titles built in bindDetail.
        usageAdapter.data.forEach { bean ->
            when (bean.title) {
                "用法" -> RecipeXiCache.getSelectedDrug()?.drugUsage = bean.detail
                "频次" -> RecipeXiCache.getSelectedDrug()?.medicineFreq = bean.detail
            }
        }

        // indexOf relies on equality, so an existing entry is replaced in place and a new drug is
        // appended, never duplicated. With no selected drug nothing is stored and the screen stays
        // open.
        RecipeXiCache.getSelectedDrug()?.let {
            val idx = RecipeXiCache.getDrugList().indexOf(it)
            if (idx < 0) {
                RecipeXiCache.getDrugList().add(it)
            } else RecipeXiCache.getDrugList()[idx] = it
            // Closes every screen above AddDrugXiActivity, including this one, and keeps
            // AddDrugXiActivity itself.
            ActivityUtils.finishToActivity(AddDrugXiActivity::class.java, false, true)
        }
    }

    private fun observeUsageDict() {
        showLoading()
        // A result that is not a UsageDictBean only hides the loading indicator and binds nothing.
        viewModel.getUsageDict().observe(this) { result ->
            hideLoading()
            (result as? UsageDictBean)?.let {
                bindDetail(it)
            }
        }
    }

    private fun bindDetail(data: UsageDictBean) {
        // Without a selected drug, both the list and the header stay unfilled.
        val entity = RecipeXiCache.getSelectedDrug() ?: return

        val usage = ArrayList<DrugUsageBean>()
        usage.add(
            DrugUsageBean(
                "用法",
                data.drugUsageDict,
                detail = entity.drugUsage
            )
        )
        usage.add(
            DrugUsageBean(
                "频次",
                data.medicineFreqDict,
                detail = entity.medicineFreq
            )
        )
        // The two rows are always usage then frequency, with their details prefilled from the drug
        // so earlier choices show again.
        usageAdapter.setNewData(usage)


        headBinding.tvDrugName.text = entity.productName
        headBinding.tvCompany.text = entity.productiveEnterprise
        headBinding.tvGuiGe.text = StringBuilder("规格：").append(entity.standardDesc)
        headBinding.tvTotalUnit.text = StringBuilder("总开药量").append("(").append(entity.unit).append(")")
        headBinding.tvSingleUnit.text = StringBuilder("单次药量").append("(").append(entity.useTheUnit).append(")")

        // Setting these texts runs the watchers, so stored values above 999 or untrimmed decimals
        // are corrected on display.
        ViewClickUtils.setText(headBinding.etTotalCount, entity.quantity)
        ViewClickUtils.setText(headBinding.etSingleCount, entity.dosage)

        // Showing the keyboard waits 500 ms. The job runs in lifecycleScope, so it is cancelled if
        // the screen is destroyed first.
        lifecycleScope.launch {
            delay(500)
            KeyboardUtils.showSoftInput(headBinding.etSingleCount)
        }
        // The instructions link appears only when hasInstruction is exactly "Y".
        headBinding.tvInstructions.visibility = if ("Y" == entity.hasInstruction) View.VISIBLE else View.GONE
    }


    private fun showInstructions(batchNumber: String) {
        // open is non-null only when a cached popup was shown. Otherwise the URL is fetched, and
        // the new popup replaces the cache.
        val open = instructionsPopup?.run {
            XPopup.Builder(this@DrugUserXiActivity).dismissOnTouchOutside(false)
                .asCustom(this).show()
        }
        if (open == null) {
            showLoading()
            viewModel.getInstructions(batchNumber).observe(this) { result ->
                hideLoading()
                (result as? String)?.let { url ->
                    instructionsPopup = InstructionsXiPopupView(this, url)
                    XPopup.Builder(this@DrugUserXiActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(instructionsPopup).show()
                }
            }
        }
    }

    /**
     * 调整单次药量（1-999）
     */
    private fun adjustSingleCount(isAdd: Boolean) {
        val et = headBinding.etSingleCount
        val current = SafeParser.parseDouble(et.text.toString())
        // The value goes through Double and String into BigDecimal, so 2.5 plus gives 3.5, written
        // as "3.50" by setScale(2).
        val newValue = if (isAdd) BigDecimalUtil.instance.parseDecimal(current.toString()) + BigDecimalUtil.instance.parseDecimal("1")
        else BigDecimalUtil.instance.parseDecimal(current.toString()) - BigDecimalUtil.instance.parseDecimal("1")
        // Results outside 1 to 999 are dropped and the text stays as it was; 0.5 minus gives -0.5
        // and is ignored, while 0.5 plus gives 1.5 and is kept.
        if (newValue >= BigDecimal(1) && newValue <= BigDecimal(999)) {
            ViewClickUtils.setText(et, newValue.setScale(2).toString())
        }
    }

    /**
     * 调整总开药量（1-999）
     */
    private fun adjustTotalCount(isAdd: Boolean) {
        val et = headBinding.etTotalCount
        val current = SafeParser.parseLong(et.text.toString())
        // At the limits the step is ignored: 1 minus gives 0 and 999 plus gives 1000, and both
        // leave the field unchanged.
        val newValue = if (isAdd) current + 1 else current - 1
        if (newValue in 1L..999L) {
            ViewClickUtils.setText(et, newValue.toString())
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 按下时若触摸点在当前焦点的 EditText 之外，则清除焦点并收起键盘
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && isTouchOutsideEditText(view, ev)) {
                view.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 判断触摸事件是否发生在 EditText 之外
    private fun isTouchOutsideEditText(view: View, event: MotionEvent): Boolean {
        // If the focused view is not an EditText, this returns false and the keyboard stays open.
        // Both sides use screen coordinates, and a touch exactly on an edge counts as outside.
        if (view is EditText) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val w = view.width
            val h = view.height
            // 如果触摸点不在 EditText 区域内，返回 true
            return !(event.rawX > x && event.rawX < (x + w) && event.rawY > y && event.rawY < (y + h));
        }
        return false
    }
}
