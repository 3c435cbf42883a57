/*
 * Shows the group chat for one inquiry sheet, whose number comes from the sheetNo intent extra. On
 * creation it hides the chat layout's input and title bar. It then collects a DiagnosisViewModel
 * flow that emits the order and the chat detail. The order sets up the chat layout, title and
 * status hint, and the chat detail decides whether the input menu appears and in which readOnly
 * mode. The fields order, chatDetail, appointmentDetail and readOnly are shared state that later
 * clicks, incoming messages and the countdown coroutine read. Custom messages carrying a cmd field
 * either reload the order or mark the consultation finished.
 */
package com.bridavo.doctor.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsCustomChatInput
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.CustomTIMAdvancedMsgListener
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.ask.InitChatDetailBean
import com.bridavo.doctor.bean.event.ConversationTypeBean
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityTxAssistantChatBinding
import com.bridavo.doctor.ui.assistant.fragment.AssistantMessageFragment
import com.bridavo.doctor.ui.inquiry.InquirySheetDetailActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.msg.custom.AskChatLayout
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw
import com.bridavo.doctor.ui.subscribeinquiry.SubscribeInquiryRecipeDetailActivity
import com.bridavo.doctor.viewmodel.DiagnosisViewModel
import com.bridavo.doctor.R
import app.organization.EventMessage
import app.http.setViewsClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AgeUtils
import app.util.ChatGroupJoiner
import app.util.CountdownFormatter
import app.util.EventTracker
import app.util.ImageUploader
import app.viewmodel2.SubscribeInquiryViewModel
import org.greenrobot.eventbus.EventBus
import chat.ChatStateHolder
import listener.ChatActionListener
import xb.CustomButtonFactory

/**
 * The activity registers itself as the chat manager's advanced message listener in
 * setupChatLayout, which runs from bindOrder.
 */
class TXAssistantChatActivity : BaseVBActivity<ActivityTxAssistantChatBinding>(), CustomTIMAdvancedMsgListener {

    /**
     * sheetNo
     */
    private val sheetNo: String by lazy { intent.getStringExtra("sheetNo") ?: "" }

    /**
     * viewModels
     */
    private val diagnosisViewModel: DiagnosisViewModel by viewModels()
    /**
     * Used only by submitImages to send uploaded image URLs.
     */
    private val assistantViewModel: SubscribeInquiryViewModel by viewModels()
    /**
     * Set by bindOrder and replaced by loadOrder. It is null until the first order arrives, and
     * every reader handles null, for example the history button shows a toast instead.
     */
    private var order: AskOrderListBean? = null
    /**
     * startCountdown cancels this job before launching a new one, so repeated updateStatusUi calls
     * from bindOrder and loadOrder keep a single loop.
     */
    private var countdownJob: Job? = null
    private var appointmentDetail: AskAppointmentDetailBean? = null
    private var chatDetail: InitChatDetailBean? = null
    /**
     * Written only by setupInputMenu, before its status check, so it follows the chat detail even
     * when the input stays hidden. The navigator, the media buttons and the history screen read
     * it.
     */
    private var readOnly = false

