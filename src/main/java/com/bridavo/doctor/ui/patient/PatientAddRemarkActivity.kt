/*
 * Lets the user edit a patient's remark, description and up to nine remark images, then saves them
 * through PatientViewModel. The starting values come from Intent extras that the lazy properties
 * read once. initData2 fills the two editors and the image adapter, and an image cell either opens
 * the gallery picker or previews the images. On submit, local images are uploaded first, and their
 * URLs are merged with the URLs already uploaded. Those URLs go out with the trimmed text, and a
 * successful response posts PatientInfoUpdateEvent(2) and closes the screen.
 */
package com.bridavo.doctor.ui.patient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.patient.PatientInfoUpdateEvent
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.patient.PatientRemarkImageBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPatientAddRemarkBinding
import com.bridavo.doctor.ui.patient.adapter.PatientRemarkImageAdapter
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.viewmodel.PatientViewModel
import decoration.SpaceItemDecoration
import app.http.ViewClickUtils
import app.util.EventBusHelper
import app.util.ImageUploader
import app.util.PictureSelectHelper
import app.util.ToastHelper
import java.io.Serializable

class PatientAddRemarkActivity : BaseVBActivity<ActivityPatientAddRemarkBinding>() {

    /**
     * Scoped to this activity by the viewModels() delegate, so it survives configuration changes.
     */
    val viewModel: PatientViewModel by viewModels()

    val userId: String? by lazy { intent.getStringExtra("userId") }
    val patientId: String? by lazy { intent.getStringExtra("patientId") }
    val remark: String? by lazy { intent.getStringExtra("remark") }
    val description: String? by lazy { intent.getStringExtra("description") }
    /**
     * Empty list when the extra is missing; each element is cast, so an element of another type
     * throws ClassCastException.
     */
    val images: MutableList<PatientRemarkImageBean> by lazy {
        (intent.getParcelableArrayExtra("images")?.map { it as PatientRemarkImageBean }?.toMutableList()
            ?: mutableListOf())
    }

    val picAdapter: PatientRemarkImageAdapter by lazy { PatientRemarkImageAdapter() }

    companion object {
        /**
         * 启动方法
         */
        fun start(
            activity: Activity?, userId: String, patientId: String,
            remark: String?, description: String?,
            images: Array<PatientRemarkImageBean>?
        ) {
            // A null activity launches nothing; remark, description and images are only put when
            // non-null, so the lazy getters then read null.
            activity?.apply {
                val intent = Intent(activity, PatientAddRemarkActivity::class.java).apply {
                    putExtra("userId", userId)
                    putExtra("patientId", patientId)
                    remark?.let { putExtra("remark", remark) }
                    description?.let { putExtra("description", description) }
                    images?.let { putExtra("images", images as Serializable) }
                }
                startActivity(intent)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = { finish() }
            // 编辑框
            etRemark.addTextChangedListener(RemarkWatcher(this))
            ViewClickUtils.setEditText(etRemark, remark)
            etDescription.addTextChangedListener(DescriptionWatcher(this))
            ViewClickUtils.setEditText(etDescription, description)
            // 图片列表
            rvPics.addItemDecoration(SpaceItemDecoration(2f, 10f, 0))
            rvPics.adapter = picAdapter
            // The listener receives a count, shown against the fixed limit of nine, e.g. "3/9".
            picAdapter.setOnChangeListener { tvImgCount.text = "${it}/9" }
            picAdapter.setOnItemClickListener { adapter, view, position ->
                picAdapter.getItem(position)?.apply {
                    // An item whose picUrl equals this literal acts as the add tile rather than a
                    // real image.
                    if ("paizhao" == this.picUrl) {
                        openImagePicker()
                    } else {
                        PictureSelectHelper.previewImages(
                            position,
                            picAdapter.getImages().map {
                                // Fills an empty signatureUrl from sourceAddress in place, so
                                // local, not-yet-uploaded images can still be previewed, and later
                                // previews see the filled value.
                                it.apply { if (this.signatureUrl.isNullOrEmpty()) it.signatureUrl = it.sourceAddress }.signatureUrl
                            }
                        )
                    }
                }
            }
            picAdapter.setImages(images)
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.apply {
            ViewClickUtils.setOnClickListener(tvSubmit) {
                // Uploading starts first; submitRemark is only reached after uploading finishes or
                // when nothing is pending.
                if (it == tvSubmit) uploadPendingImages()
            }
        }
    }

    private fun openImagePicker() {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            "为方便您添加备注图片，系统将获取存储权限"
        ) { granted ->
            if (granted) {
                // The picker limit is what remains of nine, e.g. with 3 images the user may pick
                // at most 6 more.
                PictureSelectHelper.openGalleryWithPermission(9 - picAdapter.getImageCount(),
                    true,
                    object : PictureSelectHelper.PictureSelectCallback() {
                        override fun onResult2(results: List<String>?) {
                            super.onResult2(results)
                            results?.apply {
                                // Each returned path becomes a new bean, and the adapter appends
                                // it after the existing items.
                                picAdapter.addImages(this.map { PatientRemarkImageBean(it) }.toMutableList())
                            }
                        }
                    })
            }
        }
    }

    /** 提交备注 */
    private fun submitRemark(images: List<String>) {
        viewModel.patientSetRemark(hashMapOf<String, Any?>().apply {
            this["userId"] = userId
            this["patientId"] = patientId
            // The text is trimmed of surrounding whitespace before sending, so blank input is sent
            // as an empty string.
            this["remark"] = binding.etRemark.text.trim().toString()
            this["description"] = binding.etDescription.text.trim().toString()
            this["imgs"] = images
        }).observe(this) {
            hideLoading()
            // Loading is hidden for any result, but the event is posted and the screen closed only
            // when the result is a BaseResponse.
            if (it is BaseResponse<*>) {
                EventBusHelper.postEvent(PatientInfoUpdateEvent(2))
                finish()
            }
        }
    }

    /** 上传图片 */
    private fun uploadPendingImages() {
        // 已上传的图片列表
        val uploadedUrls = picAdapter.getImages().filter { !it.picUrl.isNullOrEmpty() }
            .mapNotNull { it.picUrl }
            .toMutableList()

        // An image counts as pending when its picUrl is empty; its local sourceAddress is
        // uploaded, and images with no source are dropped.
        val pendingFiles = picAdapter.getImages()
            .filter { it.picUrl.isNullOrEmpty() }
            .mapNotNull { it.sourceAddress }
        showLoading()
        if (pendingFiles.isNotEmpty()) {
            ImageUploader.uploadImages("member_encrypt", pendingFiles, object : ImageUploader.UploadCallback {
                override fun onSuccess(imgResultList: MutableList<ImageUploadBean>?) {
                    // New URLs follow the already uploaded ones in order; a null result adds
                    // nothing, and a missing imgUrl becomes an empty string.
                    uploadedUrls.addAll(imgResultList?.map { it.imgUrl.orEmpty() }
                        ?: mutableListOf())
                    submitRemark(uploadedUrls)
                }

                // On failure nothing is submitted and the user stays on the screen with their
                // edits.
                override fun onFailure2() {
                    ToastHelper.showToast("图片上传失败")
                    hideLoading()
                }
            })
        } else {
            submitRemark(uploadedUrls) // 全为已上传图片
        }
    }
}
