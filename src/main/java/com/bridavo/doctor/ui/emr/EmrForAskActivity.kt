/*
 * Shows a screen for saving a follow-up medical record that is linked to a consultation identified
 * by a source number. On start it first checks the organization's status. If follow-ups are not
 * supported it shows a dialog and closes. Otherwise it loads initial data for the source number
 * and stores it in initData. It then shows the visit time and report images, looks up the patient
 * and attaches the record fragment seeded with that data. Confirm merges the fragment's fields
 * with initData into one parameter map and saves it, closing the screen once a non-null result
 * arrives.
 */
package com.bridavo.doctor.ui.emr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.util.ConverterUtils
import app.http.ViewClickUtils
import app.util.PictureSelectHelper
import app.util.TextViewUtils
import app.util.visible
import app.viewmodel2.EmrViewModel
import app.viewmodel2.OrgViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.emr.EmrAskInitDataBean
import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.bean.org.OrgUseStatusInfo
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityEmrForAskBinding
import com.bridavo.doctor.ui.emr.adapter.EmrInfoImagesAdapter
import com.bridavo.doctor.ui.emr.fragment.EmrFragment
import com.bridavo.doctor.viewmodel.PatientViewModel
import com.bridavo.doctor.widget.ConfirmDialogs
import kotlin.collections.HashMap