    /**
     * Passed to CustomMessageDraw, so taps on custom message cards come back here.
     */
    private val navigator = object : ChatActionListener {

        override fun onOrderDetailClick(orderNo: String?) {
            // In readOnly mode the recipe detail opens only when appointmentDetail exists, and
            // tracking is tagged with that appointment's orderNo. Otherwise the tap opens the
            // order detail.
            if (readOnly) {
                appointmentDetail?.let {
                    EventTracker.setOrderNo(it.orderNo)
                    SubscribeInquiryRecipeDetailActivity.start(this@TXAssistantChatActivity, orderNo)
                }
            } else MorderDetailActivity.start(this@TXAssistantChatActivity, orderNo, true)
        }

        override fun onInquirySheetClick(sheetNo: String?) {
            // Uses the tapped card's sheetNo rather than the activity's own. The current order's
            // orderNo may be null before bindOrder.
            InquirySheetDetailActivity.start(this@TXAssistantChatActivity, sheetNo, InquiryType.None, order?.orderNo)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        val chatLayout = binding.chatLayout
        with(chatLayout) {
            // Both stay hidden until data arrives. setupInputMenu may show the input again.
            inputLayout.visibility = View.GONE
            titleBar.visibility = View.GONE
        }
        initAssistantChatDetail()
    }

    private fun loadOrder() {
        // Ignores any emission that is not an order. A fresh order restarts the countdown through
        // updateStatusUi.
        diagnosisViewModel.getAskDetailShortLive(sheetNo).observe(this) {
            if (it is AskOrderListBean) {
                order = it
                updateStatusUi()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventTracker.setOrderNo(null)
        // Marks this group as the active chat while the screen is resumed, and onPause resets it
        // to an empty string. Before the order loads the value is null here, and bindOrder fills
        // it in later.
        ChatStateHolder.currentChatId = order?.groupId
    }

    override fun onPause() {
        super.onPause()
        ChatStateHolder.currentChatId = ""
    }

    override fun initObserver() {
        super.initObserver()
        with(binding) {
            setViewsClickListener(tvDiagnosisHistory, tvDiagnosisDoc, tvHistoryMsg) {
                when (it) {
                    // The history screen needs the patient id, so with no order loaded only a
                    // toast appears.
                    tvDiagnosisHistory -> order?.apply { DiagnosisHistoryActivity.start(this@TXAssistantChatActivity, patientId.toString()) } ?: ToastUtils.showShort("问诊已结束")
                    tvDiagnosisDoc -> {
                    }

                    tvHistoryMsg -> {
                        appointmentDetail?.let {
                            EventTracker.setOrderNo(it.orderNo)
                        }
                        // Passes the group id (which may be null), the sheet number and the
                        // current readOnly flag.
                        TXHistoryChatActivity.start(this@TXAssistantChatActivity, order?.groupId, sheetNo, true, readOnly)
                    }
                }
            }
        }
    }

    private fun initAssistantChatDetail() {
        showLoading()
        // The order and the chat detail may arrive in either order. Both branches call
        // updateAppointmentState, which needs chatDetail, and setupInputMenu, which needs the
        // order's status. So the input menu takes effect once both have arrived. onCompletion sits
        // upstream of catch, so loading hides on success and on failure. A failure shows the
        // exception message or a fallback toast.
        lifecycleScope.launch {
            diagnosisViewModel.initAssistantChatDetail(sheetNo)
                .onCompletion { hideLoading() }
                .catch { ToastUtils.showShort(it.message ?: "加载失败") }
                .collect {
                    when (it) {
                        is AskOrderListBean -> bindOrder(it)
                        is InitChatDetailBean -> {
                            chatDetail = it
                            updateAppointmentState()
                        }
                    }
                }
        }
    }

    private fun bindOrder(order: AskOrderListBean) {
        this.order = order
        // Takes the active-chat slot only if the screen is already resumed. Otherwise onResume
        // picks up order.groupId.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) ChatStateHolder.currentChatId = order.groupId
        AssistantMessageFragment.setCurrentGroupId(order.groupId ?: "")
        setupChatLayout(order)
        // Shows name, sex and formatted age, followed by the age unit.
        binding.titleBarView.setTitle("${this.order?.patientName}  ${this.order?.patientSex}  ${AgeUtils.formatAge(this.order?.patientAge)}岁")
        updateStatusUi()
        updateAppointmentState()
    }

    private fun setupChatLayout(order: AskOrderListBean) {
        // orderNo carries the sheet number, and a null orderId becomes 0.
        val info = ChatInfo().apply {
            type = V2TIMConversation.V2TIM_GROUP
            id = order.groupId
            orderNo = sheetNo
            patientName = order.patientName
            orderId = order.orderId ?: 0
        }
        binding.chatLayout.let {
            it.setAbsChatLayoutListener { event -> it.showPhraseSelectTitle(event) }
            with(it) {
                visibility = View.VISIBLE
                initDefault()
                setChatInfo(info)
                setRoll(2)
                chatManager.setCustomTIMAdvancedMsgListener(this@TXAssistantChatActivity)
                messageLayout.setOnCustomMessageDrawListener(CustomMessageDraw(this@TXAssistantChatActivity).apply { setListener(navigator) })
            }
        }

        // Only a successful join posts a ConversationRefreshUnreadEvent for this group
        // conversation. A failed join posts nothing.
        ChatGroupJoiner.join(order.groupId) {
            if (it)
                EventBus.getDefault().post(ConversationRefreshUnreadEvent(ConversationTypeBean(V2TIMConversation.V2TIM_GROUP, this.order?.groupId)))
        }
    }

    private fun setupInputMenu(readOnly: Boolean) {
        this.readOnly = readOnly
        // The flag is stored first, but the input only appears for sheets in progress or waiting
        // for diagnosis. Any other status, or no order yet (a null status), leaves the input
        // hidden.
        if (order?.sheetStatus !in listOf(OrderTypeConst.IN_PROCESS.value, OrderTypeConst.WAITING_DIAGNOSIS.value)) return
        val chatLayout = binding.chatLayout
        chatLayout.inputLayout.visibility = View.VISIBLE
        // In readOnly mode the input bar shows but its input root is hidden. The Phrase button is
        // left out, so only photo and camera remain.
        chatLayout.inputLayout.setInputRootVisibility(if (readOnly) View.GONE else View.VISIBLE)
        val customButtons = arrayListOf(
            CustomButtonFactory.create("SendPhoto"),
            CustomButtonFactory.create("Camera"),
        )
        if (!readOnly) {
            customButtons.add(CustomButtonFactory.create("Phrase"))
        }
        chatLayout.setCustomInputButtons(customButtons, object : AbsCustomChatInput() {

            override fun onSendPhoto() {
                // With readOnly, picked gallery images go through uploadImages to the appointment
                // photo request, and an empty or null selection does nothing. Otherwise control
                // passes to the chat layout's photo permission request.
                if (this@TXAssistantChatActivity.readOnly) {
                    binding.chatLayout.requestGalleryPick(object : AskChatLayout.MediaPickCallback() {
                        override fun onFilesSelected(paths: List<String>?) {
                            if (!paths.isNullOrEmpty()) {
                                uploadImages(paths)
                            }
                        }
                    })
                } else binding.chatLayout.requestPhotoPermission()
            }

            override fun onCamera() {
                // Same split as onSendPhoto, applied to camera capture.
                if (this@TXAssistantChatActivity.readOnly) {
                    binding.chatLayout.requestCameraCapture(object : AskChatLayout.MediaPickCallback() {
                        override fun onFilesSelected(paths: List<String>?) {
                            if (!paths.isNullOrEmpty()) {
                                uploadImages(paths)
                            }
                        }
                    })
                } else binding.chatLayout.requestCaptureMediaPermission()
            }

            override fun onPhrase() {
                chatLayout.showCommonPhrases()
            }
        })
        chatLayout.scrollToEnd()
    }

    private fun uploadImages(imagePaths: List<String>) {
        showLoading()
        // Loading stays visible until a failure path or the submitImages observer hides it.
        ImageUploader.uploadImages("doctor_common", imagePaths, object : ImageUploader.UploadCallback {

            override fun onSuccess(results: List<ImageUploadBean>?) {
                // Drops null and blank URLs. For example, results with URLs a, an empty string and
                // null submit just [a].
                val urls = results.orEmpty().mapNotNull { it.imgUrl?.takeIf { url -> url.isNotBlank() } }
                // The return inside ifEmpty leaves onSuccess, so submitImages runs only when at
                // least one URL remains.
                urls.ifEmpty {
                    hideLoading()
                    ToastUtils.showShort("图片上传失败")
                    return
                }.let {
                    submitImages(urls)
                }
            }

            override fun onFailure2() {
                hideLoading()
                ToastUtils.showShort("图片上传失败")
            }

            override fun onFailedFiles(failedPaths: List<String>) {
                // Reports only the count, so 2 failed files give a toast starting with 2.
                ToastUtils.showShort("${failedPaths.size}张图片上传失败")
            }
        })
    }

    private fun submitImages(urls: List<String>) {
        // The sheet number is sent under the orderNo key.
        val params = hashMapOf(
            "orderNo" to sheetNo,
            "imageUrlList" to urls
        )
        // Loading hides on the first emission, whatever its result.
        assistantViewModel.askAppointmentSendYydPhoto(params).observe(this) {
            hideLoading()
        }
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        // Runs on the IO dispatcher and switches to Main only to update the hint view. The loop
        // ends when the job is cancelled or remainingMillis returns zero or less.
        countdownJob = lifecycleScope.launch(Dispatchers.IO) {
            // Refresh the remaining-time hint once a minute until the order expires
            while (isActive && CountdownFormatter.remainingMillis(order?.expireTime) > 0) {
                withContext(Dispatchers.Main) {
                    showCountdownHint()
                }
                delay(60000)
            }
        }
    }

    private fun showCountdownHint() {
        // Waiting-for-diagnosis sheets get the refund notice wording, and any other status gets
        // the accepted wording. Only the appended remaining time is colored with mainColor.
        val remain = CountdownFormatter.remainingMillis(order?.expireTime)
        val hint = CountdownFormatter.format(remain)
        val message = if (order?.sheetStatus == OrderTypeConst.WAITING_DIAGNOSIS.value)
            "已通知医生接诊，超时将自动退款，剩余：" else "已接诊，剩余问诊时长："
        SpanUtils.with(binding.tvTimeHint).append(message).append(hint).setForegroundColor(ColorUtils.getColor(R.color.mainColor)).create()
    }

    private fun updateStatusUi() {
        val status = order?.sheetStatus
        // Only the two active statuses show the live hint and countdown. Any other status,
        // including a null order, gets the completed text.
        if (status == OrderTypeConst.WAITING_DIAGNOSIS.value || status == OrderTypeConst.IN_PROCESS.value) {
            // 显示问诊详情初始提示
            showCountdownHint()
            startCountdown()
        } else {
            binding.tvTimeHint.text = "本次问诊已完成"
        }
    }

    private fun updateAppointmentState() {
        // Returns until chatDetail exists. Without an appointment the input is editable. With one,
        // appointmentDetail is stored, and readOnly becomes true only when the detail marks this
        // user as the appointment doctor, which also tags tracking with the appointment's orderNo.
        val detail = chatDetail ?: return
        val appointment = detail.askAppointmentDetailBean
        if (appointment == null) {
            setupInputMenu(false)
        } else {
            appointmentDetail = appointment
            if (detail.isAskAppointmentDoctor) {
                EventTracker.setOrderNo(appointment.orderNo)
                setupInputMenu(true)
            } else {
                setupInputMenu(false)
            }
        }
    }

    /**
     * Runs on an end_diagnosis command. It stops the countdown and marks the order completed
     * locally, so later status checks see it. It also hides the input and top menu and posts
     * EventMessage 32 on the event bus.
     */
    private fun onDiagnosisFinished() {
        countdownJob?.cancel()
        order?.sheetStatus = OrderTypeConst.COMPLETED.value
        binding.chatLayout.inputLayout.visibility = View.GONE
        binding.tvTimeHint.text = "本次问诊已完成"
        binding.llTopMenuLayout.visibility = View.GONE
        EventBus.getDefault().post(EventMessage(32))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the chat layout, whatever the request code.
        binding.chatLayout.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onReceiveNewMessage(msg: V2TIMMessage?) {
        // A text containing the fixed doctor-entered notice reloads the order and stops there.
        // Otherwise the custom element's bytes are decoded as UTF-8 JSON and its cmd field picks
        // the action. end_diagnosis finishes the consultation, start_diagnosis reloads the order,
        // and any other cmd, or no custom data, is ignored. Exceptions are printed, not rethrown.
        try {
            val text = msg?.textElem?.text
            if (text != null && text.contains("已进入诊室,正在查看您的问诊信息,请稍等...")) {
                //医生进入诊室
                loadOrder()
                return
            }
            val data = msg?.customElem?.data ?: return
            when (JsonUtils.getString(String(data, Charsets.UTF_8), "cmd")) {
                "end_diagnosis" -> onDiagnosisFinished()
                "start_diagnosis" -> loadOrder()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown and clears the group id that bindOrder registered.
        countdownJob?.cancel()
        try {
            AssistantMessageFragment.setCurrentGroupId("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object ChatLauncher {
        /**
         * A null caller starts nothing. The sheet number travels as the sheetNo extra that the
         * lazy sheetNo property reads.
         */
        fun start(from: Activity?, sheetNo: String) {
            from?.let {
                val intent = Intent(it, TXAssistantChatActivity::class.java).apply {
                    putExtra("sheetNo", sheetNo)
                }
                it.startActivity(intent)
            }
        }
    }
}
