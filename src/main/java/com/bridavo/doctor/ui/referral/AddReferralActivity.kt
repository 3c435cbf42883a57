/*
 * Collects a referral and sends it through ReferralViewModel. With a patientId extra, the name and
 * phone block is hidden and skipped. Without one, the name and phone are validated and sent in
 * place of the id. submit checks the fields in order and builds the parameters. uploadAndSubmit
 * first uploads any picked pictures and adds their urls, and send then posts the request. The
 * loading indicator shown in submit is hidden either by send's result or by a failed upload.
 */
package com.bridavo.doctor.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.ImageUploader
import app.viewmodel2.ReferralViewModel
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.referral.ReferralSuggestionBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddReferralBinding
import com.bridavo.doctor.ui.main.adapter.RemarkImageAdapter
import com.bridavo.doctor.ui.referral.dialog.ReferralSuggestBottomPopupView
import com.lxj.xpopup.XPopup
import decoration.SpaceItemDecoration

/**
 * 患者转诊: refers a patient on, with the reason, a suggestion picked from the organisation's
 * list and pictures. Started with a patient's id the patient is known; without one the name and
 * mobile number are asked for.
 */
class AddReferralActivity : BaseVBActivity<ActivityAddReferralBinding>() {

    companion object {
        fun start(activity: Activity?, patientId: String? = null) {
            activity ?: return
            val intent = Intent(activity, AddReferralActivity::class.java)
            // A null patientId adds no extra. A blank one is added but still counts as an unknown
            // patient, because every check uses isNullOrBlank.
            patientId?.let { intent.putExtra("patientId", it) }
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<ReferralViewModel>()
    private val picAdapter by lazy { RemarkImageAdapter(false) }
    private val patientId by lazy { intent.getStringExtra("patientId") }
    private var suggestion: ReferralSuggestionBean? = null

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        if (!patientId.isNullOrBlank()) binding.llPatientInfo.visibility = View.GONE
        binding.rvPics.addItemDecoration(SpaceItemDecoration(5f, 5f, 0))
        binding.rvPics.adapter = picAdapter
        // Each count the adapter reports is shown as "n/9".
        picAdapter.setOnCountChanged { binding.tvPicCount.text = "$it/9" }
        picAdapter.resetData(mutableListOf())
        ViewClickUtils.setOnClick(binding.tvSuggestion) { chooseSuggestion() }
        ViewClickUtils.setOnClick(binding.tvSubmit) { submit() }
    }

    private fun chooseSuggestion() {
        // The picked suggestion is kept whole because submit sends both its id and its text.
        XPopup.Builder(this).asCustom(ReferralSuggestBottomPopupView(this) {
            suggestion = it
            binding.tvSuggestion.text = it.suggestion
        }).show()
    }

    private fun submit() {
        val name = binding.etPatientName.text.toString().trim()
        val phone = binding.etPatientPhone.text.toString().trim()
        val reason = binding.etReason.text.toString().trim()
        val known = !patientId.isNullOrBlank()
        // The first failing check shows its toast and nothing is sent. For example, a known
        // patient with an empty reason gets only "请输入转诊原因", since the name and phone checks are
        // skipped.
        when {
            !known && name.isEmpty() -> ToastUtils.showShort("请输入患者姓名")
            // This is a pattern check on the trimmed text, so an empty phone fails it as well.
            !known && !RegexUtils.isMobileSimple(phone) -> ToastUtils.showShort("请输入正确的手机号码")
            reason.isEmpty() -> ToastUtils.showShort("请输入转诊原因")
            suggestion == null -> ToastUtils.showShort("请选择转诊建议")
            else -> {
                val params = hashMapOf<String, Any?>(
                    "reason" to reason,
                    "suggestionId" to suggestion?.id,
                    "suggestion" to suggestion?.suggestion
                )
                // The patient is identified either by id or by name and phone, never both.
                if (known) {
                    params["patientId"] = patientId
                } else {
                    params["patientName"] = name
                    params["patientPhone"] = phone
                }
                showLoading()
                uploadAndSubmit(params)
            }
        }
    }

    private fun uploadAndSubmit(params: HashMap<String, Any?>) {
        // Only pictures with a local sourceFile are uploaded. With none, the request goes out
        // straight away without photoUrls.
        val paths = picAdapter.getRealData().mapNotNull { it.sourceFile }
        if (paths.isEmpty()) {
            send(params)
            return
        }
        ImageUploader.uploadImages("doctor_common", paths, object : ImageUploader.UploadCallback {
            override fun onSuccess(uploadedList: List<ImageUploadBean>?) {
                // The urls follow the upload list's order, and a null list is sent as a null
                // photoUrls.
                params["photoUrls"] = uploadedList?.map { it.imgUrl }
                send(params)
            }

            // On failure the referral is not sent and the form stays filled for another try.
            override fun onFailure2() {
                hideLoading()
                ToastUtils.showShort("图片上传失败")
            }
        })
    }

    private fun send(params: HashMap<String, Any?>) {
        viewModel.addReferral(params).observe(this) {
            hideLoading()
            // A failed request (null) keeps the form for another try.
            if (it != null) {
                ToastUtils.showShort("转诊已提交")
                finish()
            }
        }
    }
}
