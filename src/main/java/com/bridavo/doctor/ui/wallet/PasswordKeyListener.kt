package com.bridavo.doctor.ui.wallet

import com.bridavo.doctor.databinding.ActivitySetupWithdrawalPasswordBinding
import com.bridavo.doctor.widget.paypassword.PayPassKeyBoardView

/**
 * Passes the pay keyboard's keys to the password boxes of the withdrawal password screen.
 */
class PasswordKeyListener(private val binding: ActivitySetupWithdrawalPasswordBinding) : PayPassKeyBoardView.OnKeyClickListener {

    override fun onKeyClick(value: String) {
        binding.payPassInputView.appendDigit(value)
    }

    override fun onDelete() {
        binding.payPassInputView.deleteLast()
    }
}
