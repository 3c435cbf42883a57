/*
 * Shows a read-only confirmation screen for a service verification, then submits it. The note,
 * attachments, picture count and product rows come from the shared
 * EventTracker.INSTANCE.treatmentVerifyParams object, which must be filled before this screen
 * opens. Patient details are fetched separately by orderId through TreatmentServiceViewModel.
 * Confirming sends that same shared params object to verifyOrderProgress; on success, the screen
 * broadcasts a status change, opens the record screen and closes itself.
 */
package com.bridavo.doctor.ui.treatment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.treatment.TreatmentStatusChangeEvent
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityServiceVerificationConfirmBinding
import com.bridavo.doctor.ui.main.VideoPlayActivity
import com.bridavo.doctor.ui.main.adapter.RemarkAttachmentAdapter
import com.bridavo.doctor.ui.treatment.adapter.ServiceVerificationProductConfirmAdapter
import app.http.ViewClickUtils
import app.labels.VideoFileChecker
import app.util.EventBusHelper
import app.util.EventTracker
import app.util.PictureSelectHelper
import app.util.TextViewUtils
import app.viewmodel2.TreatmentServiceViewModel
import decoration.DividerDecoration
import decoration.SpaceItemDecoration

class ServiceVerificationConfirmActivity : BaseVBActivity<ActivityServiceVerificationConfirmBinding>() {

    private val viewModel by viewModels<TreatmentServiceViewModel>()

    /**
     * Reads 0 when the extra is absent, which happens when start is given a null orderId.
     */
    private val orderId: Int by lazy { intent.getIntExtra("orderId", 0) }

    private val attachmentAdapter by lazy {
        RemarkAttachmentAdapter(true)
    }

    private val productAdapter by lazy {
        ServiceVerificationProductConfirmAdapter()
    }

    companion object {
        /**
         * A null activity starts nothing; a null orderId only skips the extra.
         */
        fun start(activity: Activity?, orderId: Int?) {
            if (activity == null) return
            val intent = Intent(activity, ServiceVerificationConfirmActivity::class.java)
            orderId?.let {
                intent.putExtra("orderId", it)
            }
            activity.startActivity(intent)
        }
    }


    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.rvServiceInfo.addItemDecoration(
            DividerDecoration(
                1f,
                ColorUtils.getColor(R.color.color_dddddd)
            )
        )
        binding.rvServiceInfo.adapter = productAdapter
        binding.rvPics.addItemDecoration(SpaceItemDecoration(5f, 5f, 0))
        binding.rvPics.adapter = attachmentAdapter
        // The file type is judged from imgUrl, but both branches open realUrl.
        attachmentAdapter.setOnItemClickListener { _, _, pos ->
            attachmentAdapter.getItem(pos)?.let { data ->
                if (VideoFileChecker.INSTANCE.isVideoFile(data.imgUrl)) { // 视频预览
                    VideoPlayActivity.start(this, data.realUrl)
                } else { // 图片预览
                    PictureSelectHelper.previewImages(0, listOf(data.realUrl))
                }
            }
        }
        // If the shared params are null, none of these views are filled, but the order detail
        // below still loads.
        val orderProgress = EventTracker.INSTANCE.treatmentVerifyParams
        orderProgress?.run {
            binding.tvComments.text = this.writeOffNote
            this.attachmentList?.toMutableList()?.run {
                attachmentAdapter.resetData(this)
            }
            // The count comes from urlList, not attachmentList, so three URLs show "3/9" whatever
            // the adapter holds.
            binding.tvPicCount.text = "${this.urlList?.size ?: 0}/9"
            productAdapter.setNewData(this.writeOffDTOList)
        }
        loadOrderDetail()
    }


    private fun loadOrderDetail() {
        showLoading()
        viewModel.treatmentOrderDetail(orderId).observe(this) {
            hideLoading()
            // The nullable type check also accepts null, which then changes nothing; loading is
            // already hidden for any result.
            if (it is TreatmentOrderDetailBean?) {
                it?.run {
                    // A null patientAge leaves only the suffix after the sex.
                    binding.tvPatientInfo.text = "${this.patientName} ${this.patientSex} ${this.patientAge ?: ""}岁"
                    TextViewUtils.INSTANCE.setPrivacyPatientPhone(binding.tvPatientPhone, this.patientPhone, "", false, null)
                    TextViewUtils.INSTANCE.setPrivacyIdCardNo(binding.tvPatientIdCard, this.patientCardNo, "", false, null)
                    binding.tvDiagnosis.text = this.clinicalDiagnosis
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            // One debounced handler serves both buttons and tells them apart by reference
            // identity.
            ViewClickUtils.setDebouncedClick(tvBack, tvConfirm) {
                if (it === tvBack) {
                    finish()
                } else if (it === tvConfirm) {
                    submitVerification()
                }
            }
        }
    }

    private fun submitVerification() {
        // With no shared params, tapping confirm does nothing and shows no loading.
        EventTracker.INSTANCE.treatmentVerifyParams?.run {
            showLoading()
            viewModel.verifyOrderProgress(this).observe(this@ServiceVerificationConfirmActivity) {
                hideLoading()
                // Only a BaseResponse counts as success; any other result just hides loading. The
                // event is posted before finishing, so listeners can refresh the order with this
                // orderId.
                if (it is BaseResponse<*>) {
                    EventBusHelper.postEvent(TreatmentStatusChangeEvent(orderId))
                    ToastUtils.showShort("执行成功")
                    ServiceVerificationRecordActivity.start(this@ServiceVerificationConfirmActivity, orderId)
                    finish()
                }
            }
        }
    }

}
