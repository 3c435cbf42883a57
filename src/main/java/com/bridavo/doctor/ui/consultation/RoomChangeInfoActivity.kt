/*
 * Edits a consultation room's name and introduction, or in notice mode its public notice, and
 * submits the change through CloudRoomViewModel. start packs the arguments into Intent extras, and
 * the lazy fields read them back. initData2 fills and relabels the form for the chosen mode. The
 * confirm click runs updateRoomInfo, which shows a loading state and posts the parameters. The
 * observer registered in initListener then hides it, broadcasts the edited values over EventBus
 * and closes the page; changePublicNotice picks the mode at each of these steps.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean
import com.bridavo.doctor.bean.event.cloudgroup.RoomInfoChangeEvent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomChangeInfoBinding
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import app.http.click
import org.greenrobot.eventbus.EventBus
import app.util.ToastHelper
import java.io.Serializable

class RoomChangeInfoActivity : BaseVBActivity<ActivityRoomChangeInfoBinding>() {

    /**
     * Extras are read lazily on first use; a value passed to start as null is never written, so
     * the matching getter here yields null, or false for changePublicNotice.
     */
    private val groupId by lazy {
        intent.getStringExtra("groupId")
    }
    private val name by lazy {
        intent.getStringExtra("name")
    }
    private val introduction by lazy {
        intent.getStringExtra("introduction")
    }
    private val changePublicNotice by lazy {
        intent.getBooleanExtra("changePublicNotice", false)
    }
    private val publicNotice by lazy {
        intent.getStringExtra("publicNotice")
    }

    companion object {
        /**
         * Does nothing when activity is null; for example start(a, "g1", changePublicNotice =
         * true, publicNotice = "x") opens notice mode with name and introduction as empty strings.
         */
        fun start(
            activity: Activity?,
            groupId: String? = "",
            name: String? = "",
            introduction: String? = "",
            changePublicNotice: Boolean? = false,
            publicNotice: String? = "",
        ) {
            if (activity != null) {
                val pairs = arrayOf<Pair<String, Any?>?>(
                    "groupId" to groupId,
                    "name" to name,
                    "introduction" to introduction,
                    "changePublicNotice" to changePublicNotice,
                    "publicNotice" to publicNotice,
                )
                val intent = Intent(activity, RoomChangeInfoActivity::class.java)
                // 按值的类型写入 Intent extras
                for (pair in pairs) {
                    if (pair != null) {
                        // A null value matches no branch and is skipped, as is any type not listed
                        // here.
                        when (pair.second) {
                            is Int -> intent.putExtra(pair.first, pair.second as Int)
                            is Long -> intent.putExtra(pair.first, pair.second as Long)
                            is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                            is String -> intent.putExtra(pair.first, pair.second as String)
                            is Bundle -> intent.putExtra(pair.first, pair.second as Bundle)
                            is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                            is Array<*> -> intent.putExtra(pair.first, (pair.second as Array<*>) as Serializable)
                        }
                    }
                }
                activity.startActivity(intent)
            }
        }
    }

    private val viewModel: CloudRoomViewModel by viewModels()

    override fun initListener() {
        super.initListener()
        // Runs when postGroupData delivers a result; a null result only clears the loading
        // indicator and leaves the page open.
        viewModel.postGroupDataResult.observe(this) {
            hideLoading()
            if (it != null) {
                // Built from the current fields, not from the response. In notice mode etRoomName
                // still holds the prefilled name and etRoomIntroduction holds the notice text, which
                // the notice page reads as imGroupNotification.
                val groupDetailBean = GroupDetailBean(
                    name = binding.etRoomName.text.trim().toString(),
                    groupId = groupId,
                    introduction = binding.etRoomIntroduction.text.trim().toString()
                ).apply { if (changePublicNotice) imGroupNotification = introduction }
                // 通知组群详情
                EventBus.getDefault().post(
                    RoomInfoChangeEvent(
                        groupDetail = groupDetailBean
                    )
                )
                if (changePublicNotice) {
                    ToastHelper.showToast("修改诊室公告成功")
                } else {
                    // Only name or introduction edits trigger the conversation refresh; notice
                    // edits only post the event above.
                    viewModel.sendConversationRefreshEvent()
                    ToastHelper.showToast("修改成功")
                }
                finish()
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // The watchers are attached before the setText calls so both counters already show the
        // length of the prefilled text.
        binding.etRoomIntroduction.addTextChangedListener(RoomIntroductionWatcher(binding))
        binding.etRoomName.addTextChangedListener(RoomNameWatcher(binding))
        // The name is filled in notice mode too, even though its row is hidden, and the success
        // handler reads it back into the posted GroupDetailBean.
        binding.etRoomName.setText(name)
        if (changePublicNotice) {
            binding.llRoomName.visibility = View.GONE
            binding.tvChangeTip.text = "修改诊室公告后，将在聊天室内通知其他成员"
            binding.titleBarView.setTitle("诊室公告")
            binding.tvRoomIntroduceTitle.text = "诊室公告"
            binding.etRoomIntroduction.hint = "请输入诊室公告"
            // In notice mode the introduction field holds the notice text, so the original
            // introduction is neither shown nor sent.
            binding.etRoomIntroduction.setText(publicNotice)
        } else {
            binding.tvChangeTip.text = "修改诊室名称后，将在聊天室内通知其他成员"
            binding.etRoomIntroduction.setText(introduction)
        }
    }

    override fun initObserver() {
        super.initObserver()
        click(binding.tvConfirm) {
            // 修改诊室信息
            updateRoomInfo()
        }
    }

    /**
     * Builds the request from trimmed field text. Notice mode sends only groupId and notification,
     * and an empty notice goes out as an empty string. Otherwise a name that trims to empty, such
     * as "   ", stops here with a toast and no request, while the introduction may be empty.
     */
    private fun updateRoomInfo() {
        val params = HashMap<String, Any?>()
        params["groupId"] = groupId
        if (changePublicNotice) {
            params["notification"] =
                binding.etRoomIntroduction.text.trim().toString()
        } else {
            val newName = binding.etRoomName.text.trim().toString()
            if (newName.isBlank()) {
                ToastHelper.showToast("诊室名称不能为空")
                return
            }
            params["name"] = newName
            params["introduction"] =
                binding.etRoomIntroduction.text.trim().toString()
        }
        // Paired with hideLoading in the postGroupDataResult observer, which is the only place the
        // loading state is cleared.
        showLoading()
        viewModel.postGroupData(params)
    }
}
