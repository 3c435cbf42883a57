/*
 * Binds one registration order per row: patient and clinic text, a masked phone number, a status
 * label colored by refund state, and action buttons chosen by item.orderStatus. The status passed
 * to the constructor is the list's filter key, and it only decides whether the status group is
 * hidden.
 */
package com.bridavo.doctor.ui.guahao.adapter

import android.widget.TextView
import app.util.TextViewUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.register.RegisterOrderListBean

class GHOrderListAdapter(val status: String?) :
    BaseQuickAdapter<RegisterOrderListBean, BaseViewHolder>(R.layout.adapter_gh_order_list) {

    override fun convert(helper: BaseViewHolder, item: RegisterOrderListBean) {
        helper.setText(R.id.tv_belong_org, item.orgName)
        helper.setText(R.id.tv_patient_name, item.patientName)

        // A null age leaves only the unit: sex M with a null age gives "M  岁".
        helper.setText(R.id.tv_patient_gender_age, String.format("%s  %s岁", item.patientSex, item.patientAge?:""))
        helper.setText(R.id.tv_register_no, item.registerNumber)
        when (status) {
            "waitTreatment", "processing", "completed" -> {
                // Here setGone with false hides the view, so lists already filtered to a single
                // status drop the status group.
                helper.setGone(R.id.group_order_status, false)
            }
        }
        helper.setText(R.id.tv_register_time, item.treatmentDateTime)

        val tvPhoneNumber = helper.getView<TextView>(R.id.tv_phone_number)
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(
            tvPhoneNumber, item.patientPhone, "",
            item.isShowFullPatientPhone,
            {
                // Recording the flag on the item means later rebinds of this row pass true and
                // keep the full number shown.
                item.isShowFullPatientPhone = true
            })

        helper.setText(R.id.tv_order_status, item.orderStatusText)
        when (item.orderStatus) {
            "refundFail", "waitRefund",
            "refundProcessing", "refundSuccess" -> {
                // 退款
                helper.setTextColor(R.id.tv_order_status, ColorUtils.getColor(R.color.red))
            }
            else -> {
                // The else branch resets the color because rows are recycled and may still carry
                // red from a refund order.
                helper.setTextColor(R.id.tv_order_status, ColorUtils.getColor(R.color.color333333))
            }
        }

        // All three buttons are hidden first so a recycled row never keeps buttons from its
        // previous order.
        helper.setGone(R.id.tv_start, false)
        helper.setGone(R.id.tv_open_recipe, false)
        helper.setGone(R.id.tv_end_order, false)
        when (item.orderStatus) {
            "waitTreatment" -> {
                // 待接诊
                if (isToday(item.treatmentDate)) {
                    helper.setGone(R.id.tv_start, true)
                }
            }
            "processing" -> {
                // 进行中
                helper.setGone(R.id.tv_open_recipe, true)
                helper.setGone(R.id.tv_end_order, true)
            }
        }

        // The click ids are registered on every bind whichever buttons are visible, and the host
        // receives them through the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_start, R.id.tv_open_recipe, R.id.tv_end_order)
    }

    fun isToday(treatmentDate: String?): Boolean {
        return TimeUtils.isToday(TimeUtils.string2Millis(treatmentDate, "yyyy-MM-dd"))
    }

}
