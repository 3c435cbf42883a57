/*
 * Password recovery screen: the user enters a phone number, requests an SMS code and submits the
 * code for validation. A successful validation opens the set-password screen for that number and
 * closes this one. Both the send and validate calls on the shared SmsCodeViewModel pass type 8.
 * Sending a code disables the button and starts a 60-step countdown coroutine tied to the activity
 * lifecycle. phoneNumber is set only when Next is pressed, and the validation observer depends on
 * it.
 */
package com.bridavo.doctor.ui.login

import app.account.SmsCodeViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.http.setOnClickListeners
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFindPasswordBinding
import com.bridavo.doctor.ui.password.SetupPasswordActivity
import app.util.KefuCallHelper
import app.util.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FindPasswordActivity : BaseVBActivity<ActivityFindPasswordBinding>() {
    private val viewModel: SmsCodeViewModel by viewModels()

    /**
     * Kept so that starting a new countdown can cancel one that is still running.
     */
    private var timerJob: Job? = null // 协程计时器
    /**
     * Set from the input on Next. onVerifySuccess navigates only when this is non-blank.
     */
    private var phoneNumber = ""

    override fun initListener() {
        super.initListener()
        viewModel.validateSmsState.observe(this, ::onVerifySuccess)
    }

    /**
     * Loading is hidden on every emission. Navigation happens only for a non-null result, so a
     * null result leaves the user on this screen.
     */
    private fun onVerifySuccess(result: Any?) {
        hideLoading()
        if (result != null && phoneNumber.isNotBlank()) {
            SetupPasswordActivity.start(this, true, "login", phoneNumber)
            finish()
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        setStatusBarColor(ColorUtils.getColor(R.color.white))
        // 返回按钮
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            setOnClickListeners(tvGetCode, tvPhoneChange, btnNext) {
                when (it) {
                    binding.tvGetCode -> {
                        val number = etPhone.text.toString()
                        // An invalid number shows a toast and returns before any request or
                        // loading indicator.
                        if (!RegexUtils.isMobileSimple(number)) {
                            ToastHelper.showToast("请输入正确的手机号码")
                            return@setOnClickListeners
                        }
                        sendVerificationCode(number)
                    }

                    // Only shows a call prompt through KefuCallHelper. No request is sent and no
                    // state changes.
                    binding.tvPhoneChange -> KefuCallHelper.showCallTips(this@FindPasswordActivity, "确定您手机号已更换，您即将拨打客服电话400-555-0100 帮您找回密码")
                    binding.btnNext -> {
                        // Captured before validation, so it holds the number actually submitted
                        // with the code.
                        phoneNumber = etPhone.text.toString()
                        if (!RegexUtils.isMobileSimple(phoneNumber)) {
                            ToastHelper.showToast("请输入正确的手机号码")
                            return@setOnClickListeners
                        }
                        val smsCode = etCode.text.toString()
                        if (smsCode.isBlank()) {
                            ToastHelper.showToast("请输入短信验证码")
                            return@setOnClickListeners
                        }
                        showLoading()
                        viewModel.validateSms(phoneNumber, smsCode, 8)
                    }
                }
            }
        }
    }

    private fun sendVerificationCode(phone: String) {
        showLoading()
        // Each tap adds a new observer to a fresh LiveData. Only a BaseResponse emission disables
        // the button and starts the countdown; any other value just hides loading and leaves the
        // button enabled.
        viewModel.sendSmsLive(phone, 8).observe(this) {
            hideLoading()
            if (it is BaseResponse<*>) {
                binding.tvGetCode.isEnabled = false //按钮禁用
                timerDown() // 倒计时
            }
        }
    }

    private fun timerDown() {
        // Cancels an unfinished earlier countdown so two loops never write to the button at once.
        timerJob?.takeIf { it.isCancelled == false }?.cancel()
        timerJob = lifecycleScope.launch {
            // Trace: i=0 shows "59秒后重试", then each loop counts down a second. At i=59 it shows 0
            // and is immediately overwritten with the enabled "获取验证码" state, followed by one last
            // delay. Because the job runs in lifecycleScope, it stops when the activity is
            // destroyed.
            for (i in 0 until 60) {
                binding.tvGetCode.text = String.format("%s秒后重试", 59 - i)
                if (i == 59) {
                    binding.tvGetCode.run {
                        isEnabled = true
                        text = "获取验证码"
                    }
                }
                delay(1000)
            }
        }
    }

    companion object Launcher {
        /**
         * A null activity makes this a no-op.
         */
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, FindPasswordActivity::class.java))
        }
    }
}
