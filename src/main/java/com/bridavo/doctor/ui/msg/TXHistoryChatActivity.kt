/*
 * Shows a group chat's message history as a read-only screen. The companion start puts the group
 * id, order number and two flags into the intent, and the lazy properties read them back on first
 * use. initData2 points the chat layout at the group, hides its built-in title bar and input area,
 * and routes drawing of custom messages through a CustomMessageDraw that reports taps to
 * actionListener. Each tap opens a detail screen, and the two flags decide which order screen
 * opens and what it receives.
 */
package com.bridavo.doctor.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityTxHistoryChatBinding
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.inquiry.InquirySheetDetailActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw
import com.bridavo.doctor.ui.msg.custom.HistoryChatLayout
import com.bridavo.doctor.ui.subscribeinquiry.SubscribeInquiryRecipeDetailActivity
import listener.ChatActionListener

internal class TXHistoryChatActivity : BaseVBActivity<ActivityTxHistoryChatBinding>() {

    /**
     * Null when start was given a null groupId, because that extra is then left out; the ChatInfo
     * id is then null too.
     */
    private val groupId: String? by lazy {
        intent.getStringExtra("groupId")
    }
    private val orderNo: String? by lazy {
        intent.getStringExtra("orderNo")
    }
    /**
     * Both flags fall back to false when the extra is absent, for example when the activity is
     * started by a plain intent rather than start.
     */
    private val isAssistant: Boolean by lazy {
        intent.getBooleanExtra("isAssistant", false)
    }
    private val isAskAppointmentDoctor: Boolean by lazy {
        intent.getBooleanExtra("isAskAppointmentDoctor", false)
    }

    companion object {
        fun start(act: Activity, groupId: String?, orderNo: String?, isAssistant: Boolean = false, isAskAppointmentDoctor: Boolean = false) {
            val intent = Intent(act, TXHistoryChatActivity::class.java)
            // Null string values are not put into the intent
            if (groupId != null) intent.putExtra("groupId", groupId)
            if (orderNo != null) intent.putExtra("orderNo", orderNo)
            intent.putExtra("isAssistant", isAssistant)
            intent.putExtra("isAskAppointmentDoctor", isAskAppointmentDoctor)
            act.startActivity(intent)
        }
    }

    override fun initData2(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.run {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }

            chatLayout.run {
                initDefault()
                val info = ChatInfo().also {
                    it.type = 2
                    it.id = groupId
                }
                setChatInfo(info)
                setRoll(2)
                // With the input layout gone, messages can be read here but not sent.
                titleBar.visibility = View.GONE
                inputLayout.visibility = View.GONE
                val drawListener = CustomMessageDraw(this@TXHistoryChatActivity)
                // actionListener is a property initialised while the activity is constructed, so
                // it already exists when this lifecycle callback runs, even though it is declared
                // below.
                drawListener.setListener(actionListener)
                messageLayout.setOnCustomMessageDrawListener(drawListener)
            }
        }
    }

    private val actionListener = object : ChatActionListener {
        override fun onEmrClick(orderNo: String?) {
            // The message's order number is passed on as sourceNo.
            EmrDetailActivity.start(this@TXHistoryChatActivity, sourceNo = orderNo)
        }

        override fun onOrderClick(reservationNo: String?) {
            // For example, with isAskAppointmentDoctor true a reservation tap opens
            // SubscribeInquiryRecipeDetailActivity; with it false the tap opens
            // MorderDetailActivity, which is the only target that also receives isAssistant.
            if (isAskAppointmentDoctor) {
                SubscribeInquiryRecipeDetailActivity.start(this@TXHistoryChatActivity, reservationNo)
            } else {
                MorderDetailActivity.start(this@TXHistoryChatActivity, reservationNo, isAssistant)
            }
        }

        override fun onInquirySheetClick(prescriptionNo: String?) {
            InquirySheetDetailActivity.start(this@TXHistoryChatActivity, prescriptionNo, InquiryType.None, "")
        }
    }
}
