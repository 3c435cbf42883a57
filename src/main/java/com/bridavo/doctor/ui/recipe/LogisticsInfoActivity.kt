/*
 * Shows the delivery details of one prescription sub-order, identified by the subId extra that the
 * companion's start puts into the launching intent. On setup the screen wires the back button and
 * requests the logistics record from LogisticsViewModel, with a loading state until the observed
 * result arrives. A logisticsType of 1 fills the pickup-point branch, and any other value fills
 * the delivery branch with courier name, tracking number and a route list in a RecyclerView.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.recipe.PrescriptionLogisticsInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLogisticsInfoBinding
import com.bridavo.doctor.ui.recipe.adapter.ExpressInfoAdapter
import app.util.TextViewUtils
import app.recipe.viewmodel.LogisticsViewModel

/**
 * 物流信息页面
 */
class LogisticsInfoActivity : BaseVBActivity<ActivityLogisticsInfoBinding>() {

    companion object Launcher {
        fun start(activity: Activity?, subId: String?) {
            // A null activity makes the call a no-op, so nothing is launched.
            activity ?: return

            val intent = Intent(activity, LogisticsInfoActivity::class.java)
            // a null subId leaves the extra unset
            subId?.let { intent.putExtra("subId", it) }
            activity.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extra is read on first use in loadLogisticsInfo, and it is null when start was
     * given a null subId.
     */
    val subId by lazy { intent.getStringExtra("subId") }
    val viewModel by viewModels<LogisticsViewModel>()
    val expressInfoAdapter by lazy { ExpressInfoAdapter() }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }

        loadLogisticsInfo()
    }

    /**
     * 获取物流信息
     */
    fun loadLogisticsInfo() {
        showLoading()

        viewModel.getLogistics(subId).observe(this) {
            // Loading is hidden before the type check, so a result that is not a
            // PrescriptionLogisticsInfoBean clears the spinner but leaves every view untouched.
            hideLoading()

            if (it !is PrescriptionLogisticsInfoBean) return@observe

            with(binding) {
                if (it.logisticsType == 1) { // 自提
                    TextViewUtils.INSTANCE.setPrivacyPatientPhone(
                        tvReceiverInfo, it.shippingMobile, "自提点联系人信息：${it.shippingName} ", false, null
                    )
                    SpanUtils.with(tvReceiverAddress)
                        .append("自提点地址：")
                        .append("${it.shippingAddress}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                        .create()

                    tvLogisticsType.text = "提货方式：自提"
                    llPickupInfo.visibility = View.VISIBLE
                    // A null pickup still makes the pickup section visible, but no collection
                    // status is written into it.
                    it.pickup?.run {
                        val str = if (isPickup == 1) "是" else "否"
                        tvIsPicked.text = String.format("是否已自提：%s", str)

                        // Picker contact is shown only when isPickup is 1; for any other value
                        // tvIsPicked reads 否 and tvPickerInfo keeps its layout text.
                        if (isPickup == 1) {
                            TextViewUtils.INSTANCE.setPrivacyPatientPhone(
                                tvPickerInfo, pickupMobile, "提货人信息：${pickupName} ", false, null
                            )
                        }
                    }
                } else { // 配送
                    TextViewUtils.INSTANCE.setPrivacyPatientPhone(
                        tvReceiverInfo, it.shippingMobile, "收货人信息：${it.shippingName} ", false, null
                    )
                    SpanUtils.with(tvReceiverAddress)
                        .append("收 货 地 址：")
                        .append("${it.shippingAddress}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                        .create()

                    tvLogisticsType.text = "提货方式：配送"

                    // A null logistics object and a blank expName both count as no courier data,
                    // so only the placeholder is shown.
                    if (it.logistics?.expName.isNullOrBlank()) {
                        tvNoExpressInfo.visibility = View.VISIBLE
                    } else {
                        llLogisticsInfo.visibility = View.VISIBLE

                        it.logistics?.run {
                            tvExpressName.text = expName

                            SpanUtils.with(tvExpressNumber)
                                .append("快递单号：")
                                .append("${number}")
                                .setForegroundColor(ColorUtils.getColor(R.color.color333333))
                                .create()

                            // The layout manager and adapter are set inside the callback, so each
                            // later emission reattaches them and replaces the list with the newest
                            // data.
                            rvExpressInfo.layoutManager = LinearLayoutManager(this@LogisticsInfoActivity)
                            rvExpressInfo.adapter = expressInfoAdapter
                            expressInfoAdapter.setNewData(this.list)
                        }
                    }
                }
            }
        }
    }
}
