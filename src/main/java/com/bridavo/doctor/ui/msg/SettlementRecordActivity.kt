package com.bridavo.doctor.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bridavo.doctor.bean.ask.IccPerHisInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySettlementRecordBinding
import com.bridavo.doctor.viewmodel.DiagnosisViewModel

/**
 * 结算记录: the insurance settlement a chat's "seq_no" message names, as the chronic-disease and
 * the ordinary outpatient records of the insurance plug-in.
 */
class SettlementRecordActivity : BaseVBActivity<ActivitySettlementRecordBinding>() {

    private val viewModel: DiagnosisViewModel by viewModels()

    private val seqNo: String? by lazy { intent.getStringExtra("seqNo") }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        showLoading()
        viewModel.getPerHisInfo(seqNo.orEmpty()).observe(this) {
            hideLoading()
            binding.tvMzmtbInfo.text = "门诊慢特病：${names(it.mzmtbHisInfo)}"
            binding.tvPtmzInfo.text = "普通门诊：${names(it.ptmzHisInfo)}"
        }
    }

    /** The disease names of a record, or 无 when it has none. */
    private fun names(info: IccPerHisInfoBean?): String {
        val names = (info?.dsinfo.orEmpty().map { it.name } + info?.dssick.orEmpty().map { it.name })
            .filterNot { it.isNullOrBlank() }
        return if (names.isEmpty()) "无" else names.joinToString("、")
    }

    companion object {
        fun start(activity: Activity?, seqNo: String?) {
            activity?.startActivity(Intent(activity, SettlementRecordActivity::class.java).putExtra("seqNo", seqNo))
        }
    }
}
