/*
 * Shows the user's bank cards in a list that can also act as a picker, returning the tapped card
 * to the caller. Launch extras decide whether picking is on and which card starts highlighted. The
 * list comes from the view model's card LiveData and is loaded again whenever a BankInfoAddEvent
 * arrives. A tap on a completed card in select mode returns its id, name and number as the result
 * and closes the screen, while a child-view tap routes by card status to editing or signing.
 */
package com.bridavo.doctor.ui.wallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.EventTracker
import com.bridavo.doctor.bean.event.wallet.BankInfoAddEvent
import com.bridavo.doctor.bean.wallet.BankCardNewBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityBankCardListBinding
import com.bridavo.doctor.databinding.AdapterBankAddFootViewBinding
import com.bridavo.doctor.ui.wallet.adapter.BankCardNewAdapter
import com.bridavo.doctor.widget.WebViewActivity
import wallet.WithdrawApplyViewModel

class BankCardListActivity : BaseVBActivity<ActivityBankCardListBinding>() {

    companion object

    private val viewModel: WithdrawApplyViewModel by viewModels()
    private val adapter by lazy { BankCardNewAdapter() }
    private val footBinding by lazy { AdapterBankAddFootViewBinding.inflate(layoutInflater) }

    /**
     * Read once from the "select_mode" extra; when false, row taps do nothing.
     */
    var selectMode = false
    /**
     * Null means no highlight; it is pushed to the adapter both on a tap and on every reload, so
     * the highlight survives a new list.
     */
    var selectedCardId: Int? = null

    override fun initData2(savedInstanceState: Bundle?) {
        selectMode = intent.getBooleanExtra("select_mode", false)
        // An id of 0 means no card is preselected
        selectedCardId = intent.getIntExtra("selected_card_id", 0).let { if (it == 0) null else it }

        binding.apply {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            rvList.adapter = adapter
            adapter.addFooterView(footBinding.root)
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                // Only cards whose status is "COMPLETED" can be picked; taps on other statuses
                // fall through silently.
                if (item.yeeStatus == "COMPLETED" && selectMode) {
                    selectedCardId = item.id
                    adapter.selectedId = selectedCardId
                    adapter.notifyDataSetChanged()
                    val intent = Intent().apply {
                        // Null fields are sent as 0 or empty strings, so a caller must read id 0
                        // as no card, the same convention as the "selected_card_id" extra.
                        putExtra("selected_bank_card_id", item.id ?: 0)
                        putExtra("selected_bank_card_name", item.bankName ?: "")
                        putExtra("selected_bank_card_no", item.bankAccount ?: "")
                    }
                    setResult(RESULT_OK, intent)
                    // Stored as text on the shared tracker, so a null id is recorded as "0".
                    EventTracker.INSTANCE.lastBankCardId = (item.id ?: 0).toString()
                    finish()
                }
            }
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
                // Any other status ignores child taps, and a card awaiting signing with no sign
                // URL also does nothing.
                when (item.yeeStatus) {
                    "REVIEW_BACK" -> {
                        BankCardAddNewActivity.start(this@BankCardListActivity, item)
                    }

                    "AGREEMENT_SIGNING" -> {
                        item.yeeSignUrl?.let {
                            WebViewActivity.start(this@BankCardListActivity, it)
                        }
                    }
                }
            }
        }

        loadBankCards()

        setEventHandler { event ->
            when (event) {
                is BankInfoAddEvent -> loadBankCards()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Both this listener and the footer added in initData2 use the same lazily inflated footer
        // view, so they act on one view.
        ViewClickUtils.setOnClickListener(footBinding.root) {
            BankCardAddNewActivity.start(this@BankCardListActivity)
        }
    }

    private fun loadBankCards() {
        showLoading()
        viewModel.getBankCardList().observe(this) {
            hideLoading()
            val cards =
                (it as? MutableList<*>)?.mapNotNull { item -> item as? BankCardNewBean } ?: return@observe
            adapter.selectedId = selectedCardId
            adapter.setNewData(cards)
        }
    }
}
