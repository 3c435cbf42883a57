/*
 * Shows one registration order's details and lets the doctor start treatment, open a prescription
 * or end the order, depending on its status. The order serial number comes in as an intent extra,
 * and RegisterViewModel is asked for the details on every onResume and on EventBus codes 26 and
 * 35. The detail LiveData fills the views and caches the bean for the click handlers. Start and
 * end results reload the details and post an EventBus code; a successful result on the completed
 * channel also opens RecipeCreateActivity.
 */
package com.bridavo.doctor.ui.guahao

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.bean.register.RegisterDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityGhOrderDetailBinding
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.viewmodel.RegisterViewModel
import app.organization.EventMessage
import app.http.ViewClickUtils
import app.util.GlideOptions
import app.util.TextViewUtils
import app.util.parseFloat
import org.greenrobot.eventbus.EventBus

/**
 * 挂号订单详情
 */
class GHOrderDetailActivity : BaseVBActivity<ActivityGhOrderDetailBinding>() {
    /**
     * Holds the last non-null detail. It stays null until the first load, so until then the start
     * and prescription buttons do nothing when clicked.
     */
    private var registerDetail: RegisterDetailBean? = null
    private val viewModel by viewModels<RegisterViewModel>()
    /**
     * Read lazily from the intent and passed as is to every view-model call; it is null if the
     * screen was opened without the extra.
     */
    private val registerOrderSn by lazy {
        intent.getStringExtra(EXTRA_REGISTER_ORDER_SN)
    }

    override fun initListener() {
        super.initListener()
        // Loading is hidden on every emission, null included. Only a non-null bean replaces the
        // cache and redraws, so a failed reload keeps the old content on screen.
        viewModel.ldetailLiveData.observe(this) {
            hideLoading()
            if (it != null) {
                registerDetail = it
                setData(it)
            }
        }
        // The end-order result is routed to onStartResult, and the start-treatment result is
        // routed to onTreatmentResult.
        viewModel.lcompletedLiveData.observe(this) {
            onStartResult(it)
        }
        viewModel.ltreatmentLiveData.observe(this) {
            onTreatmentResult(it)
        }

    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        // These are the same codes that onStartResult and onTreatmentResult post, so any handler
        // receiving them also reloads this order.
        setEBEventHandler(handleEBEvent = {
            if (it.code == 26 || it.code == 35) {
                showLoading()
                viewModel.registerOrderDetail(registerOrderSn)
            }
        })

        // The matching detail request is made in onResume, whose observer emission hides this
        // indicator.
        showLoading()
    }

