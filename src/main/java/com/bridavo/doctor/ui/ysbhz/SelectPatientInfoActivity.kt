/*
 * Lets a doctor pick a patient's inquiry record, attach images and submit a consultation order.
 * start() passes doctorId and orgCode as extras, which the lazy fields read back. initData2 wires
 * the image grid and listens for a SelectInquiryEvent, which stores the chosen record's id in
 * aiAskOrderId and shows its names. Tapping the special grid item asks for storage permission,
 * opens the gallery, uploads the picks and adds them to the adapter. The confirm button gathers
 * doctorId, orgCode, aiAskOrderId and the joined image URLs into a map for submitConsultation.
 */
package com.bridavo.doctor.ui.ysbhz

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.bridavo.doctor.bean.consultation.ConsultationOrderBean
import com.bridavo.doctor.bean.event.inquiry.SelectInquiryEvent
import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.common.LoadingPopupView
import com.bridavo.doctor.databinding.ActivitySelectPatientInfoBinding
import com.bridavo.doctor.ui.emr.adapter.EmrInfoImagesAdapter
import com.bridavo.doctor.ui.inquiry.InquirySheetHistoryActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import decoration.SpaceItemDecoration
import java.io.Serializable
import app.util.ImageUploader
import app.util.PictureSelectHelper
import app.util.parseInt
import app.http.clickViews
import viewmodel.ExpertViewModel

/**
 * @Description: 选择患者信息
 */
class SelectPatientInfoActivity : BaseVBActivity<ActivitySelectPatientInfoBinding>() {


    private val viewModel by viewModels<ExpertViewModel>()

    /**
     * Built once on first use; isDestroyOnDismiss(false) keeps the view so it can be shown again
     * for each later upload, and outside taps and back presses cannot close it.
     */
    private val loadingPopup: BasePopupView by lazy {
        XPopup.Builder(this).isDestroyOnDismiss(false).isViewMode(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasShadowBg(false)
            .asCustom(LoadingPopupView(this))
    }
    private val imagesAdapter by lazy { EmrInfoImagesAdapter(false) }
    /**
     * Falls back to 0 when no extra was put, for example when start() got a null doctorId; orgCode
     * is then null likewise.
     */
    private val doctorId by lazy { intent.getIntExtra("doctorId", 0) }
    private val orgCode by lazy { intent.getStringExtra("orgCode") }
    /**
     * Stays 0 until a SelectInquiryEvent arrives, so confirming before choosing a patient sends 0.
     */
    private var aiAskOrderId: Int? = 0

    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            
            rvImg.addItemDecoration(SpaceItemDecoration(7f, 3f, 0))
                rvImg.adapter = imagesAdapter
            imagesAdapter.apply {
                // An item whose imgUrl is the literal "paizhao" starts the pick-and-upload flow;
                // any other item opens a preview of its realUrl alone.
                setOnItemClickListener { adapter, _, position ->
                    getItem(position)?.let { item ->
                        if ("paizhao" == item.imgUrl) {
                            requestStoragePermission()
                        } else {
                            PictureSelectHelper.previewImages(0, listOf(item.realUrl))
                        }
                    }
                }
                setImageData(ArrayList())
            }
        }
        setEventHandler { event ->
            when (event) {
                is SelectInquiryEvent -> {
                    // A later event overwrites both the id sent on confirm and the label shown.
                    aiAskOrderId = event.id.parseInt()
                    binding.tvSelectPatient.text = "${event.patientName} - ${event.orderName}"
                }
            }
        }

    }

    /**
     * 请求存储权限
     */
    fun requestStoragePermission() {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便您上传病历或检查单，系统将获取相机及存储权限"
        ) { isGranted ->
            if (isGranted) {
                // The 50-image cap counts images already in the adapter: with 12 present, the
                // gallery allows at most 38 more.
                val imgMaxSize = 50
                val currentCount: Int = imagesAdapter.getImageCount()
                val maxImagesToSelect: Int = imgMaxSize - currentCount
                PictureSelectHelper.openGalleryWithPermission(maxImagesToSelect, true, object : PictureSelectHelper.PictureSelectCallback() {
                    override fun onResult2(result: List<String>) {
                        // The popup is shown before uploading and dismissed in both onSuccess and
                        // onFailure2.
                        loadingPopup?.show()
                        ImageUploader.uploadImages("doctor_common",result, object : ImageUploader.UploadCallback {
                            override fun onSuccess(fileUrl: List<ImageUploadBean>) {
                                loadingPopup?.dismiss()
                                // Each uploaded file becomes an AttachmentBean with its server
                                // imgUrl and sourceFile before being handed to addAttachments.
                                val list = fileUrl.map { item ->
                                    AttachmentBean(item.imgUrl, sourceFile = item.sourceFile)
                                }.toMutableList()
                                imagesAdapter.addAttachments( list)
                            }

                            override fun onFailure2() {
                                loadingPopup?.dismiss()
                            }
                        })
                    }
                })
            }
        }
    }

    private fun submitOrder(map: HashMap<String, Any?>) {
        showLoading()
        // Observed with this activity as lifecycle owner; loading is hidden on every emitted
        // value, but the toast with orderId and orderNo appears only when the value is a
        // ConsultationOrderBean.
        viewModel.submitConsultation(map).observe(this) {
            hideLoading()
            if (it is ConsultationOrderBean) {
                ToastUtils.showShort("下单成功 ${it.orderId}, ${it.orderNo}")

            }
        }

    }

    override fun initObserver() {
        binding.apply {

            clickViews(tvConfirm,llSelectPatient) {
                when (it) {
                    tvConfirm -> {
                        // Image URLs are joined with ';', so images "a" and "b" give "a;b" in the
                        // checklist field.
                        val checkList = imagesAdapter.getImages().map { item -> item.imgUrl }.joinToString(";")
                        // askType is always 4 here; the other values come from the extras, the
                        // last SelectInquiryEvent and the grid.
                        val params = hashMapOf<String, Any?>()
                        params["doctorId"] = doctorId
                        params["orgCode"] = orgCode
                        params["askType"] = 4
                        params["aiAskOrderId"] = aiAskOrderId
                        params["checklist"] = checkList
                        submitOrder(params)
                    }
                    llSelectPatient->{
                        // Opens the inquiry history screen in ConsultationChoice mode for choosing
                        // a record.
                        InquirySheetHistoryActivity.start(activity = this@SelectPatientInfoActivity,InquiryType.ConsultationChoice)
                    }
                }
            }
        }
    }


    companion object {

        fun start(activity: Activity?, doctorId: Int?, orgCode: String?) {
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>?>(
                    "doctorId" to doctorId,
                    "orgCode" to orgCode
                )
                val intent = Intent(activity, SelectPatientInfoActivity::class.java)
                // Null pairs are skipped, and a null value matches no branch, so no extra is put;
                // a null doctorId is then read back as 0 by the receiving activity.
                for (pair in pairs) {
                    if (pair != null) {
                        // Put each extra with the type of its value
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
                }
                activity.startActivity(intent)
            }
        }
    }
}
