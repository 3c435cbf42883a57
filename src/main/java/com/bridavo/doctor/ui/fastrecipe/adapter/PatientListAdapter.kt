/*
 * Fills each patient row from one PatientInfoBean: the name and its first letter as avatar text, a
 * VIP marker, gender and age, a masked phone number, the date the patient was added and the recipe
 * count. The phone reveal flag is stored on the item, so a rebind of the row keeps that state.
 */
package com.bridavo.doctor.ui.fastrecipe.adapter

import android.widget.TextView
import app.util.CalendarUtils
import app.util.TextViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.patient.PatientInfoBean

class PatientListAdapter : BaseQuickAdapter<PatientInfoBean, BaseViewHolder>(R.layout.adapter_fast_recipe_patient) {
    override fun convert(helper: BaseViewHolder, item: PatientInfoBean) {
        helper.setText(R.id.tv_patient_name, item.patientName)
        // A null or empty name gives empty text; "Wang" shows "W".
        helper.setText(R.id.tv_head_photo, "${item.patientName?.firstOrNull() ?: ""}")
        helper.setGone(R.id.iv_is_vip, (item.isVip ?: "") == "是")
        helper.setText(R.id.tv_patient_gender_age, "${item.sexText}•${item.ageText ?: ""}岁")

        val tvPhone: TextView = helper.getView(R.id.tv_patient_phone)
        // Setting the flag on the item means the next bind of this row passes true here.
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(tvPhone, item.patientPhoneText, "", item.isShowFullPatientPhoneText) {
            item.isShowFullPatientPhoneText = true
        }
        helper.setText(R.id.tv_patient_gender_age, "${item.sexText}•${item.ageText ?: ""}岁")
        helper.setText(R.id.tv_add_time, "${CalendarUtils.formatDateTimeToDate(item.createtime)} 添加")
        helper.setText(R.id.tv_recipe_count, "开方${item.count}次")
    }

}