class EmrForAskActivity : BaseVBActivity<ActivityEmrForAskBinding>() {
    companion object {

        /**
         * Does nothing when context is null. When sourceNo is null the extra is left out, so the
         * screen later reads a null sourceNo.
         */
        fun start(context: Activity?, sourceNo: String?) {
            context?.let {
                val intent = Intent(it, EmrForAskActivity::class.java)
                sourceNo?.let { w -> intent.putExtra("sourceNo", w) }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Stays null until loadInitData receives data. The patient lookup and the submitted patientId,
     * askDateTime and reportImgs all read it, so they are null before then.
     */
    private var initData: EmrAskInitDataBean? = null

    private val askViewModel: OrgViewModel by viewModels()

    /**
     * 病历viewmodel
     */
    private val emrViewModel: EmrViewModel by viewModels()

    /**
     * 患者信息
     */
    private val patientViewModel: PatientViewModel by viewModels()

    /**
     * Built lazily with the "askEmr" argument and added to the container only after the initial
     * data arrives.
     */
    private val emrFragment by lazy { EmrFragment.newInstance("askEmr") }

    //报告图片列表
    private val imagesAdapter by lazy { EmrInfoImagesAdapter(true) }

    /**
     * Read lazily from the same "sourceNo" extra that start writes.
     */
    private val sourceNo: String? by lazy { intent.getStringExtra("sourceNo") }
    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        val viewBinding = binding
        viewBinding.titleBarView.onLeftBtnClickListener = { finish() }

        viewBinding.rvReportImgs.adapter = imagesAdapter

        // Tapping an image opens a preview of every image URL in the adapter, starting at the
        // tapped position.
        imagesAdapter.setOnItemClickListener { _, _, position ->
            PictureSelectHelper.previewImages(position, imagesAdapter.getImageUrls())
        }

        viewBinding.rbFirstVisit.visible = false
        //监听软键盘状态改变事件，提交按钮的显示与隐藏
        KeyboardUtils.registerSoftInputChangedListener(this) {
            viewBinding.llBottomBtn.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.GONE else View.VISIBLE
        }
        //检查就诊能力状态
        observeAskStatus()
    }

    override fun initObserver() {
        super.initObserver()
        val viewBinding = binding
        // One listener handles both buttons by view identity: confirm submits, and cancel closes
        // without saving.
        ViewClickUtils.setOnClickListeners(viewBinding.tvConfirm, viewBinding.tvCancel) {
            when (it) {
                viewBinding.tvConfirm -> {
                    submitAsk()
                }

                viewBinding.tvCancel -> {
                    finish()
                }
            }
        }
    }

    //提交复诊信息
    private fun submitAsk() {
        // If collectEmrInfo returns null, nothing is sent and no loading indicator appears.
        emrFragment.collectEmrInfo()?.let {
            val params = HashMap<String, Any?>()
            // The record id is sent only when present, converted with toInt.
            it.id?.let { params["id"] = it.toInt() }
            params["patientId"] = initData?.patientId
            params["source"] = "问诊"
            params["sourceNo"] = sourceNo
            params["askDateTime"] = initData?.visitTime
            // Report URLs are joined with a full-width semicolon, so ["a","b"] becomes "a；b". A
            // null list leaves the value null.
            params["reportImgs"] = initData?.reportImgs?.joinToString("；")
            // Each diagnosis becomes a map of id, name and code. The diagnosisMedicareCode key is
            // added only when it is non-null.
            params["diseasesOriginal"] = it.diagnosisList
                ?.map { w ->
                    HashMap<String, Any?>().apply {
                        put("id", w.id)
                        put("name", w.name)
                        put("code", w.code)
                        w.diagnosisMedicareCode?.let { c -> put("diagnosisMedicareCode", c) }
                    }
                }
            // Each diagnosis list is sent twice: once as a string from formatDiagnosis and once as
            // a list of maps under the matching Original key.
            params["tcmDifferentiation"] = ConverterUtils.formatDiagnosis(it.tcmDifferentiation)
            params["tcmDifferentiationOriginal"] = it.tcmDifferentiation?.map { w ->
                HashMap<String, Any?>().apply {
                    put("id", w.id)
                    put("name", w.name)
                    put("code", w.code)
                }
            }
            params["clinicalDiagnosis"] = ConverterUtils.formatDiagnosis(it.diagnosisList)
            params["fourDiagnostic"] = it.fourDiagnostic
            params["disposalOpinion"] = it.disposalOpinion
            params["assistCheck"] = it.assistCheck
            params["pastMedicalHistory"] = it.pastMedicalHistory
            params["principalAction"] = it.principalAction
            params["presentMedicalHistory"] = it.presentMedicalHistory
            params["weight"] = it.weight
            // Visit type and source are fixed values, the same for every save from this screen.
            params["visitType"] = "复诊"
            params["diseaseDate"] = it.diseaseTime
            params["bloodSugar"] = it.bloodSugar
            params["diastolicPressure"] = it.diastolicPressure
            params["heartRate"] = it.heartRate
            params["systolicPressure"] = it.systolicPressure
            params["temperature"] = it.temperature
            params["attachments"] = it.attachments

            showLoading()
            // Loading is hidden on any result, but the screen closes only on a non-null one, so a
            // failed save keeps the user's entries.
            emrViewModel.emrSaveForAsk(params).observe(this) { w ->
                hideLoading()
                w?.let { finish() }
            }
        }
    }

    private fun loadInitData() {
        showLoading()
        emrViewModel.getAskEmrInitData(sourceNo).observe(this) {
            initData = it
            binding.tvDiagnosisTime.text = "就诊时间：${it.visitTime}"
            // Each report URL is wrapped in an AttachmentBean. A null list shows an empty grid.
            imagesAdapter.setImageData(it.reportImgs?.map { w -> AttachmentBean(w) }?.toMutableList() ?: arrayListOf())
            // Must run after initData is assigned above, because the patient lookup reads its
            // patientId.
            loadPatientInfo()
            // The fragment receives the record data before the transaction attaches it.
            emrFragment.updateLocalInfo(it.emrInfoBean)
            supportFragmentManager.beginTransaction().add(R.id.fl_emr_fragment_container, emrFragment).commit()
            hideLoading()
        }
    }

    private fun observeAskStatus() {
        askViewModel.queryOrgUseStatus().observe(this) {
            val info = it as? OrgUseStatusInfo
            // Status 1 blocks the screen. A null result or one that is not OrgUseStatusInfo falls
            // through and loads the data.
            if (info?.visitStatus == 1) {
                ConfirmDialogs.instance.showTextPopup("当前机构不支持复诊", "", false, "确定", false) {
                    finish()
                }
            } else {
                loadInitData()
            }
        }
    }

    /**
     * 获取患者信息
     */
    private fun loadPatientInfo() {
        patientViewModel.getPatientInfo(initData?.patientId).observe(this) {
            (it as? PatientInfo)?.let { patientInfo ->
                binding.tvPatientInfo.text = "${patientInfo.patientName} ${patientInfo.sexText} ${patientInfo.ageText
                    ?: ""}岁"
                // The VIP badge shows only when isVip equals "是". Null counts as not VIP.
                binding.ivIsVip.visible = (patientInfo.isVip ?: "") == "是"
                // Phone and ID number go through the privacy helpers instead of being set on the
                // views directly.
                TextViewUtils.INSTANCE.setPrivacyPatientPhone(binding.tvPatientPhoneNum, patientInfo.patientPhoneText, "", false, null)
                TextViewUtils.INSTANCE.setPrivacyIdCardNo(binding.tvPatientIdNo, patientInfo.patientIdCardNoText, "", false, null)
            }
        }
    }
}
