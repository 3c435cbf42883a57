/*
 * Keeps the report's character counter current after each edit; only afterTextChanged does
 * anything.
 */
package com.bridavo.doctor.ui.diagnosis

import android.text.Editable
import android.text.TextWatcher
import com.bridavo.doctor.databinding.ActivityChatReportBinding
import java.util.Locale

/**
 * Shows the report's length against its limit of 200, e.g. "12/200".
 */
class ReportContentTextWatcher(private val binding: ActivityChatReportBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The count is Editable.length in UTF-16 units, so an emoji adds 2; a null text counts 0.
        binding.tvReportContentCount.text = String.format(Locale.CHINA, "%s/200", s?.length ?: 0)
    }
}
