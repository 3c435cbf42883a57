/*
 * Shows the detail of one sub-order. The Launcher puts subOrderId, dosageForm and mid into intent
 * extras. initData2 chooses the title and button texts from the dosage form and then starts the
 * load. The view model's result is stored in orderDetail and bound into the views. The click
 * handlers reuse the same extras to open the prescription or material list, record and logistics
 * screens. The copy button reads orderDetail, so it does nothing until a PasOrderDetailResp has
 * arrived.
 */
package com.bridavo.doctor.ui.morder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.TextViewUtils
import app.util.ViewExtensions
import app.viewmodel2.RecipeViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.base.PasOrderDetailResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.PasStatus
import com.bridavo.doctor.databinding.ActivityMorderSubItemDetailBinding
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.morder.material.MaterialDetailListActivity
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity
import java.io.Serializable

/**
 * @description: M处方子订单详情
 */
class MorderSubItemDetailActivity : BaseVBActivity<ActivityMorderSubItemDetailBinding>() {

    val viewModel: RecipeViewModel by viewModels()
    /**
     * Each extra is read lazily on first use. It is null if the launcher received null, because
     * the launcher never puts null values into the intent.
     */
    private val subOrderId by lazy { intent.getStringExtra("subOrderId") }
    private val dosageForm by lazy { intent.getStringExtra("dosageForm") }
    private val mid by lazy { intent.getStringExtra("mid") }
    private var orderDetail: PasOrderDetailResp? = null

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // Only "herbal", "grain" and "material" have their own titles, and "material" also renames
        // the price caption. Any other value, including null, falls through to the default title.
        val title = when (dosageForm) {
            "herbal" -> "中药饮片订单详情"
            "grain" -> "中药颗粒订单详情"
            "material" -> {
                binding.tvPrescriptionPriceTitle.text = "材料合计："
                "材料订单详情"
            }
            else -> {
                "中西成药订单详情"
            }
        }
        binding.titleBarView.setTitle(title)
        // The literal is written first in the comparison, so a null dosageForm gives false and
        // shows the prescription text.
        binding.tvViewPres.text = if("material" == dosageForm) "查看清单" else "查看处方"
        loadOrderDetail()
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListeners(
            arrayOf(
                binding.tvViewPres,
                binding.tvViewLogisticsInfo,binding.tvViewEmr, binding.tvCopyOrder
            )
        ) {
            // The clicked view is matched by identity against the four bindings passed above.
            when (it) {
                binding.tvViewPres -> {
                    if("material" == dosageForm) MaterialDetailListActivity.start(this,subOrderId)
                    else RecipeDetailActivity.start(this, subOrderId)
                }
                binding.tvViewEmr -> {
                    EmrDetailActivity.start(this, mid)
                }
                binding.tvViewLogisticsInfo -> {
                    LogisticsInfoActivity.start(this, subOrderId)
                }
                binding.tvCopyOrder -> {
                    // Before the load finishes, orderDetail is null, so the click neither copies
                    // nor shows the toast.
                    orderDetail?.run {
                        ClipboardUtils.copyText(no)
                        ToastUtils.showShort("已复制")
                    }
                }
            }
        }
    }

    private fun loadOrderDetail() {
        showLoading()
        // The observer is bound to this activity's lifecycle, and every value the LiveData emits
        // goes to onOrderLoaded.
        viewModel.pasOrderDetail(subOrderId).observe(this, { obj -> onOrderLoaded(obj) })
    }

    private fun onOrderLoaded(obj: Any?) {
        // The loading indicator is hidden for any emission, even one that is not a
        // PasOrderDetailResp; in that case the views and orderDetail stay unchanged.
        hideLoading()
        (obj as? PasOrderDetailResp)?.let {
            orderDetail = it
            bindOrderDetail(it)
        }
    }

    private fun bindOrderDetail(detail: PasOrderDetailResp) {
        binding.tvTopStatus.text = detail.statusDesc
        // The listed waiting, in-progress and paid statuses use the color_ff2a3c resource. Every
        // other status, such as refunded or closed, uses color333333.
        binding.tvTopStatus.setTextColor(
            when (detail.status) {
                PasStatus.PAS_WAIT_PAY.code,
                PasStatus.PAS_WAIT_DISTRIBUTE.code,
                PasStatus.PAS_DISTRIBUTING.code,
                PasStatus.PAS_WAIT_DISPENSE.code,
                PasStatus.PAS_WAIT_RETURN.code,
                PasStatus.PAS_PAYED.code -> ColorUtils.getColor(R.color.color_ff2a3c)
                else -> ColorUtils.getColor(R.color.color333333)
            }
        )
        binding.tvDiagnosis.text = detail.clinicalDiagnosis
        binding.tvBelongOrg.text = detail.organizationName
        // A null age becomes an empty string, but the age suffix is still appended. For example,
        // an age of 30 gives "name sex 30岁".
        binding.tvPatientInfo.text = "${detail.patientName} ${detail.patientSex} ${detail.patientAge ?: ""}岁"
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(binding.tvPhoneNumber, detail.patientPhone, "", false, null)
        TextViewUtils.INSTANCE.setPrivacyIdCardNo(binding.tvIdNum, detail.patientCardNo, "", false, null)
        binding.tvPresTime.text = detail.createdDateTime
        binding.tvPrescriptionPrice.text = "¥${detail.prescriptionPrice}"
        // The fee is written only when it is non-null; otherwise the view keeps whatever text it
        // already had.
        detail.logisticPrice?.let { binding.tvLogisticFee.text = "¥$it" }
        binding.tvPayType.text = detail.paymentMethodDesc
        binding.tvPayTime.text = detail.payTime
        binding.tvPayNum.text = detail.transactionId
        binding.tvOrderNum.text = detail.no
        binding.tvOrderAmount.text = "¥${detail.totalPrice}"
        binding.tvRefundAmount.text = "¥${detail.refundMoney}"
        binding.tvRefundTime.text = detail.refundDateTime
        binding.tvRefundReason.text = detail.refundDesc
        // The refund block appears for both refunded statuses, but the reason row appears only for
        // the offline refund status.
        ViewExtensions.setVisible(
            binding.groupRefund,
            detail.status == PasStatus.PAS_REFUNDED.code || detail.status == PasStatus.PAS_REFUNDED_OFFLINE.code
        )
        ViewExtensions.setVisible(
            binding.groupRefundReason,
            PasStatus.PAS_REFUNDED_OFFLINE.code == detail.status
        )
        // The logistics link is hidden while payment is pending and once the order is closed.
        ViewExtensions.setVisible(
            binding.tvViewLogisticsInfo,
            detail.status != PasStatus.PAS_WAIT_PAY.code && detail.status != PasStatus.PAS_CLOSED.code
        )
    }

    companion object Launcher {
        fun start(context: Activity?, subOrderId: String?, dosageForm: String?,mid:String?) {
            // If the context is null, nothing is launched.
            if (context != null) {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "subOrderId" to subOrderId,
                    "dosageForm" to dosageForm,
                    "mid" to mid
                )
                val intent = Intent(context, MorderSubItemDetailActivity::class.java)
                // Put each value into the intent by its runtime type; null values are skipped
                for (pair in pairs) {
                    // All three values here are String?, so each value either takes the String
                    // branch or, when null, matches no branch. A value of a type not listed would
                    // also be dropped without any error.
                    when (val value = pair.second) {
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is String -> intent.putExtra(pair.first, value)
                        is Bundle -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                        is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

}
