/*
 * Shows the detail of one medical record and, in reuse mode, lets the doctor send it back to the
 * prescription screen. The start functions in the companion write launch extras, and the activity
 * reads them lazily. loadEmr picks a lookup by source number or by id, and observes the LiveData
 * that EmrViewModel returns. Each EmrResp received is kept in emrResp and bound to the views,
 * including two image lists with preview. reuseEmr converts the kept record and posts it through
 * EventBusHelper.
 */
package com.bridavo.doctor.ui.emr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bridavo.doctor.bean.emr.EmrResp
import com.bridavo.doctor.bean.event.emr.EmrReuseEvent
import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityEmrDetailBinding
import com.bridavo.doctor.ui.emr.adapter.EmrInfoImagesAdapter
import com.bridavo.doctor.ui.main.VideoPlayActivity
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import app.http.ViewClickUtils
import app.util.EventBusHelper
import app.util.PictureSelectHelper
import app.util.setVisible
import app.viewmodel2.EmrViewModel
import decoration.SpaceItemDecoration
import java.io.Serializable

/** * 病历详情 */
class EmrDetailActivity : BaseVBActivity<ActivityEmrDetailBinding>() {
    private val viewModel by viewModels<EmrViewModel>()

    /**
     * Adapter for the record's attachments, which can be images or videos.
     */
    private val imagesAdapter by lazy {
        EmrInfoImagesAdapter()
    }

    /**
     * Adapter for report images; it is attached to its list only when sourceNo is non-blank.
     */
    private val reportImagesAdapter by lazy {
        EmrInfoImagesAdapter()
    }

    /**
     * The extra keys here must match those written in start2. A key that start2 skipped, such as a
     * null value, reads back as null.
     */
    private val mid by lazy {
        intent.getStringExtra("mid")
    }
    private val emrId by lazy {
        intent.getStringExtra("emrid")
    }
    private val sourceNo by lazy {
        intent.getStringExtra("sourceNo")
    }
    /**
     * Defaults to false when the extra is missing, which gives the plain detail mode.
     */
    private val isReused by lazy {
        intent.getBooleanExtra("isReused", false)
    }

