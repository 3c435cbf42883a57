/*
 * Runs a screen for a forgotten withdrawal password in one of two modes, chosen by whether the
 * llVerificationIdNumber block is visible: an identity check by real name and ID number, or an SMS
 * code check against the signed-in user's phone. The next button sends the active mode's input to
 * a view model and shows loading. Observers set up in initListener2 hide the loading and, on a
 * non-null result, open the next screen and finish. Requesting a code disables its button until a
 * coroutine countdown enables it again.
 */
package com.bridavo.doctor.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.account.SmsCodeViewModel
import app.http.ViewClickUtils
import app.AppInitializer
import app.util.ToastHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityWithdrawForgetPasswordBinding
import com.bridavo.doctor.ui.password.ForgetPasswordActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wallet.SetupWithdrawalPasswordViewModel

class WithdrawForgetPasswordActivity :
    BaseVmActivity<ActivityWithdrawForgetPasswordBinding, SetupWithdrawalPasswordViewModel>() {

    /**
     * Handles sending and validating SMS codes, while the base-class mViewModel handles the
     * identity check.
     */
    private val viewModel4 by viewModels<SmsCodeViewModel>()
    /**
     * Holds the running countdown so that a new code request can cancel the old countdown before
     * starting another.
     */
    private var timerJob: Job? = null

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityWithdrawForgetPasswordBinding.inflate(inflater)

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListeners(
            viewBinding.tvNext, viewBinding.tvGetCode
        ) { view ->
            when (view) {
                viewBinding.tvNext -> {
                    // This file never changes this visibility, so the branch depends only on how
                    // the identity block is shown when the screen opens.
                    if (viewBinding.llVerificationIdNumber.visibility == View.VISIBLE) {
                        val idNumber = viewBinding.etInputIdNumber.text
                        // Invalid ID numbers stop here with a toast before showLoading, so no
                        // loading indicator is left waiting for an observer to hide it.
                        if (!RegexUtils.isIDCard18(idNumber)) {
                            ToastUtils.showShort("身份证格式错误")
                            return@setOnClickListeners
                        }
                        showLoading()
                        mViewModel.verifyIdentity(
                            viewBinding.etInputRealName.text.toString(),
                            viewBinding.etInputIdNumber.text.toString()
                        )
                    } else {
                        val verifyCode = viewBinding.etVerifyCode.text.toString()
                        // Codes that are empty or only whitespace are rejected here, and loading
                        // is not started.
                        if (verifyCode.isBlank()) {
                            ToastHelper.showToast("请输入验证码")
                            return@setOnClickListeners
                        }
                        showLoading()
                        // Type 7 matches the smsType passed to sendSms, so the code checked is the
                        // one requested for this flow.
                        viewModel4.validateSms(AppInitializer.getUserPhone(), verifyCode, 7)
                    }
                }

                viewBinding.tvGetCode -> {
                    // The sendSmsState observer hides this loading, whether or not the request
                    // succeeded.
                    showLoading()
                    viewModel4.sendSms(
                        AppInitializer.getUserPhone(),
                        smsType = 7
                    )
                }
            }
        }
    }

    // 60-second countdown before the code can be requested again
    private fun startCountdown() {
        // Cancelling first stops two countdowns from writing over the same label at once.
        if (timerJob?.isCancelled == false) {
            timerJob?.cancel()
        }
        timerJob = lifecycleScope.launch {
            // For example, i=0 shows 59 and i=58 shows 1. At i=59 the label shows 0, then the
            // button is enabled and reset in the same step, and one final delay follows.
            // lifecycleScope stops the loop if the activity is destroyed.
            for (i in 0 until 60) {
                viewBinding.tvGetCode.text = String.format("%s秒后重试", (59 - i))
                if (i == 59) {
                    viewBinding.tvGetCode.isEnabled = true
                    viewBinding.tvGetCode.text = "获取验证码"
                }
                delay(1000)
            }
        }
    }

    override fun initListener2() {
        // Any non-null result counts as success and opens ForgetPasswordActivity with "pay". A
        // null result only hides loading, so the user stays on this screen.
        mViewModel.verifyResult.observe(this) {
            hideLoading()
            if (it != null) {
                ForgetPasswordActivity.start(this, "pay")
                finish()
            }
        }
        viewModel4.sendSmsState.observe(this) {
            hideLoading()
            if (it != null) {
                // The button stays disabled until the countdown's last step enables it again.
                viewBinding.tvGetCode.isEnabled = false
                startCountdown()
            }
        }
        viewModel4.validateSmsState.observe(this) {
            hideLoading()
            if (it != null) {
                val intent =
                    Intent(this@WithdrawForgetPasswordActivity, SetupWithdrawalPasswordActivity::class.java)
                // Tells SetupWithdrawalPasswordActivity that it was opened from the
                // forgotten-password flow.
                intent.putExtra("enter_type", "forget_password")
                startActivity(intent)
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.onLeftBtnClickListener = { finish() }
        viewBinding.tvPhoneNumber.text = AppInitializer.getUserPhone()
        viewBinding.etInputRealName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Next is enabled only when both fields are non-blank. Each watcher reads the
                // other field directly because it only receives its own text.
                viewBinding.tvNext.isEnabled =
                    !(viewBinding.etInputIdNumber.text.isBlank() || s.toString().isBlank())
            }
        })
        viewBinding.etInputIdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This mirrors the real-name watcher, so editing either field checks the same
                // two-field rule.
                viewBinding.tvNext.isEnabled =
                    !(s.toString().isBlank() || viewBinding.etInputRealName.text.isBlank())
            }
        })
        AppInitializer.getUserBean()?.apply {
            doctorName?.let {
                // Mask the first character of the name
                val name = it.replaceRange(
                    startIndex = 0,
                    endIndex = 1,
                    replacement = "*"
                )
                // setForegroundColor applies to the most recent append, so only the masked name
                // gets the colour.
                SpanUtils.with(viewBinding.tvVerifyInfo)
                    .append("为保障您的账户资金安全，请先验证")
                    .append(name)
                    .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                    .append("的身份信息")
                    .create()
            }
        }

    }
}
