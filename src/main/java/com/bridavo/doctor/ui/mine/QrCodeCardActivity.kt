/*
 * Shows a shareable card with a QR code for either an organization or the signed-in doctor's
 * clinic, chosen by a boolean extra. initData2 sets the title and tip text, fills the doctor
 * header from cached user data in the clinic case, then calls loadQrCode, which asks the view
 * model to fetch by user id. Observers set up in initListener get back either a bean or an
 * ApiException and then fill the images or show an error dialog. The share button draws the card
 * container into a bitmap and passes it to MiniProgramLauncher.
 */
package com.bridavo.doctor.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.main.HospitalType
import com.bridavo.doctor.bean.mine.ClinicQRCodeBean
import com.bridavo.doctor.bean.mine.OrzSelectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityQrCodeCardBinding
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.viewmodel.QrCodeViewModel
import com.bridavo.doctor.widget.DialogHelper
import app.AppInitializer
import app.http.ViewClickUtils
import app.util.GlideOptions
import share.MiniProgramLauncher

class QrCodeCardActivity : BaseVBActivity<ActivityQrCodeCardBinding>() {

    companion object Launcher {
        /**
         * A null activity starts nothing; the "is_org" key must match the one read by isOrg.
         */
        fun start(activity: Activity?, isOrg: Boolean) {
            activity?.startActivity(Intent(activity, QrCodeCardActivity::class.java).apply {
                putExtra("is_org", isOrg)
            })
        }
    }

    private val viewModel: QrCodeViewModel by viewModels()
    /**
     * Lazy, so the intent is read only once the activity has it; a missing extra falls back to the
     * clinic card.
     */
    private val isOrg: Boolean by lazy { intent.getBooleanExtra("is_org", false) }
    /**
     * Read once when the activity is constructed, and used for both kinds of request.
     */
    private var userId = AppInitializer.getUserId()


    override fun initListener() {
        super.initListener()
        // Any result other than these two types only hides the loading indicator.
        viewModel.clinicResult.observe(this, Observer { res ->
            hideLoading()
            when (res) {
                is ClinicQRCodeBean -> {
                    Glide.with(this)
                        .load(res.qrCode)
                        .apply(GlideOptions.defaultOptions())
                        .into(binding.ivQrCode)
                }

                is ApiException -> {
                    // On failure the default image replaces the QR code, and pressing the dialog's
                    // button finishes the activity.
                    binding.ivQrCode.setImageResource(R.drawable.ic_default)
                    DialogHelper.showMessageDialog("", res.msg, "关闭", false) {
                        finish()
                    }
                }
            }
        })

        // The organization path also fills the header image and hospital name from the response,
        // because initData2 sets no header for this case.
        viewModel.orgResult.observe(this, Observer { res ->
            hideLoading()
            when (res) {
                is OrzSelectBean -> {
                    Glide.with(this)
                        .load(res.orgPhoto)
                        .apply(GlideOptions.placeholderOf(R.drawable.ic_default))
                        .into(binding.ivHeadImg)
                    Glide.with(this)
                        .load(res.qrCode)
                        .apply(GlideOptions.defaultOptions())
                        .into(binding.ivQrCode)

                    binding.tvHospital.text = res.organizationName
                    // Only this path makes the level visible, so clinic cards never show it.
                    binding.tvOrgLevel.isVisible = true
                    // The level is passed as text to HospitalType.getName, whose names already
                    // end in 医院.
                    binding.tvOrgLevel.text = HospitalType.getName(res.level.toString())
                }

                is ApiException -> {
                    binding.ivQrCode.setImageResource(R.drawable.ic_default)
                    DialogHelper.showMessageDialog("", res.msg, "关闭", false) {
                        finish()
                    }
                }
            }
        })
    }

    private fun loadQrCode() {
        // Balanced by hideLoading in whichever observer receives the result.
        showLoading()
        if (isOrg) {
            viewModel.loadOrg(userId)
        } else {
            viewModel.loadClinic(userId)

        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        if (isOrg) {
            binding.titleBarView.setTitle("机构分享")
            binding.tvGuideTip.text = "随时线上问诊，\n全院医生随时待机等待召唤。"
        } else {
            binding.titleBarView.setTitle("诊室分享")
            binding.tvGuideTip.text = "扫描上方二维码，关注我，\n随时等待您的咨询"

            // With no cached user, the doctor fields are not filled and llDoctorName keeps its
            // layout visibility.
            AppInitializer.getUserBean()?.let {
                Glide.with(this)
                    .load(it.docPhoto)
                    .apply(GlideOptions.placeholderOf(R.drawable.ic_default_doctor))
                    .into(binding.ivHeadImg)
                binding.tvName.text = it.realName
                binding.tvHospital.text = AppInitializer.getOrgInfo().organizationName
                binding.tvTitleName.text = it.titleName
                binding.llDoctorName.isVisible = true
            }
        }
        loadQrCode()
    }

    override fun initObserver() {
        ViewClickUtils.click(binding.tvShare) {
            if (it == binding.tvShare) {
                // 获取视图宽度与高度
                val width = binding.layoutContainer.width
                // createBitmap needs a positive width and height, so this relies on the container
                // having been laid out before the tap.
                val height = binding.layoutContainer.height
                // 创建位图
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Draws the container's current on-screen state, so images still loading appear as
                // their placeholders.
                binding.layoutContainer.draw(canvas)
                // Detaches the bitmap from the canvas before it is handed to the share call.
                canvas.setBitmap(null)
                MiniProgramLauncher.shareImage(bitmap)


            }
        }
    }
}
