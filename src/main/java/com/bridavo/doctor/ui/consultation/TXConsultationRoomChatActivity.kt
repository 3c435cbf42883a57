/*
 * Hosts the group chat screen of one consultation room, keyed by the "group_id" extra, with "name"
 * shown as the title. The chat layout is set up as a group conversation, and older messages are
 * fetched page by page from the server API through the LoadCustomMsgListener callback. While
 * resumed, the screen records its group as the current chat and joins the group, and it clears
 * that record on pause. Event-bus events close the screen, retitle it, toggle the new-applicant
 * banner or fill in @-mentions. Before each message is sent, mentioned member ids are reported
 * through the view model.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import doctor.api.ApiClient
import chat.ChatStateHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.ConversationTypeBean
import com.bridavo.doctor.bean.event.JPushCustomMessageEvent
import com.bridavo.doctor.bean.event.cloudgroup.ClearNewApplyEvent
import com.bridavo.doctor.bean.event.cloudgroup.CloudRoomSelectAtMembersEvent
import com.bridavo.doctor.bean.event.cloudgroup.GroupDismissEvent
import com.bridavo.doctor.bean.event.cloudgroup.GroupOnKickedEvent
import com.bridavo.doctor.bean.event.im.ConversationMsgUpdateEvent
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityConsultationRoomChatBinding
import com.bridavo.doctor.ui.msg.custom.CustomMessageDraw
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import app.network.ApiCallback
import app.util.ChatGroupJoiner
import listener.LoadCustomMsgListener
import message.MessageConverter
import app.organization.PageResult
import app.http.ViewClickUtils
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.util.HashMap

class TXConsultationRoomChatActivity : BaseVBActivity<ActivityConsultationRoomChatBinding>(), LoadCustomMsgListener {

    private val viewModel by viewModels<CloudRoomViewModel>()

    /**
     * A missing extra becomes an empty string. This value is the chat id, the request parameter
     * and the filter for every group event below.
     */
    private val groupId: String by lazy { intent.getStringExtra("group_id") ?: "" }
    private val roomName by lazy { intent.getStringExtra("name") }

    /**
     * isLastPage comes from the server's page counters and stops further history requests.
     * isLoading drops history callbacks that arrive while a request is still in flight.
     */
    private var isLastPage = false
    private var pageNo = 1
    private var isLoading = false

    override fun initData2(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)

        binding.titleBarView.apply {
            onLeftBtnClickListener = { finish() }
            setTitle(roomName)
            getRightTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more, 0, 0, 0)
            getRightTextView().setOnClickListener {
                if (DebouncingUtils.isValid(it)) {
                    // DebouncingUtils ignores rapid repeat taps, so only one room-info screen
                    // opens.
                    RoomInfoActivity.launch(this@TXConsultationRoomChatActivity, groupId)
                }
            }
        }

        val chatInfo = ChatInfo().apply {
            // The value 2 matches the type passed in ConversationTypeBean in onResume. The
            // layout's own title bar is hidden below, so the visible title comes from titleBarView
            // and not from chatName.
            type = 2
            id = groupId
            chatName = groupId
        }

        binding.chatLayout.apply {
            initDefault()
            setOnLoadCustomMsg(this@TXConsultationRoomChatActivity)
            setChatInfo(chatInfo)
            setRoll(4)
            titleBar.visibility = View.GONE
            setOnMentionInputListener {
                RoomSelectAtMemberActivity.start(this@TXConsultationRoomChatActivity, groupId)
            }
            inputLayout.apply {
                // Mention ids are read from the input text at send time and reported before the
                // layout sends the message.
                setMessageHandler {
                    notifyMentionedMembers(inputText.mentionIdList)
                    binding.chatLayout.sendMessage(it, false)
                }
            }
            messageLayout.setOnCustomMessageDrawListener(CustomMessageDraw(this@TXConsultationRoomChatActivity))
        }

        observeEvents()
    }

    override fun initObserver() {
        super.initObserver()
        // 新申请点击
        binding.apply {
            // Tapping the banner hides it first, so it stays hidden after returning from the
            // applicant list until another apply event arrives.
            ViewClickUtils.setOnClickListener(tvNewApply) {
                when (it) {
                    tvNewApply -> {
                        tvNewApply.visibility = View.GONE
                        RoomNewApplyMemberActivity.start(this@TXConsultationRoomChatActivity, groupId)
                    }
                }
            }
        }
    }

    override fun onLoadCustomMsg(info: MessageInfo?) {
        loadHistoryMessages(info)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so that screens started from inside the chat layout deliver their
        // results back to it.
        binding.chatLayout.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Cleared while paused, so this group is no longer recorded as the open chat once the
        // screen leaves the foreground.
        ChatStateHolder.currentChatId = ""
    }

    override fun onResume() {
        super.onResume()
        ChatStateHolder.currentChatId = groupId
        // Joining runs on every resume. An unread refresh for this group is posted only when the
        // join succeeds.
        ChatGroupJoiner.join(groupId) { success ->
            if (success) {
                EventBus.getDefault().post(ConversationRefreshUnreadEvent(ConversationTypeBean(2, groupId)))
            }
        }
    }

    /**
     * A null or empty list returns without a request. Example: ["-1", "a", "b"] gives memberIds
     * ["a", "b"] and all = true, because 2 differs from 3. ["a"] gives all = false.
     */
    private fun notifyMentionedMembers(mentionIds: List<String>?) {
        try {
            if (mentionIds.isNullOrEmpty()) {
                return
            }
            // "-1" 表示@所有人
            val memberIds = mentionIds.filter { it != "-1" }
            val params = HashMap<String, Any>()
            params["groupId"] = groupId
            params["all"] = memberIds.size != mentionIds.size
            params["jpushMemberList"] = memberIds
            viewModel.postRoomMap(params)
        } catch (e: Exception) {
        }
    }

    /**
     * The layout calls this with a message, and that message's msgTime is the cursor for the next
     * older page. On first load info is null, so msgTime is sent as null. The request always uses
     * pageNo 1 and a page size of 30.
     */
    private fun loadHistoryMessages(info: MessageInfo?) {
        if (isLoading) {
            return
        }
        if (isLastPage) {
            // Once the last page has been seen, null is handed to the layout and no request is
            // made.
            binding.chatLayout.addHistoryDataMessages(null)
            return
        }
        isLoading = true
        val params = HashMap<String, Any?>()
        params["groupID"] = groupId
        params["pageNo"] = 1
        params["pageSize"] = 30
        params["msgTime"] = info?.msgTime
        ApiClient.service().getGroupHistoryMessages(params)
            .enqueue(object : ApiCallback<PageResult<HistoryMessageBean>>(lifecycle) {
                override fun onSuccess(response: BaseResponse<PageResult<HistoryMessageBean>>?) {
                    isLoading = false
                    val data = response?.data
                    if (data != null) {
                        // Example: current 3 and pages 3 gives true. Current 1 and pages 0 (no
                        // records) also gives true.
                        isLastPage = data.current >= data.pages
                        val messages = MessageConverter.toMessageInfoList(data.records)
                        // The converted page is added, and returning here skips the null hand-off
                        // below.
                        binding.chatLayout.addLocalDataMessages(messages)
                        return
                    }
                    if (pageNo > 1) {
                        pageNo--
                    }
                    binding.chatLayout.addHistoryDataMessages(null)
                }
            })
    }

    private fun observeEvents() {
        setEventHandler {
            when (it) {
                is GroupOnKickedEvent -> {
                    // Events for other groups fall through, because each branch compares ids with
                    // this room's groupId.
                    if (it.groupId == groupId) {
                        ToastUtils.showShort("你已被移出诊室")
                        ActivityUtils.finishActivity(this)
                    }
                }

                is GroupDismissEvent -> {
                    if (it.groupId == groupId) {
                        // Unlike the kick branch, the dismiss branch toasts and finishes only if
                        // the activity is still alive.
                        if (ActivityUtils.isActivityAlive(this)) {
                            ToastUtils.showShort("该诊室已解散")
                            ActivityUtils.finishActivity(this)
                        }
                    }
                }

                is ConversationMsgUpdateEvent -> {
                    val v2TIMMessage = it.timMessage
                    if (v2TIMMessage != null) {
                        // The title changes only when the parser returns a non-blank name for this
                        // group, so unrelated messages leave it as it is.
                        val newTitle = CloudNameParser.Companion().parseCloudName(groupId, v2TIMMessage)
                        if (!newTitle.isNullOrBlank()) {
                            binding.titleBarView.setTitle(newTitle)
                        }
                    }
                }

                is JPushCustomMessageEvent -> {
                    it.messageBean?.let { messageBean ->
                        if (messageBean.code == "imcloud_apply" && messageBean.data?.groupId == groupId) {
                            binding.tvNewApply.visibility = View.VISIBLE
                        }
                    }
                }

                is CloudRoomSelectAtMembersEvent -> {
                    it.memberList?.let { members ->
                        val names = members.map { member -> member.doctorName.orEmpty() }
                        val ids = members.map { member -> member.id.toString() }
                        binding.chatLayout.inputLayout.updateInputText(names, ids)
                    }
                }

                is ClearNewApplyEvent -> {
                    binding.tvNewApply.visibility = View.GONE
                }
            }
        }
    }

    companion object launcher {
        fun start(activity: Activity?, groupId: String?, name: String?) {
            if (activity == null) {
                return
            }
            // Each value is put by its runtime type. A null value matches no branch, so its extra
            // is left out: groupId then falls back to "" and the title stays null.
            val pairs = arrayOf<Pair<String, Any?>>("group_id" to groupId, "name" to name)
            val intent = Intent(activity, TXConsultationRoomChatActivity::class.java)
            for (pair in pairs) {
                when (val value = pair.second) {
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is String -> intent.putExtra(pair.first, value)
                    is Bundle -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                    is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                }
            }
            activity.startActivity(intent)
        }
    }

}
