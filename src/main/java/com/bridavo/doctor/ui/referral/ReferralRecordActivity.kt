/*
 * Shows a paged, searchable list of referral records, from which the user can open a record's
 * detail, add a referral, or take payment for a record. Pull-to-refresh, load-more, search edits
 * and incoming events all set pageIndex and then call reloadData. reloadData remembers the page
 * and key it asked for and drops any response that no longer matches them. Tapping a pay button
 * fetches the payment methods, shows them in a popup, and the chosen method code leads to an SMS
 * notice, a QR code screen or an offline-pay request.
 */
package com.bridavo.doctor.ui.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.recipe.RecipeSuccessEvent
import com.bridavo.doctor.bean.event.treatment.TreatmentRevokeEvent
import com.bridavo.doctor.bean.his.PayMethodBean
import com.bridavo.doctor.bean.referral.ReferralInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityReferralRecordBinding
import com.bridavo.doctor.ui.fastrecipe.QrCodeShowActivity
import com.bridavo.doctor.ui.recipe.RecipeSMSNoticeActivity
import com.bridavo.doctor.ui.recipe.dialog.PayMethodPopupView
import com.bridavo.doctor.ui.referral.adapter.ReferralRecordAdapter
import com.bridavo.doctor.widget.ConfirmDialogs

import app.http.ViewClickUtils
import app.organization.PageResult
import app.util.nonNull
import app.viewmodel2.RecipePayViewModel
import app.viewmodel2.ReferralViewModel

import decoration.SpaceItemDecoration2

class ReferralRecordActivity : BaseVBActivity<ActivityReferralRecordBinding>() {

    private val paymentViewModel by viewModels<RecipePayViewModel>()
    private val referralViewModel by viewModels<ReferralViewModel>()
    private val adapter: ReferralRecordAdapter by lazy { ReferralRecordAdapter() }

    /**
     * Next page to request, starting at 1. Every reload path sets it before calling reloadData,
     * which reads it both when sending the request and when the response arrives.
     */
    private var pageIndex = 1


    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        // 设置右按键：
        binding.titleBarView.getRightTextView().apply {
            text = "新增转诊"
            ViewClickUtils.setOnClick(this) {
                AddReferralActivity.start(this@ReferralRecordActivity)
            }
        }

        // A true flag restarts at page 1 and a false flag advances one page, so a load-more while
        // on page 2 requests page 3.
        ViewClickUtils.setOnRefresh(binding.includeList.refreshLayout) {
            if (it) pageIndex = 1
            else pageIndex++
            reloadData()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit, including clearing the field, restarts from page 1 with the new trimmed
            // key.
            override fun afterTextChanged(s: Editable?) {
                pageIndex = 1
                reloadData()
            }

        })

        binding.includeList.rvList.apply {
            addItemDecoration(SpaceItemDecoration2(10f))
            adapter = this@ReferralRecordActivity.adapter
            ViewClickUtils.bindAdapter(this@ReferralRecordActivity.adapter, this)
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // The detail screen receives the record id as a string.
                ReferralDetailActivity.start(this, it.id.toString())
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tv_pay) {
                showPayDialog(item)
            }
        }

        setEventHandler { event ->
            when (event) {
                is TreatmentRevokeEvent -> {
                    // A revoke event reloads only when a shown row's trasOrderId, converted to a
                    // string, equals the event's orderId. Rows with a null trasOrderId never
                    // match.
                    if (adapter.data.firstOrNull {
                            it.trasOrderId?.toString() == event.orderId
                        } != null) {
                        pageIndex = 1
                        reloadData()
                    }
                }

                is RecipeSuccessEvent -> {
                    pageIndex = 1
                    reloadData()
                }
            }
        }
        showLoading()
        reloadData()
    }

    private fun reloadData() {
        // The key and page are captured here so the callback can compare them with the values
        // current when the response arrives.
        val key = binding.etSearch.text.trim().toString()
        val page = pageIndex
        referralViewModel.getReferralRecord(page, key).observe(this) {
            ViewClickUtils.finishRefresh(binding.includeList.refreshLayout)
            hideLoading()
            // A response for a page or search key that is no longer current is ignored.
            if (page != pageIndex || key != binding.etSearch.text.trim().toString()) return@observe
            (it as? PageResult<*>)?.let {
                adapter.isUseEmpty(true)
                val list = it.list?.filterIsInstance<ReferralInfoBean>()
                // Page 1 replaces all rows, and the list may be null. Later pages append the list
                // after nonNull is applied to it.
                if (page == 1) adapter.setNewData(list)
                else adapter.addData(list.nonNull())
                // More loading stops only when the row count equals total exactly. For example, a
                // total of 25 ends loading once appends bring the adapter to 25 rows.
                if (adapter.data.size == it.total) {
                    binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * 显示支付方式对话框
     */
    private fun showPayDialog(bean: ReferralInfoBean?) {
        showLoading()
        // Asks for the methods of the "ziFee" type for the record's moid. The popup opens only
        // after the list arrives.
        paymentViewModel.payMethodList(
            "ziFee",
            bean?.moid

        ).observe(this) {
            hideLoading()
            val payList = it as List<PayMethodBean>
            showPayMethodPopup(payList, bean)
        }
    }

    /**
     * 发起线下支付
     */
    private fun requestOfflinePay(bean: ReferralInfoBean?) {
        showLoading()
        paymentViewModel.offlinePay(bean?.moid).observe(this) {
            hideLoading()
            // The reminder dialog appears only when the result is a BaseResponse. Any other result
            // just hides the loading indicator.
            if (it is BaseResponse<*>) {
                ConfirmDialogs.instance.showCancelDialog(
                    "", "请提醒患者到机构收费处缴费", true, "我知道了", null
                )
            }
        }
    }

    /**
     * 显示支付渠道
     */
    private fun showPayMethodPopup(list: List<PayMethodBean>, bean: ReferralInfoBean?) {
        XPopup.Builder(this)
            .autoFocusEditText(true)
            .asCustom(PayMethodPopupView(this, list.toMutableList()) {
                // Codes other than these three do nothing. Every branch passes the record's moid,
                // and the SMS branch also passes the patient phone text.
                when (it.payMethodCode) {
                    "Pay_sms" -> {
                        RecipeSMSNoticeActivity.start(this, bean?.moid, bean?.patientPhoneText)
                    }

                    "Pay_code" -> {
                        QrCodeShowActivity.start(this, bean?.moid)
                    }

                    "Pay_offline" -> {
                        requestOfflinePay(bean)
                    }
                }
            }).show()
    }

    companion object {
        fun start(activity: Activity?) {
            // A null activity starts nothing.
            activity ?: return
            val starter = Intent(activity, ReferralRecordActivity::class.java)
            activity.startActivity(starter)
        }
    }
}
