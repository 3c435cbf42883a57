/*
 * Shows a full-screen, transparent pay-password entry screen whose title and forget-password route
 * depend on the type extra. When the input view reports a finished password, the screen posts it
 * with the type on the default EventBus as InputPasswordSuccessEvent and then closes with a fade.
 * A subscriber to that event has to act on the value.
 */
package com.bridavo.doctor.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.info.InputPasswordSuccessEvent
import com.bridavo.doctor.bean.password.InputPasswordResultBean
import com.bridavo.doctor.databinding.ActivityInputPayPasswordBinding
import com.bridavo.doctor.ui.wallet.WithdrawForgetPasswordActivity
import org.greenrobot.eventbus.EventBus

/**
 *  ================================================
 *  @desc:输入支付密码
 *  ================================================
 */
class InputPayPasswordActivity : FragmentActivity() {
    /**
     * A missing extra becomes an empty string, which takes the non-wallet (withdrawal) branches
     * below.
     */
    private val type by lazy { intent.getStringExtra("type") ?: "" }
    private lateinit var viewBinding: ActivityInputPayPasswordBinding

    /**
     * Closes with no enter animation and the alpha_dismiss exit fade; the back press, the close
     * icon and a finished input all use it.
     */
    fun dismiss() {
        finish()
        overridePendingTransition(0, R.anim.alpha_dismiss)
    }

    fun setupStatusBar(color: Int, dark: Boolean = true) {
        val childAt = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        // Moves the root layout down by the status bar height so that content is not drawn under
        // the transparent bar; dark = true asks for dark status bar icons.
        BarUtils.addMarginTopEqualStatusBarHeight(childAt)
        BarUtils.setStatusBarColor(this, color)
        BarUtils.setStatusBarLightMode(this, dark)        // 调整为亮色主题
    }

    override fun onBackPressed() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInputPayPasswordBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setupStatusBar(ColorUtils.getColor(R.color.transparent))
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        viewBinding.tvTitle.text = when (type) {
            "wallet" -> "请输入密码"
            else -> "输入提现密码"
        }
        viewBinding.tvForgetPassword.setOnClickListener {
            when (type) {
                "wallet" -> ForgetPasswordActivity.start(this, "wallet")
                else -> startActivity(
                    Intent(
                        this,
                        WithdrawForgetPasswordActivity::class.java
                    )
                )
            }
            // Closes right away with the default transition instead of dismiss, which leaves the
            // reset screen in front.
            finish()
        }
        viewBinding.payPassInputView.setOnFinishListener {
            // The entered value is passed on here without any check; checking it is left to the
            // event's subscriber.
            EventBus.getDefault().post(InputPasswordSuccessEvent(InputPasswordResultBean(type, it)))
            dismiss()
        }
        viewBinding.payPassKeyBoardView.setOnKeyClickListener(KeyClickListener(viewBinding))
    }

    companion object {
        fun start(activity: Activity, type: String) {
            val intent = Intent(activity, InputPayPasswordActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }
}
