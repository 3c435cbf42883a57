/*
 * Binds one PatientInfoBean to each row of the patient list. Each row shows the name, sex and age,
 * and a phone number shown in part or in full. It also shows the last treatment time, with fixed
 * text when that is blank, and a source line built from the formatted creation date, a phone
 * suffix and the source name.
 */
package com.bridavo.doctor.ui.patient.adapter

import android.widget.TextView
import app.util.DateTimeUtils
import app.util.PhoneUtil
import app.util.TextViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.patient.PatientInfoBean

class MyPatientAdapter :
    BaseQuickAdapter<PatientInfoBean, BaseViewHolder>(R.layout.adapter_my_patient) {

    override fun convert(helper: BaseViewHolder, item: PatientInfoBean) {
        helper.setText(R.id.tv_patient_name, item.patientName.toString())
        helper.setText(
            R.id.tv_gender_age,
            "${item.sexText}  ${item.ageText ?: ""}岁"
        )
        // The lambda records on the item that the full number was revealed, so a later bind of
        // this row passes true as isShow.
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(
            helper.getView<TextView>(R.id.tv_phone),
            item.patientPhoneText, "",
            /* isShow = */ item.isShowFullPatientPhoneText
        ) {
            item.isShowFullPatientPhoneText = true
        }
        helper.setText(R.id.tv_gender_age, "${item.sexText}  ${item.ageText ?: ""}岁")
        helper.setText(
            R.id.tv_last_time,
            "最近一次诊疗时间：${if (item.lastTime.isNullOrBlank()) "暂无诊疗记录" else item.lastTime}"
        )

        helper.setText(
            R.id.tv_source,
            String.format(
                "来源：%s （%s%s）",
                DateTimeUtils.formatDisplayDate(item.createtime),
                PhoneUtil.getPhoneSuffix(item.userPhone),
                item.sourceName
            )
        )
    }
}
