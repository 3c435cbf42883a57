/*
 * Runs the withdrawal screen: the user picks a payout bank card, enters an amount and submits it.
 * The balance and card list are loaded at startup, and the card list is reloaded on resume while
 * no card is selected. The fields selectedCard and balance are shared by the loaders, the click
 * handlers and the submit check. A card comes either from the loaded list or from the picker
 * launched for a result. Submission validates the amount against balance before calling
 * applyWithdraw. On a WithdrawResp it remembers the card, shows a dialog, reloads the balance and
 * posts WithdrawSucceedEvent.
 */
package com.bridavo.doctor.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.BigDecimalUtil
import app.util.EventBusHelper
import app.util.EventTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.wallet.WithdrawSucceedEvent
import com.bridavo.doctor.bean.wallet.BankCardNewBean
import com.bridavo.doctor.bean.wallet.WalletCashInfoBean
import com.bridavo.doctor.bean.wallet.WithdrawResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityWithdrawApplyBinding
import com.bridavo.doctor.widget.ConfirmDialogs
import wallet.WithdrawApplyViewModel
import java.math.BigDecimal

class WithdrawApplyActivity : BaseVBActivity<ActivityWithdrawApplyBinding>() {

    companion object
    private val viewModel: WithdrawApplyViewModel by viewModels()

    private var selectedCard: BankCardNewBean? = null
    /**
     * Holds the balance text exactly as the server returned it. The "withdraw all" button copies
     * it into the amount field verbatim, and submit parses it as the upper limit. It stays "0.00"
     * until loadCashInfo succeeds.
     */
    private var balance = "0.00"

