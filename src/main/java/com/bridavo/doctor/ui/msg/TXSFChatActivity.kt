/*
 * Runs the chat screen for one follow-up group conversation, driven by three intent extras: group
 * id, patient id and follow-up status. On creation it joins the group and loads the follow-up
 * record by group id; that record's status decides whether the input bar, the countdown and the
 * input actions are set up. The record is kept in followListBean, which the follow-plan and
 * phone-call actions read later. Those actions reach other screens or run confirm, phone and
 * end-of-follow-up flows. While the screen lives it also writes the group id into
 * MessageFragment.currentGroupId and ChatStateHolder.currentChatId.
 */
package com.bridavo.doctor.ui.msg

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.AppInitializer
import chat.ChatStateHolder
import app.http.clickNoRepeat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.PhoneUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsCustomChatInput
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.ConversationTypeBean
import com.bridavo.doctor.bean.event.follow.FollowFinishEvent
import com.bridavo.doctor.bean.event.follow.NewFollowEvent
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent
import com.bridavo.doctor.bean.followup.FollowListBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityTxSfChatBinding
import com.bridavo.doctor.ui.diagnosis.ChatReportActivity
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateListActivity
import com.bridavo.doctor.ui.main.fragment.MessageFragment
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw
import com.bridavo.doctor.ui.msg.custom.SFChatLayout
import com.bridavo.doctor.ui.msg.dialog.ChangePhoneConfirmPopupView
import com.bridavo.doctor.ui.msg.dialog.PhoneConfirmPopupView
import com.bridavo.doctor.ui.patient.PatientInfoActivity
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import holder.FollowInfoHolder
import app.organization.OrgHelper
import app.util.ChatGroupJoiner
import app.util.EventBusHelper
import app.util.LifecycleCountDownTimer
import app.util.PermissionPrompts
import app.util.DateTimeUtils.formatHoursMinutes
import app.util.DateTimeUtils.getRemainingMillis
import app.util.toSafeString
import app.viewmodel2.DoctorInfoViewModel
import app.viewmodel2.FollowUpViewModel

class TXSFChatActivity : BaseVBActivity<ActivityTxSfChatBinding>() {

    /**
     * Stays null until loadFollowInfo receives a FollowListBean; until then the follow-plan and
     * phone-call actions do nothing.
     */
    private var followListBean: FollowListBean? = null
    private val sfViewModel: DoctorInfoViewModel by viewModels()
    private val consultViewModel: FollowUpViewModel by viewModels()

    /**
     * Built on first use as a type-2 conversation keyed by the groupId extra; type 2 matches the
     * ConversationTypeBean posted after joining the group.
     */
    private val chatInfo: ChatInfo by lazy {
        val groupId = intent.getStringExtra("groupId")
        val chatInfo = ChatInfo()
        chatInfo.type = 2
        chatInfo.id = groupId
        chatInfo
    }

    /**
     * Falls back to 0 when the extra is missing; it is passed as text to the history and
     * patient-record screens and to recipe creation.
     */
    private val patientId: Long by lazy { intent.getLongExtra("patientId", 0) }

    private val sfStatus: Int by lazy {
        intent.getIntExtra("SFStatus", 1)
    }

    /**
     * The first access configures the bound layout once: listener, defaults, chat info and custom
     * message drawing. It hides both the title bar and the input bar; only loadFollowInfo makes
     * the input visible again, for a record that has not ended.
     */
    private val chatLayout: SFChatLayout by lazy {
        binding.chatLayout.apply {
            setAbsChatLayoutListener {
                showPhraseSelectPopup(it)
            }
            initDefault()
            setChatInfo(this@TXSFChatActivity.chatInfo)
            setRoll(2)
            titleBar.visibility = View.GONE
            inputLayout.visibility = View.GONE
            // 添加自定义消息绘制监听
            messageLayout.setOnCustomMessageDrawListener(CustomMessageDraw(this@TXSFChatActivity))
        }

    }

