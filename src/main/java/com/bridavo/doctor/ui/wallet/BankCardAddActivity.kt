/*
 * Lets the user add a bank card. It shows the current user's real name, opens an address dialog to
 * pick where the bank is, and checks the typed fields before sending them through the view model.
 * The address picker fills the shared extraParams map with province, city and area, and submission
 * merges that map into the request. When a BaseResponse comes back, the screen posts a
 * BankInfoAddEvent and closes.
 */
package com.bridavo.doctor.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.organization.OrgHelper
import app.util.EmojiLengthFilter
import app.util.EventBusHelper
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.wallet.BankInfoAddEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityBankCardAddBinding
import com.bridavo.doctor.widget.AddressBottomDialog
import wallet.BankCardManageViewModel

/**
 * @desc 添加银行卡
 */
class BankCardAddActivity : BaseVBActivity<ActivityBankCardAddBinding>() {

    companion object {
        /**
         * A null activity makes this a no-op, so callers can pass a possibly detached reference.
         */
        fun start(activity: Activity?) {
            activity?.let {
                val intent = Intent(it, BankCardAddActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    private val viewModel: BankCardManageViewModel by viewModels()

    // 额外包含的表单参数
    private val extraParams = hashMapOf<String, Any>()

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.tvUserName.text = OrgHelper.getCurrentUser()?.realName
        binding.etBankDeposit.filters =
            arrayOf<InputFilter>(EmojiLengthFilter(50))
    }

    override fun initObserver() {
        super.initObserver()
        // One single-click listener serves both views and branches on which view was clicked.
        ViewClickUtils.setOnSingleClickListener(binding.tvSave, binding.tvBankDistrict) {
            // 开户行所在地
            if (it == binding.tvBankDistrict) {
                showAddressPicker()
            }
            // 保存
            else if (it == binding.tvSave) {
                submitForm()
            }
        }
    }

    /**
     * 提交
     */
    private fun submitForm() {
        binding.apply {
            // Fields are checked in a fixed order. The first blank one shows its toast and stops
            // submission, so only one message appears per tap.
            val bankDeposit = etBankDeposit.text.toString().trim()
            if (bankDeposit.isBlank()) {
                ToastUtils.showShort("请输入开户行名称")
                return
            }
            val bankSubbranch = etBankSubbranch.text.toString().trim()
            if (bankSubbranch.isBlank()) {
                ToastUtils.showShort("请输入支行名称")
                return
            }
            // The region check reads the label text, not extraParams, so a pick with fewer than
            // three levels fails here.
            if (tvBankDistrict.text.toString().trim().isBlank()) {
                ToastUtils.showShort("请选择开户行所在地")
                return
            }
            val cardNo = etCardNo.text.toString().trim()
            if (cardNo.isBlank()) {
                ToastUtils.showShort("请输入银行卡号")
                return
            }
            val phoneNum = etPhoneNum.text.toString().trim()
            if (phoneNum.isBlank()) {
                ToastUtils.showShort("请输入预留手机号码")
                return
            }
            val params = hashMapOf<String, Any>()
            params["bankPhone"] = phoneNum
            params["bankCardNo"] = cardNo
            params["issuerBank"] = bankDeposit
            params["subBranch"] = bankSubbranch
            // 额外参数
            params.putAll(extraParams)
            showLoading()
            viewModel.addBankCard(params).observe(this@BankCardAddActivity) {
                // Loading is hidden for every emitted value, but only a BaseResponse counts as
                // success; anything else leaves the form open for retry.
                hideLoading()
                if (it is BaseResponse<*>) {
                    ToastUtils.showShort("添加成功")
                    EventBusHelper.postEvent(BankInfoAddEvent())
                    finish()
                }
            }
        }
    }

    /**
     * 显示地区选择器
     */
    private fun showAddressPicker() {
        AddressBottomDialog(this).setOnResultListener {
            // A null result leaves both the label and extraParams unchanged.
            it?.let {
                val builder = StringBuilder()
                // Three levels with names "A", "B", "C" give the label "ABC"; a null name becomes
                // empty. With fewer levels the label is cleared, but extraParams keeps values from
                // an earlier pick.
                if (it.size >= 3) {
                    val province = it[0].name.orEmpty()
                    val city = it[1].name.orEmpty()
                    val district = it[2].name.orEmpty()
                    extraParams["province"] = province
                    extraParams["city"] = city
                    extraParams["area"] = district
                    builder.append(province)
                    builder.append(city)
                    builder.append(district)
                }
                binding.tvBankDistrict.text = builder.toString()
            }
        }.show()
    }
}
