/*
 * Runs a doctor's real-name authentication as a server-driven series of steps: SMS-code
 * verification with an uploaded photo, optional face verification through the Tencent cloud face
 * SDK, then a signature step. loadDoctorInfo fetches the account, renderAuthStatus maps its
 * authStep to visible views and a bottomBtn value, and handleBottomAction dispatches each
 * bottom-button tap on that value. Each step handler ends by swapping views and setting bottomBtn
 * to the next action. doctorAccountInfo is shared state: checkfaceStatus decides whether the face
 * step appears, and authPhoto is written by the upload and read by the SMS submission. The face
 * SDK must log in before verification starts and is released after each outcome.
 */
package com.bridavo.doctor.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent
import com.bridavo.doctor.bean.event.recipe.SignatureStampEvent
import com.bridavo.doctor.bean.information.DoctorAccountInfoResp
import com.bridavo.doctor.bean.information.FaceVerifyParamBean
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRealNameAuthBinding
import com.bridavo.doctor.ui.main.dialog.ReadAgreementPopupView
import com.bridavo.doctor.ui.recipe.signature.SignDrawActivity
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import app.viewmodel.FaceAuthViewModel
import app.viewmodel2.PrivacyPolicyViewModel
import app.account.SmsCodeViewModel
import app.util.EventBusHelper
import app.util.ImageUploader
import app.util.PictureSelectHelper
import app.http.ViewClickUtils

/**
 * 实名认证 Activity
 */
class RealNameAuthActivity : BaseVBActivity<ActivityRealNameAuthBinding>() {

    /**
     * Created on first use by plain constructor calls; policyRepo serves only the agreement URL
     * lookup in onNextClick.
     */
    private val policyRepo: PrivacyPolicyViewModel by lazy { PrivacyPolicyViewModel() }
    private val authRepo: FaceAuthViewModel by lazy { FaceAuthViewModel() }
    private val faceRepo: SmsCodeViewModel by lazy { SmsCodeViewModel() }

    /**
     * Each value names the action the single bottom button runs next; the enum is the page's step
     * state machine.
     */
    enum class BottomBtn { ZZRZ_NEXT, RLSB_START, RLSB_SUCCESS_NEXT, RLSB_FAILK_RESTART, SIGN_SUCCESS_HOME }

    /**
     * Null until loadDoctorInfo gets a DoctorAccountInfoResp; while null, the bottom button and
     * the SMS and signature-step handlers stop early.
     */
    private var doctorAccountInfo: DoctorAccountInfoResp? = null
    private var bottomBtn: BottomBtn? = null
    private var agreementUrl = ""

    /**
     * Built on first access, which only happens through showAgreementPopup; onNextClick calls that
     * only once agreementUrl is non-empty, so the popup captures the loaded URL. The callback
     * ticks the consent checkbox.
     */
    private val agreementPopup by lazy {
        ReadAgreementPopupView(this, agreementUrl, { binding.checkbox.isChecked = true })
    }

    private val smsTimer = SmsCountDownTimer()

    /**
     * Runs 60 s in 1 s ticks; the label uses integer seconds, so 59 500 ms left shows 59. onFinish
     * re-enables the button.
     */
    inner class SmsCountDownTimer : CountDownTimer(60000, 1000) {
        override fun onFinish() { binding.btnGetSmsCode.isEnabled = true; binding.btnGetSmsCode.text = "获取验证码" }
        override fun onTick(millisUntilFinished: Long) { LogUtils.e("onTick", millisUntilFinished); binding.btnGetSmsCode.text = String.format("%s秒后重试", millisUntilFinished / 1000) }
    }

