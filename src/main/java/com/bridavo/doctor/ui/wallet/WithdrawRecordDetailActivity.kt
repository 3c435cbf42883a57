/*
 * Shows one withdrawal record. It reads the record id from the launching intent, shows loading and
 * fetches the detail through the view model. Each fetched bean goes to bindRecord. bindRecord sets
 * the status icon and label, fills the rows common to every record, and then shows, hides or
 * blanks the tax, arrival and remark rows by status. Amounts go through formatAmount, which always
 * yields two decimals or the fallback "0.00".
 */
package com.bridavo.doctor.ui.wallet

import android.os.Bundle
import android.view.View
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.wallet.WithdrawRecordBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWithdrawRecordDetailBinding
import com.bridavo.doctor.databinding.ItemWithdrawDetailRowBinding
import androidx.activity.viewModels
import wallet.WithdrawApplyViewModel

/**
 * 提现记录详情页。通过 record_id 拉取详情并展示审核状态卡片。
 */
class WithdrawRecordDetailActivity : BaseVBActivity<ActivityWithdrawRecordDetailBinding>() {

    companion object {
        /**
         * This is the intent extra key that the list screen uses to pass the record id.
         */
        const val EXTRA_RECORD_ID = "record_id"
    }

    private val viewModel: WithdrawApplyViewModel by viewModels()

    private var recordId = ""

    override fun initData2(savedInstanceState: Bundle?) {
        recordId = intent.getStringExtra(EXTRA_RECORD_ID).orEmpty()
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        showLoading()
        fetchDetail()
    }

    private fun fetchDetail() {
        viewModel.getWithdrawRecordDetail(recordId).observe(this) { result ->
            hideLoading()
            // A result that is not a bean still hides loading but leaves the screen unbound.
            val bean = result as? WithdrawRecordBean ?: return@observe
            bindRecord(bean)
        }
    }

    private fun bindRecord(bean: WithdrawRecordBean) {
        // A null status becomes 0, which matches no branch in either when. The status views and
        // status-specific rows then keep their layout state.
        val status = bean.status ?: 0
        when (status) {
            1 -> setStatus(R.drawable.icon_withdrew_audit, "审核中")
            2 -> setStatus(R.drawable.icon_withdrew_success, "提现成功")
            3 -> setStatus(R.drawable.icon_withdrew_reject, "审核拒绝")
        }
        // For example, withdrawAmount "1500" shows as "¥1500.00", and a null or blank amount shows
        // "¥0.00".
        binding.rowAmount.bindRow("提现金额", "¥${formatAmount(bean.withdrawAmount)}")
        binding.rowBankCard.bindRow("到账银行卡", bean.bankInfo.orEmpty())
        binding.rowApplyTime.bindRow("申请时间", bean.createTime.orEmpty())
        binding.rowApplyNo.bindRow("申请编号", bean.no.orEmpty())
        val auditTime = bean.auditTime
        if (auditTime.isNullOrBlank()) {
            binding.rowAuditTime.root.visibility = View.GONE
        } else {
            binding.rowAuditTime.bindRow("审核时间", auditTime)
            binding.rowAuditTime.root.visibility = View.VISIBLE
        }
        // Status 1 hides the tax, arrival and remark rows. Status 2 fills them. Status 3 shows the
        // tax and arrival rows with empty values and shows the remark only if one exists.
        when (status) {
            1 -> {
                binding.rowTaxAmount.root.visibility = View.GONE
                binding.rowArrivalAmount.root.visibility = View.GONE
                binding.rowRemark.root.visibility = View.GONE
            }
            2 -> {
                binding.rowTaxAmount.root.visibility = View.VISIBLE
                binding.rowTaxAmount.bindRow("扣税金额", "¥${formatAmount(bean.taxAmount)}")
                val arrive = bean.arriveAmount.orEmpty()
                binding.rowArrivalAmount.root.visibility = View.VISIBLE
                binding.rowArrivalAmount.bindRow(
                    "到账金额",
                    if (arrive.isBlank()) "" else "¥${formatAmount(arrive)}"
                )
                bindRemark(bean.auditRemark)
            }
            3 -> {
                binding.rowTaxAmount.root.visibility = View.VISIBLE
                binding.rowTaxAmount.bindRow("扣税金额", "")
                binding.rowArrivalAmount.root.visibility = View.VISIBLE
                binding.rowArrivalAmount.bindRow("到账金额", "")
                bindRemark(bean.auditRemark)
            }
        }
    }

    /**
     * The remark row is hidden for a null or blank remark. Otherwise it is shown and filled.
     */
    private fun bindRemark(remark: String?) {
        if (remark.isNullOrBlank()) {
            binding.rowRemark.root.visibility = View.GONE
        } else {
            binding.rowRemark.root.visibility = View.VISIBLE
            binding.rowRemark.bindRow("备注说明", remark)
        }
    }

    private fun setStatus(iconRes: Int, text: String) {
        binding.ivStatusIcon.setImageResource(iconRes)
        binding.tvStatus.text = text
    }

    /**
     * Fills the label and value texts of one included row layout.
     */
    private fun ItemWithdrawDetailRowBinding.bindRow(label: String, value: String) {
        tvLabel.text = label
        tvValue.text = value
    }

    /**
     * Formats the amount with "%.2f" in the default locale. For example, "3" becomes "3.00", while
     * null, blank or unparsable input such as "abc" returns "0.00".
     */
    private fun formatAmount(amount: String?): String {
        if (amount.isNullOrBlank()) return "0.00"
        return try {
            "%.2f".format(amount.toDouble())
        } catch (_: Exception) {
            "0.00"
        }
    }
}
