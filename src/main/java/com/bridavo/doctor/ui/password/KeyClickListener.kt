package com.bridavo.doctor.ui.password

import com.bridavo.doctor.databinding.ActivityInputPayPasswordBinding
import com.bridavo.doctor.widget.paypassword.PayPassKeyBoardView

/**
 * Passes the pay keyboard's keys to the password boxes of the input screen.
 */
class KeyClickListener(private val binding: ActivityInputPayPasswordBinding) : PayPassKeyBoardView.OnKeyClickListener {

    override fun onKeyClick(value: String) {
        binding.payPassInputView.appendDigit(value)
    }

    override fun onDelete() {
        binding.payPassInputView.deleteLast()
    }
}