    /**
     * Registers SignatureStampEvent as the trigger for the final signature submission, then loads
     * account info, which drives the first render.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        setEventHandler { e -> if (e is SignatureStampEvent) submitSignature() }
        loadDoctorInfo()
    }

    override fun initObserver() {
        super.initObserver()

        ViewClickUtils.setClickListeners(
            binding.btnBottom, binding.btnGetSmsCode, binding.ivAuthPic
        ) { view ->
            when (view) {
                binding.btnBottom -> handleBottomAction()
                // The button is disabled before the request so repeated taps cannot send twice; it
                // is re-enabled by a non-BaseResponse result or when the countdown finishes.
                binding.btnGetSmsCode -> { binding.btnGetSmsCode.isEnabled = false; val p = doctorAccountInfo?.phone ?: return@setClickListeners; showLoading(); faceRepo.sendSmsLive(p, 12).observe(this) { hideLoading(); if (it is BaseResponse<*>) { smsTimer.start(); ToastUtils.showShort("短信已发送") } else binding.btnGetSmsCode.isEnabled = true } }
                binding.ivAuthPic -> requestStoragePermission()
            }
        }
    }

    /**
     * A null bottomBtn (info not yet loaded, or an unmapped authStep) makes the tap do nothing.
     */
    private fun handleBottomAction() {
        when (bottomBtn) {
            BottomBtn.ZZRZ_NEXT -> submitSmsVerify()
            BottomBtn.RLSB_START -> requestCameraPermission()
            BottomBtn.RLSB_SUCCESS_NEXT -> submitSignStep(true)
            BottomBtn.RLSB_FAILK_RESTART -> submitSignStep(false)
            BottomBtn.SIGN_SUCCESS_HOME -> finish()
            null -> {}
        }
    }

    private fun loadDoctorInfo() {
        showLoading()
        authRepo.getDoctorAccountInfo().observe(this) { resp ->
            hideLoading()
            (resp as? DoctorAccountInfoResp)?.let { doctorAccountInfo = it; renderAuthStatus() }
        }
    }

    /**
     * Rebuilds the page from server state; an authStep other than 0, 1, 2, 3 or 9 changes nothing
     * and leaves bottomBtn unset.
     */
    private fun renderAuthStatus() {
        val i = doctorAccountInfo ?: return
        // checkfaceStatus 1 reveals the face-verification step; submitSmsVerify reads the same
        // flag to choose between that step and the signature screen.
        if (i.checkfaceStatus == 1) binding.groupRlsb.isVisible = true

        when (i.authStep) {
            0, 1 -> {
                binding.scrollPersonInfo.isVisible = true
                binding.groupAgreeAgreement.isVisible = true
                binding.tvZjrz.isSelected = true
                // The clickable span opens the agreement popup through onNextClick instead of
                // ticking the box directly.
                SpanUtils.with(binding.tvAgree).append("本人已阅读并同意该《").append("认证协议").setClickSpan(Color.parseColor("#014493"), false) { onNextClick() }.append("》").create()
                binding.tvDoctorName.text = "医师姓名：${i.doctorName}"
                binding.tvDoctorIdNo.text = "身份证号：${i.idCardNo}"
                binding.tvPhone.text = "手机号码：${i.phone}"
                Glide.with(binding.ivCardFront).load(i.idCardFront).into(binding.ivCardFront)
                Glide.with(binding.ivCardBack).load(i.idCardBack).into(binding.ivCardBack)
                Glide.with(binding.ivAuthPic).load(i.authPhoto).into(binding.ivAuthPic)
                binding.btnBottom.text = "下一步"
                bottomBtn = BottomBtn.ZZRZ_NEXT
            }
            // Step 2 marks the first two progress labels and waits for the user to start face
            // verification.
            2 -> { binding.tvZjrz.isSelected = true; binding.tvRlsb.isSelected = true; binding.llAuthTip.isVisible = true; binding.btnBottom.text = "开始"; bottomBtn = BottomBtn.RLSB_START }
            3 -> { binding.tvZjrz.isSelected = true; binding.tvRlsb.isSelected = true; binding.llAuthResult.isVisible = true; binding.ivResultIcon.setImageResource(R.drawable.icon_auth_rlsb_success); binding.tvResultStatus.text = "验证通过"; binding.tvResultMsg.text = "请点击下一步进行继续操作"; binding.btnBottom.text = "下一步"; bottomBtn = BottomBtn.RLSB_SUCCESS_NEXT }
            // Step 9 is the finished state; it also broadcasts UserInfoUpdateEvent so other
            // screens refresh the user.
            9 -> { binding.tvZjrz.isSelected = true; binding.tvRlsb.isSelected = true; binding.tvSzqm.isSelected = true; binding.llAuthResult.isVisible = true; binding.btnBottom.text = "回到首页"; bottomBtn = BottomBtn.SIGN_SUCCESS_HOME; EventBusHelper.postEvent(UserInfoUpdateEvent()) }
        }
    }

    /**
     * The URL is fetched once and cached in agreementUrl; a response that is not a
     * PrivacyPolicyBean or has a blank h5Url shows nothing, and the next tap fetches again.
     */
    private fun onNextClick() {
        if (agreementUrl.isEmpty()) {
            showLoading()
            policyRepo.getPolicy("doctor_renzhenxieyi").observe(this) { resp ->
                hideLoading()
                (resp as? PrivacyPolicyBean)?.h5Url?.takeIf { it.isNotBlank() }?.let { agreementUrl = it; showAgreementPopup() } }
        } else showAgreementPopup()
    }

