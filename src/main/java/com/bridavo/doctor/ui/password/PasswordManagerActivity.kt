/*
 * Shows whether the login, wallet and withdrawal (pay) passwords are set, and sends each row to
 * the matching setup flow. Every resume shows a loading indicator and requests the status from
 * PasswordViewModel. The observer caches the response in checkPasswordSetting and relabels the
 * three rows. Row taps read that cache, so they do nothing until the first response arrives. An
 * unset pay password first triggers a bind-status request, and that observer opens either the
 * WeChat bind screen or the withdrawal password screen.
 */
package com.bridavo.doctor.ui.password

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.account.PasswordViewModel
import app.http.ViewClickUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.bean.password.CheckPasswordSettingResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPasswordManagerBinding
import com.bridavo.doctor.ui.wallet.SetupWithdrawalPasswordActivity
import com.bridavo.doctor.ui.wallet.WithdrawBindWxActivity

class PasswordManagerActivity : BaseVBActivity<ActivityPasswordManagerBinding>() {

    private val viewModel by viewModels<PasswordViewModel>()

    /**
     * Holds the last status response; it stays null until the first load, and tap handling is
     * skipped while it is null.
     */
    private var checkPasswordSetting: CheckPasswordSettingResp? = null

    override fun onResume() {
        // Fetching again on every resume refreshes the labels after the user returns from a setup
        // screen.
        super.onResume()
        showLoading()
        viewModel.checkPasswordSetting()
    }

    override fun initListener() {
        super.initListener()
        viewModel.checkPasswordSettingState.observe(this) {
            hideLoading()
            it?.let {
                checkPasswordSetting = it
                // A null flag counts as not set, because only an explicit true shows the modify
                // label.
                binding.tvSetWithdrawPw.text = if (it.pay == true) "去修改" else "去设置"
                binding.tvSetWalletPw.text = if (it.wallet == true) "去修改" else "去设置"
                binding.tvSetLoginPw.text =
                    if (it.login == true) "去修改" else "去设置"
            }
        }
        viewModel.bindStatusState.observe(this) {
            hideLoading()
            it?.let { it1 ->
                if (!it1.weChatBind) {
                    ActivityUtils.startActivity(WithdrawBindWxActivity::class.java)
                } else {
                    startActivity(Intent(this, SetupWithdrawalPasswordActivity::class.java))
                }
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
    }

    override fun initObserver() {
        ViewClickUtils.setOnClickListeners(
            binding.tvSetLoginPw,
            binding.tvSetWalletPw,
            binding.tvSetWithdrawPw
        ) {
            checkPasswordSetting?.let { resp ->
                when (it) {
                    binding.tvSetLoginPw -> {
                        // The second argument is true when the password is not set yet, so both
                        // null and false mean first-time setup.
                        SetupPasswordActivity.start(
                            this,
                            resp.login != true,
                            "login"
                        )
                    }
                    binding.tvSetWalletPw -> {
                        SetupPasswordActivity.start(
                            this,
                            resp.wallet != true,
                            "wallet"
                        )
                    }
                    binding.tvSetWithdrawPw -> {
                        if (resp.pay != true) {
                            // Not set yet: check the WeChat bind status first
                            showLoading()
                            viewModel.getBindStatus()
                        } else {
                            // This branch runs only when pay is true, so this call always passes
                            // false.
                            SetupPasswordActivity.start(
                                this,
                                resp.pay != true,
                                "pay"
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
