package com.bridavo.doctor.ui.assistant.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.http.BaseVBFragment
import app.http.bindEmptyView
import app.http.finishRefreshAndLoadMore
import app.http.setOnRefreshOrLoadMore
import app.util.GlideOptions
import com.blankj.utilcode.util.TimeUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.im.ConversationMsgUpdateEvent
import com.bridavo.doctor.bean.msg.ConversationListBean
import com.bridavo.doctor.databinding.AdapterAssistantMessageListBinding
import com.bridavo.doctor.databinding.GlobalRefreshListBinding
import com.bridavo.doctor.ui.assistant.AssistantConversationActivity
import com.bridavo.doctor.ui.msg.TXAssistantChatActivity
import com.bridavo.doctor.viewmodel.AssistantsViewModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The assistant's message tab (消息): the consultation groups the assistant takes part in, with
 * their last message and unread count; a group opens its assistant chat.
 */
class AssistantMessageFragment : BaseVBFragment<GlobalRefreshListBinding>() {

    companion object {
        /** The group whose chat is open now (empty when none). */
        var currentGroupId: String = ""
            private set

        @JvmStatic
        fun setCurrentGroupId(groupId: String) {
            currentGroupId = groupId
        }
    }

    private val viewModel by viewModels<AssistantsViewModel>()
    private val adapter by lazy { AssistantMessageAdapter() }
    private var page = 1

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        viewBinding.rvList.adapter = adapter
        adapter.bindEmptyView(viewBinding.rvList)
        viewBinding.refreshLayout.setOnRefreshOrLoadMore { refresh ->
            page = if (refresh) 1 else page + 1
            loadGroups()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            TXAssistantChatActivity.start(activity, item.groupId.orEmpty())
        }
        setEventHandler {
            if (it is ConversationMsgUpdateEvent) {
                page = 1
                loadGroups()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadGroups()
    }

    private fun loadGroups() {
        viewModel.assistantImGroupList(hashMapOf("page" to page, "pageSize" to 20)).observe(viewLifecycleOwner) { list ->
            viewBinding.refreshLayout.finishRefreshAndLoadMore()
            adapter.isUseEmpty(true)
            val groups = list ?: return@observe
            if (page == 1) adapter.setNewData(groups) else adapter.addData(groups)
            if (groups.size < 20) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            val unread = adapter.data.sumOf { it.unRead?.toLongOrNull() ?: 0L }
            (activity as? AssistantConversationActivity)?.updateUnreadBadge(unread)
        }
    }

    private class AssistantMessageAdapter :
        BaseQuickAdapter<ConversationListBean, BaseViewHolder>(R.layout.adapter_assistant_message_list) {

        override fun convert(helper: BaseViewHolder, item: ConversationListBean) {
            val binding = AdapterAssistantMessageListBinding.bind(helper.itemView)
            loadIcon(binding.ivIcon, item.faceUrl)
            binding.tvPatientInfo.text = item.groupName
            binding.tvDoctorInfo.visibility = View.GONE
            binding.tvStatus.visibility = View.GONE
            binding.tvLastMsg.text = item.lastMsg
            val time = item.msgTime ?: 0L
            binding.tvTime.text = if (time > 0) TimeUtils.millis2String(time) else ""
            val unread = item.unRead?.toIntOrNull() ?: 0
            binding.conversationUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
            binding.conversationUnread.text = unread.toString()
        }

        private fun loadIcon(view: ImageView, url: String?) {
            Glide.with(view).load(url).apply(GlideOptions.placeholderOf(R.drawable.ic_default_head)).into(view)
        }
    }
}
