/*
 * Lists bound bank cards with spacing between rows and lets the user unbind a card after a
 * confirmation dialog. Both the first load and every BankInfoAddEvent go through loadBankCards,
 * which shows a loader and replaces the adapter data with the view model's card list. An unbind
 * whose result is a BaseResponse starts another load, and that load's observer hides the loader;
 * any other result only hides it. The footer opens the add-card screen.
 */
package com.bridavo.doctor.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.wallet.BankInfoAddEvent
import com.bridavo.doctor.bean.wallet.BankCardInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityBankCardManageBinding
import com.bridavo.doctor.databinding.AdapterBankCardFootViewBinding
import com.bridavo.doctor.ui.wallet.adapter.BankCardAdapter
import com.bridavo.doctor.widget.ConfirmDialogs
import decoration.SpaceItemDecoration2
import wallet.BankCardManageViewModel

class BankCardManageActivity : BaseVBActivity<ActivityBankCardManageBinding>() {

    companion object {
        /**
         * A null activity makes this call do nothing.
         */
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, BankCardManageActivity::class.java))
        }
    }

    private val viewModel: BankCardManageViewModel by viewModels()
    private val adapter by lazy { BankCardAdapter() }
    private val footBinding by lazy { AdapterBankCardFootViewBinding.inflate(layoutInflater) }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            rvList.let {
                it.addItemDecoration(SpaceItemDecoration2(8f))
                it.adapter = adapter
            }
            adapter.addFooterView(footBinding.root)
            // Every child-view click on a row leads to the unbind prompt; rows that return null
            // from getItem are ignored.
            adapter.setOnItemChildClickListener { _, _, position ->
                val item = adapter.getItem(position)

                if (item != null) {
                    ConfirmDialogs.instance.showCancelDialog(
                        "是否确认解绑此银行卡？", "", true, "确认解绑"
                    ) {
                        // The id is passed on as text produced by toString, whatever type id
                        // holds.
                        unbindCard(item.id.toString())
                    }
                }
            }
        }

        setEventHandler { event ->
            when (event) {
                is BankInfoAddEvent -> loadBankCards()
            }
        }

        loadBankCards()
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListener(footBinding.root) {
            BankCardAddActivity.start(this)
        }
    }

    fun unbindCard(id: String) {
        showLoading()
        viewModel.unbindCard(id).observe(this) {
            // Success is judged only by the result type; the loader stays visible until the reload
            // delivers the list.
            if (it is BaseResponse<*>) {
                loadBankCards()
            } else {
                hideLoading()
            }
        }
    }

    private fun loadBankCards() {
        showLoading()
        viewModel.bankCardList.observe(this) {
            hideLoading()
            // filterIsInstance keeps only BankCardInfoBean elements, so a list of other types
            // shows as empty, while a non-list result leaves the current rows.
            if (it is MutableList<*>) {
                adapter.setNewData(it.filterIsInstance(BankCardInfoBean::class.java))
            }
        }
    }

}
