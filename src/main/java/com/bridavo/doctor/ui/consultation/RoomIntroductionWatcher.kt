/*
 * After every edit, shows the introduction field's current length as "n/100" in gray in
 * tvIntroductionCount, so 37 characters give "37/100". Spaces count, and nothing here truncates
 * the text. The other two callbacks do nothing.
 */
package com.bridavo.doctor.ui.consultation

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.ActivityRoomChangeInfoBinding

class RoomIntroductionWatcher(private val binding: ActivityRoomChangeInfoBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        SpanUtils.with(binding.tvIntroductionCount)
            .append(s?.length.toString())
            .append("/100")
            .setForegroundColor(ColorUtils.getColor(R.color.color666666))
            .create()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
