package com.bridavo.doctor.ui.patient

import android.text.Editable
import android.text.TextWatcher
import com.bridavo.doctor.databinding.ActivityPatientAddRemarkBinding

/**
 * Watches the remark box of PatientAddRemarkActivity. The screen shows no count for this box, so
 * nothing on it changes as the user types; the text is read when the remark is submitted.
 */
class RemarkWatcher(private val binding: ActivityPatientAddRemarkBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
