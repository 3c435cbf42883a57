package com.bridavo.doctor.ui.feedback

import android.text.Editable
import android.text.TextWatcher
import com.bridavo.doctor.databinding.FragmentFeedbackBinding

/**
 * Watches the feedback text: the submit button shows as selected while there is text to send.
 */
class FeedTextWatcher(private val binding: FragmentFeedbackBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.tvSubmit.isSelected = !s.isNullOrBlank()
    }
}
