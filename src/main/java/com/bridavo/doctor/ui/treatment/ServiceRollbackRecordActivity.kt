/*
 * Shows the verifications of a treatment order that were later rolled back. The orderId comes from
 * the intent, the rollback detail is requested once, and its writeOffRecordDTOList fills the list.
 */
package com.bridavo.doctor.ui.treatment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.viewmodel2.TreatmentServiceViewModel
import com.bridavo.doctor.bean.treatment.TreatmentVerifyRecordDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityServiceRollbackRecordBinding
import com.bridavo.doctor.ui.treatment.adapter.AdapterServiceRollbackRecord
import decoration.SpaceItemDecoration2

/**
 * 撤销记录: the runs of an order that were verified and then taken back.
 */
class ServiceRollbackRecordActivity : BaseVBActivity<ActivityServiceRollbackRecordBinding>() {
    companion object {
        /**
         * A null activity starts nothing. A null orderId is not put, so the screen reads 0.
         */
        fun start(activity: Activity?, orderId: Int?) {
            activity ?: return
            val intent = Intent(activity, ServiceRollbackRecordActivity::class.java)
            orderId?.let { intent.putExtra("orderId", it) }
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<TreatmentServiceViewModel>()
    /**
     * 0 is used when the extra is absent, and it is sent to the server as "0".
     */
    private val orderId by lazy { intent.getIntExtra("orderId", 0) }
    private val adapter by lazy { AdapterServiceRollbackRecord() }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.rvList.addItemDecoration(SpaceItemDecoration2(10f))
        binding.rvList.adapter = adapter
        ViewClickUtils.bindAdapter(adapter, binding.rvList)
        showLoading()
        viewModel.getWriteOffRollbackDetail(orderId.toString()).observe(this) {
            hideLoading()
            // The empty view is enabled only after the first answer, so it does not show while
            // loading. A failed or empty answer leaves the list empty and the empty view shows.
            adapter.isUseEmpty(true)
            (it as? TreatmentVerifyRecordDetailBean)?.writeOffRecordDTOList?.let { list -> adapter.setNewData(list) }
        }
    }
}