    /**
     * Created by the first startCountdown call and reused afterwards.
     */
    private var countDownTimer: LifecycleCountDownTimer? = null
    /**
     * True when the activity is recreated from saved state, so initData skips the welcome message
     * and the new-follow event.
     */
    private var isRestored = false
    override fun initData2(savedInstanceState: Bundle?) {
        // Must be set before initData, which reads it.
        isRestored = savedInstanceState != null
        KeyboardUtils.fixAndroidBug5497(this)
        // Cleared again in onDestroy, so the id is present for the whole lifetime of this screen.
        MessageFragment.currentGroupId = chatInfo.id
        initData()
        initTitleBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to the chat layout; reading chatLayout here also configures it
        // if that has not happened yet.
        chatLayout.handleActivityResult(requestCode, resultCode, data)
    }


    override fun onDestroy() {
        super.onDestroy()
        MessageFragment.currentGroupId = ""
    }

    override fun onPause() {
        super.onPause()
        // The chat id is set only between onResume and onPause, so it is empty whenever this
        // screen is not in the foreground.
        ChatStateHolder.currentChatId = ""
    }

    override fun onResume() {
        super.onResume()
        ChatStateHolder.currentChatId = chatInfo.id
    }

    private fun initData() {
        // Only status 0 sends the welcome text and announces a new follow-up. The default of 1
        // means a missing extra never does this. A recreated screen does not repeat it.
        if (sfStatus == 0 && !isRestored) {
            sendWelcomeMessage()
            EventBusHelper.postEvent(NewFollowEvent())
        }
        // Loading the record and joining the group both start here without waiting for each other.
        loadFollowInfo()
        ChatGroupJoiner.join(chatInfo.id) {
            if (it) {
                // The unread refresh is posted only when joining succeeds; a failed join posts
                // nothing.
                EventBusHelper.postEvent(ConversationRefreshUnreadEvent(ConversationTypeBean(2, chatInfo.id)))
            }
        }
    }

