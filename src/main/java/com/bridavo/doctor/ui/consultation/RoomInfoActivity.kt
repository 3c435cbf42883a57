/*
 * Shows a cloud consultation room's details and lets the user act on it according to their role
 * and membership. Loading starts in initData2: loadRoomDetail asks CloudRoomViewModel for the
 * detail, and the groupDetailResult observer stores it in groupDetail and redraws the screen
 * through bindRoomInfo and bindMemberList. Each action (pin, join, quit, disband, change
 * verification) calls showLoading and sends a request through the view model. An observer in
 * initListener then hides the loading, or reloads the detail, whose own observer hides it.
 * Event-bus messages about this room reload the screen or close it, and clicks do nothing until
 * the first detail has arrived.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean
import com.bridavo.doctor.bean.cloudgroup.GroupMemberBean
import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.event.JPushCustomMessageEvent
import com.bridavo.doctor.bean.event.cloudgroup.GroupDismissEvent
import com.bridavo.doctor.bean.event.cloudgroup.GroupOnKickedEvent
import com.bridavo.doctor.bean.event.cloudgroup.RoomInfoChangeEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomInfoBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomInfoMemberAdapter
import com.bridavo.doctor.ui.consultation.dialog.ApplyVerifyPopup
import com.bridavo.doctor.ui.consultation.dialog.VerifyMethodChangePopup
import com.bridavo.doctor.ui.diagnosis.ChatReportActivity
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import com.bridavo.doctor.widget.ConfirmDialogs
import app.http.viewClickListener
import app.util.GlideOptions

/**
 * 云诊室信息
 */
class RoomInfoActivity : BaseVBActivity<ActivityRoomInfoBinding>() {

    /**
     * Starts the screen with the room id under the "groupId" extra, the same key groupId reads
     * back; a null activity makes it a no-op, and a null id is passed through unchanged.
     */
    companion object Launcher {
        fun launch(activity: Activity?, groupId: String?) {
            activity?.startActivity(
                Intent(activity, RoomInfoActivity::class.java).putExtra(
                    "groupId", groupId
                )
            )
        }
    }

    /**
     * Latest detail from groupDetailResult; null until the first load succeeds, and while null
     * bindRoomInfo, bindMemberList and every click handler do nothing.
     */
    private var groupDetail: GroupDetailBean? = null
    private val viewModel: CloudRoomViewModel by viewModels()
    /**
     * Read once on first use; null if the activity was started without the extra, and then passed
     * as-is to every request.
     */
    private val groupId by lazy { intent.getStringExtra("groupId") }

    private val memberAdapter: RoomInfoMemberAdapter by lazy {
        RoomInfoMemberAdapter()
    }

    /**
     * 解散诊室
     */
    private fun showDisbandDialog() {
        // Only the confirm button starts the request; dissolveGroupResult hides the loading and,
        // on success, returns to MainActivity.
        ConfirmDialogs.instance.showCancelDialog(
            "解散后，将清空该诊室的消息记录", "", true, "确定"
        ) {
            showLoading()
            viewModel.dissolveGroup(groupId)
        }
    }

