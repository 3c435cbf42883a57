package com.bridavo.doctor.widget

import android.os.Bundle
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityToWxQrBinding

/**
 * Shown when the scanner reads a code that is not a room's: such codes are meant for WeChat.
 */
class ToWxQrActivity : BaseVBActivity<ActivityToWxQrBinding>() {
    override fun initData2(savedInstanceState: Bundle?) {
    }
}