    private fun initTitleBar() {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.titleBarView.getRightTextView().run {
            text = "举报"
            setTextColor(ColorUtils.string2Int("#EA893A"))
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_report, 0, 0)
            // The click view is ignored; only the group id goes to the report screen.
            setOnClickListener(::onReportClick)
        }
    }

    /**
     * 举报
     */
    private fun onReportClick(view: View?) {
        ChatReportActivity.start(this, chatInfo.id)
    }

    /**
     * 发送默认消息
     */
    private fun sendWelcomeMessage() {
        // With no current user, no welcome text is sent.
        OrgHelper.getCurrentUser()?.let {
            val info = MessageInfoUtil.buildTextMessage("您好，我是您的问诊医生，${it.realName}。正在与您进行诊后交流，交流时效24小时，费用免费。")
            chatLayout.sendMessage(info, false)
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            // One no-repeat click handler serves both views and branches by which view was
            // clicked.
            clickNoRepeat(tvDiagnosisHistory, tvDiagnosisDoc) {
                if (it == tvDiagnosisHistory) {
                    // 就诊历史
                    DiagnosisHistoryActivity.start(this@TXSFChatActivity, patientId.toSafeString())
                } else if (it == tvDiagnosisDoc) {
                    // 就诊病历
                    PatientInfoActivity.start(this@TXSFChatActivity, patientId.toSafeString(), false)
                }
            }

        }

    }

    /**
     * 获取当前的随访信息
     */
    private fun loadFollowInfo() {
        // The hideLoading below runs for every emitted value, including ones that are not a
        // FollowListBean.
        showLoading()
        consultViewModel.getOneByGroupId(chatInfo.id).observe(this) {
            if (it is FollowListBean) {
                followListBean = it
                // Status 2 means the follow-up has ended: the input is hidden and any timer is
                // cancelled. Every other status shows the remaining time, starts the countdown and
                // enables the input actions.
                if (it.status != 2) {
                    binding.run {
                        tvLastTime.visibility = View.VISIBLE
                        tvLastTime.text = String.format("剩余%s结束", formatHoursMinutes(it.lastFollowUpDate))
                        tvDiagnosisGoing.text = "交流中"
                    }
                    startCountdown(it.lastFollowUpDate)
                    chatLayout.inputLayout.visibility = View.VISIBLE
                    // This runs on each load with a non-ended status, so a reload after an action
                    // installs a new input handler.
                    setupInputActions()
                } else {
                    chatLayout.inputLayout.visibility = View.GONE
                    binding.run {
                        tvLastTime.visibility = View.GONE
                        tvDiagnosisGoing.text = "交流结束"
                    }
                    countDownTimer?.cancel()
                }

                // For example, name N, age "35" and sex S give "N 35岁 S"; a null age leaves "N 岁
                // S".
                binding.titleBarView.setTitle(
                    String.format(
                        "%s %s岁 %s",
                        it.patientName,
                        it.patientAge.orEmpty(),
                        it.patientSex
                    )
                )
            }
            hideLoading()
        }
    }


    private fun setupInputActions() {
        chatLayout.setupInputAction(object : AbsCustomChatInput() {
            override fun onFollow() {
                followListBean?.let {
                    // The patient id comes from the loaded record, not from the intent extra, and
                    // is stored before the template list opens.
                    FollowInfoHolder.savePatientInfo(PatientInfo(patientId = it.patientId.toString(), name = it.patientName))
                    FollowPlanTemplateListActivity.start(this@TXSFChatActivity)
                }
            }

            override fun onCamera() {
                chatLayout.requestCameraPermission()
            }

            override fun onSendPhoto() {
                chatLayout.requestAlbumPermission()
            }

            override fun onPhrase() {
                super.onPhrase()
                chatLayout.showCommonPhrases()
            }

            override fun onFile() {
                chatLayout.requestFilePermission()
            }

            override fun onPhoneCall() {
                super.onPhoneCall()
                followListBean?.run {
                    // Uses the record's group id and the logged-in user's stored phone.
                    showPhoneConfirmDialog(this.groupId, AppInitializer.getUserPhone())
                }
            }

            override fun onOpenRecipe() {
                openRecipe()
            }

            override fun onEnd() {
                // endConsultation runs only when this dialog is confirmed.
                ConfirmDialogs.instance.showCancelDialog("结束前请确定\n已经与患者交流完毕", "", true, "") {
                    endConsultation()
                }
            }
        })
    }

    /**
     * 开启处方
     */
    private fun openRecipe() {
        showLoading()
        // Fresh doctor info is fetched and saved before recipe creation opens, with source "随访"
        // and the intent's patient id; any other result only hides loading.
        sfViewModel.getDoctorInfo().observe(this) {
            if (it is UserBean) {
                AppInitializer.saveUserInfo(it)
                val source = OpenRecipeInfo()
                source.source = "随访"
                source.patientId = patientId.toString()
                RecipeCreateActivity.launch(this@TXSFChatActivity, source)
            }
            hideLoading()
        }
    }

    /**
     * 结束随访问诊
     */
    private fun endConsultation() {
        showLoading()
        // A non-null result posts the finish event and reloads the record; the reload hides
        // loading and switches the screen to its ended state once the status reads 2. A null
        // result only hides loading.
        consultViewModel.finishFollow(chatInfo.id).observe(this) {
            if (it != null) {
                EventBusHelper.postEvent(FollowFinishEvent())
                loadFollowInfo()
            } else {
                hideLoading()
            }
        }
    }


    /**
     * Built on the first phone action and reused afterwards, so the group id and phone captured at
     * that time stay in its listener.
     */
    private var confirmPopup: BasePopupView? = null
    private fun showPhoneConfirmDialog(groupId: String?, phone: String) {
        if (confirmPopup == null) {
            confirmPopup = XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(
                PhoneConfirmPopupView(this, phone, object : PhoneConfirmPopupView.PhoneConfirmListener {
                    override fun onConfirm() {
                        updatePhoneNumber(groupId, phone)
                    }

                    override fun onCancel() {
                        // Declining the shown number opens the change dialog, prefilled with that
                        // number.
                        showChangePhoneDialog(groupId, phone)
                    }
                })
            )
        }
        confirmPopup?.show()
    }

    private fun showChangePhoneDialog(groupId: String?, phone: String?) {
        val popupBuild = XPopup.Builder(ActivityUtils.getTopActivity())
        // The popup does not take focus, and the soft keyboard is hidden once it shows.
        popupBuild.isRequestFocus(false).setPopupCallback(object : SimpleCallback() {
            override fun onShow(popupView: BasePopupView) {
                super.onShow(popupView)
                KeyboardUtils.hideSoftInput(this@TXSFChatActivity)
            }
        })
        val popupView = popupBuild.asCustom(ChangePhoneConfirmPopupView(this, phone, object : ChangePhoneConfirmPopupView.ChangePhoneConfirmListener {
            override fun onConfirm(phoneNum: String) {
                updatePhoneNumber(groupId, phoneNum)
            }

            override fun onCancel() {
            }

        }))
        popupView.show()
    }



    /**
     * The server's reply, when it is a String, is the number that gets dialled. Any other reply
     * makes no call and only hides loading.
     */
    private fun updatePhoneNumber(followGroupId: String?, doctorBuildPhone: String?) {
        val hashMap = HashMap<String, String?>()
        hashMap["groupId"] = followGroupId
        hashMap["doctorBuildPhone"] = doctorBuildPhone
        showLoading()
        consultViewModel.followConfirmPhoneNo(hashMap).observe(this) {
            (it as? String)?.let { phoneNo ->
                runCatching {
                    // Dialling needs CALL_PHONE; when it is denied, a call-permission prompt is
                    // shown instead. runCatching drops any exception thrown while requesting it.
                    PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                        .callback { isAllGranted, _, _, _ ->
                            if (isAllGranted) {
                                PhoneUtils.call(phoneNo)
                            } else {
                                PermissionPrompts.requester.requestCallTips(null)
                            }
                        }.request()
                }

            }
            hideLoading()
        }
    }


    /**
     * 启动倒计时
     */
    private fun startCountdown(lastFollowUpDate: String?) {
        // The total duration is computed once, when the timer is created, and ticks come every
        // minute. Later calls restart the same timer without recomputing that duration.
        if (countDownTimer == null) {
            countDownTimer = object : LifecycleCountDownTimer(
                getRemainingMillis(lastFollowUpDate),
                60000,
                lifecycle
            ) {
                override fun onFinish() {
                    super.onFinish()
                    // On expiry the input bar is hidden and the label reads "问诊结束", while a record
                    // loaded as ended reads "交流结束".
                    chatLayout.inputLayout.visibility = View.GONE
                    binding.run {
                        tvLastTime.visibility = View.GONE
                        tvDiagnosisGoing.text = "问诊结束"
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    super.onTick(millisUntilFinished)
                    // The label is recomputed from lastFollowUpDate, not from millisUntilFinished.
                    binding.tvLastTime.text = String.format("剩余%s结束", formatHoursMinutes(lastFollowUpDate))
                }
            }
        }
        countDownTimer?.start()
    }


    companion object Navigator {
        /**
         * A null or blank group id shows a toast and opens nothing; a null activity opens nothing.
         * The extra keys match the ones read by the lazy properties above.
         */
        fun start(activity: Activity?, SFStatus: Int, groupId: String?, patientId: Long) {
            if (groupId.isNullOrBlank()) {
                ToastUtils.showShort("群组ID获取失败，请重试")
                return
            }
            activity?.run {
                startActivity(Intent(activity, TXSFChatActivity::class.java).apply {
                    putExtra("groupId", groupId)
                    putExtra("SFStatus", SFStatus)
                    putExtra("patientId", patientId)
                })
            }
        }

    }

}
