package com.bridavo.doctor.ui.followup.template

import android.text.Editable
import android.text.TextWatcher
import com.bridavo.doctor.databinding.LayoutFollowTaskTempAddFootViewBinding

/**
 * Watches the remark field at the foot of the plan template form; the remark is read from the
 * field when the form is saved.
 */
class RemarkTextWatcher(private val binding: LayoutFollowTaskTempAddFootViewBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit
}
