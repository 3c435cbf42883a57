/*
 * Shows the logged-in doctor's patient-import QR code on a card and lets the card be saved as a
 * PNG. initData2 fills the name, title, photo and organization from the user bean and adds a
 * download action to the title bar. It then calls loadImportQrCode, which shows loading and asks
 * the view model for the code of docId. Results come back through the observer set in initListener
 * to handleQrLoadResult. An ApiException puts a default image and its message on the card, and an
 * ImportQRCodeBean loads the QR image. The download action asks for storage permission, then
 * writes a snapshot of llContent to the album.
 */
package com.bridavo.doctor.ui.fastrecipe

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.mine.ImportQRCodeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityQrImportPatientBinding
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.viewmodel.QrCodeViewModel
import app.AppInitializer
import app.util.GlideOptions

/**
 * Description：导入患者的二维码
 */
class QrImportPatientActivity : BaseVBActivity<ActivityQrImportPatientBinding>() {

    private val viewModel by viewModels<QrCodeViewModel>()
    /**
     * Read once, when the activity instance is created.
     */
    private val docId = AppInitializer.getDocId()
    override fun initListener() {
        viewModel.importQrCodeResult().observe(this) {
            handleQrLoadResult(it)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        val userBean = AppInitializer.getUserBean()
        // With no user bean, the card's text and photo keep their layout defaults, but the QR code
        // is still requested.
        if (userBean != null) {
            binding.tvDoctorName.text = userBean.realName
            binding.tvTitleName.text = userBean.titleName
            Glide.with(binding.ivQrCode).load(userBean.docPhoto)
                .apply(GlideOptions.circleOptions()).into(binding.ivHeadIcon)
            binding.tvOrzName.text = AppInitializer.getOrganization().organizationName
        }
        val rightTextView = binding.titleBarView.getRightTextView()
        rightTextView.visibility = View.VISIBLE
        rightTextView.text = "下载"
        rightTextView.setTextColor(ColorUtils.getColor(R.color.mainColor))
        val drawable = ResourceUtils.getDrawable(R.drawable.ic_download)
        drawable.setTint(ColorUtils.getColor(R.color.mainColor))
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        rightTextView.setOnClickListener {
            requestSavePermission(it)
        }
        loadImportQrCode()
    }

    /**
     * 加载扫码导入
     */
    private fun loadImportQrCode() {
        showLoading()
        viewModel.requestImportQrCode(docId)
    }

    /**
     * 处理扫码导入二维码的结果
     */
    private fun handleQrLoadResult(result: Any?) {
        // Loading is hidden for every result; a null result or an unmatched type leaves the views
        // unchanged.
        hideLoading()
        if (null != result) {
            if (result is ApiException) {
                binding.ivQrCode.setImageResource(R.drawable.ic_default)
                binding.tvGuideTip.text = result.msg
            } else if (result is ImportQRCodeBean) {
                Glide.with(binding.ivQrCode).load(result.qrCode)
                    .apply(GlideOptions.qrOptions())
                    .into(binding.ivQrCode)
                binding.tvGuideTip.text = "扫码登记就诊人信息"
            }
        }
    }

    private fun requestSavePermission(it: View) {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "为方便分享患者下载患者导入码，系统将获取存储权限"
        ) { granted ->
            if (granted) {
                // The button is disabled while the snapshot is saved and enabled again afterwards,
                // so a second tap can't start another save in the meantime.
                it.isEnabled = false
                // The whole llContent card is captured, so the saved image holds the doctor
                // details along with the code. The last argument makes save2Album recycle the
                // bitmap after saving, and a null return falls through the elvis to the failure
                // toast.
                ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.llContent), Bitmap.CompressFormat.PNG, true)?.run {
                    ToastUtils.showShort("保存成功!")
                } ?: ToastUtils.showShort("保存失败")
                it.isEnabled = true
            }
        }
    }
}
