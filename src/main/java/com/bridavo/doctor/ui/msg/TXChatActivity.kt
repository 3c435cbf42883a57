/*
 * Opens the Tencent IM group named by the groupId extra for the order named by orderNo. The chat
 * layout is set up with its title and input hidden. loadChatDetail then streams order details from
 * DiagnosisViewModel into showOrder, which fills the title, the shared ChatInfo and the input
 * state. While the screen exists, MessageFragment.currentGroupId holds this group, and onDestroy
 * clears it. The welcome message is guarded by the isFirst extra, the first loaded order and
 * welcomeSent, which survives recreation through the saved state. The second start overload
 * resolves a missing groupId by looking up the order first.
 */
package com.bridavo.doctor.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.AppInitializer
import app.util.ChatGroupJoiner
import app.util.EventBusHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.event.ConversationTypeBean
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent
import com.bridavo.doctor.bean.main.DiagnosisType
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityTxChatBinding
import com.bridavo.doctor.ui.diagnosis.ChatReportActivity
import com.bridavo.doctor.ui.main.fragment.MessageFragment
import com.bridavo.doctor.ui.msg.custom.AskChatLayout
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw
import com.bridavo.doctor.viewmodel.DiagnosisViewModel
import com.bridavo.doctor.widget.ConfirmDialogs
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsCustomChatInput
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 问诊聊天: the consultation's group chat with the patient. The order's state decides whether the
 * doctor can write; the custom buttons send pictures, files, phrases, start calls and end the
 * consultation.
 */
class TXChatActivity : BaseVBActivity<ActivityTxChatBinding>() {

    /**
     * The consultation end request and both order lookups go through this ViewModel.
     */
    private val viewModel: DiagnosisViewModel by viewModels()

