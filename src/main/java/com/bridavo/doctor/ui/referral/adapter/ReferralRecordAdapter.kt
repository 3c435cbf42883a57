/*
 * Binds each referral record into a list row: labelled text for the referral number, patient info,
 * phone, ID card and reason, then privacy helpers on the phone and ID card views, then pay-button
 * visibility and its child click.
 */
package com.bridavo.doctor.ui.referral.adapter

import android.widget.TextView
import app.util.TextViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.referral.ReferralInfoBean

class ReferralRecordAdapter : BaseQuickAdapter<ReferralInfoBean, BaseViewHolder>(R.layout.adapter_referral_record_item) {
    override fun convert(holder: BaseViewHolder, item: ReferralInfoBean?) {
        if (item == null) return
        holder.setText(R.id.tv_referral_no, "转诊编号：" + item.referralSn)
        holder.setText(
            R.id.tv_patient_info,
            "患者信息：" + item.patientName + " " + item.sexText + " ${item.ageText ?: ""}岁"
        )
        holder.setText(R.id.tv_patient_phone, "患者电话：${item.patientPhone}")
        holder.setText(R.id.tv_patient_id_card, "身份证号：${item.idCardNo}")
        holder.setText(R.id.tv_referral_reason, "转诊原因：${item.reason}")

        val tvPhoneNo = holder.getView<TextView>(R.id.tv_patient_phone)
        // The helper gets the item's show-full flag, and its callback sets that flag to true on
        // the item, so the choice holds when the row is bound again after scrolling.
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(
            tvPhoneNo,
            item.patientPhoneText,
            "患者电话：",
            item.isShowFullPatientPhoneText
        ) {
            item.isShowFullPatientPhoneText = true
        }
        val tvIdCard = holder.getView<TextView>(R.id.tv_patient_id_card)
        TextViewUtils.INSTANCE.setPrivacyIdCardNo(
            tvIdCard,
            item.idCardNo,
            "身份证号：",
            item.isShowFullIdCardNo
        ) {
            item.isShowFullIdCardNo = true
        }

        helper@ run {
            // The second argument is true only when statusFlag equals 0; a null statusFlag gives
            // false.
            holder.setGone(R.id.tv_pay, item.statusFlag?.equals(0) ?: false)
            // Registering the child click routes taps on tv_pay to the adapter's item-child click
            // listener instead of the row click.
            holder.addOnClickListener(R.id.tv_pay)
        }
    }
}
