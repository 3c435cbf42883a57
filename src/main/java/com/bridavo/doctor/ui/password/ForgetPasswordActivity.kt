/*
 * Runs the phone-verification step of a password reset. The user requests an SMS code for the
 * stored phone number, enters it, and after validation moves on to a password setup screen. Clicks
 * call SmsCodeViewModel, and this screen observes its sendSmsState and validateSmsState to hide
 * the loading indicator, start the resend countdown or navigate. The type extra chooses both the
 * SMS business code and the next screen.
 */
package com.bridavo.doctor.ui.password

import app.account.SmsCodeViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityForgetPasswordBinding
import com.bridavo.doctor.ui.wallet.SetupWithdrawalPasswordActivity
import app.http.ViewClickUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.AppInitializer
import app.util.ToastHelper

/**
 *  ================================================
 *  @desc:忘记密码界面
 *  ================================================
 */
class ForgetPasswordActivity : BaseVBActivity<ActivityForgetPasswordBinding>() {
    companion object {
        // wallet 忘记钱包密码
        fun start(activity: Activity, type: String) {
            val intent = Intent(activity, ForgetPasswordActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<SmsCodeViewModel>()
    private val type by lazy {
        intent.getStringExtra("type") ?: ""
    }

    // 各类型对应的验证码业务类型
    private val typeCode by lazy {
        // When this is null, both the get-code click and the next click return early, with no
        // request and no message.
        when (type) {
            "login" ->
                8
            "pay" ->
                7
            "wallet" ->
                9
            else -> null
        }
    }

    private var timerJob: Job? = null//计时器

    private fun startCountdown() {
        // Cancels an earlier countdown so that it does not keep writing to tvGetCode alongside the
        // new one.
        if (timerJob?.isCancelled == false) {  // 如果计时器正在执行
            timerJob?.cancel()  // 取消计时器
        }
        timerJob = lifecycleScope.launch {
            // Shows 59 down to 1, once per second. On the last step (i = 59) the 0-second text is
            // replaced at once by the original label and the button is re-enabled, about 59
            // seconds after the send.
            repeat(60) { i ->
                binding.tvGetCode.text = String.format("%s秒后重试", (59 - i))
                if (i == 59) {
                    binding.tvGetCode.isEnabled = true
                    binding.tvGetCode.text = "获取验证码"
                }
                delay(1000)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        viewModel.sendSmsState.observe(this) {
            hideLoading()
            // A null result only clears the loading indicator; otherwise the button is locked for
            // the countdown.
            it ?: return@observe
            binding.tvGetCode.isEnabled = false
            startCountdown()
        }
        viewModel.validateSmsState.observe(this) {
            hideLoading()
            it ?: return@observe
            // The pay type goes to the withdrawal password setup; login, wallet and any other type
            // go to SetupPasswordActivity with the flag true and the same type.
            when (type) {
                "pay" ->
                    startActivity(
                        Intent(
                            this,
                            SetupWithdrawalPasswordActivity::class.java
                        )
                    )
                else ->
                    SetupPasswordActivity.start(
                        this,
                        true,
                        type
                    )
            }
            // Closes this step so that pressing back on the next screen does not return to code
            // entry.
            finish()
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.tvPhone.text = AppInitializer.getPhone()

    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClick(arrayOf<View>(binding.tvGetCode, binding.tvNext)) {
            when (it) {
                binding.tvGetCode -> {
                    val codeType = typeCode ?: return@setOnClick
                    showLoading()
                    viewModel.sendSms(binding.tvPhone.text.toString(), codeType)
                }
                binding.tvNext -> {
                    val code = binding.etVerifyCode.text.toString()
                    if (code.isBlank()) {
                        ToastHelper.showToast("请输入验证码")
                        return@setOnClick
                    }
                    val codeType = typeCode ?: return@setOnClick
                    showLoading()
                    viewModel.validateSms(binding.tvPhone.text.toString(), code, codeType)
                }
            }
        }
    }
}
