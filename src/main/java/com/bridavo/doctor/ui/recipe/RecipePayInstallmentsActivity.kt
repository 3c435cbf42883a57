/*
 * Lets the user enter a down payment capped at a cached total and shows the remaining balance as
 * they type, then submits the payment. The text watcher keeps the input to two decimals, resets it
 * to the maximum when it goes over, and otherwise shows the maximum minus the input. Confirm sends
 * the trimmed text to prescriptionSubmit. A non-null result opens the success screen and unwinds
 * back to RecipeCreateActivity if that screen is on the stack.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipePayInstallmentsBinding
import app.http.setInputText
import app.http.smartClick
import app.util.BigDecimalUtil
import app.util.ToastHelper
import app.viewmodel2.RecipeViewModel

class RecipePayInstallmentsActivity : BaseVBActivity<ActivityRecipePayInstallmentsBinding>() {

    private val viewModel by viewModels<RecipeViewModel>()
    /**
     * Read once on first use, so a later change to the cache does not reach this screen. It is
     * compared and subtracted as a BigDecimal.
     */
    private val maxAmount by lazy { RecipeConfig.FeeTypeCache.totalAmount }

    companion object {
        fun start(activity: Activity?) {
            activity?.run {
                startActivity(Intent(this, RecipePayInstallmentsActivity::class.java))
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.tvTotalAmount.text = "¥$maxAmount"
        binding.tvBalance.text = maxAmount.toString()
        binding.etDownPayment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var text = s.toString().trim()
                // A blank field counts as 0, so the balance shows the full amount.
                text = if (text.isBlank()) "0" else text
                // keep at most two decimal places
                if (text.contains(".") && text.length - text.indexOf(".") > 3) {
                    // For example, "12.345" has length 6 and its dot at index 2, and 6 minus 2 is
                    // 4, which is more than 3. The last character is dropped to give "12.34", and
                    // the cursor is put back at the end.
                    text = text.dropLast(1)
                    binding.etDownPayment.setInputText(text)
                    binding.etDownPayment.setSelection(text.length)
                } else {
                    val divisor = BigDecimalUtil.instance.parseDecimal(text)
                    // For example, with a maximum of 100 and an input of 150, the user sees a
                    // toast and the field is reset to 100. This branch leaves the balance text
                    // unchanged.
                    if (divisor > maxAmount) {
                        ToastHelper.showToast("首付金额超过最大值")
                        binding.etDownPayment.setInputText(maxAmount.toString())
                        binding.etDownPayment.setSelection(binding.etDownPayment.text.length)
                    } else {
                        // For example, 100.00 minus 30.5 gives 69.50.
                        val subtract = maxAmount.subtract(divisor)
                        binding.tvBalance.text = subtract.toString()
                    }
                }
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        smartClick(binding.tvConfirm) {
            // The callback receives the clicked view, and only the confirm view triggers
            // submission.
            if (it == binding.tvConfirm) {
                submitPayment()
            }
        }
    }

    private fun submitPayment() {
        val text = binding.etDownPayment.text.trim()
        if (text.isBlank()) {
            ToastUtils.showShort("请输入首付金额")
            return
        }
        showLoading()
        // The raw trimmed text is sent, not the parsed decimal. A null result only hides loading
        // and shows no message.
        viewModel.prescriptionSubmit(text.toString()).observe(this) {
            hideLoading()
            if (it != null) {
                RecipeSuccessActivity.start(this, it.id, it.no)
                if (ActivityUtils.isActivityExistsInStack(RecipeCreateActivity::class.java)) {
                    // Closes the activities above RecipeCreateActivity, and RecipeCreateActivity
                    // itself as the first true flag asks.
                    ActivityUtils.finishToActivity(RecipeCreateActivity::class.java, true, true)
                }
            }
        }
    }
}
