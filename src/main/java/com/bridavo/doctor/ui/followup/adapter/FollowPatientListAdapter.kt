/*
 * Shows followed-up patients in a list whose rows, when tapped, are added to or removed from
 * selectedPatients, up to 500 entries. convert fills each row with name, gender and age, masked
 * phone, diagnosis and last visit time, and sets the check icon from the shared selection list.
 * toggleSelection changes that list and rebinds every row so the icons stay in step with it.
 */
package com.bridavo.doctor.ui.followup.adapter

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.patient.PatientInfoBean

import app.util.TextViewUtils

class FollowPatientListAdapter(val selectable: Boolean = false, val showDiagnosis: Boolean = false) :
    BaseQuickAdapter<PatientInfoBean, BaseViewHolder>(R.layout.adapter_follow_patient_list) {

    /**
     * Callers read this as the chosen patients. Membership is tested with contains, so it follows
     * the bean's own equality.
     */
    val selectedPatients = mutableListOf<PatientInfoBean>()

    override fun convert(holder: BaseViewHolder, bean: PatientInfoBean?) {
        bean ?: return
        holder.setGone(R.id.iv_check, selectable)
        holder.setText(R.id.tv_patient_name, bean.patientName)
        holder.setText(R.id.tv_patient_gender_age, bean.sexText + " " + (bean.ageText ?: "") + "岁")
        // The callback sets isShowFullPatientPhoneText on the bean itself, so once the number has
        // been revealed, the full number is passed again on later rebinds.
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(
            holder.getView<TextView>(R.id.tv_patient_phone),
            bean.patientPhone, "",
            bean.isShowFullPatientPhoneText,
            { bean.isShowFullPatientPhoneText = true })
        holder.setText(R.id.tv_patient_gender_age, bean.sexText + " " + (bean.ageText ?: "") + "岁")
        holder.setGone(R.id.tv_diagnosis, showDiagnosis)
        holder.setText(R.id.tv_diagnosis, "最近一次诊断：" + bean.diseaseName)
        holder.setText(R.id.tv_last_diagnosis_time, "最后一次诊疗时间：" + bean.lastTime)


        val isSelected = selectedPatients.contains(bean)
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        ivCheck.isSelected = isSelected

        // A tap anywhere on the row goes to toggleSelection, whatever selectable is set to.
        holder.itemView.setOnClickListener {
            // ignore repeated clicks in quick succession
            if (!DebouncingUtils.isValid(it)) return@setOnClickListener
            toggleSelection(bean)
        }
    }

    fun toggleSelection(bean: PatientInfoBean) {
        if (selectedPatients.contains(bean)) {
            selectedPatients.remove(bean)
        } else {
            // Removal is always allowed, but adding is refused once 500 are held. For example,
            // with 500 chosen, the 501st tap shows a toast and leaves both the list and the rows
            // unchanged.
            if (selectedPatients.size >= 500) {
                ToastUtils.showShort("发送患者数量不能超过500")
                return
            }
            selectedPatients.add(bean)
        }
        // Every row is rebound because convert reads each row's check state from selectedPatients
        // on every bind.
        notifyDataSetChanged()
    }
}
