/*
 * Shows a group consultation chat for one order. It is opened through start() with group and order
 * extras, and it sets up a HuiZhenChatLayout bound to a group ChatInfo. loadOrderDetail() fetches
 * the order, and the order's status decides whether the input bar, its actions and the
 * remaining-time countdown are shown. orderBean, once loaded, is the shared state that the video,
 * end and suggestion actions read. Custom IM messages carrying "end_diagnosis" or
 * "start_diagnosis" end the session locally or reload the order. The current group and chat ids
 * are published to MessageFragment and ChatStateHolder during the lifecycle and cleared in
 * onPause/onDestroy.
 */
package com.bridavo.doctor.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import chat.ChatStateHolder
import app.http.ViewClickUtils
import listener.ChatActionListener
import app.util.ChatGroupJoiner
import app.util.DateTimeUtils
import app.util.EventBusHelper
import app.util.LifecycleCountDownTimer
import app.util.DebugLog
import app.util.setVisible
import app.util.parseInt
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.model.TRTCAVCallImpl
import com.tencent.liteav.model.TRTCAVCallListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsCustomChatInput
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.CustomTIMAdvancedMsgListener
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.avcall.ConversationVideoEnterParameters
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.bean.event.ConversationTypeBean
import com.bridavo.doctor.bean.event.ask.OrderRefreshEvent
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityTxHuiZhenBinding
import com.bridavo.doctor.ui.diagnosis.ChatReportActivity
import com.bridavo.doctor.ui.huizhen.HuiZhenVideoActivity
import com.bridavo.doctor.ui.huizhen.SuggestZyDrugAddActivity
import com.bridavo.doctor.ui.huizhen.SuggestionXiAddActivity
import com.bridavo.doctor.ui.huizhen.dialog.SuggestTypePopup
import com.bridavo.doctor.ui.inquiry.InquirySheetDetailActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.ui.main.fragment.MessageFragment
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw
import com.bridavo.doctor.ui.msg.custom.HuiZhenChatLayout
import com.bridavo.doctor.ui.ysbhz.dialog.ExpertsSuggestPopupView
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.bridavo.doctor.viewmodel.DiagnosisViewModel
import suggestion.SuggestionViewModel

/**
 * 会诊聊天界面
 */
class TXHuiZhenActivity : BaseVBActivity<ActivityTxHuiZhenBinding>(), CustomTIMAdvancedMsgListener {

    companion object {
        /**
         * 启动会诊聊天界面
         * @param activity 启动的Activity
         * @param orderNo 订单号
         * @param groupId 群组ID
         */
        fun start(
            activity: Activity?,
            orderNo: String?,
            groupId: String?
        ) {
            // A null or blank groupId shows a toast and launches nothing; a null activity makes
            // the safe call skip startActivity silently, with no toast.
            if (groupId.isNullOrBlank()) {
                ToastUtils.showShort("群组ID获取失败，请重试")
                return
            }
            activity?.startActivity(Intent(activity, TXHuiZhenActivity::class.java).apply {
                putExtra("groupId", groupId)
                putExtra("orderNo", orderNo)
            })
        }
    }

    private val diagnosisViewModel by viewModels<DiagnosisViewModel>()
    /**
     * Stays null until loadOrderDetail delivers an AskOrderListBean; the video and end actions do
     * nothing while it is null.
     */
    private var orderBean: AskOrderListBean? = null
    private val suggestViewModel by viewModels<SuggestionViewModel>()
    /**
     * Created only by startCountdown, i.e. only after an order has been seen in the IN_PROCESS
     * state.
     */
    private var countDownTimer: LifecycleCountDownTimer? = null