    private val orderNo: String? by lazy { intent.getStringExtra("orderNo") }
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }

    /** True right after the doctor received the order, so the chat opens with a greeting. */
    private val isFirst: Boolean by lazy { intent.getBooleanExtra("isFirst", false) }

    /**
     * Null until the first order arrives. showOrder uses this to tell the first load from later
     * ones, and the report button and video call read the order from here.
     */
    private var order: AskOrderListBean? = null

    /** Set once the greeting went out, kept across recreation. */
    private var welcomeSent = false

    /**
     * Built once per activity. showOrder later writes patientName and orderId into this same
     * object.
     */
    private val chatInfo: ChatInfo by lazy {
        ChatInfo().apply {
            type = V2TIMConversation.V2TIM_GROUP
            id = groupId
            orderNo = this@TXChatActivity.orderNo
        }
    }

    /**
     * Configured on first access; the patient's name is known only once the order has loaded, so
     * setChatInfo waits for it.
     */
    private val chatLayout: AskChatLayout by lazy {
        // The layout's own title bar and input are hidden here; showOrder shows the input only for
        // an order in progress.
        binding.chatLayout.apply {
            initDefault()
            titleBar.visibility = View.GONE
            inputLayout.visibility = View.GONE
            messageLayout.setOnCustomMessageDrawListener(CustomMessageDraw(this@TXChatActivity))
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        // Restored before anything loads, so a recreated activity whose order loads again does not
        // greet the patient twice.
        welcomeSent = savedInstanceState?.getBoolean("welcomeSent") ?: false
        // Records the open group in MessageFragment's shared field while this chat exists.
        MessageFragment.currentGroupId = groupId
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightTextView().run {
            text = "举报"
            // Until the order loads only orderNo is known, so the report falls back to it.
            setOnClickListener { ChatReportActivity.start(this@TXChatActivity, order?.orderId ?: orderNo) }
        }
        // Starts with an empty patient name; showOrder fills in the real one once the order is
        // known.
        chatLayout.setChatInfo(chatInfo.apply { patientName = "" })
        // Only a successful join posts the unread-refresh event for this group; a failed join
        // leaves the chat open without it.
        ChatGroupJoiner.join(groupId) {
            if (it) {
                EventBusHelper.postEvent(ConversationRefreshUnreadEvent(ConversationTypeBean(2, groupId)))
            }
        }
        loadChatDetail()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("welcomeSent", welcomeSent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on unfiltered; the chat layout decides which request codes it
        // handles.
        chatLayout.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only on destroy, so the field keeps this group while the chat is in the
        // background.
        MessageFragment.currentGroupId = ""
    }

    /**
     * The order detail first, then the appointment detail; an order waiting for this doctor is
     * received on the way and its detail comes again.
     */
    private fun loadChatDetail() {
        // Without an order number nothing loads, and the input stays hidden.
        val no = orderNo ?: return
        showLoading()
        lifecycleScope.launch {
            // Each AskOrderListBean the flow emits is shown in turn, so an order received along
            // the way is drawn more than once; other values are skipped.
            viewModel.initChatDetail(no).collect {
                if (it is AskOrderListBean) showOrder(it)
            }
            // Runs only after the flow completes, so the loading dialog covers every request in
            // the chain.
            hideLoading()
        }
    }

    private fun showOrder(order: AskOrderListBean) {
        // True only for the first order of this activity instance, so later emissions never resend
        // the greeting.
        val firstLoad = this.order == null
        this.order = order
        chatInfo.patientName = order.patientName
        chatInfo.orderId = order.orderId
        chatLayout.messageLayout.setLeftNickName(order.patientName)
        // Missing parts become blanks. For example, with no sex and no age the title is the name,
        // two spaces and 岁.
        binding.titleBarView.setTitle("${order.patientName.orEmpty()} ${order.patientSex.orEmpty()} ${order.patientAge ?: ""}岁")
        // Only an in-progress order gets the input bar and the custom buttons; every other status
        // shows its name and hides the input.
        if (order.sheetStatus == OrderTypeConst.IN_PROCESS.value) {
            binding.tvDiagnosisGoing.text = "问诊中"
            // The end-time line is hidden when there is no expiry time, rather than showing 结束 on
            // its own.
            binding.tvEndTime.visibility = if (order.expireTime.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.tvEndTime.text = "${order.expireTime.orEmpty()}结束"
            chatLayout.inputLayout.visibility = View.VISIBLE
            // The button set depends on the consultation type code, passed as a string;
            // customInput receives the taps.
            chatLayout.buildCustomButtons(DiagnosisType.getByCode(order.type?.toString()), customInput)
            // Greets only when all three hold: this is the first order loaded, the caller passed
            // isFirst, and no greeting went out before, including before recreation.
            if (firstLoad && isFirst && !welcomeSent) sendWelcomeMessage()
        } else {
            // A null status is looked up as 0.
            binding.tvDiagnosisGoing.text = OrderTypeConst.getName(order.sheetStatus ?: 0)
            binding.tvEndTime.visibility = View.GONE
            chatLayout.inputLayout.visibility = View.GONE
        }
    }

    private fun sendWelcomeMessage() {
        // With no logged-in user nothing is sent and welcomeSent stays false, so a recreated
        // activity may try again.
        AppInitializer.getUser()?.let {
            val info = MessageInfoUtil.buildTextMessage("您好，我是您的问诊医生${it.realName.orEmpty()}，请问有什么可以帮您？")
            chatLayout.sendMessage(info, false)
            welcomeSent = true
        }
    }

    private val customInput = object : AbsCustomChatInput() {
        override fun onPhrase() {
            chatLayout.showCommonPhrases()
        }

        override fun onSendPhoto() {
            chatLayout.requestPhotoPermission()
        }

        override fun onCamera() {
            chatLayout.requestCaptureMediaPermission()
        }

        override fun onFile() {
            chatLayout.requestFilePermission()
        }

        override fun onVideoCall() {
            // Before the order has loaded, patientId is passed as null.
            chatLayout.startVideoCall(order?.patientId, 0)
        }

        override fun onEnd() {
            // The consultation is only ended from the dialog's confirm button.
            ConfirmDialogs.instance.showCancelDialog("结束前请确定\n已经与患者交流完毕", "", true, "确定") {
                endConsultation()
            }
        }
    }

    /** 结束问诊, then the order is read again and the input closes. */
    private fun endConsultation() {
        val no = orderNo ?: return
        showLoading()
        // A null result means nothing changed and only the loading dialog closes. Otherwise the
        // reload brings the new status, and showOrder then hides the input.
        viewModel.finishAsk(no).observe(this) {
            hideLoading()
            if (it != null) {
                ToastUtils.showShort("问诊已结束")
                loadChatDetail()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity?, orderNo: String?, groupId: String?, isFirst: Boolean) {
            // Without a group there is no chat to open.
            if (groupId.isNullOrBlank()) {
                ToastUtils.showShort("群组ID获取失败，请重试")
                return
            }
            activity?.startActivity(Intent(activity, TXChatActivity::class.java).apply {
                putExtra("orderNo", orderNo)
                putExtra("groupId", groupId)
                putExtra("isFirst", isFirst)
            })
        }

        /**
         * Opens the chat of a consultation known only by its number (an appointment's
         * relateConsultationNo): the order is looked up first for its group.
         */
        @JvmStatic
        fun start(activity: Activity?, orderNo: String?, isFirst: Boolean) {
            // A null activity, or one that is not a ComponentActivity, opens nothing, because the
            // lookup needs its ViewModelProvider and lifecycle.
            val host = activity as? androidx.activity.ComponentActivity ?: return
            // The ViewModel is scoped to the calling activity. The looked-up order opens the chat
            // through the overload above, which still rejects a blank groupId.
            androidx.lifecycle.ViewModelProvider(host)[DiagnosisViewModel::class.java]
                .getAskDetailShortLive(orderNo.orEmpty()).observe(host) {
                    if (it is AskOrderListBean) start(activity, orderNo, it.groupId, isFirst)
                }
        }
    }
}
