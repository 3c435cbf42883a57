/*
 * Searches the platform's doctors and invites the ones picked. MemberPages drives paging: each
 * page request calls loadData, which sends the trimmed search text with the page number, and each
 * answer from platformDoctorListResult comes back through pages.show. Picks are held in
 * DoctorAdapter's own set. The confirm button sends their accounts to inviteMembers, and a
 * non-null memberInviteResult shows a toast chosen from verifyType and cloudRole, then closes the
 * screen.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.viewModels
import app.util.GlideOptions
import app.util.ToastHelper
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.cloudgroup.PlatformDoctorInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRoomAddMemberBinding
import com.bridavo.doctor.viewmodel.CloudRoomViewModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 添加诊室成员: searches the platform's doctors by name and invites the chosen ones into the room.
 */
class RoomAddMemberActivity : BaseVBActivity<ActivityRoomAddMemberBinding>() {

    companion object {
        /**
         * A null verifyType or cloudRole travels as 0, and verifyType 0 always leads to the plain
         * 已添加 toast.
         */
        fun start(activity: Activity?, groupId: String?, verifyType: Int?, cloudRole: Int?) {
            activity?.startActivity(
                Intent(activity, RoomAddMemberActivity::class.java)
                    .putExtra("groupId", groupId)
                    .putExtra("verifyType", verifyType ?: 0)
                    .putExtra("cloudRole", cloudRole ?: 0)
            )
        }
    }

    private val viewModel: CloudRoomViewModel by viewModels()
    private val groupId: String? by lazy { intent.getStringExtra("groupId") }
    private val verifyType: Int by lazy { intent.getIntExtra("verifyType", 0) }
    private val cloudRole: Int by lazy { intent.getIntExtra("cloudRole", 0) }
    private val adapter by lazy { DoctorAdapter() }
    private val pages by lazy { MemberPages(binding.includeList, adapter) { loadData(it) } }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("添加成员")
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.titleBarView.getRightBtn().let {
            it.text = "确定"
            it.setOnClickListener { v ->
                if (DebouncingUtils.isValid(v)) inviteSelected()
            }
        }
        // Only the keyboard's search action starts a new search from page 1; returning false
        // leaves the editor's own handling of the action in place.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v)
                pages.reload()
            }
            false
        }
        showLoading()
        pages.reload()
    }

    override fun initListener() {
        super.initListener()
        viewModel.platformDoctorListResult.observe(this) { result ->
            hideLoading()
            pages.show(result, result?.list)
        }
        viewModel.memberInviteResult.observe(this) {
            hideLoading()
            // For example, verifyType 3 with cloudRole 0 shows the waiting-for-review toast, while
            // the same room with cloudRole 2 shows 已添加.
            if (it != null) {
                // A plain member's invitation waits for a manager when the room verifies joins (3).
                ToastHelper.showToast(if (verifyType == 3 && cloudRole != 2 && cloudRole != 3) "已发送邀请，等待管理员审核" else "已添加")
                viewModel.sendRoomInfoChangeEvent()
                finish()
            }
        }
    }

    private fun inviteSelected() {
        if (adapter.selected.isEmpty()) {
            ToastHelper.showToast("请选择要添加的医生")
            return
        }
        showLoading()
        // The set keeps tap order, and doctors without an account are left out of the list sent.
        viewModel.inviteMembers(groupId, adapter.selected.mapNotNull { it.ownerAccount }.toMutableList<Any>())
    }

    private fun loadData(page: Int) {
        // The field is read on every page request, so loading more uses whatever text it holds at
        // that moment.
        viewModel.searchPlatformDoctors(page, binding.etSearch.text.toString().trim())
    }

    /**
     * The doctors found; tapping a row selects or deselects it.
     */
    inner class DoctorAdapter : BaseQuickAdapter<PlatformDoctorInfoBean, BaseViewHolder>(R.layout.adapter_room_member_item) {
        /**
         * A LinkedHashSet keeps each doctor once, in tap order. Reloading or a new search does not
         * clear it, so doctors picked under an earlier search are still invited.
         */
        val selected = LinkedHashSet<PlatformDoctorInfoBean>()

        override fun convert(helper: BaseViewHolder, item: PlatformDoctorInfoBean?) {
            if (item == null) return
            helper.setText(R.id.tv_member_name, item.doctorName)
            helper.setText(R.id.tv_member_org, "${item.doctorOrgName}-${item.doctorDeptName}")
            val icon = helper.getView<ImageView>(R.id.iv_member_icon)
            Glide.with(icon).load(item.doctorAvatar).apply(GlideOptions.placeholderOf(R.drawable.ic_default_doctor)).into(icon)
            // Set on every bind, since the row view is reused for other doctors.
            helper.itemView.isSelected = item in selected
            helper.itemView.setOnClickListener {
                // remove returns false when the doctor was not picked, so the tap adds it;
                // otherwise the tap has already dropped it. Rebinding the row then redraws its
                // selected state.
                if (!selected.remove(item)) selected.add(item)
                notifyItemChanged(helper.layoutPosition)
            }
        }
    }
}
