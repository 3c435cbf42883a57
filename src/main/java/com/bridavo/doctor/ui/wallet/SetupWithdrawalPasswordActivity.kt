/*
 * Collects a withdrawal password twice through a secure keyboard and saves it once both entries
 * match. The first completed entry is kept in firstPassword. The second is compared against it and
 * only enables the confirm button on a match. Confirm sends the password to PasswordViewModel with
 * "pay". A non-null result then records a local flag and closes the screen.
 */
package com.bridavo.doctor.ui.wallet

import app.account.PasswordViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivitySetupWithdrawalPasswordBinding
import app.http.setClickListener
import app.util.DoctorSpUtil
import wallet.SetupWithdrawalPasswordViewModel

class SetupWithdrawalPasswordActivity : BaseVmActivity<ActivitySetupWithdrawalPasswordBinding, SetupWithdrawalPasswordViewModel>() {

    private var hasEnterType = false

    // 提现密码设置
    private val viewModel2 by viewModels<PasswordViewModel>()

    override fun initData(savedInstanceState: Bundle?) {

        setStatusBarColor(ColorUtils.getColor(R.color.colorWhite))

        // Any non-blank enter_type extra only swaps the close icon for a back arrow.
        hasEnterType = intent.getStringExtra("enter_type").let {
            !it.isNullOrBlank()
        }
        viewBinding.apply {
            if (hasEnterType) {
                ivClose.setImageResource(R.drawable.icon_title_back)
            }
            ivClose.setOnClickListener {
                finish()
            }
            payPassInputView.setOnFinishListener {
                // 如果是第一次输入密码
                if (firstPassword.isBlank()) {
                    payPassInputView.clear() // 清空该输入框的密码
                    firstPassword = it // 记录第一次输入的密码
                    tvPasswordTitle.text = "再次输入提现密码"
                    tvPasswordHint.text = "确认提现密码"
                    tvConfirm.visibility = View.VISIBLE
                } else {
                    // 如果不是第一次，进行一次校验
                    if (it == firstPassword) {
                        tvDifferentPasswords.visibility = View.INVISIBLE
                        // On a mismatch the error shows and confirm stays disabled. The user can
                        // retype the second entry until it matches.
                        tvConfirm.isEnabled = true
                    } else {
                        tvDifferentPasswords.visibility = View.VISIBLE
                        tvConfirm.isEnabled = false
                    }
                }
            }
            // 安全键盘输入回调
            payPassKeyBoardView.setOnKeyClickListener(PasswordKeyListener(viewBinding))
        }
    }

    override fun initObserver() {
        setClickListener(viewBinding.tvConfirm) {
            showLoading()
            // firstPassword equals the confirmed entry, because confirm is only enabled after a
            // match.
            viewModel2.setPassword(firstPassword, "pay")
        }
    }

    private var firstPassword = ""

    // 观察设置提现密码的结果
    override fun initListener2() {
        viewModel2.setPasswordState.observe(this) {
            hideLoading()
            // A null result leaves the screen open with only the loading indicator hidden.
            it?.let {
                // 设置成功，记录下已经设置过密码
                DoctorSpUtil.getSpDoctor().put("have_withdraw_pwd", true)
                finish()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySetupWithdrawalPasswordBinding {
        return ActivitySetupWithdrawalPasswordBinding.inflate(inflater)
    }

    companion object {

    }
}
