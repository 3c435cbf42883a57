/*
 * Lets the user withdraw wallet balance to WeChat. The account nickname and the balance come from
 * shared preferences and fill the labels. A text watcher keeps the amount field tidy. A click
 * listener checks that the amount is between 0.3 and 5000 and then calls walletWithdraw. A
 * password-success event with type "pay" calls walletWithdraw again, this time with the password.
 * Each call shows a loading state, and the observed result hides it and reports the outcome.
 */
package com.bridavo.doctor.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.info.InputPasswordSuccessEvent
import com.bridavo.doctor.bean.password.InputPasswordResultBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWithdrawBinding
import com.bridavo.doctor.widget.MessageDialog
import app.http.onClick
import app.util.BigDecimalUtil
import app.util.DoctorSpUtil
import java.math.BigDecimal
import wallet.WithdrawViewModel

class WithdrawActivity : BaseVBActivity<ActivityWithdrawBinding>() {

    private val viewModel: WithdrawViewModel by viewModels()

    /**
     * Read from preferences only on first access, so the balance label and "全部提现" use the same
     * value for the life of the activity.
     */
    private val currentCash: String by lazy(CurrentCashProvider)
    override fun initListener() {

        viewModel.withdrawResult.observe(this, ::onWithdrawResult)

    }

    /**
     * Results map to outcomes: 200 opens a success dialog that closes the screen on confirm, -1
     * shows nothing, and any other non-null value is shown as dialog text. A null result just
     * hides the loading state.
     */
    private fun onWithdrawResult(status: Any?) {
        hideLoading()
        status ?: return
        if (status == 200) {
            MessageDialog.getInstance()
                .setMessage("提现成功，请注意查收到账情况").setOnConfirm {
                    finish()
                }.show()
        } else if (status != -1) {
            MessageDialog.getInstance().setMessage(status.toString()).show()

        }

    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        val nickname: String? = DoctorSpUtil.getSpDoctor().getString("WeChat_NickName")
        // 提现到微信 ： nickname
        binding.tvAccountName.text =
            String.format("提现到微信 ： %s", nickname)

        // The balance text and a "全部提现" suffix in a different colour are built into a single view.
        // That view is also the click target that copies the full balance into the amount field.
        SpanUtils.with(binding.tvWithdrawAllAmount)
            .append(String.format("余额：¥%s，", currentCash))
            .append("全部提现").setForegroundColor(ColorUtils.getColor(R.color.color_1864E1))
            .create()
        binding.etWithdrawAmount.addTextChangedListener(AmountTextWatcher(binding))

        // Only InputPasswordSuccessEvent with type "pay" triggers a withdrawal, and it re-reads
        // the amount field at that moment. Other events and types are ignored.
        setEventHandler { event ->
            if (event is InputPasswordSuccessEvent) {
                val resultBean: InputPasswordResultBean? = event.inputPasswordResultBean
                resultBean ?: return@setEventHandler
                if (resultBean.type == "pay") {
                    val withdrawAmount = binding.etWithdrawAmount.text.toString()
                    val total: BigDecimal = BigDecimalUtil.instance.parseDecimal(withdrawAmount)
                    showLoading()
                    viewModel.walletWithdraw(total, resultBean.password)
                }
            }
        }

    }

    override fun initObserver() {
        // The three views share one listener, which tells them apart by view identity.
        arrayOf<View>(binding.tvUnbind, binding.tvWithdrawAllAmount, binding.tvWithdraw).onClick(
            listener = WithdrawClickListener(
                binding,
                this
            )
        )
    }

    private object CurrentCashProvider : () -> String {
        override fun invoke(): String {
            return DoctorSpUtil.getSpDoctor().getString("withdraw_current_cash")
        }
    }

    private class WithdrawClickListener(
        private val binding: ActivityWithdrawBinding,
        private val activity: WithdrawActivity
    ) : (View) -> Unit {
        override fun invoke(it: View) {
            if (it == binding.tvUnbind) {
                val intent = Intent(activity, WXUnbindActivity::class.java)
                activity.startActivity(intent)
            } else if (it == binding.tvWithdrawAllAmount) {
                binding.etWithdrawAmount.setText(activity.currentCash)
            } else if (it == binding.tvWithdraw) {
                val withdrawString = binding.etWithdrawAmount.text.toString()
                if (withdrawString.isBlank()) {
                    MessageDialog.getInstance().setMessage("请输入提现金额").show()
                    return
                }

                val total = BigDecimalUtil.instance.parseDecimal(withdrawString)
                // < 0.3
                if (total < BigDecimalUtil.instance.parseDecimal("0.3")) {
                    MessageDialog.getInstance()
                        .setMessage("提现到微信零钱，最低金额为0.3元，已低于最小额度，请重新输入")
                        .show()
                    return
                }
                if (total > BigDecimalUtil.instance.parseDecimal("5000")) {
                    MessageDialog.getInstance()
                        .setMessage("提现到微信零钱，最高金额为5000元，已超最大额度，请重新输入")
                        .show()
                    return
                }
                activity.showLoading()
                // This call passes no password, unlike the one in the event handler.
                activity.viewModel.walletWithdraw(BigDecimalUtil.instance.parseDecimal(withdrawString))
            }
        }


    }

    private class AmountTextWatcher(private val binding: ActivityWithdrawBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Changes are made by editing the Editable and setting it back. setText fires this watcher
         * again, so each pass trims one more character until the text is valid.
         */
        override fun afterTextChanged(s: Editable?) {
            s ?: return
            // Only the exact text "00" is reduced, here to "0". The cursor is then moved to the
            // end, because setText resets it.
            if (s.toString() == "00") {
                binding.etWithdrawAmount.setText(s.delete(s.length - 1, s.length))
                binding.etWithdrawAmount.setSelection(binding.etWithdrawAmount.text.length)
            }

            // at most two digits after the decimal point
            if (s.contains(".")) {
                // Splitting "12.345" gives ["12","345"]. The fraction is longer than 2, so the
                // last character is dropped and the result is "12.34".
                val splitArray = s.split(".")
                if (splitArray.size > 1) {
                    val pointRight = splitArray[1]
                    if (pointRight.length > 2) {
                        binding.etWithdrawAmount.setText(s.delete(s.length - 1, s.length))
                        binding.etWithdrawAmount.setSelection(binding.etWithdrawAmount.text.length)

                    }

                }

            }
        }
    }
}
