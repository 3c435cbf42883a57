/*
 * Creates or edits an appointment consultation. Without a detail extra, the form starts empty and
 * submit calls askAppointmentCreate. With one, showDetail fills every field and rebuilds the
 * chosen doctor and kind of consultation, and submit calls askAppointmentEdit with id and orderNo
 * added. The doctors and their prices load once in the background and feed both pickers. Picking a
 * doctor clears the kind, because its price depends on the doctor. The proposed prescription comes
 * back from SubscribeInquiryRemarkActivity through onActivityResult and takes precedence over the
 * detail's remark fields. A successful submit posts SubscribeInquiryEditEvent, sets RESULT_OK and
 * closes.
 */
package com.bridavo.doctor.ui.subscribeinquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.setOnClickListeners
import app.labels.InquiryStatusChecker
import app.util.EventBusHelper
import app.viewmodel2.SubscribeInquiryViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.subscribeinquiry.SubscribeInquiryEditEvent
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentAuthDetailResp
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentDetailBean
import com.bridavo.doctor.bean.subscribeinquiry.InquiryTypeBean
import com.bridavo.doctor.bean.subscribeinquiry.SimulateProjectBean
import com.bridavo.doctor.bean.subscribeinquiry.SimulateSubmitResultBean
import com.bridavo.doctor.bean.subscribeinquiry.SummarizeConditionResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySubscribeInquiryAddBinding
import com.bridavo.doctor.databinding.IncludeSubscribeInquiryPicUploaderBinding
import com.bridavo.doctor.databinding.LayoutSubscribeInquiryRemarkItemBinding
import com.bridavo.doctor.ui.main.adapter.FileAttachmentAdapter
import com.bridavo.doctor.ui.subscribeinquiry.dialog.AudioRecordPopupView
import com.bridavo.doctor.ui.subscribeinquiry.dialog.SubscribeInquiryBottomListPopup
import com.fasterxml.jackson.databind.ObjectMapper
import com.lxj.xpopup.XPopup
import decoration.SpaceItemDecoration

/**
 * 新增/编辑预约问诊: the assistant fills in the patient, the condition (typed or dictated), the
 * photos, the receiving doctor with the kind of consultation, and a proposed prescription (医助备注),
 * then creates the appointment, or saves it when an existing one was passed in.
 */
class SubscribeInquiryAddActivity : BaseVBActivity<ActivitySubscribeInquiryAddBinding>() {

    companion object {
        /**
         * Matched in onActivityResult; any other request code or a cancelled result is ignored
         * there.
         */
        private const val REQUEST_REMARK = 1002

        fun start(activity: Activity?) {
            // No extras are put, so detail is null and the screen runs in create mode.
            activity?.startActivity(Intent(activity, SubscribeInquiryAddActivity::class.java))
        }

        /** Edits detail; the caller is given RESULT_OK under requestCode once it is saved. */
        fun start(activity: Activity?, detail: AskAppointmentDetailBean, id: String?, requestCode: Int) {
            activity?.startActivityForResult(Intent(activity, SubscribeInquiryAddActivity::class.java).apply {
                putExtra("detail", detail)
                putExtra("id", id)
            }, requestCode)
        }
    }

    private val viewModel by viewModels<SubscribeInquiryViewModel>()
    /**
     * A non-null detail switches the title, the request made in submit and the success toast. It
     * is also the fallback for the remark fields while no new remark has come back.
     */
    private val detail by lazy { intent.getSerializableExtra("detail") as? AskAppointmentDetailBean }
    /**
     * Sent as the "id" of an edit; an absent extra sends null.
     */
    private val editId by lazy { intent.getStringExtra("id") }

    /**
     * There is one adapter per photo group, and in submit each one's getImageUrls fills its own
     * key.
     */
    private val facePhotoAdapter by lazy { FileAttachmentAdapter(false) }
    private val tonguePhotoAdapter by lazy { FileAttachmentAdapter(false) }
    private val firstVisitPhotoAdapter by lazy { FileAttachmentAdapter(false) }
    private val otherPhotoAdapter by lazy { FileAttachmentAdapter(false) }

