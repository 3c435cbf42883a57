/*
 * Shows the detail of one consultation order, identified by a sheet id from the launching intent,
 * and lets the doctor accept it. Each onResume loads the detail through DiagnosisViewModel. A
 * successful result is stored in askOrderDetail and rendered by assignmentInfo, which decides
 * which buttons and sections are visible. The click handlers read that stored detail, so they do
 * nothing until a load has succeeded. Accepting first runs a face check: either the face auth
 * screen opens and its result event later calls receiveConsultation, or receiveConsultation runs
 * at once, opens chat and reloads the detail.
 */
package com.bridavo.doctor.ui.diagnosis

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.ask.AskOrderDetailBean
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityPatientDiagnosisDetailBinding
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.emr.EmrForAskActivity
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.main.OrderCommentActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
import com.bridavo.doctor.ui.recipe.RecipeListActivity
import com.bridavo.doctor.viewmodel.DiagnosisViewModel
import app.util.PayChannelUtil
import app.util.AmountFormatter
import app.http.ViewClickUtils
import app.viewmodel.FaceAuthViewModel

/**
 * 描述:患者问诊订单详情页
 */
class PatientDiagnosisDetailActivity : BaseVBActivity<ActivityPatientDiagnosisDetailBinding>() {

    private val faceAuthViewModel by viewModels<FaceAuthViewModel>()
    private val viewModel by viewModels<DiagnosisViewModel>()

    /**
     * A missing extra becomes an empty string, and that empty id is still passed to getAskDetail;
     * lazy so the intent is read once, after it is attached.
     */
    private val sheetId by lazy { intent.getStringExtra("sheet_id") ?: "" }
    /**
     * Stays null until the first successful fetch and is replaced on each later one; every click
     * branch and receiveConsultation return early or skip while it is null.
     */
    private var askOrderDetail: AskOrderDetailBean? = null

    // ── 导航 ─────────────────────────────────────────────────────────────────────

    companion object {
        /**
         * A null activity starts nothing; a null sheetId adds no extra, so the started screen
         * falls back to an empty sheet id.
         */
        fun start(activity: Activity?, sheetId: String?) {
            if (activity == null) return
            val intent = Intent(activity, PatientDiagnosisDetailActivity::class.java)
            if (sheetId != null) {
                intent.putExtra("sheet_id", sheetId)
            }
            activity.startActivity(intent)
        }
    }