    /**
     * The last record received. It stays null until onEmrLoaded runs, and reuseEmr does nothing
     * while it is null.
     */
    private var emrResp: EmrResp? = null
    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // In reuse mode the title is set and the bottom reuse button is shown.
        if (isReused) {
            binding.titleBarView.setTitle("病历详情")
        }
        binding.flBottomBtn.setVisible(isReused)
        binding.rvImages.addItemDecoration(SpaceItemDecoration(3f, 3f, 0))
        binding.rvImages.adapter = imagesAdapter
        // The report image section is shown only for the source-number lookup, the same condition
        // that loadEmr tests.
        if (!sourceNo.isNullOrBlank()) {
            binding.llReportImg.setVisible(true)
            binding.rvReportImgs.addItemDecoration(SpaceItemDecoration(3f, 3f, 0))
            binding.rvReportImgs.adapter = reportImagesAdapter
        }
        // Click listeners are registered before loading starts.
        initData()
        loadEmr()
    }

    private fun initData() {
        // Previews the whole report list, starting at the tapped position.
        reportImagesAdapter.setOnItemClickListener { adapter, view, position ->
            PictureSelectHelper.previewImages(position, reportImagesAdapter.getImageUrls())
        }
        imagesAdapter.setOnItemClickListener { adapter, view, position ->
            val item = imagesAdapter.getItem(position)
            // A video opens the player with imgUrl. Any other item previews only its realUrl, as a
            // one-item list at index 0.
            if (item != null) {
                if (item.isVideoType) {
                    VideoPlayActivity.start(this, item.imgUrl)
                } else {
                    PictureSelectHelper.previewImages(0, listOf(item.realUrl))
                }
            }
        }
    }

    private fun loadEmr() {

        // A non-blank sourceNo wins. For example, startWithReuse leaves sourceNo as "", so the
        // record is fetched with getEmrDetail(mid = "", emrId).
        val loadEmrLiveData = if (!sourceNo.isNullOrBlank()) {
            viewModel.getEmrBySourceNo(sourceNo, "问诊")
        } else {
            viewModel.getEmrDetail(mid, emrId)
        }
        // The observer is tied to this activity's lifecycle, and each emitted value goes to
        // onEmrLoaded.
        loadEmrLiveData.observe(this, this::onEmrLoaded)

    }

    private fun onEmrLoaded(bean: Any?) {
        // A null value or one that is not an EmrResp is ignored, and whatever is already bound
        // stays on screen.
        val data = bean as? EmrResp
        if (data != null) {
            emrResp = data
            bindEmr(data)
        }

    }

    private fun bindEmr(data: EmrResp) {
        // The content root is made visible only once a record is bound.
        binding.llContentRoot.setVisibility(View.VISIBLE)
        binding.tvTitleRecipe.text = data.presTitle
        binding.tvPatientName.text = data.patientName
        binding.tvPatientSex.text = data.patientSex
        binding.tvPatientAge.text = data.patientAge?.toString()
        SpanUtils.with(binding.tvDept).append(data.deptName.toString()).setBold().create()
        binding.tvVisitType.text = data.visitType

        binding.tvVisitTime.text = data.askDateTime
        //发病日期
        data.diseaseDate?.let {
            binding.tvDiseaseTimeTitle.text = "${it.name ?: "发病日期"}："
            binding.tvDiseaseTime.text = it.value
        }
        //临床诊断
        data.clinicalDiagnosis?.let {
            binding.tvClinicalDiagnosisTitle.text = "${it.name ?: "临床诊断"}："
            // orNone shows a null or blank value as "无".
            binding.tvClinicalDiagnosis.text = it.value.orNone()
        }
        //主诉
        data.principalAction?.let {
            binding.tvPrincipalActionTitle.text = "${it.name ?: "患者主诉"}："
            binding.tvPrincipalAction.text = it.value.orNone()
        }
        //既往史
        data.pastMedicalHistory?.let {
            binding.tvPastMedicalHistoryTitle.text = "${it.name ?: "既往史"}："
            binding.tvPastMedicalHistory.text = it.value.orNone()
        }
        //现病史
        data.presentMedicalHistory?.let {
            binding.tvPresentMedicalHistoryTitle.text = "${it.name ?: "现病史"}："
            binding.tvPresentMedicalHistory.text = it.value.orNone()
        }
        //望闻问切
        data.fourDiagnostic?.let {
            binding.tvFourDiagnosticTitle.text = "${it.name ?: "望闻问切"}："
            binding.tvFourDiagnostic.text = it.value.orNone()
        }

        // 处置意见 &quot; 转义
        data.disposalOpinion?.let {
            binding.tvDisposalOpinionTitle.text = "${it.name ?: "处置意见"}："
            // The "&quot;" entity is replaced after orNone, so a blank value still shows "无".
            binding.tvDisposalOpinion.text = it.value.orNone().replace("&quot;", "\"")
        }
        //辅助检查
        data.assistCheck?.let {
            binding.tvAssistCheckTitle.text = "${it.name ?: "辅助检查"}："
            binding.tvAssistCheck.text = it.value.orNone()
        }
        //中医辨证
        data.tcmDifferentiation?.let {
            binding.tvTcmDifferentiationTitle.text = "${it.name ?: "中医辩证"}："
            binding.tvTcmDifferentiation.text = it.value.orNone()
        }

        data.weight?.let {
            binding.tvWeightTitle.text = "${it.name ?: "体重"}："
            // A unit is added only when isNumbers() is true. For example, the numeric value "65"
            // becomes "65kg". Other values are shown as they are, without orNone, so a blank value
            // stays blank.
            binding.tvWeight.text = if (it.isNumbers()) "${it.value}kg" else it.value
        }
        data.temperature?.let {
            binding.tvTemperatureTitle.text = "${it.name ?: "体温"}："
            binding.tvTemperature.text = if (it.isNumbers()) "${it.value}°C" else it.value
        }
        data.diastolicPressure?.let {
            binding.tvDiastolicPressureTitle.text = "${it.name ?: "舒张压"}："
            binding.tvDiastolicPressure.text = if (it.isNumbers()) "${it.value}mmHg" else it.value
        }
        data.systolicPressure?.let {
            binding.tvSystolicPressureTitle.text = "${it.name ?: "收缩压"}："
            binding.tvSystolicPressure.text = if (it.isNumbers()) "${it.value}mmHg" else it.value
        }
        data.heartRate?.let {
            binding.tvHeartRateTitle.text = "${it.name ?: "心率"}："
            binding.tvHeartRate.text = if (it.isNumbers()) "${it.value}bpm" else it.value
        }
        data.bloodSugar?.let {
            binding.tvBloodSugarTitle.text = "${it.name ?: "血糖"}："
            binding.tvBloodSugar.text = if (it.isNumbers()) "${it.value}mmol/L" else it.value
        }

        // The attachments are parsed from a single string, as in setAttachments.
        setAttachments(data.attachments?.value)

        // Entries are split on the full-width "；" and blank pieces are dropped. For example,
        // "a.jpg；；b.jpg" gives two items. A null reportImgs passes null to the adapter.
        reportImagesAdapter.setNewData(data.reportImgs?.split("；")?.mapNotNull { url ->
            if (url.isNotBlank()) AttachmentBean(url) else null
        })

        // The doctor's signature image is loaded only when it is present.
        data.doctorSign?.let {
            Glide.with(binding.ivDoctorSign).load(it).into(binding.ivDoctorSign)
        }

    }

    /**
     * The entries of a null value become a null list, and "x；" yields one item because the
     * trailing blank piece is dropped.
     */
    private fun setAttachments(value: String?) {
        val list = value?.split("；")?.mapNotNull {
            if (it.isNotBlank()) AttachmentBean(it) else null
        }
        imagesAdapter.setNewData(list)

    }


    override fun initObserver() {
        super.initObserver()
        // The click handler is registered through ViewClickUtils, and the when branches on the
        // clicked view.
        ViewClickUtils.setOnClick(binding.tvReuse) {
            when (it) {
                binding.tvReuse -> {
                    reuseEmr()
                }
            }
        }
    }

    /**
     * 复用病历
     */
    private fun reuseEmr() {
        // Uses the kept record, so a tap before loading finishes has no effect.
        val data = emrResp
        if (data != null) {
            val emrInfoBean = viewModel.toEmrInfoBean(data)
            // The event is posted first, and then the activity stack is unwound back to
            // RecipeCreateActivity.
            EventBusHelper.instance.post(EmrReuseEvent(emrInfoBean))
            ActivityUtils.finishToActivity(RecipeCreateActivity::class.java, false, true)
        }
    }

    /**
     * Returns "无" for null or blank input, for example "  ". Any other string, including " a ", is
     * returned unchanged.
     */
    private fun String?.orNone(): String {
        var data = this ?: ""
        if (data.isBlank()) {
            data = "无"
        }
        return data
    }


    companion object {
        /**
         * Opens the plain detail mode, without the reuse button.
         */
        fun start(activity: Activity?, mid: String? = "", emrId: String? = "", sourceNo: String? = "") {
            start2(activity, mid, emrId, sourceNo, false)
        }

        /**
         * Opens the record by its id with the reuse button; finishAfterStart closes the caller.
         */
        fun startWithReuse(activity: Activity?, emrNo: String?, finishAfterStart: Boolean = false) {
            // emrNo is passed as the record id, and mid and sourceNo keep their "" defaults. The
            // caller is finished only when finishAfterStart is true.
            start2(activity, emrId = emrNo, fromReuse = true)
            if (finishAfterStart) {
                activity?.finish()
            }
        }

        /**
         * Does nothing when activity is null.
         */
        fun start2(
            activity: Activity?,
            mid: String? = "",
            emrId: String? = "",
            sourceNo: String? = "",
            fromReuse: Boolean? = false
        ) {
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "mid" to mid,
                    "emrid" to emrId,
                    "sourceNo" to sourceNo,
                    "isReused" to fromReuse
                )
                val intent = Intent(activity, EmrDetailActivity::class.java)
                // Each extra is written with the putExtra overload matching its value type
                for (pair in pairs) {
                    // Values of any other type, and null values, match no branch and are not
                    // written. A null fromReuse therefore leaves isReused at its default of false.
                    when (val value = pair.second) {
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is String -> intent.putExtra(pair.first, value)
                        is Bundle -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                        is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                    }
                }
                activity.startActivity(intent)
            }
        }
    }
}
