/*
 * Collects the dose count and five usage fields for a herbal common prescription, then writes them
 * back into the shared recipe session. Setup pre-fills the quantity header from
 * CommonRecipeState.session and requests a usage dictionary through WriteRecipeViewModel; when it
 * arrives, onUsageDictLoaded builds one row per field, pre-filled with any saved usage. Confirming
 * validates the header and rows, builds a UsageBean, stores it in the session, saves the recipe,
 * posts EventMessage(29) and returns to AddEditCommonRecipeActivity. Touches outside the focused
 * EditText clear its focus and hide the keyboard.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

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
import com.bridavo.doctor.bean.recipe.DrugUsageBean
import com.bridavo.doctor.bean.recipe.UsageBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityDrugUseZyBinding
import com.bridavo.doctor.databinding.HeadViewDrugUsedZyBinding
import com.bridavo.doctor.ui.recipe.adapter.DrugUsedAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.WriteRecipeViewModel
import app.organization.EventMessage
import app.http.click
import app.http.setTextAndAutoComplete
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.util.ToastHelper
import app.util.toSafeLong

/**
 * description: 开方-中药用药参数
 */
class CommonDrugUseActivity : BaseVBActivity<ActivityDrugUseZyBinding>() {
    /**
     * Inflated once and added as the adapter header, so the quantity field scrolls together with
     * the usage rows.
     */
    private val headBinding: HeadViewDrugUsedZyBinding by lazy {
        HeadViewDrugUsedZyBinding.inflate(layoutInflater)
    }
    private val viewModel: WriteRecipeViewModel by viewModels()
    private val adapter by lazy { DrugUsedAdapter() }
    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(window)
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.rvUse.apply {
            visibility = View.VISIBLE
            // stackFromEnd anchors content to the bottom, so onUsageDictLoaded scrolls back to
            // position 0 once rows are set to bring the header into view.
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = this@CommonDrugUseActivity.adapter
        }
        headBinding.apply {
            // The processing-method row and the price block are hidden on this screen.
            rlProcessMethod.visibility = View.GONE
            clDrugUsedPrice.visibility = View.GONE
        }
        adapter.addHeaderView(headBinding.root)
        headBinding.etQuantity.addTextChangedListener(QuantityWatcher(headBinding.etQuantity))
        // When the session already holds a usage, its dose count is pre-filled into the quantity
        // field.
        CommonRecipeState.session.getUsage()?.number?.let {
            headBinding.etQuantity.setTextAndAutoComplete(it.toLong().toString())
        }
        // 键盘监听
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            binding.flBottom.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.GONE else View.VISIBLE
        }
        // 加载用药数据
        loadUsage()
    }

    override fun initObserver() {
        super.initObserver()
        click(binding.tvConfirm) {
            if (it == binding.tvConfirm) {
                val quantity = headBinding.etQuantity.text.toString().toSafeLong()
                // A count of zero is rejected before any row is checked.
                if (quantity == 0L) {
                    ToastUtils.showShort("请输入开方剂数")
                    return@click
                }
                val usage = UsageBean()
                // The first empty row not marked optional shows a toast with its title and
                // return@click ends the whole handler, so nothing is written to the session.
                adapter.data.forEach {
                    if (it.detail.isEmpty() && !it.isOptional) {
                        ToastUtils.showShort("请输入${it.title}")
                        return@click
                    } else {
                        // These titles must match the strings used in onUsageDictLoaded exactly; a
                        // title with no branch here is silently not copied into the UsageBean.
                        when (it.title) {
                            "单次药量" -> {
                                usage.dosage = it.detail
                            }

                            "服药时间" -> {
                                usage.medicationTime = it.detail
                            }

                            "用药方法" -> {
                                usage.medicineUsage = it.detail
                            }

                            "用药禁忌" -> {
                                usage.contraindications = it.detail
                            }

                            "给药频率" -> {
                                usage.medicineFreq = it.detail
                            }
                        }
                    }
                }
                usage.number = quantity
                // The usage is set before the recipe is saved and the event posted;
                // finishToActivity then closes everything above AddEditCommonRecipeActivity and
                // keeps that activity open.
                val session = CommonRecipeState.session
                session.setUsage(usage)
                session.saveRecipe(session.getRecipe())
                EventBus.getDefault().post(EventMessage(29))
                ActivityUtils.finishToActivity(AddEditCommonRecipeActivity::class.java, false, true)
            }
        }
    }


    private fun loadUsage() {
        showLoading()
        // A source type of "YP" requests the "herbal" dictionary; any other value requests
        // "grain".
        val type = if (CommonRecipeState.session.getSourceType() == "YP") "herbal" else "grain"
        viewModel.getUsageForZY(type).observe(this) {
            onUsageDictLoaded(it)
        }
    }

    /**
     * If data is not a UsageDictBean, the rows stay unchanged, but loading is still hidden and the
     * keyboard is still shown.
     */
    private fun onUsageDictLoaded(data: Any?) {
        hideLoading()
        (data as? UsageDictBean)?.let {
            val list = mutableListOf<DrugUsageBean>()
            val drugUsage = CommonRecipeState.session.getUsage()
            // 用药方法
            list.add(DrugUsageBean("用药方法", it.medicineUsage, detail = drugUsage?.medicineUsage))
            //给药频率
            list.add(DrugUsageBean("给药频率", it.medicineFreq, detail = drugUsage?.medicineFreq))
            //单次药量
            list.add(DrugUsageBean("单次药量", it.dosage, detail = drugUsage?.dosage))
            //服药时间
            list.add(DrugUsageBean("服药时间", it.medicationTime, true, detail = drugUsage?.medicationTime))
            //用药禁忌
            list.add(DrugUsageBean("用药禁忌", it.contraindications, true, detail = drugUsage?.contraindications, multiChoice = true))
            // Rows are added in the order usage method, frequency, single dose, medication time,
            // contraindications; the last two pass true as the third argument, and only
            // contraindications allows multiple choices.
            adapter.setNewData(list)
            binding.rvUse.scrollToPosition(0)
        }
        lifecycleScope.launch {
            // Waits 500 ms before showing the keyboard on the quantity field; the coroutine is
            // tied to lifecycleScope.
            delay(500)
            KeyboardUtils.showSoftInput(headBinding.etQuantity)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is inspected, and every event is still passed to super, so the tap also
        // reaches its target view.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val v = currentFocus
            if (v != null && isTouchOutsideEditText(v, ev)) {
                v.clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the raw touch point lies outside
     * its on-screen bounds. The comparisons are strict: with left 100 and width 200, rawX 300
     * counts as outside.
     */
    private fun isTouchOutsideEditText(v: View, event: MotionEvent): Boolean {
        // 如果是EditText就进行判断
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            // 获取当前EditText的位置
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // 点击位置在EditText范围内则不隐藏键盘
            if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
                return false
            }
            // 键盘需要隐藏
            return true
        }
        // 不是EditText就正常操作
        return false
    }

    /**
     * Clamps the quantity field to at most 999.
     */
    private class QuantityWatcher(private val text: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Typing 1000 replaces the text with "999" and puts the cursor at index 3. That
            // replacement fires afterTextChanged again, but 999 is not greater than 999, so the
            // loop stops.
            if (s.toString().toSafeLong() > 999L) {
                text.setTextAndAutoComplete("999")
                text.setSelection(3)
                ToastHelper.showToast("最大输入量999")
            }
        }
    }
}
