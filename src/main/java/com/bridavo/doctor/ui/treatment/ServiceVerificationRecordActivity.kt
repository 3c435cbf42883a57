/*
 * Shows the write-off records of one treatment order and lets the user revoke a record. loadDetail
 * fetches the order detail through the view model, and showRecordDetail fills the adapter and
 * shows or hides the verify button. A child click on a row asks for confirmation and then rolls
 * back that record. A non-null result posts a status change event and reloads the list.
 * onNewIntent also reloads.
 */
package com.bridavo.doctor.ui.treatment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridavo.doctor.bean.event.treatment.TreatmentStatusChangeEvent
import com.bridavo.doctor.bean.treatment.TreatmentVerifyRecordDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityServiceVerificationRecordBinding
import com.bridavo.doctor.ui.treatment.adapter.AdapterServiceVerificationRecord
import com.bridavo.doctor.widget.ConfirmDialogs
import decoration.SpaceItemDecoration2
import app.util.EventBusHelper
import app.http.ViewClickUtils
import app.viewmodel2.TreatmentServiceViewModel

class ServiceVerificationRecordActivity : BaseVBActivity<ActivityServiceVerificationRecordBinding>() {
    private val viewModel by viewModels<TreatmentServiceViewModel>()
    private val adapter by lazy {
        AdapterServiceVerificationRecord()
    }
    private val orderId by lazy {
        // Read from the launching intent once, on first access, and reused after that. Defaults to
        // 0 when the extra is absent.
        intent.getIntExtra("orderId", 0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadDetail()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        binding.rvList.let { rv ->
            rv.addItemDecoration(SpaceItemDecoration2(10f))
            rv.adapter = adapter
            ViewClickUtils.bindAdapter(adapter, rv)

            adapter.setOnItemChildClickListener { adapter, view, i ->
                onWriteOffClick(adapter, view, i)
            }
        }

        loadDetail()
    }

    override fun initObserver() {
        super.initObserver()
        // Opens the verification screen for the same order.
        ViewClickUtils.setOnClickListener(binding.tvVerify) {
            ServiceVerificationActivity.start(this, orderId)
        }
    }

    private fun loadDetail() {
        showLoading()
        // The result is observed with this activity as lifecycle owner, and each call adds its own
        // observer.
        viewModel.getWriteOffDetail(orderId).observe(this) { showRecordDetail(it) }
    }

    private fun showRecordDetail(it: Any?) {
        hideLoading()
        // The empty view is enabled only once a response arrives, not before the first load.
        adapter.isUseEmpty(true)
        val bean = it as? TreatmentVerifyRecordDetailBean

        if (bean != null) {
            // Shown only when the flag is exactly true. False or null hides it.
            binding.tvVerify.visibility = if (bean.writeOffButton == true) View.VISIBLE else View.GONE

            val list = bean.writeOffRecordDTOList
            // A null list leaves the rows that are already shown in place.
            if (list != null) {
                adapter.setNewData(list)
            }
        }
    }

    private fun onWriteOffClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // A null item means there is nothing to revoke, so no dialog is shown.
        if (item != null) {
            ConfirmDialogs.instance.showCancelDialog("确认要撤销此次执行吗，撤销后执行次数将退回？",
                "", true, "确认撤销") {
                    confirmWriteOff(item)
                }
        }
    }

    private fun confirmWriteOff(thisRun: TreatmentVerifyRecordDetailBean.WriteOffRecordDTO) {
        rollbackWriteOff(thisRun.writeOffId.toString())
    }

    private fun rollbackWriteOff(writeOffId: String) {
        showLoading()
        viewModel.rollbackOrderProgress(writeOffId).observe(this) {
            onWriteOffDone(it)
        }
    }

    private fun onWriteOffDone(it: Any?) {
        hideLoading()
        // A null result skips the event and the reload. Only the loading indicator is hidden.
        if (it != null) {
            EventBusHelper.postEvent(TreatmentStatusChangeEvent(orderId))
            loadDetail()
        }
    }

    companion object {
        fun start(activity: Activity?, orderId: Int) {
            // A null activity makes this a no-op.
            if (activity != null) {
                activity.startActivity(
                    Intent(
                        activity,
                        ServiceVerificationRecordActivity::class.java
                    ).putExtra("orderId", orderId)
                )
            }
        }
    }
}
