/*
 * Shows the detail of one order identified by the "mid" intent extra, with the patient header, a
 * list of sub-orders, payment fields and the bottom actions. initData2 sets up the list and event
 * handling and then calls loadDetail, which stores the result in detail and paints it through
 * bindViews. The button handlers read detail, so paying and copying do nothing until the first
 * load succeeds. Cancelling fetches the detail again to choose the unpaid or paid path before
 * calling submitCancel. Paying fetches the methods for the order's fee type and sends the chosen
 * one to SMS, QR code or offline payment.
 */
package com.bridavo.doctor.ui.morder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.ViewClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.RecipePayResultEvent
import com.bridavo.doctor.bean.event.recipe.RecipeStatusChangeEvent
import com.bridavo.doctor.bean.event.treatment.TreatmentStatusChangeEvent
import com.bridavo.doctor.bean.his.PayMethodBean
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.MorderStatus
import com.bridavo.doctor.databinding.ActivityMorderDetailBinding
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.fastrecipe.QrCodeShowActivity
import com.bridavo.doctor.ui.morder.adapter.MorderDetailItemAdapter
import com.bridavo.doctor.ui.recipe.RecipeSMSNoticeActivity
import com.bridavo.doctor.ui.recipe.dialog.PayMethodPopupView
import com.bridavo.doctor.ui.treatment.ServiceOrderDetailActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import decoration.SpaceItemDecoration2
import app.labels.MedicareFeeTypes
import app.util.EventBusHelper
import app.util.TextViewUtils
import app.viewmodel2.RecipePayViewModel
import app.viewmodel2.RecipeViewModel

class MorderDetailActivity : BaseVBActivity<ActivityMorderDetailBinding>() {

    private val orderViewModel: RecipeViewModel by viewModels()
    private val paymentViewModel: RecipePayViewModel by viewModels()

    /**
     * Last loaded detail, null until loadDetail succeeds; the click handlers and the
     * TreatmentStatusChangeEvent check read it and do nothing while it is null.
     */
    private var detail: MorderDetailBean? = null

    private val adapter: MorderDetailItemAdapter by lazy {
        MorderDetailItemAdapter()
    }

    /**
     * Read once from the intent and may be null; calls that use mid.toString() then send the text
     * "null".
     */
    private val mid: String? by lazy {
        intent.getStringExtra("mid")
    }

    /**
     * When true, initData2 hides the whole bottom action bar.
     */
    private val isAssistant: Boolean by lazy {
        intent.getBooleanExtra("isAssistant", false)
    }
    
