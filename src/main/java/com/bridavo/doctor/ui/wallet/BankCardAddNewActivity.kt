/*
 * Adds a new bank card or edits an existing one, depending on whether a card bean arrived in the
 * launching intent. Setup fills in the holder name, watches account info to show a masked ID
 * number, prefills the fields in edit mode and fetches the list of bank head codes. Tapping the
 * bank field opens a search dialog over that list. Tapping submit validates the card number, bank
 * and phone, then calls either the update or the save request on the shared view model. A success
 * response posts a BankInfoAddEvent and closes the screen.
 */
package com.bridavo.doctor.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.wallet.BankInfoAddEvent
import com.bridavo.doctor.bean.information.DoctorAccountInfoResp
import com.bridavo.doctor.bean.wallet.BankCardNewBean
import com.bridavo.doctor.bean.wallet.BankHeadCodeBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityBankCardAddNewBinding
import com.bridavo.doctor.widget.BankCodeSearchDialog
import app.http.ViewClickUtils
import app.organization.OrgHelper
import app.util.EventBusHelper
import app.util.TextMasker
import wallet.WithdrawApplyViewModel

/**
 * 新增 / 修改银行卡页
 *
 * 调用方式：BankCardAddNewActivity.start(activity, null)        → 新增模式
 *           BankCardAddNewActivity.start(activity, bean)        → 编辑模式
 */
class BankCardAddNewActivity : BaseVBActivity<ActivityBankCardAddNewBinding>() {

    companion object BankCardLauncher {
        /**
         * A null activity makes this do nothing, and without a bean the intent carries no
         * "edit_bean" extra, so the screen opens in add mode.
         */
        fun start(activity: Activity?, bean: BankCardNewBean? = null) {
            activity ?: return
            val intent = Intent(activity, BankCardAddNewActivity::class.java)
            bean?.let { intent.putExtra("edit_bean", it) }
            activity.startActivity(intent)
        }
    }

    private val viewModel by viewModels<WithdrawApplyViewModel>()

    // ── 数据 ──────────────────────────────────────────
    private var bankList: List<BankHeadCodeBean> = emptyList()
    private var selectedBank: BankHeadCodeBean? = null
    /**
     * Read from the intent only on first access. A missing extra, or one of another type, gives
     * null, which every caller treats as add mode.
     */
    private val editBean: BankCardNewBean? by lazy {
        intent.getParcelableExtra<Parcelable>("edit_bean") as? BankCardNewBean
    }

    // ──────────────────────────────────────────────────
    // 生命周期
    // ──────────────────────────────────────────────────
    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.tvName.text = OrgHelper.getCurrentUser()?.realName.orEmpty()

        observeAccountInfo()

        val bean = editBean
        if (bean != null) {
            // 编辑模式：填充已有数据
            binding.titleBarView.setTitle("编辑银行卡")
            binding.etCardNo.setText(bean.bankAccount ?: "")
            binding.etPhone.setText(bean.phone ?: "")
            // A bank name X with code Y shows as "X（Y）", and a null part becomes empty.
            binding.tvBankCode.text = "${bean.bankName ?: ""}（${bean.bankCode ?: ""}）"
            // Seeding the selection lets an unchanged edit pass the bank check in submit without
            // reopening the picker.
            selectedBank = BankHeadCodeBean(bean.bankCode, bean.bankName)
        }

        // Runs in both modes, and the picker refuses to open until this fills bankList.
        loadBankHeadCodeList()
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListeners(binding.tvBankCode, binding.tvSubmit) { v ->
            when (v) {
                binding.tvBankCode -> showBankPicker()
                binding.tvSubmit -> submit()
                else -> {}
            }
        }
    }

    // ──────────────────────────────────────────────────
    // 提交
    // ──────────────────────────────────────────────────
    private fun submit() {
        KeyboardUtils.hideSoftInput(this)
        val bankNo = binding.etCardNo.text.toString().trim()
        if (bankNo.isBlank()) { ToastUtils.showShort("请输入本人银行卡号"); return }
        // The length is checked after trimming, so 15 characters are rejected while 16 through 19
        // pass.
        if (bankNo.length < 16 || bankNo.length > 19) { ToastUtils.showShort("请输入16~19位银行卡号"); return }
        // The run block returns from submit itself when no bank has been picked, so nothing is
        // sent.
        val bank = selectedBank ?: run { ToastUtils.showShort("请选择总行编码"); return }
        val phone = binding.etPhone.text.toString().trim()
        if (phone.isBlank()) { ToastUtils.showShort("请输入本人银行预留手机号"); return }
        if (phone.length != 11) { ToastUtils.showShort("请输入11位手机号码"); return }

        // Whichever result handler runs hides this loading indicator again.
        showLoading()
        val map = HashMap<String, Any>().apply {
            put("bankAccount", bankNo)
            put("phone", phone)
            put("bankCode", bank.bankCode ?: "")
        }

        val bean = editBean
        if (bean != null) {
            // The id goes only into update requests, and a null id is sent as 0.
            map["id"] = bean.id ?: 0
            viewModel.updateBankCardNew(map).observe(this) { response ->
                onUpdateCardResult(response)
            }
        } else {
            viewModel.saveBankCard(map).observe(this) { response ->
                onAddCardResult(response)
            }
        }
    }

    private fun onAddCardResult(response: Any?) {
        hideLoading()
        // Only a BaseResponse counts as success. Any other value hides the loading indicator but
        // keeps the screen open, so the user can submit again.
        if (response is BaseResponse<*>) {
            EventBusHelper.postEvent(BankInfoAddEvent())
            finish()
        }
    }

    private fun onUpdateCardResult(response: Any?) {
        hideLoading()
        if (response is BaseResponse<*>) {
            EventBusHelper.postEvent(BankInfoAddEvent())
            finish()
        }
    }

    // ──────────────────────────────────────────────────
    // 加载银行列表
    // ──────────────────────────────────────────────────
    private fun loadBankHeadCodeList() {
        showLoading()
        viewModel.getBankHeadCodeList().observe(this) { response ->
            hideLoading()
            val list = response as? List<BankHeadCodeBean>
            // A response that is not a list leaves the previous bankList in place, so an empty
            // list keeps the picker blocked.
            if (list != null) bankList = list
        }
    }

    private fun observeAccountInfo() {
        viewModel.getDoctorAccountInfo().observe(this) { response ->
            val dto = response as? DoctorAccountInfoResp ?: return@observe
            binding.tvIdNo.text = TextMasker.instance.maskIdCard(dto.idCardNo)
        }
    }


    // ──────────────────────────────────────────────────
    // 银行选择弹窗
    // ──────────────────────────────────────────────────
    private fun showBankPicker() {
        // This guards against opening the dialog before loadBankHeadCodeList has delivered a
        // non-empty list.
        if (bankList.isEmpty()) { ToastUtils.showShort("银行列表加载中，请稍后"); return }
        val dialog = BankCodeSearchDialog(this)
        dialog.setBanks(bankList)
        dialog.setOnBankSelectedListener { bank -> setSelectedBank(bank) }
        dialog.show()
    }

    /**
     * Called from the dialog's listener. It replaces the bank that submit sends and shows the
     * bean's display name instead of the name-and-code text used when prefilling.
     */
    private fun setSelectedBank(bank: BankHeadCodeBean) {
        selectedBank = bank
        binding.tvBankCode.text = bank.getDisplayName()
    }
}
