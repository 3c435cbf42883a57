/*
 * Lists the doctor's conversations from ConversationViewModel in a refresh-only list and links
 * four fixed notice screens. The list is loaded on each resume, on pull to refresh, on
 * ConversationRefreshUnreadEvent and after a delete succeeds, and each load replaces every row. A
 * long press opens DeleteSessionPopupView anchored at the row, and confirming deletes that
 * conversation by its groupId.
 */
package com.bridavo.doctor.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.http.BaseVBFragment
import app.http.bindAdapter
import app.viewmodel2.ConversationViewModel
import com.bridavo.doctor.bean.event.im.ConversationRefreshUnreadEvent
import com.bridavo.doctor.bean.msg.ConversationListBean
import com.bridavo.doctor.databinding.FragmentMessageBinding
import com.bridavo.doctor.ui.msg.DrugsDeliveryActivity
import com.bridavo.doctor.ui.msg.GuaHaoMessageActivity
import com.bridavo.doctor.ui.msg.TXSystemChatActivity
import com.bridavo.doctor.ui.msg.WenZhenMessageActivity
import com.bridavo.doctor.ui.msg.adapter.ConversationListAdapter
import com.bridavo.doctor.ui.msg.dialog.DeleteSessionPopupView
import com.lxj.xpopup.XPopup

/**
 * 消息: the notices (consultation, registration, delivery, system) and the doctor's conversations,
 * newest first; a long press offers to delete one.
 */
class MessageFragment : BaseVBFragment<FragmentMessageBinding>() {

    companion object {
        /** The group of the chat on screen, so its messages need no notice. */
        @JvmField
        var currentGroupId: String? = ""
    }

    private val viewModel: ConversationViewModel by viewModels()

    private val adapter by lazy { ConversationListAdapter() }

    override fun initArgs(savedInstanceState: Bundle?) {
        viewBinding.tvTitle.text = "消息"
        adapter.bindAdapter(viewBinding.includeList.rvList)
        // Conversations arrive in one piece, so load-more is off and only pull to refresh is
        // offered.
        viewBinding.includeList.refreshLayout.setEnableLoadMore(false)
        viewBinding.includeList.refreshLayout.setOnRefreshListener { loadConversations() }
        adapter.setOnItemLongClickListener { _, view, position ->
            adapter.getItem(position)?.let { item ->
                val popup = DeleteSessionPopupView(requireActivity()) { deleteConversation(item) }
                XPopup.Builder(requireActivity()).atView(view).asCustom(popup).show()
            }
            // Returning true consumes the long press, so it is not also handled as a click.
            true
        }
        viewBinding.tvRemind.setOnClickListener { startActivity(Intent(requireContext(), WenZhenMessageActivity::class.java)) }
        viewBinding.tvGuahao.setOnClickListener { startActivity(Intent(requireContext(), GuaHaoMessageActivity::class.java)) }
        viewBinding.tvDelivery.setOnClickListener { startActivity(Intent(requireContext(), DrugsDeliveryActivity::class.java)) }
        viewBinding.tvServer.setOnClickListener { startActivity(Intent(requireContext(), TXSystemChatActivity::class.java)) }
        // A chat that was read or left changes the unread counts.
        setEventHandler {
            if (it is ConversationRefreshUnreadEvent) loadConversations()
        }
    }

    override fun onResume() {
        super.onResume()
        loadConversations()
    }

    private fun loadConversations() {
        viewModel.getImGroupList().observe(viewLifecycleOwner) {
            viewBinding.includeList.refreshLayout.finishRefresh()
            // The empty view is enabled only once a result arrives, so no empty state shows before
            // the first load.
            adapter.isUseEmpty(true)
            // A null result is passed as null data, which the adapter shows as an empty list.
            adapter.setNewData(it?.toMutableList())
        }
    }

    private fun deleteConversation(item: ConversationListBean) {
        showLoading()
        viewModel.delImMsg(item.groupId).observe(viewLifecycleOwner) {
            hideLoading()
            // Only a non-null result reloads; a failed delete leaves the row in place.
            if (it != null) loadConversations()
        }
    }
}
