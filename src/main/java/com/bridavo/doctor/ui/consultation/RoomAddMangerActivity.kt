/*
 * Picks members of a room to make managers. start packs the room id and the current managers into
 * the Intent, and the screen reads them back lazily. MemberPages pages through the joined members
 * via loadData and gets each answer, filtered, from joinedMemberListResult. The confirm button
 * sends the chosen accounts through removeGroupMembers, and a non-null memberRemoveResult
 * announces the room change and closes the screen.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.util.ToastHelper
import com.blankj.utilcode.util.DebouncingUtils
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomAddMangerBinding
import com.bridavo.doctor.ui.consultation.adapter.RoomSelectAtMemberAdapter
import com.bridavo.doctor.viewmodel.CloudRoomViewModel

/**
 * 添加管理员: the room's members who are not managers yet; the chosen ones become managers, up to
 * 3 managers in all (RoomSetMangerActivity offers this screen only below 3).
 */
class RoomAddMangerActivity : BaseVBActivity<ActivityRoomAddMangerBinding>() {

    companion object {
        /**
         * The array is copied into an ArrayList so it travels as one Serializable extra; a null
         * array becomes an empty list.
         */
        fun start(activity: Activity?, groupId: String?, managers: Array<MemberListBean>?) {
            activity?.startActivity(
                Intent(activity, RoomAddMangerActivity::class.java)
                    .putExtra("groupId", groupId)
                    .putExtra("managers", ArrayList(managers.orEmpty().toList()))
            )
        }
    }

    private val viewModel: CloudRoomViewModel by viewModels()
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }

    /**
     * A missing extra, or one that is not a List, reads as no managers, which leaves all three
     * places open.
     */
    @Suppress("UNCHECKED_CAST")
    private val managers: List<MemberListBean> by lazy {
        (intent.getSerializableExtra("managers") as? List<MemberListBean>).orEmpty()
    }
    private val adapter by lazy {
        RoomSelectAtMemberAdapter().apply {
            // Places still free: with one manager passed in, 3 - 1 leaves 2.
            maxSelectCount = 3 - managers.size
            maxSelectHint = "最多设置3名管理员"
        }
    }
    private val pages by lazy { MemberPages(binding.includeList, adapter) { loadData(it) } }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("添加管理员")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightBtn().let {
            it.text = "确定"
            // isValid turns down a repeat tap on the same view within the debounce interval, so
            // one tap sends one request.
            it.setOnClickListener { v ->
                if (DebouncingUtils.isValid(v)) setSelectedManagers()
            }
        }
        showLoading()
        pages.reload()
    }

    override fun initListener() {
        super.initListener()
        viewModel.joinedMemberListResult.observe(this) { result ->
            hideLoading()
            // The owner (cloudRole 3) and those who already manage the room are not offered.
            val managerAccounts = managers.map { it.ownerAccount }
            // Filtering happens per page while MemberPages still stops at result.pages, so a page
            // may list fewer rows. A first page left with none shows the empty view.
            pages.show(result, result?.list?.filter { it.cloudRole != 3 && it.cloudRole != 2 && it.ownerAccount !in managerAccounts })
        }
        // removeGroupMembers sends the accounts to setCloudGroupManage.
        viewModel.memberRemoveResult.observe(this) {
            hideLoading()
            // A null result only hides the loading; the screen and its selection stay as they
            // were.
            if (it != null) {
                ToastHelper.showToast("已设置")
                viewModel.sendRoomInfoChangeEvent()
                finish()
            }
        }
    }

    private fun setSelectedManagers() {
        val selected = adapter.getSelectedMembers()
        if (selected.isEmpty()) {
            ToastHelper.showToast("请选择成员")
            return
        }
        showLoading()
        // Members without an account are dropped from the list that is sent.
        viewModel.removeGroupMembers(groupId, selected.mapNotNull { it.ownerAccount }.toMutableList())
    }

    private fun loadData(page: Int) {
        viewModel.loadJoinedMembers(groupId, page)
    }
}