    /**
     * SpanUtils colours only the last appended span, so only the value text gets mainColor; a null
     * value appends an empty string, leaving just the tip.
     */
    private fun setCountdownText(tipText: String = "已接诊，剩余问诊时长：", value: String?) {
        SpanUtils
            .with(binding.tvEndTime)
            .append(tipText)
            .append(value ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.mainColor))
            .create()
    }

    private fun startCountdown(startTime: String?) {
        // 已有倒计时则重新开始，否则新建
        if (countDownTimer?.start() == null) {
            // Total duration comes from startTime via getRemainingMillis, and the timer ticks once
            // per 60 000 ms, so the label refreshes about once a minute.
            val time = DateTimeUtils.getRemainingMillis(startTime)
            countDownTimer = object : LifecycleCountDownTimer(time, 60 * 1000L, lifecycle) {
                override fun onTick(millisUntilFinished: Long) {
                    super.onTick(millisUntilFinished)
                    // The label is recomputed from startTime on every tick rather than from
                    // millisUntilFinished.
                    setCountdownText(value = DateTimeUtils.formatHoursMinutesColon(startTime))
                }

                // At zero, the input bar is hidden and the completed text replaces the countdown,
                // matching the non-in-process branch of loadOrderDetail.
                override fun onFinish() {
                    super.onFinish()
                    chatLayout.inputLayout.setVisible(false)
                    binding.tvEndTime.text = "本次问诊已完成"
                }
            }
        }
    }

    // 订单号
    private val orderNo: String? by lazy { intent.getStringExtra("orderNo") }

    // 群组ID，用于会诊消息
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }

    // 音视频通话回调
    private val callListener = object : TRTCAVCallListener {
        override fun onCallEnd() {
            DebugLog.log("SONG", "IM call listener--onCallEnd")
        }

        override fun onCallingCancel() {
            DebugLog.log("SONG", "IM call listener--onCallingCancel")
        }

        override fun onCallingTimeout() {
            DebugLog.log("SONG", "IM call listener--onCallingTimeout")
        }

        override fun onError(errCode: Int, msg: String) {
            DebugLog.log("SONG", "IM call listener--onError:$msg")
        }

        override fun onGroupCallInviteeListUpdate(userIdList: MutableList<String>) {
            DebugLog.log("SONG", "IM call listener--onGroupCallInviteeListUpdate:")
        }

        override fun onInvited(
            sponsor: String,
            userIdList: MutableList<String>,
            isFromGroup: Boolean,
            callType: Int,
        ) {
            DebugLog.log("SONG", "IM call listener--onInvited:")
        }

        override fun onLineBusy(userId: String) {
            DebugLog.log("SONG", "IM call listener--onLineBusy:$userId")
        }

        override fun onNoResp(userId: String) {
            DebugLog.log("SONG", "IM call listener--onNoResp:$userId")
        }

        override fun onReject(userId: String) {
            DebugLog.log("SONG", "IM call listener--onReject:$userId")
        }

        override fun onUserAudioAvailable(userId: String, isVideoAvailable: Boolean) {
            DebugLog.log(
                "SONG",
                "IM call listener--onUserVideoAvailable：$userId,$isVideoAvailable"
            )
        }

        override fun onUserEnter(userId: String) {
            DebugLog.log("SONG", "IM call listener--onUserEnter:$userId")
        }

        override fun onUserLeave(userId: String) {
            DebugLog.log("SONG", "IM call listener--onUserLeave:$userId")
        }

        override fun onUserVideoAvailable(userId: String, isVideoAvailable: Boolean) {
            DebugLog.log(
                "SONG", "IM call listener--onUserVideoAvailable：$userId,$isVideoAvailable"
            )
        }

        override fun onUserVoiceVolume(volumeMap: MutableMap<String, Int>) {
            DebugLog.log("SONG", "IM call listener--onUserVoiceVolume")
        }
    }


    /**
     * Type 2 marks a group chat. The lazy body reads groupId and orderNo from the intent the first
     * time chatLayout is built.
     */
    private val chatInfo: ChatInfo by lazy {
        ChatInfo().apply {
            // 群聊
            type = 2
            id = groupId
            this.orderNo = this@TXHuiZhenActivity.orderNo
        }
    }

    /**
     * Built lazily on first access in initData2. The phrase listener and initDefault() are applied
     * before setChatInfo, and both title bar and input bar start hidden; the input is shown only
     * once the order is known to be in process.
     */
    private val chatLayout: HuiZhenChatLayout by lazy {
        binding.chatLayout.apply {
            // 设置常用语
            setAbsChatLayoutListener {
                showPhraseTitlePopup(it)
            }
            initDefault()
            //设置聊天信息
            setChatInfo(this@TXHuiZhenActivity.chatInfo)
            setRoll(2)
            // 隐藏标题栏和输入框
            this.titleBar.visibility = View.GONE
            this.inputLayout.visibility = View.GONE
            // 自定义消息绘制
            val customMessageDraw = CustomMessageDraw(this@TXHuiZhenActivity)
            customMessageDraw.setListener(suggestCallback)
            // Custom message bubbles route suggestion and inquiry-sheet clicks to suggestCallback.
            messageLayout.setOnCustomMessageDrawListener(customMessageDraw)
        }
    }



    /**
     * Although declared after chatLayout, this property is initialised during construction, while
     * the lazy chatLayout body that reads it runs later in initData2, so it is set by then.
     */
    private val suggestCallback = object : ChatActionListener {
        override fun onSuggestClick(id: String?) {
            // Loads the suggestion by id and shows it in a popup.
            loadExpertsSuggest(id)
        }
        override fun onInquirySheetClick(id: String?) {
            InquirySheetDetailActivity.start(this@TXHuiZhenActivity, id, InquiryType.None)
        }
    }

    override fun initData2(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        MessageFragment.currentGroupId = groupId.orEmpty()
        // A bare reference forces the lazy chatLayout setup before the title bar and order loading
        // use it.
        chatLayout
        // 标题栏初始化
        initTitleBar()
        // 订单数据加载
        initData()
    }

    /**
     * 标题栏初始化
     */
    private fun initTitleBar() {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightTextView().apply {
            text = "举报"
            setTextColor(ColorUtils.string2Int("#EA893A"))
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_report, 0, 0)
            // The report screen receives the group id, not the order number.
            setOnClickListener { ChatReportActivity.start(this@TXHuiZhenActivity, groupId) }
        }
    }

    /**
     * 订单数据加载
     */
    private fun initData() {
        // 通话初始化
        runCatching { TRTCAVCallImpl.sharedInstance(this).addListener(callListener) }
            .onFailure { it.printStackTrace() }
        // 加载订单详情
        loadOrderDetail()
        // 加入群聊
        ChatGroupJoiner.join(groupId) {
            // The unread-refresh event (type 2 with this groupId) is posted only when the join
            // reports success.
            if (it) {
                EventBusHelper.postEvent(ConversationRefreshUnreadEvent(ConversationTypeBean(2, groupId)))
            }
        }
    }

    /**
     * 订单详情加载
     */
    private fun loadOrderDetail() {
        showLoading()
        // A null orderNo is sent as an empty string. Each call observes a new LiveData; a result
        // that is not an AskOrderListBean only hides the loading view.
        diagnosisViewModel.getAskDetailShortLive(orderNo.orEmpty()).observe(this) {
            hideLoading()
            (it as? AskOrderListBean)?.let { order ->
                orderBean = order
                binding.apply {
                    titleBarView.setTitle(order.patientName)
                    // Any status other than IN_PROCESS hides the input, shows the completed text
                    // and cancels a running timer. An in-process order shows the initial remaining
                    // time at once, reveals the input, binds its actions and starts or restarts
                    // the countdown.
                    if (order.orderStatus != OrderTypeConst.IN_PROCESS.value) {
                        chatLayout.inputLayout.visibility = View.GONE
                        binding.tvEndTime.text = "本次问诊已完成"
                        countDownTimer?.cancel()
                    } else {
                        setCountdownText(value = DateTimeUtils.formatHoursMinutesColon(order.admissionsTime))
                        chatLayout.inputLayout.visibility = View.VISIBLE
                        // Runs on every in-process load, including reloads triggered by a
                        // "start_diagnosis" message, so the input actions are re-bound each time.
                        setupInputActions()
                        startCountdown(order.admissionsTime)
                    }
                }
            }
        }
    }

    /**
     * 设置输入框动作
     */
    private fun setupInputActions() {
        chatLayout.setupInputAction(object : AbsCustomChatInput() {
            override fun onSendPhoto() {
                chatLayout.requestAlbumPermission()
            }

            override fun onCamera() {
                chatLayout.requestCameraPermission()
            }

            override fun onPhrase() {
                super.onPhrase()
                chatLayout.showCommonPhrases()
            }

            override fun onFile() {
                chatLayout.requestFilePermission()
            }

            // Video starts only if both camera and microphone permission are granted and orderBean
            // has loaded; orderId is converted with parseInt for the parameters.
            override fun onConnectPatient() {
                PermissionPreHandlerUtil.requestPermissions(
                    arrayOf(
                        android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO
                    ),
                    "为方便您进行视频交流，系统将获取相机和麦克风权限",
                    {
                        if (it) {
                            orderBean?.let { order ->
                                HuiZhenVideoActivity.start(
                                    this@TXHuiZhenActivity,
                                    ConversationVideoEnterParameters(
                                        order.userImName,
                                        groupId,
                                        order.patientName,
                                        order.ysbDoctorPhoto,
                                        order.ysbDoctorId,
                                        order.orderNo,
                                        order.orderId.parseInt()
                                    )
                                )
                            }
                        }
                    })
            }

            override fun onExpertsSuggest() {
                showSuggestTypePopup()
            }

            override fun onEnd() {
                // The end confirmation appears only after the order has loaded; confirming calls
                // requestEndConsultation.
                orderBean?.let {
                    XPopup.Builder(this@TXHuiZhenActivity)
                        .asConfirm("", "是否结束会诊") {
                            requestEndConsultation()
                        }.show()
                }
            }
        })
    }

    private fun requestEndConsultation() {
        showLoading()
        // Any BaseResponse result counts as success and ends the session locally; other results
        // only hide the loading view.
        diagnosisViewModel.finishAsk(orderNo.orEmpty()).observe(this) {
            hideLoading()
            //接口返回正常无报错
            if (it is BaseResponse<*>) {
                onDiagnosisEnded()
            }
        }

    }

    /**
     * Shared by the explicit end request and the "end_diagnosis" message: it hides the input,
     * shows the completed text and broadcasts OrderRefreshEvent so order lists can reload.
     */
    private fun onDiagnosisEnded() {
        chatLayout.inputLayout.setVisible(false)
        binding.tvEndTime.text = "本次问诊已完成"
        EventBusHelper.postEvent(OrderRefreshEvent())
    }

    /**
     * 开具建议
     */
    private fun showSuggestTypePopup() {
        XPopup.Builder(this@TXHuiZhenActivity)
            .asCustom(SuggestTypePopup(this) {
                // Read when a type is picked, so it reflects whatever orderBean holds at that
                // moment.
                val youSuoDoctorId = orderBean?.ysbDoctorId.toString()
                // "patent"/"material" open the Western-style suggestion editor, "herbal"/"grain"
                // the herbal drug editor; any other key does nothing.
                when (it) {
                    "patent", "material" -> SuggestionXiAddActivity.start(
                        this, it, orderNo, youSuoDoctorId
                    )

                    "herbal", "grain" -> SuggestZyDrugAddActivity.start(
                        this, it, orderNo, youSuoDoctorId
                    )
                }
            }).show()
    }


    override fun initObserver() {
        super.initObserver()
        with(binding) {
            ViewClickUtils.click(tvHistoryMsg) {
                when (it) {
                    // Only tvHistoryMsg is registered here; it opens the history list for this
                    // group and order.
                    tvHistoryMsg -> TXHistoryChatActivity.start(this@TXHuiZhenActivity, groupId, orderNo)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker results so the album, camera and file requests started by chatLayout can
        // be completed.
        chatLayout.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // All cleanup shares one runCatching, so if removeListener throws, the group id is not
        // cleared and the timer is not cancelled.
        runCatching {
            // 移除回调
            TRTCAVCallImpl.sharedInstance(this).removeListener(callListener)
            // 移除群组ID
            MessageFragment.currentGroupId = ""
            countDownTimer?.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: ChatStateHolder holds this group id only while the screen is in
        // the foreground.
        ChatStateHolder.currentChatId = ""
    }

    override fun onReceiveNewMessage(msg: V2TIMMessage) {
        try {
            // Any exception while reading the custom payload, decoding it or parsing the JSON is
            // printed and otherwise ignored.
            val data: ByteArray = msg.customElem.data
            val message = String(data, Charsets.UTF_8)
            // The payload is read as UTF-8 JSON and only its "cmd" field is checked; unknown
            // commands are ignored.
            when (JsonUtils.getString(message, "cmd")) {
                "end_diagnosis" -> {
                    onDiagnosisEnded()
                }

                "start_diagnosis" -> {
                    // Reloading the order lets a newly started consultation reveal the input and
                    // start the countdown.
                    loadOrderDetail()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载专家建议
     */
    private fun loadExpertsSuggest(id: String?) {
        showLoading()
        // The id is passed through even when null. Only a SuggestListBean result opens the popup,
        // with autofocus on its edit text and a no-op callback.
        suggestViewModel.suggestDetail(id).observe(this) {
            hideLoading()
            (it as? SuggestListBean)?.let { bean ->
                XPopup.Builder(this)
                    .autoFocusEditText(true)
                    .asCustom(ExpertsSuggestPopupView(this, bean) {})
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this group as the currently open chat while the screen is visible.
        ChatStateHolder.currentChatId = groupId
    }
}
