/*
 * Lets the doctor choose how many runs of each ordered service this visit uses. initData2 loads
 * the order detail, keeps it in orderDetail and shows the patient and the products. Tapping next
 * runs toConfirm, which checks the counts and stores the parameters on EventTracker. It then opens
 * the confirm screen and closes this one.
 */
package com.bridavo.doctor.ui.treatment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.EventTracker
import app.util.TextViewUtils
import app.viewmodel2.TreatmentServiceViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean
import com.bridavo.doctor.bean.treatment.WriteOffDTO
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityServiceVerificationBinding
import com.bridavo.doctor.ui.treatment.adapter.ServiceVerificationProductAdapter

/**
 * 服务核销: the doctor sets how many runs of each service this visit uses and a note; the choice is
 * kept as the shared verify parameter and confirmed on ServiceVerificationConfirmActivity.
 */
class ServiceVerificationActivity : BaseVBActivity<ActivityServiceVerificationBinding>() {
    companion object {
        /**
         * A null activity starts nothing. A null orderId is not put, so the screen reads 0.
         */
        fun start(activity: Activity?, orderId: Int?) {
            activity ?: return
            val intent = Intent(activity, ServiceVerificationActivity::class.java)
            orderId?.let { intent.putExtra("orderId", it) }
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<TreatmentServiceViewModel>()
    private val orderId by lazy { intent.getIntExtra("orderId", 0) }
    private val productAdapter by lazy { ServiceVerificationProductAdapter() }
    /**
     * orderDetail stays null until the detail arrives, and toConfirm does nothing until then.
     */
    private var orderDetail: TreatmentOrderDetailBean? = null

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.rvServiceInfo.adapter = productAdapter
        showLoading()
        viewModel.treatmentOrderDetail(orderId).observe(this) {
            hideLoading()
            (it as? TreatmentOrderDetailBean)?.let { bean ->
                orderDetail = bean
                // A null age becomes empty text, so a missing age shows just "岁".
                binding.tvPatientInfo.text = "${bean.patientName} ${bean.patientSex} ${bean.patientAge ?: ""}岁"
                // The phone and ID card number are shown through the privacy helpers, not as raw
                // text.
                TextViewUtils.INSTANCE.setPrivacyPatientPhone(binding.tvPatientPhone, bean.patientPhone, "", false, null)
                TextViewUtils.INSTANCE.setPrivacyIdCardNo(binding.tvPatientIdCard, bean.patientCardNo, "", false, null)
                binding.tvDiagnosis.text = bean.clinicalDiagnosis
                productAdapter.setNewData(bean.products)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The next button is wired in initObserver, separately from the data load in initData2.
        ViewClickUtils.setOnClickListeners(binding.tvNext) { toConfirm() }
    }

    private fun toConfirm() {
        val bean = orderDetail ?: return
        // Only products with a count above 0 are sent. An empty result shows a toast.
        val chosen = productAdapter.data.filter { it.useCount > 0 }
        if (chosen.isEmpty()) {
            ToastUtils.showShort("请填写本次执行次数")
            return
        }
        // Each count is checked against its remaining runs: with unUseNum 3, a count of 4 is
        // refused and a count of 3 is allowed.
        if (chosen.any { it.useCount > it.unUseNum }) {
            ToastUtils.showShort("本次执行次数不能超过剩余执行次数")
            return
        }
        // The parameters are set on the shared EventTracker before the confirm screen starts. The
        // note is trimmed, and each chosen product becomes a WriteOffDTO holding its id, name and
        // count.
        EventTracker.INSTANCE.treatmentVerifyParams = TreatmentOrderVerityParameterBean(
            moid = bean.moid,
            orderSn = bean.orderSn,
            writeOffNote = binding.etComments.text.toString().trim(),
            writeOffDTOList = chosen.map { WriteOffDTO(it.productId, it.productName, it.useCount) }.toMutableList(),
            patientName = bean.patientName,
            patientSex = bean.patientSex,
            patientAge = bean.patientAge,
            patientPhone = bean.patientPhone,
            patientCardNo = bean.patientCardNo,
            clinicalDiagnosis = bean.clinicalDiagnosis
        )
        ServiceVerificationConfirmActivity.start(this, orderId)
        // finish removes this screen from the back stack, so going back from the confirm screen
        // does not return here.
        finish()
    }
}
