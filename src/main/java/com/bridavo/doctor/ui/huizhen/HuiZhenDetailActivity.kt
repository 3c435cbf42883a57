/*
 * Shows one consultation order, identified by the "orderNo" extra, and lets the doctor accept it,
 * enter its chat room, open expert suggestions or copy the order number. loadDetail fetches the
 * detail through DiagnosisViewModel and stores it in askOrderDetail. refreshViews then sets every
 * label and visibility from that stored detail. Accepting the order opens the room and posts an
 * OrderRefreshEvent, and the handler set in initData2 answers that event by reloading. Each
 * request shows a loading indicator that its observer hides.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.AmountFormatter
import app.util.EventBusHelper
import app.util.PayChannelUtil
import app.util.isAllGone
import app.util.setVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.ask.AskOrderDetailBean
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityHuiZhenDetailBinding
import com.bridavo.doctor.ui.msg.TXHuiZhenActivity
import com.bridavo.doctor.viewmodel.DiagnosisViewModel

/**
 * 会诊详情
 */
class HuiZhenDetailActivity : BaseVBActivity<ActivityHuiZhenDetailBinding>() {
    companion object Launcher {
        /**
         * 跳转
         * @param activity Activity?
         * @param orderNo String?
         */
        fun start(activity: Activity?, orderNo: String?) {
            // A null activity makes start do nothing. A null orderNo still launches the screen,
            // but with no extra, so orderNo later reads null.
            activity ?: return
            val intent = Intent(activity, HuiZhenDetailActivity::class.java)
            if (orderNo != null) {
                intent.putExtra("orderNo", orderNo)
            }
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<DiagnosisViewModel>()

    /**
     * Read lazily because the intent is only usable once the activity exists. It is null when the
     * screen was launched without the extra.
     */
    private val orderNo by lazy { intent.getStringExtra("orderNo") }

    /**
     * Holds the last detail loaded. It stays null until the first successful load, so until then
     * the enter-room click does nothing.
     */
    var askOrderDetail: AskOrderDetailBean? = null

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        // Registered before the first load, so the refresh event posted after accepting also
        // reloads this screen.
        setEventHandler {
            when (it) {
                is OrderRefreshEvent -> {
                    loadDetail()
                }
            }
        }
        loadDetail()
    }

    override fun initObserver() {
        ViewClickUtils.setOnClickListeners(
            binding.btnZjjj, binding.tvCopyOrder,
            binding.btnReceiveAsk, binding.btnEnterRoom
        ) {
            if (it == binding.btnZjjj) {
                ExpertsSuggestListActivity.start(this, orderNo)
            } else if (it == binding.btnEnterRoom) {
                // The room opens only when the loaded detail has a groupId; otherwise the click is
                // ignored.
                askOrderDetail?.orderAskVo?.groupId?.let { groupId ->
                    TXHuiZhenActivity.start(this, orderNo, groupId)
                }
            } else if (it == binding.btnReceiveAsk) {
                //接受会诊
                requestReceiveAsk()
            } else if (it == binding.tvCopyOrder) {
                ClipboardUtils.copyText(orderNo)
                ToastUtils.showShort("已复制")
            }
        }
    }

    /**
     * 接受会诊
     */
    private fun requestReceiveAsk() {
        showLoading()
        // Loading is hidden on any response. The room opens and the refresh event is posted only
        // when the response carries a groupId.
        viewModel.receiveAsk(orderNo).observe(this) { data: ReceiveAskRespBean? ->
            hideLoading()
            data?.let { bean ->
                bean.groupId?.let { groupId ->
                    TXHuiZhenActivity.start(this, orderNo, groupId)
                    EventBusHelper.postEvent(OrderRefreshEvent())
                }
            }
        }
    }

    /**
     * 加载详情
     */
    private fun loadDetail() {
        showLoading()
        viewModel.getAskDetail(orderNo).observe(this) { data: Any? ->
            hideLoading()
            // A response that is not an AskOrderDetailBean, including null, leaves the previous
            // detail and views unchanged.
            if (data is AskOrderDetailBean) {
                data
            } else {
                null
            }?.let { bean ->
                askOrderDetail = bean
                refreshViews()
            }
        }
    }

    private fun refreshViews() {
        binding.apply {
            askOrderDetail?.orderAskVo?.let { orderAskVo ->

                tvOrderStatus.text = orderAskVo.orderStatusText
                tvBelongOrg.text = "所属机构：${orderAskVo.ysbWorkInstName}"
                tvDoctorInfo.text = "医生信息：${orderAskVo.patientName}"
                tvAskTime.text = "问诊时间：${orderAskVo.createTime}"
                tvOrderAmount.text = "订单金额：¥${AmountFormatter.INSTANCE.formatAmountDisplay(orderAskVo.amount)}"
                tvOrderNo.text = "订单编号：${orderAskVo.orderNo}"

                // All optional sections are hidden first, so a reload never leaves a section
                // visible from an earlier status.
                binding.groupPay.setVisible(false)
                binding.groupRefund.setVisible(false)
                binding.btnReceiveAsk.setVisible(false)
                binding.btnEnterRoom.setVisible(false)
                // The expert suggestion button shows only when isPasSuggest equals 1.
                binding.btnZjjj.setVisible(orderAskVo.isPasSuggest == 1)

                // A waiting order shows only the accept button and an in-process order shows only
                // the enter-room button. Any other status shows neither.
                when (orderAskVo.sheetStatus) {
                    OrderTypeConst.WAITING_DIAGNOSIS.value -> {
                        //待诊断
                        binding.btnReceiveAsk.setVisible(true)
                    }

                    OrderTypeConst.IN_PROCESS.value -> {
                        //诊断中
                        binding.btnEnterRoom.setVisible(true)
                    }

                    else -> { /*不展示*/
                    }
                }

                // The button group is hidden when llBtnRoot.isAllGone() is true. For example, a
                // status other than waiting or in-process with isPasSuggest 0 leaves all three
                // buttons hidden.
                val hide = llBtnRoot.isAllGone()
                binding.groupBtn.setVisible(hide.not())

                // A null sheetStatus is checked as 0. Refund orders may show refund details; every
                // other order may show payment details instead.
                if (OrderTypeConst.isRefundOrder(orderAskVo.sheetStatus ?: 0)) {
                    //退款订单展示退款信息
                    askOrderDetail?.refundVo?.let { refundVo ->
                        if (refundVo.outRefundNo.isNullOrBlank().not()) {
                            binding.groupRefund.setVisible(true)
                            tvQxyy.text = "取消原因：${refundVo.refundDesc}"
                            tvTkje.text = "退款金额：¥${AmountFormatter.INSTANCE.formatAmountDisplay(refundVo.refundFee)}"
                            // Refund time and number are set only when refundStatus is "2";
                            // otherwise those two views keep their earlier text.
                            if (refundVo.refundStatus == "2") {
                                tvTksj.text = "退款时间：${refundVo.refundTime}"
                                tvTkbh.text = "退款编号：${refundVo.refundId}"
                            }
                        }
                    }
                } else {
                    //支付信息
                    askOrderDetail?.orderPay?.let { orderPay ->
                        if (orderPay.driver.isNullOrBlank().not()) {
                            // The payment group appears only when driver is non-blank, and the
                            // payment name is derived from driver by PayChannelUtil.
                            binding.groupPay.setVisible(true)
                            tvFkfs.text = "付款方式：${PayChannelUtil.getPayName(orderPay.driver)}"
                            tvZfsj.text = "支付时间：${orderPay.payTime}"
                            tvFkbh.text = "付款编号：${orderPay.transactionId}"
                        }
                    }
                }
            }
        }
    }
}