    /**
     * Checks in order: photo uploaded, code entered, agreement accepted; the first failing check
     * shows a toast and stops.
     */
    private fun submitSmsVerify() {
        val i = doctorAccountInfo ?: return
        // authPhoto is only set by a successful upload in requestStoragePermission, so a failed or
        // pending upload blocks this step.
        if (i.authPhoto.isNullOrBlank()) { ToastUtils.showShort("请上传认证照片"); return }
        val code = binding.etInputSmsCode.text.trim().toString()
        if (code.isBlank()) { ToastUtils.showShort("请输入验证码"); KeyboardUtils.showSoftInput(binding.etInputSmsCode); return }
        if (!binding.checkbox.isChecked) { ToastUtils.showShort("请阅读并同意《认证协议》"); return }

        if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this)
        showLoading()
        authRepo.submitAuthStep1(i.authPhoto, code).observe(this) { j ->
            hideLoading()
            // Only a BaseResponse counts as success; any other result just hides the loader and
            // keeps the current step.
            if (j is BaseResponse<*>) {
                binding.btnGetSmsCode.text = "获取验证码"; binding.btnGetSmsCode.isEnabled = true; smsTimer.cancel()
                // With face verification enabled the page switches to the face tip locally without
                // reloading; otherwise it goes straight to SignDrawActivity.
                if (i.checkfaceStatus == 1) { binding.tvRlsb.isSelected = true; binding.scrollPersonInfo.isVisible = false; binding.llAuthTip.isVisible = true; binding.btnBottom.text = "开始"; bottomBtn = BottomBtn.RLSB_START; binding.groupAgreeAgreement.isVisible = false } else startActivity(Intent(this, SignDrawActivity::class.java))
            }
        }
    }

    private fun requestCameraPermission() {
        PermissionPreHandlerUtil.requestPermissions(arrayOf(Manifest.permission.CAMERA), "为方便您进行人脸认证，系统将获取相机权限") { granted ->
            if (granted) { showLoading(); authRepo.getFaceVerifyParam().observe(this) { p -> hideLoading(); (p as? FaceVerifyParamBean)?.let { launchFaceSdk(it) } } }
        }
    }

    private fun launchFaceSdk(p: FaceVerifyParamBean) {
        // All SDK inputs come from the server-issued FaceVerifyParamBean, with the face mode fixed
        // to GRADE.
        val d = WbCloudFaceVerifySdk.InputData(p.faceId, p.agreementNo, p.openApiAppId, p.openApiAppVersion, p.openApiNonce, p.openApiUserId, p.openApiSign, FaceVerifyStatus.Mode.GRADE, p.keyLicenceForAndroid)
        val a = Bundle().apply { putSerializable("inputData", d) }
        LogUtils.e("data", a.size())
        // initAdvSdk must finish logging in before verification; startFaceSdk is called only from
        // onLoginSuccess, and a failed login releases the SDK at once.
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(this, a, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() { LogUtils.e("onLoginSuccess"); startFaceSdk() }
            override fun onLoginFailed(e: WbFaceError?) { LogUtils.e("onLoginFailed", e); ToastUtils.showShort(e?.desc); WbCloudFaceVerifySdk.getInstance().release() }
        })
    }

    private fun startFaceSdk() {
        // The SDK instance is released at the end of every result callback, success or failure, so
        // the next attempt starts from initAdvSdk again.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this) { r -> LogUtils.e("onResult", r)
            if (r != null) { if (r.isSuccess) showFaceResult(true) else r.error?.let {
                LogUtils.e("刷脸失败！domain=${it.domain} ;code= ${it.code} ;desc=${it.desc};reason=${it.reason}")
                // Only comparison-server failures also log liveRate and similarity.
                if (it.domain == "WBFaceErrorDomainCompareServer") LogUtils.e("对比失败，liveRate=${r.liveRate}; similarity=${r.similarity}")
                ToastUtils.showShort("刷脸失败!${it.desc}"); showFaceResult(false)
            } } else { ToastUtils.showShort("未获取到结果"); showFaceResult(false) }
            WbCloudFaceVerifySdk.getInstance().release() }
    }

    /**
     * Both outcomes reuse llAuthResult; success leads on to the signature step, failure offers a
     * restart.
     */
    private fun showFaceResult(ok: Boolean) {
        binding.scrollPersonInfo.isVisible = false; binding.llAuthTip.isVisible = false
        if (ok) { binding.ivResultIcon.setImageResource(R.drawable.icon_auth_rlsb_success); binding.tvResultStatus.text = "验证通过"; binding.tvResultMsg.text = "请点击下一步进行继续操作"; binding.btnBottom.text = "下一步"; bottomBtn = BottomBtn.RLSB_SUCCESS_NEXT }
        else { binding.ivResultIcon.setImageResource(R.drawable.icon_auth_rlsb_fail); binding.tvResultStatus.text = "验证失败"; binding.tvResultMsg.text = "请点击下方重新进行验证"; binding.btnBottom.text = "重新开始"; bottomBtn = BottomBtn.RLSB_FAILK_RESTART }
        binding.llAuthResult.isVisible = true
    }

    /**
     * true comes after a passed face check and opens SignDrawActivity; false comes after a failure
     * and resets the page to the SMS step with the checkbox cleared and the code emptied.
     */
    private fun submitSignStep(restart: Boolean) {
        showLoading()
        authRepo.submitAuthStep2(restart).observe(this) { j ->
            hideLoading()
            if (j is BaseResponse<*>) {
                if (restart) startActivity(Intent(this, SignDrawActivity::class.java))
                else { binding.tvRlsb.isSelected = false; binding.scrollPersonInfo.isVisible = true; binding.llAuthResult.isVisible = false; binding.btnBottom.text = "下一步"; binding.checkbox.isChecked = false; ViewClickUtils.setText(binding.etInputSmsCode, ""); binding.groupAgreeAgreement.isVisible = true; bottomBtn = BottomBtn.ZZRZ_NEXT }
            }
        }
    }

    /**
     * Only the first selected path is used. The image is shown locally before uploading, and
     * authPhoto changes only when the upload succeeds; on failure it keeps its previous value.
     */
    private fun requestStoragePermission() {
        PermissionPreHandlerUtil.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), "为方便您上传认证照片，系统将获取相机及存储权限") { granted ->
            if (granted) PictureSelectHelper.openGalleryWithPermission(1, true, object : PictureSelectHelper.PictureSelectCallback() {
                override fun onResult2(result: List<String>?) { if (result.isNullOrEmpty()) return; Glide.with(binding.ivAuthPic).load(result[0]).into(binding.ivAuthPic)
                    showLoading("上传图片..."); ImageUploader.uploadSingleImage("doctor_common", result[0], object : ImageUploader.SingleUploadCallback { override fun onSuccess(url: String?) { hideLoading(); doctorAccountInfo?.authPhoto = url }; override fun onFailure3() { hideLoading() } }) }
            })
        }
    }

    /**
     * Called from the SignatureStampEvent handler; on success it shows the completed state like
     * authStep 9 and broadcasts UserInfoUpdateEvent.
     */
    private fun submitSignature() {
        showLoading()
        authRepo.submitAuthStep3(true).observe(this) { j ->
            hideLoading()
            if (j is BaseResponse<*>) { binding.groupAgreeAgreement.isVisible = false; binding.tvSzqm.isSelected = true; binding.ivResultIcon.setImageResource(R.drawable.icon_auth_success); binding.tvResultStatus.text = "认证完成"; binding.tvResultMsg.text = "您已认证通过且完成\n回到首页后可进行接诊及开方"; binding.scrollPersonInfo.isVisible = false; binding.llAuthResult.isVisible = true; binding.btnBottom.text = "回到首页"; bottomBtn = BottomBtn.SIGN_SUCCESS_HOME; EventBusHelper.postEvent(UserInfoUpdateEvent()) }
        }
    }

    /**
     * Touching outside does not dismiss the popup, so it closes only through its own controls.
     */
    private fun showAgreementPopup() { XPopup.Builder(this).dismissOnTouchOutside(false).autoOpenSoftInput(false).asCustom(agreementPopup).show() }
    /**
     * Cancelling the timer stops its callbacks from writing to this Activity's views after it is
     * destroyed.
     */
    override fun onDestroy() { super.onDestroy(); smsTimer.cancel() }

    /**
     * A null activity makes this a no-op.
     */
    companion object { fun start(activity: Activity?) { activity?.startActivity(Intent(activity, RealNameAuthActivity::class.java)) } }
}