    /**
     * 退出诊室
     */
    private fun showQuitDialog() {
        ConfirmDialogs.instance.showCancelDialog(
            "退出后，将清空该诊室的消息记录", "", true, "确定"
        ) {
            showLoading()
            // The IM SDK group is left first, and the server request is sent only from onSuccess;
            // on error the code and description are shown and no server request is made.
            V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
                override fun onSuccess() {
                    viewModel.quitGroup(groupId)
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("$code : $desc")
                    hideLoading()
                }
            })
        }
    }

    /**
     * 申请加入诊室
     */
    private fun handleApplyJoin(verifyType: Int?) {
        // Verify type 3 needs the popup's text, which is passed as it with the request, and the
        // toast appears before the server answers; any other type, null included, applies at once.
        if (verifyType == 3) {
            XPopup.Builder(this)
                .asCustom(ApplyVerifyPopup(this) {
                    showLoading()
                    ToastUtils.showShort("已发送，等待验证")
                    viewModel.applyToJoinGroup(groupId, it)
                }).show()
        } else {
            showLoading()
            viewModel.applyToJoinGroup(groupId)
        }
    }

    /**
     * The answer arrives in groupDetailResult, which hides the loading shown by the caller.
     */
    private fun loadRoomDetail() {
        viewModel.loadGroupDetail(groupId)
    }

    private fun bindRoomInfo() {
        // Fills every field from groupDetail; a blank introduction or notice falls back to
        // placeholder text.
        groupDetail?.let {
            binding.apply {
                tvRoomName.text = it.groupName
                tvRoomId.text = "ID：${it.groupId}"
                tvRoomCopy.visibility = View.VISIBLE
                tvRoomIntroduce.text =
                    if (!it.imGroupIntroduction.isNullOrBlank()) it.imGroupIntroduction else "暂未设置诊室简介"
                tvRoomCreatTime.text = it.createTime
                Glide.with(ivHeadIcon).load(it.imGroupFaceUrl)
                    .apply(GlideOptions.withPlaceholder(R.drawable.ic_default_doctor))
                    .into(ivHeadIcon)
                tvPublicNotice.text =
                    if (!it.imGroupNotification.isNullOrBlank()) it.imGroupNotification else "暂未设置诊室公告"
                tvVerifyMethod.text = it.getVerifyTypeName()
                // A systemIsTop of 2 hides the whole pin row, and an isTop of 2 shows the switch
                // as on.
                groupTop.visibility = if (it.systemIsTop == 2) View.GONE else View.VISIBLE
                sbTop.setChecked(it.isTop == 2, false)
                tvRoomMemberCount.text = "${it.count}名成员"
                bindMemberList()
                //群验证类型 1. 自动验证 2 禁止加入 3 验证
                if (it.isInto == 3) {
                    flApplyJoin.visibility = View.GONE
                    clMenuRoot.visibility = View.VISIBLE
                } else if (it.verifyType == 2) {
                    flApplyJoin.visibility = View.GONE
                } else {
                    flApplyJoin.visibility = View.VISIBLE
                    if (it.isInto == 2) {
                        tvApplyJoin.text = "等待审核"
                        tvApplyJoin.isEnabled = false
                    } else {
                        tvApplyJoin.text = "申请加入"
                        tvApplyJoin.isEnabled = true
                    }
                }
                // Roles 2 and 3 both get the edit icon and the manage entry; the clTopInfo click
                // checks that icon's visibility, so the icon also decides whether room info can be
                // edited.
                if (it.cloudRole == 3) {
                    ivModifyInfo.visibility = View.VISIBLE
                    tvRoomManger.visibility = View.VISIBLE
                } else if (it.cloudRole == 2) {
                    ivModifyInfo.visibility = View.VISIBLE
                    tvRoomManger.visibility = View.VISIBLE
                } else {
                    ivModifyInfo.visibility = View.GONE
                    tvRoomManger.visibility = View.GONE
                }
                // Only role 3 gets an enabled verification row and sees the exit button
                // relabelled, matching tvRoomExit's click, which sends role 3 to
                // showDisbandDialog.
                if (it.cloudRole == 3) {
                    tvVerifyMethod.isEnabled = true
                    ivVerifyMethodMore.visibility = View.VISIBLE
                } else {
                    tvVerifyMethod.isEnabled = false
                    ivVerifyMethodMore.visibility = View.GONE
                }
                if (it.cloudRole == 3) {
                    tvRoomExit.text = "解散诊室"
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // A null result means the pin request failed, so the switch is toggled back; on success
        // the toast is chosen from the switch's current position and the conversation list is told
        // to refresh.
        viewModel.groupTopResult.observe(this) {
            hideLoading()
            if (it != null) {
                if (binding.sbTop.isChecked) {
                    ToastUtils.showShort("已置顶")
                } else {
                    ToastUtils.showShort("已取消置顶")
                }
                viewModel.sendConversationRefreshEvent()
            } else {
                binding.sbTop.toggle(true, false)
            }
        }
        // Success reloads the detail, whose observer hides the loading; with verify type 1 the
        // chat opens straight away and this screen closes.
        viewModel.joinGroupResult.observe(this) {
            if (it != null) {
                loadRoomDetail()
                viewModel.sendConversationRefreshEvent()
                if (groupDetail?.verifyType == 1) {
                    openChatRoom()
                }
            } else {
                hideLoading()
            }
        }
        // On success, finishes every activity above MainActivity while keeping MainActivity
        // itself, the same ending dissolveGroupResult uses.
        viewModel.quitGroupResult.observe(this) {
            hideLoading()
            if (it != null) {
                ToastUtils.showShort("诊室已解散")
                viewModel.sendConversationRefreshEvent()
                ActivityUtils.finishToActivity(MainActivity::class.java, false, true)
            }
        }
        viewModel.dissolveGroupResult.observe(this) {
            hideLoading()
            if (it != null) {
                viewModel.sendConversationRefreshEvent()
                ActivityUtils.finishToActivity(MainActivity::class.java, false, true)
            }
        }
        // The label is updated at once from the new type, then a reload refreshes the rest, so the
        // loading stays until groupDetailResult; a type outside 1 to 3 leaves the label unchanged
        // but still reloads.
        viewModel.verifyTypeResult.observe(this) {
            if (it != null) {
                when (it) {
                    1 -> {
                        binding.tvVerifyMethod.text = "自动验证"
                    }
                    2 -> {
                        binding.tvVerifyMethod.text = "禁止加入"
                    }
                    3 -> {
                        binding.tvVerifyMethod.text = "管理员验证"
                    }
                }
                loadRoomDetail()
            } else {
                hideLoading()
            }
        }
        viewModel.groupDetailResult.observe(this) {
            hideLoading()
            if (it != null) {
                groupDetail = it
                bindRoomInfo()
            }
        }
    }

    /**
     * Appends pseudo-members whose addDelete marks them as add (1) or remove (2) buttons. Roles 2
     * and 3 get remove, plus add unless verify type is 2; others with isInto 3 get add only when
     * verify type is not 2; everyone else gets none.
     */
    private fun bindMemberList() {
        groupDetail?.let {
            it.memberList?.let { beans ->
                val addDeleteList = arrayListOf<GroupMemberBean>()
                if (it.cloudRole == 3 || it.cloudRole == 2) {
                    if (it.verifyType != 2) {
                        addDeleteList.add(GroupMemberBean(addDelete = 1))
                        addDeleteList.add(GroupMemberBean(addDelete = 2))
                    } else {
                        addDeleteList.add(GroupMemberBean(addDelete = 2))
                    }
                } else if (it.isInto == 3) {
                    if (it.verifyType != 2) {
                        addDeleteList.add(GroupMemberBean(addDelete = 1))
                    }
                }
                // The grid shows at most 18 items with the buttons kept last. Example: 20 members
                // plus 2 buttons total 22, so the first 16 members are kept and the 2 buttons
                // follow them.
                val total = beans.size + addDeleteList.size
                if (total > 18) {
                    val oldData = beans.subList(0, 18 - addDeleteList.size)
                    oldData.addAll(addDeleteList)
                    memberAdapter.setNewData(oldData)
                } else {
                    beans.addAll(addDeleteList)
                    memberAdapter.setNewData(beans)
                }
            }
        }
    }

    /**
     * 显示验证方式切换弹窗
     */
    private fun showVerifyMethodDialog() {
        XPopup.Builder(this)
            .asCustom(VerifyMethodChangePopup(this) {
                showLoading()
                viewModel.updateVerifyType(groupId, it)
            }).show()
    }

    /**
     * 打开群聊
     */
    private fun openChatRoom() {
        // This screen is finished right after the chat starts, so Back from the chat does not come
        // back here.
        TXConsultationRoomChatActivity.start(
            this,
            groupId,
            groupDetail?.groupName
        )
        ActivityUtils.finishActivity(this)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.rvMemeberList.adapter = memberAdapter
        // Each change shows loading and sends the new state; groupTopResult handles the answer.
        binding.sbTop.setOnCheckedChangeListener { _, isChecked ->
            showLoading()
            viewModel.setGroupTop(groupId, isChecked)
        }
        // DebouncingUtils drops rapid repeat taps on the same view; only the appended button items
        // (addDelete 1 or 2) react, and taps on ordinary members do nothing.
        memberAdapter.setOnItemClickListener { _, view, position ->
            if (DebouncingUtils.isValid(view)) {
                memberAdapter.getItem(position)?.let {
                    when (it.addDelete) {
                        1 -> {
                            groupDetail?.let { info ->
                                RoomAddMemberActivity.start(
                                    this,
                                    info.groupId,
                                    info.verifyType,
                                    info.cloudRole
                                )
                            }
                        }
                        2 -> {
                            RoomRemoveMemberActivity.start(
                                this,
                                groupId
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
        // Kick and dismiss events are acted on only when their group id matches this room's.
        setEventHandler { it: IEventBusEvent ->
            when (it) {
                is RoomInfoChangeEvent -> {
                    showLoading()
                    loadRoomDetail()
                }
                is GroupOnKickedEvent -> {
                    if (it.getGroupId() == groupId) {
                        ToastUtils.showShort("你已被移出诊室")
                        // finishToActivity with this and true closes this screen together with
                        // every screen opened above it.
                        ActivityUtils.finishToActivity(this, true, true)
                    }
                }
                is GroupDismissEvent -> {
                    if (it.getGroupId() == groupId) {
                        if (ActivityUtils.isActivityAlive(this)) {
                            ToastUtils.showShort("该诊室已解散")
                            ActivityUtils.finishToActivity(this, true, true)
                        }
                    }
                }
                is JPushCustomMessageEvent -> {
                    // These codes change roles or membership, so the detail is reloaded; any other
                    // code is ignored.
                    it.getMessageBean()?.let { bean ->
                        when (bean.code) {
                            "set_manage", "cancel_manage", "imcloud_agree" -> {
                                showLoading()
                                loadRoomDetail()
                                // An approved join to this room makes the user a member, so its
                                // chat opens at once.
                                if (bean.code == "imcloud_agree" && bean.data?.groupId == groupId) {
                                    openChatRoom()
                                }
                            }
                        }
                    }
                }
            }
        }
        // First load; every later redraw comes through the same groupDetailResult path.
        showLoading()
        loadRoomDetail()
    }

    override fun initObserver() {
        super.initObserver()
        binding.apply {
            viewClickListener(
                tvRoomCopy,
                clTopInfo,
                tvRoomQrcode,
                tvRoomManger,
                tvVerifyMethod,
                tvRoomMemberCount,
                tvRoomReport,
                tvPublicNoticeTitle,
                tvApplyJoin,
                tvRoomExit
            ) {
                // Every click needs the loaded detail, so taps made before it arrives are ignored.
                groupDetail?.let { bean ->
                    when (it) {
                        this@apply.tvRoomCopy -> {
                            ClipboardUtils.copyText(bean.groupId)
                            ToastUtils.showShort("已复制")
                        }
                        this@apply.clTopInfo -> {
                            // Editing opens only when the icon is shown, which bindRoomInfo does
                            // for roles 2 and 3.
                            if (ivModifyInfo.visibility == View.VISIBLE) {
                                RoomChangeInfoActivity.start(
                                    this@RoomInfoActivity,
                                    bean.groupId,
                                    bean.groupName,
                                    bean.imGroupIntroduction
                                )
                            }
                        }
                        this@apply.tvRoomQrcode -> {
                            RoomQrCodeActivity.launch(
                                this@RoomInfoActivity,
                                bean.groupId,
                                bean.imGroupFaceUrl,
                                bean.groupName,
                                bean.qrCode
                            )
                        }
                        this@apply.tvRoomMemberCount -> {
                            RoomMemberListActivity.start(
                                this@RoomInfoActivity,
                                bean.groupId,
                                bean.verifyType,
                                bean.cloudRole,
                                bean.isInto
                            )
                        }
                        this@apply.tvPublicNoticeTitle -> {
                            RoomPublicNoticeActivity.start(
                                this@RoomInfoActivity,
                                bean.groupId,
                                bean.imGroupNotification,
                                bean.cloudRole
                            )
                        }
                        this@apply.tvRoomManger -> {
                            RoomManageActivity.start(
                                this@RoomInfoActivity,
                                bean.groupId,
                                bean.cloudRole
                            )
                        }
                        this@apply.tvVerifyMethod -> {
                            showVerifyMethodDialog()
                        }
                        this@apply.tvRoomReport -> {
                            ChatReportActivity.start(
                                this@RoomInfoActivity,
                                bean.groupId
                            )
                        }
                        this@apply.tvApplyJoin -> {
                            handleApplyJoin(bean.verifyType)
                        }
                        this@apply.tvRoomExit -> {
                            // Role 3 disbands the room; every other role quits it.
                            if (bean.cloudRole == 3) {
                                showDisbandDialog()
                            } else {
                                showQuitDialog()
                            }
                        }
                    }
                }
            }
        }
    }
}
