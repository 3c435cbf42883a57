/*
 * Lets the user enter a room name and introduction, with live character counters, and submits them
 * through CloudRoomViewModel.updateGroupInfo. A debounced tap on confirm runs createRoom, which
 * checks the name and shows the loading indicator before the request. The observer registered in
 * initListener hides that indicator on every result. Only a non-null result opens the consultation
 * chat room, sends a conversation refresh event and closes this screen. A null result leaves the
 * screen open so the user can try again.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.ToastHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomCreateBinding
import com.bridavo.doctor.viewmodel.CloudRoomViewModel

class RoomCreateActivity : BaseVBActivity<ActivityRoomCreateBinding>() {

    private val viewModel: CloudRoomViewModel by viewModels()

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        binding.etRoomIntroduction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only shows the current length against 100 and does not cut the input; for example,
            // typing "hello" shows "5/100".
            override fun afterTextChanged(s: Editable?) {
                SpanUtils.with(binding.tvIntroductionCount)
                    .append("${s?.length}").append("/100").setForegroundColor(ColorUtils.getColor(R.color.color666666)).create()
            }
        })
        binding.etRoomName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Works like the introduction counter but against 10; for example, "abc" shows "3/10".
            override fun afterTextChanged(s: Editable?) {
                SpanUtils.with(binding.tvRoomNameCount)
                    .append("${s?.length}").append("/10").setForegroundColor(ColorUtils.getColor(R.color.color666666)).create()
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        // Debounced so that quick repeated taps do not send several create requests.
        ViewClickUtils.clickWithDebounce(binding.tvConfirm) {
            createRoom()
        }
    }

    private fun createRoom() {
        // Trimming first means a name of only spaces counts as blank, shows the toast and sends no
        // request.
        val roomName = binding.etRoomName.text.toString().trim()
        if (roomName.isBlank()) {
            ToastHelper.showToast("诊室名称不能为空")
            return
        }
        // The introduction is optional and may be sent as an empty string.
        val roomIntro = binding.etRoomIntroduction.text.toString().trim()
        showLoading()
        viewModel.updateGroupInfo(roomName, roomIntro)
    }

    override fun initListener() {
        super.initListener()
        // The loading indicator shown in createRoom is hidden here whether the result is null or
        // not.
        viewModel.groupInfoUpdateResult.observe(this) { success ->
            hideLoading()
            if (success != null) {
                // The name is read again from the field when the result arrives, not saved from
                // the time of submission.
                val roomName = binding.etRoomName.text.toString().trim()
                // The non-null result value is passed straight to the chat room's start method.
                TXConsultationRoomChatActivity.start(this@RoomCreateActivity, success, roomName)
                viewModel.sendConversationRefreshEvent()
                // 关闭当前Activity
                finish()
            }
        }
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.also {
                it.startActivity(Intent(it, RoomCreateActivity::class.java))
            }
        }
    }
}
