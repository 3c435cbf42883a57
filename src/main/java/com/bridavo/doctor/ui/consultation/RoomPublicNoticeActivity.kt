/*
 * Shows a group's public notice taken from the intent and keeps it current through
 * RoomInfoChangeEvent. Users whose cloudRole is 2 or 3 get a right-hand button that opens
 * RoomChangeInfoActivity in notice-editing mode. The notice field links these parts: the event
 * handler updates it, and the button passes its current value to the editor.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.bean.event.cloudgroup.RoomInfoChangeEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomPublicNoticeBinding

class RoomPublicNoticeActivity : BaseVBActivity<ActivityRoomPublicNoticeBinding>() {

    companion object Launcher {
        fun start(act: Activity?, groupId: String?, publicNotice: String?, cloudRole: Int?) {
            act?.let {
                val bundle = Intent(act, RoomPublicNoticeActivity::class.java).apply {
                    groupId?.let { putExtra("groupId", it) }
                    publicNotice?.let { putExtra("publicNotice", it) }
                    cloudRole?.let { putExtra("cloudRole", it) }
                }
                act.startActivity(bundle)
            }
        }
    }

    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    /**
     * Defaults to 0 when the extra is missing, and with 0 no edit button is set up.
     */
    private val cloudRole: Int by lazy { intent.getIntExtra("cloudRole", 0) }
    /**
     * Holds the latest notice text, which is what the edit button hands to the editing screen.
     */
    private var notice: String? = ""

    override fun initData2(bundle: Bundle?) {
        binding.apply {
            notice = intent.getStringExtra("publicNotice")
            titleBarView.onLeftBtnClickListener = { finish() }
            if (cloudRole == 3 || cloudRole == 2) {
                titleBarView.getRightBtn().text = "编辑"
                titleBarView.getRightBtn().setOnClickListener {
                    if (DebouncingUtils.isValid(it)) {
                        // Reads notice at click time, so a notice that arrived by event after the
                        // screen opened is what gets edited.
                        RoomChangeInfoActivity.start(
                            this@RoomPublicNoticeActivity,
                            groupId, changePublicNotice = true, publicNotice = notice
                        )
                    }
                }
            }
            // A null, empty or blank notice shows the placeholder text instead.
            tvPublicNotice.text = if (notice.isNullOrBlank()) "暂未设置诊室公告" else notice
            setEventHandler {
                when (it) {
                    is RoomInfoChangeEvent -> {
                        // Events without a groupDetailBean are ignored; a blank notification shows
                        // the placeholder but leaves notice at its previous value.
                        it.groupDetailBean?.let { bean ->
                            tvPublicNotice.text = if (bean.imGroupNotification.isNullOrBlank()) {
                                "暂未设置诊室公告"
                            } else {
                                notice = bean.imGroupNotification
                                bean.imGroupNotification
                            }
                        }
                    }
                }
            }
        }
    }
}
