/*
 * Binds each SubscribeInquiryListBean to one list row: creation time, a patient summary with a
 * masked phone, doctor and department, and two status texts. The two status containers are enabled
 * by InquiryStatusChecker from their description strings. Both containers are registered as child
 * click targets, so the hosting screen's item-child click listener handles taps. The phone-reveal
 * flag is stored on the bean rather than the holder, so it survives view recycling.
 */
package com.bridavo.doctor.ui.subscribeinquiry.adapter

import android.widget.TextView
import app.labels.InquiryStatusChecker
import app.util.TextViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.subscribeinquiry.SubscribeInquiryListBean

class SubscribeInquiryListAdapter : BaseQuickAdapter<SubscribeInquiryListBean, BaseViewHolder>(R.layout.adapter_subscribe_inquiry_list_item) {

    /**
     * A blank or null deptName drops the parentheses, e.g. doctorName "X" with deptName "内科" gives
     * "X（内科）", and with no department gives "X".
     */
    public override fun convert(holder: BaseViewHolder, item: SubscribeInquiryListBean) {
        // ---- 创建时间 ----
        holder.setText(R.id.tv_create_time, item.createTime)

        // ---- 患者信息 ----
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(
            holder.getView<TextView>(R.id.tv_patient_info),
            item.patientPhone,
            buildString {
                // Age 30 gives a summary like "name  sex  30岁 ". A null age leaves only the unit.
                append(item.patientName)
                append("  ")
                append(item.patientSex)
                append("  ")
                append(item.patientAge ?: "")
                append("岁 ")
            },
            item.isShowFullPatientPhoneText
        ) {
            // Later binds of this item pass true as the show-full flag.
            item.isShowFullPatientPhoneText = true
        }

        // ---- 接收医生信息 ----
        holder.setText(
            R.id.tv_doctor_info,
            "${item.doctorName ?: ""}${if (item.deptName.isNullOrBlank()) "" else "（${item.deptName}）"}")

        // ---- 是否可获取会话详情（在线问诊） ----
        holder.setText(R.id.tv_online_status, item.consultationStatusDesc)
        holder.setEnabled(R.id.ll_online_status, InquiryStatusChecker.INSTANCE.isTrackedStatus(item.consultationStatusDesc))

        // ---- 是否有处方（处方详情） ----
        holder.setText(R.id.tv_recipe_status, item.prescriptionStatusDesc)
        // The recipe container is clickable only when the checker reports the prescription
        // description as issued.
        holder.setEnabled(R.id.ll_recipe_status, InquiryStatusChecker.INSTANCE.isPrescriptionIssued(item.prescriptionStatusDesc))

        // ---- 点击回调 ----
        holder.addOnClickListener(R.id.ll_online_status, R.id.ll_recipe_status)
    }
}
