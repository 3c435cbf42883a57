/*
 * Shows the details of one treatment-service order. The lazily read orderId is passed to
 * TreatmentServiceViewModel by loadOrderDetail, and bindOrderDetail fills the views from the bean
 * that comes back. The screen loads once at start and again whenever a TreatmentStatusChangeEvent
 * names the same order. The bound bean supplies moid for the EMR button, while the verify and
 * record buttons open their screens with orderId; which of them show depends on flags in the
 * latest bean.
 */
package com.bridavo.doctor.ui.treatment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.TextViewUtils
import app.util.ViewExtensions.setVisible
import app.viewmodel2.TreatmentServiceViewModel
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.treatment.TreatmentStatusChangeEvent
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.TreatmentServiceStatus
import com.bridavo.doctor.databinding.ActivityServiceOrderDetailBinding
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.treatment.adapter.ServiceDetailProductAdapter
import com.bridavo.doctor.ui.treatment.adapter.ServiceRefundListAdapter
import decoration.DividerDecoration

class ServiceOrderDetailActivity : BaseVBActivity<ActivityServiceOrderDetailBinding>() {
    companion object {
        /**
         * A null activity makes this do nothing; a null orderId leaves the extra out, so the
         * screen later reads 0.
         */
        fun start(activity: Activity?, orderId: Int?) {
            activity ?: return
            val intent = Intent(activity, ServiceOrderDetailActivity::class.java)
            orderId?.let { intent.putExtra("orderId", it) }
            activity.startActivity(intent)
        }
    }

    override fun initObserver() {
        super.initObserver()

        // One listener serves all four buttons and branches on the clicked view; the EMR button
        // passes moid from the last bound detail, which is an empty string before the first load
        // finishes.
        ViewClickUtils.setOnClickListeners(
            binding.tvViewEmr, binding.tvVerify, binding.tvVerifyRecord, binding.tvRollbackRecord
        ) {
            when (it) {
                binding.tvViewEmr -> EmrDetailActivity.start(this, moid)
                binding.tvVerify -> ServiceVerificationActivity.start(this, orderId)
                binding.tvVerifyRecord -> ServiceVerificationRecordActivity.start(this, orderId)
                binding.tvRollbackRecord -> ServiceRollbackRecordActivity.start(this, orderId)
            }
        }
    }

    /**
     * Read lazily so the intent is only touched once the activity exists; a missing extra gives 0.
     */
    private val orderId by lazy {
        intent.getIntExtra("orderId", 0)
    }

    private var moid: String? = ""
    private var patientPhone: String? = null

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.rvServiceInfo.addItemDecoration(DividerDecoration(1f, ColorUtils.getColor(R.color.color_dddddd)))
        binding.rvServiceInfo.adapter = productAdapter
        // Reloads only for events about this screen's order; an event whose orderId is null is
        // ignored.
        setEventHandler {
            if (it is TreatmentStatusChangeEvent) {
                if (it.orderId != null && it.orderId == orderId) {
                    loadOrderDetail()
                }
            }
        }
        loadOrderDetail()
    }

    private fun loadOrderDetail() {
        showLoading()
        // Loading is hidden on every emission, but only a TreatmentOrderDetailBean is stored and
        // bound; any other result leaves the views as they were.
        viewModel.treatmentOrderDetail(orderId).observe(this) { item ->
            hideLoading()
            (item as? TreatmentOrderDetailBean)?.let {
                orderDetail = it
                bindOrderDetail(it)
            }
        }
    }

    private fun bindOrderDetail(bean: TreatmentOrderDetailBean?) {
        bean ?: return
        binding.apply {
            moid = bean.moid
            patientPhone = bean.patientPhone

            tvOrderStatus.text = bean.statusFlagText
            // The default dark colour is set on every bind, so a reload into a status outside the
            // red branch does not keep red from an earlier status.
            tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.color333333))
            setVisible(tvVerify,bean.writeOffButton==true)
            setVisible(tvVerifyRecord,bean.writeOffRecordButton==true)
            setVisible(tvRollbackRecord,bean.writeOffRollbackRecordButton==true)
            // Missing flags behave differently: the verify and record buttons need an explicit
            // true, so null hides them, while the EMR button hides only on an explicit false, so
            // null shows it.
            setVisible(tvViewEmr,bean.emrButton!=false)
            // The cancel-time group is hidden first and shown again only for the LOSE status.
            groupCancelTime.visibility = View.GONE
            when (bean.statusFlag) {
                TreatmentServiceStatus.WAIT_PAY.code,TreatmentServiceStatus.PAID.code -> tvOrderStatus.setTextColor(
                    ColorUtils.getColor(R.color.color_ff5261)
                )
                TreatmentServiceStatus.LOSE.code -> {
                    groupCancelTime.visibility = View.VISIBLE
                    tvCancelTime.text = bean.cancelEndDateTime
                }
            }
            setVisible(tvRollbackHint,bean.statusFlag == TreatmentServiceStatus.CANCELED.code)
            tvOrderTime.text = bean.createdDateTime
            // A null age prints nothing before 岁, e.g. "name sex 岁".
            tvPatientInfo.text = "${bean.patientName} ${bean.patientSex} ${bean.patientAge ?: ""}岁"
            TextViewUtils.INSTANCE.setPrivacyPatientPhone(tvPatientPhone, bean.patientPhone, "", false, null)
            TextViewUtils.INSTANCE.setPrivacyIdCardNo(tvPatientIdCard, bean.patientCardNo, "", false, null)
            tvDiagnosis.text = bean.clinicalDiagnosis
            if (!bean.comments.isNullOrBlank()) {
                setVisible(groupComment, true)
                tvComments.text = bean.comments
            }
            if (!bean.refundRecordList.isNullOrEmpty()) {
                clRefundInfo.visibility = View.VISIBLE
                // This check keeps repeated loads from stacking another divider on the refund list
                // each time.
                if (rvRefund.itemDecorationCount == 0) {
                    rvRefund.addItemDecoration(DividerDecoration(1f, ColorUtils.getColor(R.color.color_dddddd)))
                }
                rvRefund.adapter = refundAdapter
                refundAdapter.setNewData(bean.refundRecordList)
            } else {
                clRefundInfo.visibility = View.GONE
            }
            tvOrderAmount.text = "¥" + (bean.totalPrice)
            tvPayMethod.text = bean.paymentMethodDesc.orEmpty()
            tvPayTime.text = bean.payTime.orEmpty()
            tvOrderNum.text = bean.orderSn
            setVisible(groupRefundReason,bean.statusFlag == TreatmentServiceStatus.REFUNDED_OFFLINE.code)
            tvRefundReason.text = bean.refundDesc
            // Refund amount and time appear for both online and offline refunds, while the refund
            // reason above appears only for the offline refund status.
            if (bean.statusFlag == TreatmentServiceStatus.REFUNDED.code || bean.statusFlag == TreatmentServiceStatus.REFUNDED_OFFLINE.code) {
                groupOrderRefund.visibility = View.VISIBLE
                tvRefundAmount.text = "¥" + (bean.refundMoney)
                tvRefundTime.text = bean.refundDateTime
            }
            productAdapter.setNewData(bean.products)
        }
    }

    /**
     * Holds the most recently bound detail and is set each time loadOrderDetail receives a bean.
     */
    private var orderDetail: TreatmentOrderDetailBean? = null
    private val viewModel by viewModels<TreatmentServiceViewModel>()
    private val productAdapter by lazy { ServiceDetailProductAdapter() }
    private val refundAdapter by lazy { ServiceRefundListAdapter() }
}
