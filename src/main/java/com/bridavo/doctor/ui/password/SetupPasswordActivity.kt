/*
 * Sets or changes the login, wallet or withdrawal password, depending on the "type" extra.
 * initData2 shapes the title and fields from isFirst and type. The submit click checks the input
 * and calls PasswordViewModel. setPasswordState then hides the loading dialog and closes the
 * screen on success. A login password with a phone goes through setLoginPw; every other case goes
 * through setPassword.
 */
package com.bridavo.doctor.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.account.PasswordViewModel
import app.http.ViewClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySetupPasswordBinding

/**
 *  @desc: 设置或修改密码 (type: login 登录密码, wallet 钱包密码, pay 提现密码)
 */
class SetupPasswordActivity : BaseVBActivity<ActivitySetupPasswordBinding>() {

    companion object {
        /**
         * @param isFirst true when no password is set yet: no original password is asked for
         * @param phone the account whose login password is set after an SMS check
         */
        fun start(activity: Activity?, isFirst: Boolean, type: String, phone: String? = null) {
            // A null activity opens nothing.
            activity ?: return
            val intent = Intent(activity, SetupPasswordActivity::class.java)
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("type", type)
            intent.putExtra("phone", phone)
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<PasswordViewModel>()
    /**
     * A missing extra counts as a first-time setup, so the original-password field is hidden.
     */
    private val isFirst by lazy { intent.getBooleanExtra("isFirst", true) }
    /**
     * A missing type gives the generic title 密码, and submitting goes through setPassword with an
     * empty type.
     */
    private val type by lazy { intent.getStringExtra("type") ?: "" }
    private val phone by lazy { intent.getStringExtra("phone") }

    /** The wallet and withdrawal passwords are typed on the six-digit pay keyboard. */
    private val digitsOnly get() = type == "wallet" || type == "pay"

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        val name = when (type) {
            "login" -> "登录密码"
            "wallet" -> "钱包密码"
            "pay" -> "提现密码"
            else -> "密码"
        }
        binding.titleBarView.setTitle((if (isFirst) "设置" else "修改") + name)
        binding.etOriginalPassword.visibility = if (isFirst) View.GONE else View.VISIBLE
        if (digitsOnly) {
            binding.etPassword.hint = "请输入6位数字密码"
            binding.etPasswordAgain.hint = "请再次输入6位数字密码"
        }
    }

    override fun initListener() {
        super.initListener()
        viewModel.setPasswordState.observe(this) {
            hideLoading()
            // A null state only drops the loading dialog, so the user can correct the input and
            // submit again.
            it ?: return@observe
            ToastUtils.showShort("设置成功")
            finish()
        }
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListeners(binding.tvSubmit) {
            val original = binding.etOriginalPassword.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            val again = binding.etPasswordAgain.text.toString().trim()
            // Checks run in order and stop at the first failure: the original password (only when
            // changing), a non-blank new password, six digits for wallet or pay, then a match with
            // the second entry.
            if (!isFirst && original.isBlank()) {
                ToastUtils.showShort("请输入原密码")
                return@setOnClickListeners
            }
            if (password.isBlank()) {
                ToastUtils.showShort("请输入新密码")
                return@setOnClickListeners
            }
            // For wallet or pay, "12345a" or "1234567" is rejected and "123456" passes; login
            // passwords skip this check.
            if (digitsOnly && !password.matches(Regex("\\d{6}"))) {
                ToastUtils.showShort("请输入6位数字密码")
                return@setOnClickListeners
            }
            // Both entries are trimmed first, so "123456 " and "123456" count as equal.
            if (password != again) {
                ToastUtils.showShort("两次输入的密码不一致")
                return@setOnClickListeners
            }
            showLoading()
            val account = phone
            // A login password with a known phone is set against that account without the original
            // password. Every other case sends the original only when changing, and null on first
            // setup.
            if (type == "login" && !account.isNullOrBlank()) {
                viewModel.setLoginPw(password, account)
            } else {
                viewModel.setPassword(password, type, if (isFirst) null else original)
            }
        }
    }
}