    companion object IntentLauncher {
        /**
         * A null context launches nothing; isAssistant defaults to false, which keeps the bottom
         * actions visible.
         */
        fun start(context: Activity?, mid: String?, isAssistant: Boolean = false) {
            context?.startActivity(
                Intent(context, MorderDetailActivity::class.java)
                    .putExtra("mid", mid)
                    .putExtra("isAssistant", isAssistant)
            )
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.hsvBottom.visibility = if (isAssistant) View.GONE else View.VISIBLE
        binding.rvSubOrder.apply {
            setHasFixedSize(true)
            // Nested scrolling is turned off so the list scrolls with its parent instead of on its
            // own.
            isNestedScrollingEnabled = false
            adapter = this@MorderDetailActivity.adapter
            addItemDecoration(SpaceItemDecoration2(10f))
        }
        // Routes by dosageForm: medicine fee types and "material" open the sub-item detail with
        // mid as the parent order, "treatment" opens the service order, and any other form is
        // ignored.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                if (MedicareFeeTypes.isMedicineFee(it.dosageForm)
                    || "material" == it.dosageForm
                ) {
                    MorderSubItemDetailActivity.start(this, it.id.toString(), it.dosageForm, mid)
                }
                if ("treatment" == it.dosageForm) {
                    ServiceOrderDetailActivity.start(this, it.id)
                }
            }
        }
        setEventHandler {
            when(it) {
                is RecipeStatusChangeEvent -> {
                    // Any recipe status change reloads this order, whatever order it names.
                    loadDetail()
                }
                is RecipePayResultEvent -> {
                    if (it.sheetId == mid.toString()) {
                    }
                }
                is TreatmentStatusChangeEvent -> {
                    // A treatment change counts only if its orderId matches a loaded sub-order; it
                    // is then posted again as a RecipeStatusChangeEvent for this order with false.
                    if(detail?.subOrder?.firstOrNull { item ->
                            item.id == it.orderId
                        } != null) {
                        EventBusHelper.postEvent(RecipeStatusChangeEvent(mid.toString(), false))
                    }
                }
            }
        }
        loadDetail()
    }

    override fun initObserver() {
        super.initObserver()
        // One listener serves all four views and picks the action by which view was clicked.
        ViewClickUtils.setOnClickListeners(binding.tvPayCode, binding.tvCopyOrder, binding.tvEmr, binding.tvCancel) {
            when(it) {
                binding.tvPayCode -> {
                    // The fee type code from the loaded detail selects which pay methods are
                    // offered.
                    detail?.let {detail ->
                        loadPayMethods(detail.feeTypeCode)
                    }
                }
                binding.tvEmr -> {
                    EmrDetailActivity.start(this@MorderDetailActivity, mid)
                }
                binding.tvCancel -> {
                    queryCancelInfo()
                }
                binding.tvCopyOrder -> {
                    detail?.let { detail ->
                        ClipboardUtils.copyText(detail.parentNo)
                        ToastUtils.showShort("已复制")
                    }

                }
            }
        }
    }

    /**
     * Fetches the detail fresh instead of using the cached detail, so the unpaid or paid decision
     * uses the current status. An unpaid order gets an empty reminder, so the dialog shows only
     * its question. Any other status adds the refund conditions. Confirming passes the same flag
     * to submitCancel.
     */
    private fun queryCancelInfo() {
        showLoading()
        orderViewModel.morderDetail(mid).observe(this) {
            hideLoading()
            // Only a MorderDetailBean result opens the dialog; any other result just clears the
            // loading state.
            if (it != null && it is MorderDetailBean) {
                val isWaitPay = it.status == MorderStatus.MORDER_WAIT_PAY.code
                val cancelRemind = if (isWaitPay) "" else
                    "撤销后 如有以下情况，需全部完成后，收费处才可退款：\n（1）药品/材料如药房已调配，需告知药房进行退药；\n（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；"
                ConfirmDialogs.instance.showPopupDialog(
                    "撤销后该处方订单将关闭，确定要撤销吗？",
                    cancelRemind,
                    false,
                    "取消",
                    "确定",
                    cancelRemind.isNotBlank(),
                    {
                        submitCancel(isWaitPay)
                    },
                    null
                )
            }
        }
    }

    /**
     * Stores the result before bindViews, because bindViews reads it through detail.
     */
    private fun loadDetail() {
        showLoading()
        orderViewModel.morderDetail(mid).observe(this) {
            hideLoading()
            if (it != null && it is MorderDetailBean) {
                detail = it
                bindViews()
            }
        }
    }

    /**
     * payType is the order's fee type code; the list is copied into a mutable list for the popup.
     */
    private fun loadPayMethods(payType: String?) {
        showLoading()
        paymentViewModel.payMethodList(payType, mid.toString()).observe(this){
            hideLoading()
            showPayMethods(it.toMutableList())
        }
    }

    /**
     * A non-null result posts a RecipeStatusChangeEvent with true. Only the paid path then shows
     * the refund conditions, because an unpaid cancel has nothing to refund.
     */
    private fun submitCancel(isWaitPay: Boolean) {
        showLoading()
        orderViewModel.queryWithFlag(mid, isWaitPay).observe(this) {
            hideLoading()
            if(it != null) {
                EventBusHelper.postEvent(RecipeStatusChangeEvent(mid.toString(), true))
                if(!isWaitPay) {
                    ConfirmDialogs.instance.showTextPopup(
                    "操作成功",
                    " 如有以下情况，需全部完成后，收费处才可退款：" + "\n（1）药品/材料如药房已调配，需告知药房进行退药；\n（2）治疗等服务项目如已执行，需前往“服务执行”栏目进行撤销操作；",
                    false,
                    "确定", true
                ){
                }
                }
            }
        }
    }

    /**
     * A BaseResponse result posts a pay result event tagged "Pay_offline" and tells the doctor to
     * send the patient to the cashier.
     */
    private fun requestOfflinePay() {
        showLoading()
        paymentViewModel.offlinePay(mid.toString()).observe(this){
            hideLoading()
            if(it is BaseResponse<*>) {
                EventBusHelper.postEvent(RecipePayResultEvent(mid.toString(), "Pay_offline"))
                ConfirmDialogs.instance.showCancelDialog("", "请提醒患者到机构收费处缴费", true, "我知道了", null)
            }
        }
    }

    private fun bindViews() {
        detail?.let {
            binding.llContent.visibility = View.VISIBLE
            binding.tvTopStatus.text = it.statusDesc
            // A null age shows as nothing before the unit, so "A M 30岁" becomes "A M 岁".
            binding.tvPatientInfo.text = it.patientName + " " + it.patientSex + " " + (it.patientAge ?: "") + "岁"
            binding.tvBelongOrg.text = it.organizationName
            TextViewUtils.INSTANCE.setPrivacyIdCardNo(
                binding.tvIdNum,
                it.patientCardNo, "", false, null
            )

            // Replaces the list's data on each load, so a reload does not append duplicate
            // sub-orders.
            adapter.setNewData(it.subOrder)

            binding.tvOrderTime.text = it.createdDateTime
            binding.tvFeeType.text = it.feeTypeFullName
            binding.tvPayType.text = it.paymentMethodDesc
            binding.tvPayTime.text = it.payTime
            binding.tvPayNum.text = it.transactionId
            binding.tvOrderNum.text = it.parentNo
            // Plain concatenation, so a totalPrice of 12.5 shows as "¥12.5".
            binding.tvOrderAmount.text = "¥" + it.totalPrice

            // The final total appears only for the paid, canceling, waiting-refund and refunded
            // statuses; every other status hides it.
            val showFinalTotalStatus = listOf(
                MorderStatus.MORDER_PAID.code,
                MorderStatus.MORDER_CANCELING.code,
                MorderStatus.MORDER_WAIT_REFUND.code,
                MorderStatus.MORDER_REFUNDED.code,
            )
            binding.groupFinalTotalPrice.visibility = if (showFinalTotalStatus.contains(it.status)) View.VISIBLE else View.GONE
            binding.tvFinalTotalPrice.text = "¥" + it.finalTotalPrice

            // The EMR button shows unless emrButton is exactly false, so null shows it. Cancel
            // needs an explicit true, so null hides it.
            binding.tvEmr.visibility = if(it.emrButton != false) View.VISIBLE else View.GONE
            binding.tvCancel.visibility = if(it.cancelButton == true) View.VISIBLE else View.GONE

            // The pay button and the status color are reset on every bind, so a reload after
            // payment does not keep the unpaid look.
            binding.tvPayCode.visibility = View.GONE

            binding.tvTopStatus.setTextColor(ColorUtils.getColor(R.color.color333333))
            // Unpaid turns the status red and shows the pay button, paid turns it red only, and
            // any other status keeps the default color.
            when(it.status) {
                MorderStatus.MORDER_WAIT_PAY.code -> {
                    binding.tvTopStatus.setTextColor(ColorUtils.getColor(R.color.color_ff2a3c))
                    binding.tvPayCode.visibility = View.VISIBLE
                }
                MorderStatus.MORDER_PAID.code -> binding.tvTopStatus.setTextColor(
                    ColorUtils.getColor(R.color.color_ff2a3c)
                )
            }
        }
    }

    private fun showPayMethods(data: MutableList<PayMethodBean>) {
        XPopup.Builder(this)
            .autoFocusEditText(true)
            .asCustom(
                PayMethodPopupView(this, data) {
                    // Codes not matched here are ignored. For SMS, the last argument says whether
                    // the fee type is "waiPeiChuFang".
                    when (it.payMethodCode) {
                        "Pay_sms" -> {
                            detail?.let {detail ->
                                RecipeSMSNoticeActivity.start(this, mid, detail.userPhone, detail.feeTypeCode == "waiPeiChuFang")
                            }

                        }
                        "Pay_code" -> {
                            QrCodeShowActivity.start(this, mid)
                        }
                        "Pay_offline" -> {
                            requestOfflinePay()
                        }
                    }
                }
            ).show()
    }

}