    /**
     * This stays empty until askAppointmentAuthDetail answers, so until then the doctor picker
     * refuses to open.
     */
    private var doctors: List<AskAppointmentAuthDetailResp.Doctor> = emptyList()
    /**
     * Set by the picker or, when editing, rebuilt from the detail without prices. That is why
     * chooseInquiryType looks the doctor up in doctors to get the prices.
     */
    private var doctor: AskAppointmentAuthDetailResp.Doctor? = null
    private var inquiryType: InquiryTypeBean? = null
    /**
     * Holds the last result of the remark screen. While it is null, the detail's remark text, drug
     * material and order number are used instead.
     */
    private var remark: SimulateSubmitResultBean? = null

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle(if (detail == null) "新增预约" else "编辑预约")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        setupPics(binding.includeFacePic, "面容照片：", facePhotoAdapter)
        setupPics(binding.includeTonguePic, "舌苔照片：", tonguePhotoAdapter)
        setupPics(binding.includeFirstVisitPic, "首诊资料：", firstVisitPhotoAdapter)
        setupPics(binding.includeOtherPic, "其他资料：", otherPhotoAdapter)
        setOnClickListeners(
            binding.llDoctor, binding.llInquiryType, binding.llRemarkEntry, binding.tvAudioInput, binding.tvSubmit
        ) {
            when (it) {
                binding.llDoctor -> chooseDoctor()
                binding.llInquiryType -> chooseInquiryType()
                // The remark screen opens with the latest remark: the returned one if there is
                // one, otherwise the detail's.
                binding.llRemarkEntry -> SubscribeInquiryRemarkActivity.start(
                    this, remark?.notesText ?: detail?.remarkText, remark?.parentNo ?: detail?.simulateMOrderNo, REQUEST_REMARK
                )
                binding.tvAudioInput -> dictate()
                binding.tvSubmit -> submit()
            }
        }
        // The detail is shown after setupPics has given each adapter an empty list, so the
        // detail's photo urls are not wiped.
        detail?.let { showDetail(it) }
        loadDoctors()
    }

    private fun setupPics(include: IncludeSubscribeInquiryPicUploaderBinding, title: String, adapter: FileAttachmentAdapter) {
        include.tvPicTitle.text = title
        include.rvPic.addItemDecoration(SpaceItemDecoration(10f))
        include.rvPic.adapter = adapter
        adapter.setOnAddClickListener { adapter.requestPermissionAndPick() }
        adapter.setAttachments(mutableListOf())
    }

    private fun showDetail(it: AskAppointmentDetailBean) {
        binding.etPatientName.setText(it.patientName)
        binding.etPatientPhone.setText(it.patientPhone)
        binding.etPatientIdCard.setText(it.patientIdCard)
        binding.etDesc.setText(it.diseaseDesc)
        binding.tvDoctorName.text = it.doctorName
        binding.tvDeptName.text = it.deptName
        // consultationType is a string, and a non-numeric value passes null to getInquiryTypeName.
        binding.tvInquiryType.text = InquiryStatusChecker.InquiryTypeFactory.INSTANCE.getInquiryTypeName(it.consultationType?.toIntOrNull())
        binding.tvRemarkHint.text = it.remarkText
        facePhotoAdapter.setImageUrls(it.facePhotoUrls?.filterNotNull())
        tonguePhotoAdapter.setImageUrls(it.tonguePhotoUrls?.filterNotNull())
        firstVisitPhotoAdapter.setImageUrls(it.initialPhotoUrls?.filterNotNull())
        otherPhotoAdapter.setImageUrls(it.otherPhotoUrls?.filterNotNull())
        // Rebuilding the kind with the stored price lets an unchanged edit pass submit's checks
        // and resend the same type and price.
        inquiryType = it.consultationType?.toIntOrNull()?.let { type ->
            InquiryStatusChecker.InquiryTypeFactory.INSTANCE.createInquiryType(type, it.consultationPrice)
        }
        doctor = AskAppointmentAuthDetailResp.Doctor(
            doctorId = it.doctorId, doctorName = it.doctorName, deptId = it.deptId, deptName = it.deptName
        )
    }

    /** The doctors this assistant may book for, with their prices per kind of consultation. */
    private fun loadDoctors() {
        // A result that is not an AskAppointmentAuthDetailResp leaves doctors unchanged, and a
        // null doctorList becomes an empty list.
        viewModel.askAppointmentAuthDetail().observe(this) {
            (it as? AskAppointmentAuthDetailResp)?.let { auth -> doctors = auth.doctorList.orEmpty() }
        }
    }

    private fun chooseDoctor() {
        if (doctors.isEmpty()) {
            ToastUtils.showShort("暂无可预约的医生")
            return
        }
        XPopup.Builder(this).asCustom(SubscribeInquiryBottomListPopup(this, doctors) { picked ->
            doctor = picked
            binding.tvDoctorName.text = picked.doctorName
            binding.tvDeptName.text = picked.deptName
            // The prices differ per doctor, so a kind chosen for another doctor is chosen again.
            inquiryType = null
            binding.tvInquiryType.text = ""
        }).show()
    }

    private fun chooseInquiryType() {
        // The loaded entry with the same doctorId carries the prices. Without a match, such as
        // before the list has loaded, the rebuilt doctor is used as it is.
        val chosen = doctors.firstOrNull { it.doctorId == doctor?.doctorId } ?: doctor
        if (chosen == null) {
            ToastUtils.showShort("请先选择接诊医生")
            return
        }
        val types = InquiryStatusChecker.InquiryTypeFactory.INSTANCE
            .createInquiryTypes(chosen.graphicPrice, chosen.telPrice, chosen.videoPrice)
        XPopup.Builder(this).asCustom(SubscribeInquiryBottomListPopup(this, types) { picked ->
            inquiryType = picked
            // Shows the kind with its price; for example, a kind named X priced 30 reads "X（¥30）".
            binding.tvInquiryType.text = "${picked.typeName}（¥${picked.price}）"
        }).show()
    }

    /** Dictation: the recognised text is turned into a condition description by the server. */
    private fun dictate() {
        // Only the recognised text is used, and blank text sends nothing to the server.
        XPopup.Builder(this).asCustom(AudioRecordPopupView(this) { _, text ->
            if (text.isNotBlank()) describe(text)
        }).show()
    }

    private fun describe(text: String) {
        showLoading()
        viewModel.coverToDiseaseDesc(hashMapOf("content" to text)).observe(this) { result ->
            hideLoading()
            (result as? SummarizeConditionResp)?.let {
                // The server's diseaseDesc fills the field when it is not blank; otherwise the
                // returned content does. Either way, what was typed before is overwritten.
                binding.etDesc.setText(it.diseaseDesc?.takeIf { d -> d.isNotBlank() } ?: it.content)
            }
        }
    }

    private fun submit() {
        val name = binding.etPatientName.text.toString().trim()
        val phone = binding.etPatientPhone.text.toString().trim()
        // Each branch returns after its toast, so only the first missing field is reported. The ID
        // card, description, photos and remark are optional.
        when {
            name.isEmpty() -> return ToastUtils.showShort("请输入患者姓名")
            phone.isEmpty() -> return ToastUtils.showShort("请输入患者手机号")
            doctor == null -> return ToastUtils.showShort("请选择接诊医生")
            inquiryType == null -> return ToastUtils.showShort("请选择问诊类型")
        }
        // remarkDrugsMaterial is the returned noteRecipes written as JSON by Jackson, or the
        // detail's stored value unchanged. consultationType is sent as a string.
        val map = hashMapOf<String, Any?>(
            "patientName" to name,
            "patientPhone" to phone,
            "patientIdCard" to binding.etPatientIdCard.text.toString().trim(),
            "diseaseDesc" to binding.etDesc.text.toString().trim(),
            "doctorId" to doctor?.doctorId,
            "doctorName" to doctor?.doctorName,
            "deptId" to doctor?.deptId,
            "deptName" to doctor?.deptName,
            "consultationType" to inquiryType?.type?.toString(),
            "consultationPrice" to inquiryType?.price,
            "facePhotoUrls" to facePhotoAdapter.getImageUrls(),
            "tonguePhotoUrls" to tonguePhotoAdapter.getImageUrls(),
            "initialPhotoUrls" to firstVisitPhotoAdapter.getImageUrls(),
            "otherPhotoUrls" to otherPhotoAdapter.getImageUrls(),
            "remarkText" to (remark?.notesText ?: detail?.remarkText),
            "remarkDrugsMaterial" to (remark?.noteRecipes?.let { ObjectMapper().writeValueAsString(it) } ?: detail?.remarkDrugsMaterial),
            "simulateMOrderNo" to (remark?.parentNo ?: detail?.simulateMOrderNo)
        )
        showLoading()
        // An edit adds id and orderNo to the same map, and a create sends the map without them.
        val request = if (detail == null) viewModel.askAppointmentCreate(map) else {
            map["id"] = editId
            map["orderNo"] = detail?.orderNo
            viewModel.askAppointmentEdit(map)
        }
        request.observe(this) {
            hideLoading()
            // A failed request emits null and the form stays as it is.
            if (it == null) return@observe
            // The event lets other screens refresh, and RESULT_OK reaches the caller of the
            // editing start().
            ToastUtils.showShort(if (detail == null) "预约已创建" else "预约已保存")
            EventBusHelper.postEvent(SubscribeInquiryEditEvent())
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_REMARK || resultCode != Activity.RESULT_OK) return
        // A missing result_remark extra leaves the previous remark in place.
        val result = data?.getParcelableExtra<SimulateSubmitResultBean>("result_remark") ?: return
        remark = result
        binding.tvRemarkHint.text = result.notesText
        // A null noteRecipes list is treated as empty, which hides the summary.
        showRemarkSummary(result.noteRecipes.orEmpty())
    }

    /** One row per proposed prescription, e.g. "中药饮片：12味，7剂". */
    private fun showRemarkSummary(list: List<SimulateProjectBean>) {
        // Rows are cleared first, so a later result replaces the earlier one instead of adding to
        // it. An empty list hides the container.
        binding.llRemarkSummary.removeAllViews()
        binding.llRemarkSummary.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        list.forEach {
            val row = LayoutSubscribeInquiryRemarkItemBinding.inflate(layoutInflater, binding.llRemarkSummary, false)
            row.tvDrugContent.text = it.type + "：" + it.remark
            binding.llRemarkSummary.addView(row.root)
        }
    }
}
