/*
 * Lets the user report a consultation order with required text and optional pictures, then submits
 * the report through ChatReportViewModel and swaps the form for a success view. The picture grid
 * starts with one "paizhao" entry that opens the gallery. Picked files are uploaded first, and
 * only the returned URLs go into the adapter, which the submit step reads back through
 * getRealPics. A data observer keeps the count label in step with the adapter. The bottom button
 * either submits or closes the page, depending on its current text.
 */
package com.bridavo.doctor.ui.diagnosis

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.http.ViewClickUtils
import app.util.ImageUploader
import app.util.PictureSelectHelper
import app.viewmodel2.ChatReportViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityChatReportBinding
import com.bridavo.doctor.ui.diagnosis.adapter.ChatReportPicAdapter
import com.bridavo.doctor.utils.PermissionPreHandlerUtil

/**
 * 功能描述：会话举报页
 */
class ChatReportActivity: BaseVBActivity<ActivityChatReportBinding>() {
    companion object {
        /**
         * A null activity makes this a no-op. orderId is put into the Intent only when it is
         * non-null, so in that case the lazy orderId below reads null.
         */
        fun start(context: Activity?, orderId: String?) {
            context?.let {
                val intent = Intent(context, ChatReportActivity::class.java)
                orderId?.let { intent.putExtra("orderId", it) }
                context.startActivity(intent)
            }
        }
    }
    // 问诊单id
    private val orderId: String? by lazy {
        intent.getStringExtra("orderId")
    }

    private val viewModel: ChatReportViewModel by viewModels()
    // 圈图适配器
    private val picAdapter: ChatReportPicAdapter by lazy {
        ChatReportPicAdapter()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        binding.etReportContent.addTextChangedListener(ReportContentTextWatcher(binding))

        binding.rvPic.apply {
            layoutManager = GridLayoutManager(this@ChatReportActivity, 3)
            adapter = picAdapter
        }
        // "paizhao" 为拍照入口占位项
        picAdapter.setNewData(mutableListOf("paizhao"))
        // The label counts getRealPics rather than the adapter's raw data, which also holds the
        // "paizhao" entry.
        picAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                binding.tvPicCount.text = "${picAdapter.getRealPics().size}/3"
            }
        })
        picAdapter.setOnItemClickListener { adapter, view, position ->
            val item = picAdapter.getItem(position)
            if (null != item) {
                if (item == "paizhao") {
                    choosePictures()
                } else {
                    // 预览圈图
                    val realPics = picAdapter.getRealPics()
                    PictureSelectHelper.previewImages(position,realPics)
                }
            }
        }

    }

    override fun initListener() {
        super.initListener()

        // hideLoading runs on every emission, including null. A null result therefore only
        // dismisses the dialog and leaves the form editable. A non-null result hides the form and
        // the bottom button.
        viewModel.saveReportLiveData.observe(this){
            hideLoading()
            it?.let {
                binding.llReportContent.visibility = View.GONE
                binding.clReportPic.visibility = View.GONE

                binding.llReportSuccess.visibility = View.VISIBLE
                binding.titleBarView.setTitle("举报成功")
                binding.flBottomBtn.visibility = View.GONE
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListener(binding.tvBtn) {
            val tvBtnText = binding.tvBtn.text
            // The button's visible text decides its role: only "提交" builds and sends the report,
            // and any other text closes the page.
            if (tvBtnText == "提交") {
                val reportData = HashMap<String, Any?>()
                reportData["orderId"] = orderId
                // The blank-content check returns before showLoading, so no loading dialog is left
                // open. The "pictures" key is added only when at least one real picture exists.
                if (binding.etReportContent.text.isNullOrBlank()) {
                    ToastUtils.showShort("请输入举报内容")
                    return@setOnClickListener
                }
                reportData["content"] = binding.etReportContent.text.toString()
                if (picAdapter.getRealPics().isNotEmpty()){
                    reportData["pictures"] = picAdapter.getRealPics()
                }
                showLoading()
                viewModel.reportSave(reportData)
            }else{
                finish()
            }
        }
    }

    /**
     * 选择图片
     */
    private fun choosePictures() {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便您上传图片，系统将获取存储权限"
        ) { isGranted ->
            if (isGranted) {
                // The selection limit is 4 minus the adapter's item count, which includes the
                // "paizhao" entry. With only that entry present, 4 - 1 = 3.
                PictureSelectHelper.openGalleryWithPermission(4 - picAdapter.data.size,false, object :
                    PictureSelectHelper.PictureSelectCallback() {
                    override fun onResult2(strings: List<String>) {
                        showLoading("上传图片...")

                        ImageUploader.uploadImages(
                            "doctor_common",
                            strings,
                            object : ImageUploader.UploadCallback {
                                // On failure the dialog is dismissed, nothing is added to the
                                // grid, and no message is shown.
                                override fun onFailure2() {
                                    hideLoading()
                                }

                                override fun onSuccess(fileUrl: List<ImageUploadBean>) {
                                    hideLoading()
                                    // A null imgUrl becomes an empty string and is still added.
                                    // addData is posted through runOnUiThread so the adapter
                                    // changes on the main thread, whatever thread the callback
                                    // uses.
                                    val imgUrl = fileUrl.map { it.imgUrl ?: "" }
                                    runOnUiThread { picAdapter.addData(imgUrl) }
                                }
                            })
                    }
                })
            }
        }
    }

}
