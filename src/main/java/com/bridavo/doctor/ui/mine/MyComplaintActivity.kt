/*
 * Shows the complaint screen, whose hint text embeds the customer service phone number as a
 * colored, clickable span. Tapping the number hands off to KefuCallHelper.showCallTips.
 */
package com.bridavo.doctor.ui.mine

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyComplaintBinding
import app.util.KefuCallHelper

/**
 * 我的投诉
 *
 */
class MyComplaintActivity : BaseVBActivity<ActivityMyComplaintBinding>() {

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        SpanUtils.with(binding.tvHint)
            .append("如发现平台存在不合规、不合法、危害公共安全等行为， 请立即拨打全国客服电话")
            .append("400-000-0000")
                .setForegroundColor(ColorUtils.getColor(R.color.mainColor))
            .setClickSpan(ColorUtils.getColor(R.color.mainColor), false) {
                onCallClick(it)
            }
            .append("进行投诉举报！")
            .create()
    }

    private fun onCallClick(view: View) {
        KefuCallHelper.showCallTips(this, null)
    }


}