    private fun setData(bean: RegisterDetailBean?) {
        bean?.run {
            Glide.with(binding.ivHeadImg)
                .load(this.doctorPhoto)
                .apply(GlideOptions.circleCropOptions())
                .into(binding.ivHeadImg)
            binding.tvTopStatus.text = "挂号状态：${this.orderStatusText}"
            binding.tvBelongOrg.text = this.registerOrgName

            binding.tvDoctor.text = "${this.doctorName} ${this.doctorTitle}"
            binding.tvOrzDept.text = "${this.workInstName}-${this.deptName}"

            // A null age prints only the unit, so the line ends with the name, the sex and then
            // "岁".
            binding.tvPatientGenderAge.text = "${this.patientName}  ${this.patientSex}  ${this.patientAge ?: ""}岁"
            binding.tvVisitNumber.text = "${this.registerNumber}号"
            binding.tvVisitTime.text = this.treatmentDateTime
            binding.tvAddress.text = this.clinicAddress
            binding.tvPrice.text = "¥${this.totalFee}"
            binding.tvReceiveTime.text = this.receiveTime

            TextViewUtils.INSTANCE.setPrivacyPatientPhone(binding.tvPhoneNumber, patientPhone, "", false, null)

            // 状态处理
            // 设置初始状态
            binding.tvStart.visibility = View.GONE
            // All three action buttons are reset before the status switch, so a reload that moves
            // the order to another status leaves no stale buttons visible.
            binding.tvOpenRecipe.visibility = View.GONE
            binding.tvEndOrder.visibility = View.GONE

            when (orderStatus) {
                // 退款相关状态，状态文字显示为红色
                "refundFail", "waitRefund", "refundProcessing", "refundSuccess" -> {
                    // This replaces the plain text set above. The foreground colour applies only
                    // to the last appended span, so only the status text turns red and the prefix
                    // keeps its default colour.
                    SpanUtils.with(binding.tvTopStatus)
                        .append("挂号状态：")
                        .append(this.orderStatusText.toString())
                        .setForegroundColor(ColorUtils.getColor(R.color.red))
                        .create()
                }

                "waitTreatment" -> {
                    // 是否是开始诊疗当天，是展示
                    if (isTreatmentDay(this.treatmentDate)) {
                        // The start button appears only for waitTreatment orders whose treatment
                        // date is today.
                        binding.tvStart.visibility = View.VISIBLE
                    }
                }

                "processing" -> {
                    binding.tvOpenRecipe.visibility = View.VISIBLE
                    binding.tvEndOrder.visibility = View.VISIBLE
                }
            }

            // 支付信息
            binding.tvPayType.text = payMethodText
            binding.tvPayTime.text = payTime
            // This is the value the copy button reads back from the view.
            binding.tvOrderNum.text = this.registerOrderSn

            // 退款信息
            binding.tvCancelReason.text = reason
            binding.tvRefundErrorReason.text = errorMessage
            binding.tvCancelReason.text = reason
            binding.tvCancelTime.text = cancelTime
            binding.tvRefundTime.text = refundTime
            // 退款金额为0时不显示
            binding.tvRefundAmount.text = if (refundFee.parseFloat() != 0.0f) {
                "¥${this.refundFee}"
            } else {
                ""
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One listener serves all five views and branches on which view was clicked.
        ViewClickUtils.setOnClickListeners(
            binding.tvCopyOrder,
            binding.llInfoMore,
            binding.tvStart,
            binding.tvOpenRecipe,
            binding.tvEndOrder
        ) {
            if (it == binding.tvCopyOrder) {
                // The copy is skipped while the number is empty, for example before the details
                // have loaded.
                if (binding.tvOrderNum.text.isNullOrEmpty().not()) {
                    ClipboardUtils.copyText(binding.tvOrderNum.text.toString())
                    ToastUtils.showShort("已复制")
                }
            } else if (it == binding.llInfoMore) {
                // This toggles the refund block. The arrow is rotated 180 degrees and the label
                // reads "收起" while the block is expanded, and both revert when it is collapsed.
                if (binding.groupRefund.visibility == View.VISIBLE) {
                    binding.groupRefund.visibility = View.GONE
                    binding.tvInfoMore.text = "查看更多"
                    binding.ivInfoMoreArrow.rotation = 0f
                } else {
                    binding.groupRefund.visibility = View.VISIBLE
                    binding.tvInfoMore.text = "收起"
                    binding.ivInfoMoreArrow.rotation = 180f
                }
            } else if (it == binding.tvStart) {
                registerDetail?.run {
                    showStartDialog(this.registerOrderId)
                }
            } else if (it == binding.tvOpenRecipe) {
                registerDetail?.run {
                    RecipeCreateActivity.launch(
                        this@GHOrderDetailActivity,
                        OpenRecipeInfo().apply {
                            source = "挂号"
                            // The source number is taken from the loaded bean, not from the intent
                            // extra.
                            sourceNo = this@run.registerOrderSn
                            patientId = this@run.patientId
                        })
                }

            } else if (it == binding.tvEndOrder) {
                XPopup.Builder(this)
                    .asConfirm("确认", "确定要结束挂号订单吗？"){
                        showLoading()
                        // The outcome arrives through lcompletedLiveData. Loading stays visible
                        // until a later detail emission or a null result hides it.
                        viewModel.registerCompleted(registerOrderSn)
                    }
                    .show()
            }
        }
    }

    private fun showStartDialog(registerOrderId: String?) {
        XPopup.Builder(this)
            .asConfirm("确认", "确认要开始接诊吗？开始接诊前请确认患者已到现场"){
                // Only the confirm action starts treatment; cancelling closes the dialog without a
                // request.
                startTreatment(registerOrderId)
            }
            .show()
    }

    private fun startTreatment(registerOrderId: String?) {
        showLoading()
        viewModel.startRegisterOrderTreatment(registerOrderId)
    }

    /**
     * A non-null result is treated as success. It opens the prescription screen, then reloads the
     * details and posts code 26, and the loading indicator is left for the detail observer to
     * hide. A null result only hides loading.
     */
    private fun onStartResult(data: Any?) {
        if (data != null) {
            registerDetail?.run {
                //跳转处方
                RecipeCreateActivity.launch(
                    this@GHOrderDetailActivity,
                    OpenRecipeInfo().apply {
                        source = "挂号"
                        sourceNo = registerOrderSn
                        patientId = this@run.patientId
                    })
            }

            // 刷新详情
            viewModel.registerOrderDetail(registerOrderSn)
            EventBus.getDefault().post(EventMessage(26))
        } else {
            hideLoading()
        }
    }

    /**
     * This follows the same success and failure split as onStartResult, but it posts code 35 and
     * does not navigate.
     */
    private fun onTreatmentResult(data: Any?) {
        if (data != null) {
            // 刷新详情
            viewModel.registerOrderDetail(registerOrderSn)
            EventBus.getDefault().post(EventMessage(35))
        } else {
            hideLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload on each resume also refreshes the status after the user returns from the
        // prescription screen.
        viewModel.registerOrderDetail(registerOrderSn)
    }

    /**
     * 挂号订单详情页
     */
    companion object {
        const val EXTRA_REGISTER_ORDER_SN = "registerOrderSn"

        /**
         * @param activity          当前activity
         * @param registerOrderSn   挂号记录ID
         */
        fun start(activity: Activity?, registerOrderSn: String?) {
            // A null activity is ignored silently.
            activity ?: return
            val intent = Intent(activity, GHOrderDetailActivity::class.java)
            intent.putExtra(EXTRA_REGISTER_ORDER_SN, registerOrderSn)
            activity.startActivity(intent)
        }
    }

    /**
     * 当天才可以开始就诊
     */
    private fun isTreatmentDay(dateStr: String?): Boolean {
        // Only the calendar day is compared, and the string is expected in yyyy-MM-dd form with no
        // time part.
        val date = TimeUtils.string2Date(dateStr, "yyyy-MM-dd")
        return TimeUtils.isToday(date)
    }
}
