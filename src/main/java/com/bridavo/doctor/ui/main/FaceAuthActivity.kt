/*
 * Runs a camera-based face verification flow, where a bottom button drives a three-state machine.
 * Camera permission gates a request for verification parameters, which initialise the Tencent face
 * SDK; the SDK result then switches the screen to a success or failure view. For the "faceLogin"
 * type, success waits for another button press before posting FaceAuthResultEvent and closing,
 * while any other type posts and closes at once. bottomBtnState is the shared state, read by the
 * click handler and written by showResult and the restart branch.
 */
package com.bridavo.doctor.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.EventBusHelper
import app.util.setVisible
import app.viewmodel.FaceAuthViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.information.FaceVerifyParamBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFaceAuthBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil

/**
 * 人脸认证
 */
class FaceAuthActivity : BaseVBActivity<ActivityFaceAuthBinding>() {

    companion object {
        /**
         * 启动人脸认证页，faceType为空时不启动
         */
        fun start(from: Activity?, faceType: String) {
            // A blank faceType returns without launching, and a null from also skips the launch
            // silently.
            if (faceType.isBlank()){
                return
            }
            from?.startActivity(Intent(from, FaceAuthActivity::class.java).apply {
                putExtra("faceType", faceType)
            })
        }
    }

    private val viewModel by viewModels<FaceAuthViewModel>()

    /**
     * This is null when the extra is missing, and showResult then takes the non-login path.
     */
    private val faceType by lazy { intent.getStringExtra("faceType") }


    /**
     * Only wires the title bar back button; the flow itself starts from initObserver.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The handler reads bottomBtnState at click time, so whichever state showResult or the
        // restart branch last wrote decides what a press does.
        ViewClickUtils.setClickListener(binding.btnBottom) {
            when (bottomBtnState) {
                BottomBtn.RLSB_START -> {
                    requestCameraPermission()
                }

                BottomBtn.RLSB_SUCCESS -> {
                    //认证成功
                    EventBusHelper.postEvent(FaceAuthResultEvent())
                    finish()
                }

                // Restart only resets the views and state; the next press goes back through the
                // permission request and a fresh parameter fetch.
                BottomBtn.RLSB_FAILK_RESTART -> {
                    binding.btnBottom.text = "开始"
                    binding.llAuthResult.setVisible(false)
                    binding.llAuthTip.setVisible(true)
                    bottomBtnState = BottomBtn.RLSB_START
                }
            }
        }
    }

    //底部按钮
    private var bottomBtnState = BottomBtn.RLSB_START

    /**
     * Moves START to SUCCESS or FAILK_RESTART through showResult, and FAILK_RESTART back to START
     * through the click handler.
     */
    enum class BottomBtn {

        RLSB_START,

        RLSB_SUCCESS,

        RLSB_FAILK_RESTART,
    }

    /**
     * 显示认证结果
     */
    private fun showResult(isSuccess: Boolean) {
        val binding = this@FaceAuthActivity.binding
        if (isSuccess) {
            // Only "faceLogin" shows the result page; for example, any other type on success posts
            // the event and finishes right away.
            if (faceType == "faceLogin") {
                binding.llAuthTip.setVisible(false)
                binding.llAuthResult.setVisible(true)
                binding.btnBottom.text = "进入系统"
                binding.ivResultIcon.setImageResource(R.drawable.icon_auth_rlsb_success)
                binding.tvResultStatus.text = "验证通过"
                binding.tvResultMsg.text = ""
                bottomBtnState = BottomBtn.RLSB_SUCCESS
            } else {
                EventBusHelper.postEvent(FaceAuthResultEvent())
                finish()
            }
        } else {
            // On failure, the result panel replaces the tip panel and the button becomes a restart
            // button.
            binding.llAuthTip.setVisible(false)
            binding.llAuthResult.setVisible(true)
            binding.btnBottom.text = "重新开始"
            bottomBtnState = BottomBtn.RLSB_FAILK_RESTART
        }
    }

    /**
     * 申请相机权限
     */
    private fun requestCameraPermission() {
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            "为方便您进行人脸认证，系统将获取相机权限",
        ) {
            // A denied permission does nothing further, so the button stays in the start state.
            if (it) {
                showLoading()
                // A value that is not a FaceVerifyParamBean only hides the loading indicator, so
                // no SDK call happens and the state stays START.
                viewModel.getFaceVerifyParam().observe(this@FaceAuthActivity) {
                    hideLoading()
                    (it as? FaceVerifyParamBean)?.let { bean ->
                        startLoginVerify(bean)
                    }
                }
            }
        }
    }


    /**
     * 启动设置登录sdk
     *
     * @param rspBean 后台返回的数据实体
     */
    private fun startLoginVerify(rspBean: FaceVerifyParamBean) {
        //立即刷脸
        // 创建传入参数的bundle，需要传入的参数都保存在这个bundle里面
        val inputData = WbCloudFaceVerifySdk.InputData(
            rspBean.faceId,
            rspBean.agreementNo,
            rspBean.openApiAppId,
            rspBean.openApiAppVersion,
            rspBean.openApiNonce,
            rspBean.openApiUserId,
            rspBean.openApiSign,
            FaceVerifyStatus.Mode.GRADE,
            rspBean.keyLicenceForAndroid
        )
        val bundle = Bundle()
        bundle.putSerializable("inputData", inputData)
        LogUtils.e("data", bundle, bundle.toString(), bundle.size())
        // Only onLoginSuccess continues to startFaceVerify; without this login step the verify
        // call is never reached.
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(this, bundle,
            object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    LogUtils.e("onLoginSuccess")
                    //登录成功后的回调,启动刷脸
                    startFaceVerify()
                }

                // A login failure shows the SDK description and releases the SDK but leaves the
                // screen in START, so pressing the button retries from the permission step.
                override fun onLoginFailed(e: WbFaceError?) {
                    LogUtils.e("onLoginFailed", e)
                    ToastUtils.showShort(e?.desc)
                    //登录失败后的回调
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            })
    }

    /**
     * 开始刷脸验证
     */
    private fun startFaceVerify() {
        // The callback maps the SDK result onto showResult and then releases the SDK whatever the
        // outcome.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this)
        { result ->
            LogUtils.e("onResult", result)
            if (result != null) {
                if (result.isSuccess) {
                    showResult(true)
                } else {
                    val error = result.error
                    // A failed result with a null error logs nothing and does not call showResult,
                    // so the button keeps its START state.
                    if (error != null) {
                        LogUtils.e("刷脸失败！domain=${error.domain} ;code= ${error.code} ;desc=${error.desc};reason=${error.reason}")
                        // For this error domain the live rate and similarity are logged as well.
                        if (error.domain == "WBFaceErrorDomainCompareServer") {
                            LogUtils.e("对比失败，liveRate=${result.liveRate}; similarity=${result.similarity}")
                        }
                        ToastUtils.showShort("刷脸失败!" + error.desc)
                        showResult(false)
                    }
                }
            } else {
                ToastUtils.showShort("未获取到结果")
                showResult(false)
            }
            //刷脸完成
            WbCloudFaceVerifySdk.getInstance().release()
        }
    }
}
