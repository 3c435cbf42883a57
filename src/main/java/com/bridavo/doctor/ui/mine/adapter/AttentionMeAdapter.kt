/*
 * Fills one attention-list row from an AttentionPatientBean: the follow time and nickname as text,
 * the phone through TextViewUtils, and a head image loaded with Glide.
 */
package com.bridavo.doctor.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.GlideOptions
import app.util.TextViewUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.patient.AttentionPatientBean

class AttentionMeAdapter constructor() :
    BaseQuickAdapter<AttentionPatientBean, BaseViewHolder>(R.layout.adapter_attention_me_item) {

    override fun convert(helper: BaseViewHolder, item: AttentionPatientBean) {
        helper.setText(R.id.tv_attention_time, "关注时间：${item.createTime}")
        helper.setText(R.id.tv_patient_name, item.nickName)
        val tvPhone = helper.getView<TextView>(R.id.tv_phone)
        // The reveal state is kept on the bean. The callback sets isShowFullPhoneText, and that
        // flag is passed back in whenever this row is rebound.
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(tvPhone, item.phoneText, "", item.isShowFullPhoneText) {
            item.isShowFullPhoneText = true
        }

        val ivHeadIcon = helper.getView<ImageView>(R.id.iv_head_icon)
        // Glide replaces any earlier load on this reused ImageView, so a recycled row shows this
        // patient's image or the default head.
        Glide.with(ivHeadIcon)
            .load(item.headImg)
            .apply(GlideOptions.placeholderOf(R.drawable.ic_default_head))
            .into(ivHeadIcon)
    }
}