    // ── 初始化 ──────────────────────────────────────────────────────────────────

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // Only the event's type is checked, not its content, so any FaceAuthResultEvent leads
        // straight to the accept request.
        setEventHandler {
            if (it is FaceAuthResultEvent) {
                receiveConsultation()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.click(
            arrayOf(
                binding.tvOrderStatus,
                binding.tvViewEvaluate,
                binding.tvCheckRecipe,
                binding.tvCopyOrder,
                binding.tvCheckDoctorAdvice
            )
        ) {
            when (it) {
                // 点击接诊按钮：进行中 → 直接进入聊天；否则先做人脸核验再接诊
                binding.tvOrderStatus -> {
                    askOrderDetail?.orderAskVo?.let { vo ->
                        if (OrderTypeConst.IN_PROCESS.value == vo.sheetStatus) {
                            TXChatActivity.start(
                                this@PatientDiagnosisDetailActivity,
                                vo.orderNo,
                                vo.groupId,
                                false
                            )
                        } else {
                            // assignmentInfo shows this button only for waiting or in-process
                            // orders, so in practice this branch handles a waiting order.
                            requestFaceCheck()
                        }
                    }
                }

                // 查看评价（已完成才显示）
                binding.tvViewEvaluate -> {
                    askOrderDetail?.orderAskVo?.let { vo ->
                        if (OrderTypeConst.COMPLETED.value == vo.sheetStatus) {
                            OrderCommentActivity.start(this, vo.orderId.toString())
                        }
                    }
                }

                // 查看处方
                binding.tvCheckRecipe -> {
                    askOrderDetail?.orderAskVo?.orderNo?.also {
                        RecipeListActivity.start(this, it)
                    }
                }

                // 复制订单号
                binding.tvCopyOrder -> {
                    // Copies the displayed text, which assignmentInfo fills from orderNo, rather
                    // than reading the bean.
                    ClipboardUtils.copyText(binding.tvOrderNum.text.toString())
                    ToastUtils.showShort("已复制")
                }

                // 查看病历 / 补充病历
                binding.tvCheckDoctorAdvice -> {
                    val vo = askOrderDetail?.orderAskVo
                    // return@click leaves only this click lambda when no order number is loaded.
                    val oNo = vo?.orderNo ?: return@click
                    // Any moStatus other than 1 or 2, including null, opens nothing.
                    when (vo.moStatus) {
                        // 暂存：编辑图文病历
                        1 -> EmrForAskActivity.start(this, oNo)
                        // 已提交：查看病历详情
                        2 -> EmrDetailActivity.start(this, sourceNo = oNo)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the status after returning from chat, record, recipe
        // or face auth screens.
        fetchAskOrderDetail()
    }

    // ── 人脸核验流程 ─────────────────────────────────────────────────────────────

    /**
     * 发起人脸核验请求
     */
    private fun requestFaceCheck() {
        showLoading()
        val liveData = faceAuthViewModel.getCheckFace()
        liveData.observe(this) {
            // Only a CheckFaceResp with checkface == 1 sends the user to face auth. A null or
            // non-CheckFaceResp result receives nothing; any other value goes straight to reception.
            if (it !is CheckFaceResp) {
                hideLoading()
                return@observe
            }
            // For example, checkface 1 opens face auth, while 0 or 2 goes straight to accepting.
            val needAuth = it.checkface == 1
            if (needAuth) {
                // 需要重新核验 → 跳转人脸认证页
                hideLoading()
                FaceAuthActivity.start(this, "faceAsk")
            } else {
                // 已认证 → 直接接诊
                receiveConsultation()
            }
        }
    }

    /**
     * 调用接诊接口，成功后跳转聊天页
     */
    private fun receiveConsultation() {
        // Returns before showing loading if no order is loaded, so a face auth event arriving
        // before the first fetch has no effect.
        val orderNo = askOrderDetail?.orderAskVo?.orderNo ?: return
        showLoading()
        viewModel.receiveAsk(orderNo).observe(this) { resp ->
            hideLoading()
            // A null response or null groupId stops here, which also skips the detail refresh
            // below.
            val groupId = resp?.groupId ?: return@observe
            askOrderDetail?.orderAskVo?.orderNo?.let { oNo ->
                val isInProcess = askOrderDetail?.orderAskVo?.sheetStatus == OrderTypeConst.IN_PROCESS.value
                if (isInProcess) {
                    // 已在进行中，直接进入聊天
                    TXChatActivity.start(this, oNo, groupId, false)
                } else {
                    // 首次接诊
                    TXChatActivity.start(this, oNo, groupId, true)
                }
            }
            // 刷新订单详情
            fetchAskOrderDetail()
        }
    }


    // ── 数据拉取 & 渲染 ──────────────────────────────────────────────────────────

    private fun fetchAskOrderDetail() {
        showLoading()
        // Results that are not an AskOrderDetailBean leave the previous detail and screen
        // unchanged.
        viewModel.getAskDetail(sheetId).observe(this) {
            hideLoading()
            if (it is AskOrderDetailBean) {
                askOrderDetail = it
                assignmentInfo()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun assignmentInfo() {
        // The local copy lets the rest of the method use a non-null value without re-reading the
        // field.
        val askOrderDetail = this.askOrderDetail ?: return
        askOrderDetail.orderAskVo?.let { vo ->
            with(binding) {
                // 顶部状态文本 + 订单类型名称
                tvTopStatus.text = vo.orderStatusText
                tvOrderType.text = vo.askType

                // 所属机构
                tvBelongOrg.text = vo.orgName

                // 患者姓名 + 性别 + 年龄
                tvPatientGenderAge.text = "${vo.patientName}    ${vo.patientSex}    ${vo.patientAge ?: ""} 岁"

                // 就诊时间
                tvVisitTime.text = vo.createTime

                // 费用金额
                tvPrice.text = "¥${AmountFormatter.INSTANCE.formatAmountDisplay(vo.amount)}"

                // 处方单按钮（rxStatus=2 才显示）
                if (vo.rxStatus == 2) binding.tvCheckRecipe.visibility = View.VISIBLE

                // 病历按钮：moStatus>0 才展示
                val isDiagnosed = vo.moStatus ?: 0 > 0
                if (isDiagnosed) {
                    val orderEnd = vo.sheetStatus == OrderTypeConst.COMPLETED.value
                            || vo.sheetStatus == OrderTypeConst.END.value
                    // Status 1 shows the button only after the order is completed or ended; status
                    // 2 shows it in any order state.
                    if (vo.moStatus == 1 && orderEnd) {
                        tvCheckDoctorAdvice.visibility = View.VISIBLE
                    } else if (vo.moStatus == 2) {
                        tvCheckDoctorAdvice.visibility = View.VISIBLE
                    }
                    // This label matches the click handler, where 1 opens the editable record and
                    // 2 opens the record detail.
                    tvCheckDoctorAdvice.text = if (vo.moStatus == 1) "补充病历" else "查看病历"
                }

                // 订单状态标签
                val orderType = vo.sheetStatus ?: 0
                if (orderType == OrderTypeConst.WAITING_DIAGNOSIS.value) {
                    // 待接诊 → 显示"开始接诊"按钮
                    tvOrderStatus.visibility = View.VISIBLE
                    tvOrderStatus.text = "开始接诊"
                } else if (orderType == OrderTypeConst.IN_PROCESS.value) {
                    // 进行中 → 显示"进行中"标签
                    tvOrderStatus.visibility = View.VISIBLE
                    tvOrderStatus.text = "进行中"
                } else {
                    tvOrderStatus.visibility = View.GONE
                }

                // 已完成且 isOverFinish 不为 5 → 显示评价入口
                if (OrderTypeConst.COMPLETED.value == orderType
                    && vo.isOverFinish != 5
                ) {
                    tvViewEvaluate.visibility = View.VISIBLE
                    tvStatusDetail.visibility = View.VISIBLE
                    tvStatusDetail.text = "患者已评价"
                }

                // 订单号
                tvOrderNum.text = vo.orderNo

                // 退款信息 / 支付信息
                if (OrderTypeConst.isRefundOrder(orderType)) {
                    askOrderDetail.refundVo?.let { refund ->
                        if (!refund.outRefundNo.isNullOrBlank()) {
                            llRefundInfo.visibility = View.VISIBLE
                            tvRefundDesc.text = refund.refundDesc
                            tvRefundPrice.text = "¥${AmountFormatter.INSTANCE.formatAmountDisplay(refund.refundFee)}"
                            tvRefundNo.text = refund.transactionId
                            // refundStatus is compared as the string "2": that case shows the
                            // refund time, and every other value shows the application time.
                            if (refund.refundStatus == "2") {
                                tvRefundApplyTimeTitle.text = "退款时间："
                                tvRefundApplyTime.text = refund.refundTime
                            } else {
                                tvRefundApplyTimeTitle.text = "申请时间："
                                tvRefundApplyTime.text = refund.createTime
                            }
                        }
                    }
                } else {
                    askOrderDetail.orderPay?.let { pay ->
                        if (!pay.driver.isNullOrBlank()) {
                            llOrderInfo.visibility = View.VISIBLE
                            tvPayType.text = PayChannelUtil.getPayName(pay.driver)
                            tvPayTime.text = pay.payTime
                            tvPayNum.text = pay.transactionId
                        }
                    }
                }
            }
        }
    }
}
