/*
 * Shows a waiting screen while a doctor's paid video request waits for the patient to answer.
 * start nests the WaitAnswerInfo in a Bundle, and initData2 reads it back to fill the doctor and
 * order views. It keeps the screen on, notifies the patient and checks the IM login, asking for a
 * new login when needed. The screen closes when AVCallManager's wait listener fires, or after back
 * or hang-up sends a cancel notice and the status update returns.
 */
package com.bridavo.doctor.ui.mine.cashier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.http.ViewClickUtils
import app.util.EventBusHelper
import app.util.GlideOptions
import app.viewmodel2.QYWXViewModel
import cashier.CashierViewModel
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.AVCallManager
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.im.IMNeedLoginEvent
import com.bridavo.doctor.bean.event.im.ImLoginSuccessEvent
import com.bridavo.doctor.bean.mine.WaitAnswerInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWaitAnswerBinding

class WaitAnswerActivity : BaseVBActivity<ActivityWaitAnswerBinding>() {
    private val cashierViewModel: CashierViewModel by viewModels()
    private val videoViewModel: QYWXViewModel by viewModels()
    /**
     * Read once, on first access. The outer extra key and the inner bundle key must both match the
     * keys set in start, and a missing or wrongly typed value gives null.
     */
    private val waitAnswerInfo: WaitAnswerInfo? by lazy { intent.getBundleExtra("waitAnswerInfo")?.getParcelable<Parcelable>("waitAnswerInfo") as? WaitAnswerInfo }

    companion object Launcher {
        /**
         * 跳转
         *
         */
        fun start(activity: Activity?, bean: WaitAnswerInfo?) {
            activity ?: return
            // A null bean still goes into the bundle, so the screen opens with the doctor and
            // order views left unfilled.
            val bundle = bundleOf("waitAnswerInfo" to bean)
            val intent = Intent(activity, WaitAnswerActivity::class.java)
            intent.putExtra("waitAnswerInfo", bundle)
            activity.startActivity(intent)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        waitAnswerInfo?.run {

            Glide.with(binding.ivDoctorIcon)
                .load(doctorPhoto)
                .apply(GlideOptions.placeholderOf(R.drawable.ic_default))
                .into(binding.ivDoctorIcon)        //医生头像
            binding.tvDoctorName.text = doctorName     //医生姓名
            binding.tvDoctorTitle.text = doctorTitleName        //医生职称
            binding.tvPatientInfo.text = patientInfo  //就诊人信息
            binding.tvOrderNum.text = parentNo     //订单编号
            binding.tvOrderAmount.text = "¥${totalPrice}"          //订单金额
            binding.tvFeeType.text = feeTypeFullName                //费用类型
        }
        // The listener is set on the shared AVCallManager instance. onDestroy and onAnswered clear
        // it so it does not keep calling into a finished activity.
        AVCallManager.getInstance().setOnWaitAnswerListener {
            finishOnHangUp()
        }

        setEventHandler {
            when (it) {
                is ImLoginSuccessEvent -> {
                    binding.tvWaitAnswer.text = "等待接听中，请勿离开..."
                    binding.tvWaitAnswer.setTextColor(ColorUtils.getColor(R.color.green_online_status))
                }
            }
        }
        // 3 为未登录状态
        if (V2TIMManager.getInstance().loginStatus == 3) {
            binding.tvWaitAnswer.text = "消息离线，重新登录中..."
            EventBusHelper.postEvent(IMNeedLoginEvent())
        } else {
            binding.tvWaitAnswer.setTextColor(ColorUtils.getColor(R.color.green_online_status))
        }

        // 发送消息到病人端
        sendNotice("${waitAnswerInfo?.doctorName}医生发起了视频收费请求")
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.click(binding.ivHangUp) {
            // Goes through onBackPressed, so the hang-up button and the back key both send the
            // cancel notice and the status update.
            onBackPressed()
        }//取消接听
    }

    /**
     * 对方挂断
     */
    private fun finishOnHangUp() {
        finish()
    }

    override fun onDestroy() {
        AVCallManager.getInstance().setOnWaitAnswerListener(null)
        super.onDestroy()
    }

    /**
     * 结果是否更新
     */
    private fun onAnswered(result: Any?) {
        // The result is not inspected: whatever the request returns, loading is hidden and the
        // screen closes.
        hideLoading()
        AVCallManager.getInstance().setOnWaitAnswerListener(null)
        finish()
    }

    /**
     * super is not called, so back does not close the screen at once. The screen closes in
     * onAnswered once the update result arrives.
     */
    override fun onBackPressed() {
        // 发送消息到病人端
        sendNotice("${waitAnswerInfo?.doctorName}医生挂断了视频收费请求")
        cancelOrder()
    }

    // 发送消息到病人端
    private fun sendNotice(message: String) {
        videoViewModel.send(message)
    }

    // 请求更新呼叫状态
    private fun cancelOrder() {
        showLoading()
        // observe(this) binds the result to this activity's lifecycle. Each back press starts a
        // new request with its own observer.
        cashierViewModel.updatePresCashConnectStatus(
            waitAnswerInfo?.moid
        )
            .observe(this) {
                onAnswered(it)
            }
    }

}