    /**
     * Rebuilds the chosen card from the picker's extras, setting only id, account and bank name. A
     * missing id becomes 0 and missing strings become empty. Any non-OK result leaves the current
     * selection untouched.
     */
    private val bankCardListLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val cardId = data.getIntExtra("selected_bank_card_id", 0)
                val bankName = data.getStringExtra("selected_bank_card_name") ?: ""
                val cardNo = data.getStringExtra("selected_bank_card_no") ?: ""
                selectedCard = BankCardNewBean(
                    id = cardId,
                    bankAccount = cardNo,
                    bankName = bankName
                )
                updateBankCardUI()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever nothing is selected yet, e.g. after returning from binding a card.
        if (selectedCard == null) {
            loadBankCardList()
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        val rightTextView = binding.titleBarView.getRightTextView()
        rightTextView.text = "提现明细"
        ViewClickUtils.setOnClickListeners(rightTextView) {
            ActivityUtils.startActivity(WithdrawRecordActivity::class.java)
        }

        // Limits the amount to two decimals by deleting the last typed character. For example,
        // "12.345" splits into "12" and "345", and because 3 > 2 it becomes "12.34". An exact "00"
        // is likewise trimmed to "0". Each setText fires this watcher again, and the shortened
        // text then passes, so the calls do not loop.
        binding.etWithdrawAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    val str = this.toString()
                    if (str == "00") {
                        binding.etWithdrawAmount.setText(this.delete(this.length - 1, this.length))
                        binding.etWithdrawAmount.setSelection(binding.etWithdrawAmount.text.length)
                    }
                    if (str.contains(".")) {
                        val arr = str.split(".")
                        if (arr.size > 1 && arr[1].length > 2) {
                            binding.etWithdrawAmount.setText(this.delete(this.length - 1, this.length))
                            binding.etWithdrawAmount.setSelection(binding.etWithdrawAmount.text.length)
                        }
                    }
                }
            }
        })

        // Builds the static settlement and tax explanation, with bold headings and plain
        // paragraphs.
        SpanUtils.with(binding.tvWithdrawExplanation)
            .append("提现审核、结算周期与个税扣缴说明").setBold()
            .append("\n1. 结算周期规则").setBold()
            .append("\n您为本平台非全日制医师，依据法律规定，劳动报酬结算支付周期最长不超过十五日；完成结算入账的收入可自主发起提现，提交申请后系统自动审核，审核通过后税后款项发放至绑定银行卡。")
            .append("\n2. 用工与计税认定").setBold()
            .append("\n双方为非全日制任职受雇关系，执业收入按工资薪金所得计税，不适用劳务报酬计税标准。")
            .append("\n3. 个税扣缴规则").setBold()
            .append("\n平台每月汇总当期全部执业收入，按累计预扣法依法预扣预缴个人所得税并完成税务申报，可提现金额为扣除预缴个税后余额。")
            .append("\n4. 年度汇算提示").setBold()
            .append("\n年度终了后，请您自行通过个人所得税 APP 办理综合所得年度汇算清缴，税款多退少补。")
            .create()

        loadCashInfo()
        loadBankCardList()
    }

    override fun initObserver() {
        ViewClickUtils.setOnClickListeners(
            binding.llBankCard,
            binding.tvWithdrawAll,
            binding.tvSubmit
        ) {
            when (it) {
                // With a card selected, the card row opens the list in select mode, pre-marking
                // the current id, and takes the choice through bankCardListLauncher. With no card,
                // it just opens the list so one can be bound; the onResume check then reloads the
                // cards.
                binding.llBankCard -> {
                    if (selectedCard != null) {
                        val intent = Intent(this, BankCardListActivity::class.java).apply {
                            putExtra("select_mode", true)
                            putExtra("selected_card_id", selectedCard?.id?.toInt() ?: 0)
                        }
                        bankCardListLauncher.launch(intent)
                    } else {
                        startActivity(Intent(this, BankCardListActivity::class.java))
                    }
                }
                binding.tvWithdrawAll -> {
                    binding.etWithdrawAmount.setText(balance)
                    binding.etWithdrawAmount.setSelection(binding.etWithdrawAmount.text.length)
                }
                binding.tvSubmit -> submitWithdrawApply()
            }
        }
    }

    private fun loadCashInfo() {
        showLoading()
        // A response that is not a WalletCashInfoBean still hides the loading indicator, but
        // leaves balance and its label unchanged.
        viewModel.getWalletInfo().observe(this) { cashBean ->
            hideLoading()
            (cashBean as? WalletCashInfoBean)?.let {
                balance = it.currentCash
                val cashStr = "账户余额：¥${balance}"
                binding.tvBalance.text = cashStr
            }
        }
    }

    private fun loadBankCardList() {
        // Only cards whose yeeStatus is "COMPLETED" are eligible. If none are, the method returns
        // without touching the selection or the UI. The saved id is matched first, and the first
        // eligible card is the fallback. For example, with a saved id of "7" and eligible ids 3
        // and 7, card 7 is chosen. With a saved id of "9", find yields null, so card 3 is chosen.
        viewModel.getBankCardList().observe(this) { resp ->
            val list = resp as? MutableList<BankCardNewBean>
            val validCards = list?.filter { it.yeeStatus == "COMPLETED" }
            if (validCards.isNullOrEmpty()) return@observe
            val savedId = EventTracker.INSTANCE.lastBankCardId
            if (!savedId.isNullOrEmpty()) {
                selectedCard = validCards.find { it.id.toString() == savedId }
            }
            if (selectedCard == null) {
                selectedCard = validCards.firstOrNull()
            }
            updateBankCardUI()
        }
    }

    /**
     * Shows the bank name and the last four digits in dark text, or a grey prompt to bind a card
     * when none is selected.
     */
    private fun updateBankCardUI() {
        if (selectedCard != null) {
            binding.tvBankCardInfo.text = "${selectedCard?.bankName ?: ""}（${selectedCard?.getCardNoLast4()}）"
            binding.tvBankCardInfo.setTextColor(android.graphics.Color.parseColor("#333333"))
        } else {
            binding.tvBankCardInfo.text = "暂无银行卡，请先绑定"
            binding.tvBankCardInfo.setTextColor(android.graphics.Color.parseColor("#999999"))
        }
    }

    /**
     * Checks run in this order: card, blank input, non-positive amount, then over balance. The
     * comparisons use BigDecimal compareTo, so "100" and "100.00" count as equal. With a balance
     * of "100.00" and an input of "150", the field is reset to "100.00" and a toast names the
     * maximum.
     */
    private fun submitWithdrawApply() {
        if (selectedCard == null) {
            ToastUtils.showShort("请选择到账银行卡")
            return
        }
        val withdrawAmount = binding.etWithdrawAmount.text.toString().trim()
        if (withdrawAmount.isBlank()) {
            ToastUtils.showShort("请输入提现金额")
            return
        }

        val bigDecimalNum = BigDecimalUtil.instance.parseDecimal(withdrawAmount)
        val bigDecimalBalance = BigDecimalUtil.instance.parseDecimal(balance)

        if (bigDecimalNum <= BigDecimal.ZERO) {
            ToastUtils.showShort("请输入提现金额")
            return
        }
        if (bigDecimalNum > bigDecimalBalance) {
            binding.etWithdrawAmount.setText(balance)
            binding.etWithdrawAmount.setSelection(balance.length)
            ToastUtils.showShort("最大输入$balance")
            return
        }

        showLoading()
        // Sends the trimmed text as typed, not the parsed value. The card id falls back to 0 if it
        // is absent.
        viewModel.applyWithdraw(withdrawAmount, selectedCard?.id?.toInt() ?: 0)
            .observe(this) { resp ->
                hideLoading()
                // Only a WithdrawResp counts as success; any other response just hides the loading
                // indicator.
                if (resp is WithdrawResp) {
                    // Stores the card id so that loadBankCardList preselects this card next time.
                    selectedCard?.id?.let { EventTracker.INSTANCE.lastBankCardId = it.toString() }
                    ConfirmDialogs.instance.showDialog(
                        "提交成功",
                        "请等待平台审核，及留意到账情况",
                        true, "取消", "确定",
                        {
                            // The amount is cleared only when the dialog's confirm callback runs.
                            clearWithdrawAmount()
                        }, null
                        )
                    // Refreshes the balance and notifies other screens after a successful
                    // submission.
                    loadCashInfo()
                    EventBusHelper.postEvent(WithdrawSucceedEvent())
                }
            }
    }

    private fun clearWithdrawAmount() {
        ViewClickUtils.setText(binding.etWithdrawAmount, "")
    }

}
