/*
 * Removes the account's WX binding once the user confirms with an SMS code sent to the stored
 * phone number. The get-code tap requests the SMS, and its success disables that button and starts
 * a coroutine countdown that re-enables it. The unbind tap sends the entered code to the main view
 * model. Its success opens a dialog that clears the withdraw-password flag and returns to the
 * wallet screen before opening the bind screen.
 */
package com.bridavo.doctor.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.AppInitializer
import app.account.SmsCodeViewModel
import app.http.ViewClickUtils
import app.util.DoctorSpUtil
import app.util.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityWxUnbindBinding
import com.bridavo.doctor.ui.mine.MyWalletActivity
import com.bridavo.doctor.widget.HintDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wallet.SetupWithdrawalPasswordViewModel

class WXUnbindActivity : BaseVmActivity<ActivityWxUnbindBinding, SetupWithdrawalPasswordViewModel>() {

    private val viewModel3 by viewModels<SmsCodeViewModel>()
    /**
     * Holds the running countdown so a new one can cancel it first; it stays null until the first
     * SMS succeeds.
     */
    private var countdownJob: Job? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityWxUnbindBinding {
        return ActivityWxUnbindBinding.inflate(layoutInflater)
    }

    override fun initListener2() {
        // A null emission only hides the loading indicator; it shows no dialog.
        mViewModel.unbindState.observe(this) {
            hideLoading()
            it?.let {
                HintDialog.create().setContent("解除微信零钱绑定成功").setOnConfirmListener {
                    DoctorSpUtil.getSpDoctor().put("have_withdraw_pwd", false)
                    // With false, the activities above MyWalletActivity are finished but the
                    // wallet screen itself stays, so the bind screen opens on top of it.
                    ActivityUtils.finishToActivity(MyWalletActivity::class.java, false)
                    startActivity(Intent(this, WithdrawBindWxActivity::class.java))
                }.show()
            }
        }
        viewModel3.sendSmsState.observe(this) {
            hideLoading()
            it?.let {
                // Disabling here rather than on tap keeps the button usable when the send yields
                // null.
                viewBinding.tvGetCode.isEnabled = false
                timerDown()
            }
        }
    }

    // Counts down 60 seconds before another code can be requested
    private fun timerDown() {
        // Cancelling any earlier countdown stops two loops from writing the label at once.
        countdownJob?.apply {
            if (!isCancelled) {
                cancel()
            }
        }
        countdownJob = lifecycleScope.launch {
            // At i=0 the label shows 59 and at i=58 it shows 1. At i=59 the button is re-enabled
            // and its text reset, about 59 seconds after the start.
            for (i in 0..59) {
                val s = "%s秒后重试".format(59 - i)
                viewBinding.tvGetCode.text = s
                if (i == 59) {
                    viewBinding.tvGetCode.isEnabled = true
                    viewBinding.tvGetCode.text = "获取验证码"
                }
                delay(1000L)
            }
        }
    }

    override fun initObserver() {
        viewBinding.run {
            ViewClickUtils.setOnClickListeners(arrayOf(tvUnbind,tvGetCode)) {
                when (it) {
                    tvGetCode -> {
                        showLoading()
                        val phoneNumber = AppInitializer.getUserPhone()
                        viewModel3.sendSms(phoneNumber,6)
                    }
                    tvUnbind -> {
                        val code = etVerifyCode.text.toString()
                        // A blank code returns before showLoading, so no loading indicator is left
                        // to hide.
                        if (code.isBlank()) {
                            ToastHelper.showToast("请输入验证码")
                            return@setOnClickListeners
                        }
                        showLoading()
                        mViewModel.unbindWx(code)
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.run {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            tvPhoneNumber.text = AppInitializer.getUserPhone()
        }
    }

}
