/*
 * Shows a consultation record detail screen whose only wired behavior is finishing when the title
 * bar's left button is tapped; start launches it without extras and does nothing for a null
 * activity.
 */
package com.bridavo.doctor.ui.ysbhz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityConsultationRecordDetailBinding

class ConsultationRecordDetailActivity : BaseVBActivity<ActivityConsultationRecordDetailBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, ConsultationRecordDetailActivity::class.java))
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
    }
}
