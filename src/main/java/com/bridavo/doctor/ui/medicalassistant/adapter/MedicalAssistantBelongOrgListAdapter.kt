/*
 * Binds each AssistantBean to one list row. It loads the avatar with a default placeholder, sets
 * the name, and passes the phone through TextViewUtils' privacy-phone helper. The bind button is
 * only registered as a child click, so whichever fragment hosts this adapter must handle the
 * binding through its item-child listener.
 */
package com.bridavo.doctor.ui.medicalassistant.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.GlideOptions
import app.util.TextViewUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.assistant.AssistantBean

class MedicalAssistantBelongOrgListAdapter :
    BaseQuickAdapter<AssistantBean, BaseViewHolder>(R.layout.adapter_medical_assistant_list_item) {

    override fun convert(helper: BaseViewHolder, item: AssistantBean) {
        Glide.with(helper.getView<ImageView>(R.id.iv_assistant_icon)).load(item.avatar)
            .apply(GlideOptions.placeholderOf(R.drawable.ic_default))
            .into(helper.getView(R.id.iv_assistant_icon))
        helper.setText(R.id.tv_assistant_name, item.assistantName)
        val tvAssistantPhone = helper.getView<TextView>(R.id.tv_assistant_phone)
        // Whatever the lambda records is written onto the bean, and the next convert reads
        // item.isShowFullPhone again, so the state survives when a recycled row is rebound.
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(tvAssistantPhone, item.phone, "", item.isShowFullPhone) {
            item.isShowFullPhone = true
        }
        helper.addOnClickListener(R.id.tv_bing)
    }
}
