/*
 * Shows one reserve order's detail and lets the doctor start or end the visit, open a
 * prescription, or copy the order serial. The order number arrives as an intent extra. initData2
 * asks ReserveViewModel for the detail, and the orderDetail observer caches the result and redraws
 * it through renderDetail. Start and end first ask for confirmation in a dialog, then call the
 * view model. Their observers post EventMessage 39 or 40 on EventBus, and the handler registered
 * here reloads the detail on codes 36, 39 and 40, so the page refreshes after a status change.
 */
package com.bridavo.doctor.ui.reserve

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.bean.reserve.ReserveOrderDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityReserveDetailBinding
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.viewmodel.ReserveViewModel
import com.bridavo.doctor.widget.DialogHelper
import app.organization.EventMessage
import app.http.setOnClickListener
import org.greenrobot.eventbus.EventBus
import app.util.TextViewUtils

class ReserveDetailActivity : BaseVBActivity<ActivityReserveDetailBinding>() {

    companion object {
        /**
         * A null activity starts nothing. A null orderNo leaves the extra unset, so the screen
         * reads null and passes it unchanged to every view model call.
         */
        fun start(activity: Activity?, orderNo: String?) {
            if (activity == null) return
            activity.startActivity(
                Intent(activity, ReserveDetailActivity::class.java).apply {
                    if (orderNo != null) putExtra("OrderNo", orderNo)
                }
            )
        }
    }

    private val viewModel: ReserveViewModel by viewModels()
    /**
     * This is lazy because the intent can only be read once the activity exists. It is read once
     * and reused for the detail reload, start, end and the order-number label.
     */
    private val orderNo by lazy { intent.getStringExtra("OrderNo") }
    /**
     * This holds the latest loaded detail. It stays null until the first result arrives, so before
     * then the recipe and copy buttons do nothing.
     */
    private var orderDetail: ReserveOrderDetailBean? = null

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        showLoading()
        viewModel.reserveOrderDetail(orderNo)

        // Reload the detail when a related reserve event arrives
        setEBEventHandler { event: EventMessage ->
            val code = event.code
            // Codes 39 and 40 are the ones this screen posts after a successful start or end, so
            // those actions end in a fresh reload here.
            if (code == 36 || code == 39 || code == 40) {
                showLoading()
                viewModel.reserveOrderDetail(orderNo)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // A null result only hides the loading state. A non-null result posts 39, which triggers a
        // reload, and then opens recipe creation from the detail cached before that reload.
        viewModel.orderTreatment.observe(this) {
            hideLoading()
            if (it != null) {
                EventBus.getDefault().post(EventMessage(39))
                orderDetail?.let { d ->
                    val info = OpenRecipeInfo().apply {
                        source = "专家拼号"
                        sourceNo = d.reserveOrderSn
                        patientId = d.patientId
                    }
                    RecipeCreateActivity.launch(this, info)
                }
            }
        }
        // On success this posts 40, and the reload it triggers redraws the new status.
        viewModel.orderCompleted.observe(this) {
            hideLoading()
            if (it != null) EventBus.getDefault().post(EventMessage(40))
        }
        viewModel.orderDetail.observe(this) {
            hideLoading()
            // A null result clears the cache, and renderDetail then returns early, leaving the old
            // text on screen.
            orderDetail = it
            renderDetail()
        }
    }

    // The start button is offered on the treatment date itself; 08:00:00 only completes the date
    // pattern.
    private fun isTreatmentDateReached(date: String?): Boolean = TimeUtils.isToday("$date 08:00:00")

    private fun renderDetail() {
        val b = orderDetail ?: return
        binding.tvTopStatus.text = b.orderStatusText
        binding.tvConsultationFees.text = "¥" + b.reserveFee
        binding.tvVisitOrg.text = b.reserveOrgName
        // A null age is shown as empty text before the 岁 suffix.
        binding.tvPatientInfo.text = "${b.patientName} ${b.patientSex} ${b.patientAge ?: ""}岁"
        binding.tvGroupNum.text = b.reserveNo
        binding.tvVisitTime.text = "${b.treatmentDate} ${b.treatmentStartHour}-${b.treatmentEndHour}"
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(binding.tvPhoneNumber, b.patientPhone, "", false, null)
        binding.groupReceiveTime.visibility = if (b.orderStatus == "waitTreatment") View.GONE else View.VISIBLE
        binding.tvReceiveTime.text = b.receiveTime
        // The button group is hidden first and shown again by either branch below. A waitTreatment
        // order on its treatment date shows only Start. A processing order shows End and Open
        // Recipe. Any other case keeps the whole group hidden.
        binding.groupBtn.visibility = View.GONE
        if (isTreatmentDateReached(b.treatmentDate) && b.orderStatus == "waitTreatment") {
            binding.groupBtn.visibility = View.VISIBLE
            binding.tvStartVisit.visibility = View.VISIBLE
        } else {
            binding.tvStartVisit.visibility = View.GONE
        }
        if (b.orderStatus == "processing") {
            binding.groupBtn.visibility = View.VISIBLE
            binding.tvEndVisit.visibility = View.VISIBLE
            binding.tvOpenRecipe.visibility = View.VISIBLE
        } else {
            binding.tvEndVisit.visibility = View.GONE
            binding.tvOpenRecipe.visibility = View.GONE
        }
        binding.tvOrderNum.text = orderNo
        // The four refund statuses swap the payment section for the refund section; every other
        // status shows payment details.
        when (b.orderStatus) {
            "refundFail", "waitRefund", "refundProcessing", "refundSuccess" -> {
                binding.groupRefundInfo.visibility = View.VISIBLE
                binding.groupPayInfo.visibility = View.GONE
                binding.tvRefundReason.text = b.reason
                binding.tvRefundAmount.text = "¥" + b.refundFee
                binding.tvRefundTime.text = b.refundCreateTime
                binding.tvRefundNum.text = b.refundOrderSn
            }
            else -> {
                binding.groupRefundInfo.visibility = View.GONE
                binding.groupPayInfo.visibility = View.VISIBLE
                binding.tvPayType.text = b.payMethodText
                binding.tvPayTime.text = b.payTime
                binding.tvPayNum.text = b.outTradeNo
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One listener serves all four views and dispatches on which view was tapped.
        setOnClickListener(
            arrayOf<View>(binding.tvStartVisit, binding.tvEndVisit, binding.tvOpenRecipe, binding.tvCopyOrder)
        ) { v ->
            when (v) {
                binding.tvStartVisit -> DialogHelper.showConfirm(
                    "提醒", "确实要开始接诊吗，开始接诊前请确认患者已到现场"
                ) {
                    // Loading stays visible until the orderTreatment observer hides it.
                    showLoading()
                    viewModel.reserveOrderTreatment(orderNo)
                }
                binding.tvEndVisit -> DialogHelper.showConfirm(
                    "提醒", "确定要结束拼号订单吗？"
                ) {
                    showLoading()
                    viewModel.reserveOrderCompleted(orderNo)
                }
                // This builds the same OpenRecipeInfo that is launched after a successful start.
                binding.tvOpenRecipe -> orderDetail?.let {
                    val info = OpenRecipeInfo().apply {
                        source = "专家拼号"
                        sourceNo = it.reserveOrderSn
                        patientId = it.patientId
                    }
                    RecipeCreateActivity.launch(this, info)
                }
                binding.tvCopyOrder -> orderDetail?.let {
                    // This copies reserveOrderSn, which is not the orderNo shown in tvOrderNum.
                    ClipboardUtils.copyText(it.reserveOrderSn)
                    ToastUtils.showShort("已复制")
                }
            }
        }
    }
}
