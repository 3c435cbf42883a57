package com.bridavo.doctor.ui.followup.plan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.TextViewUtils
import app.viewmodel2.FollowUpViewModel
import com.bridavo.doctor.bean.followup.FollowGetGroupBean
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean
import com.bridavo.doctor.bean.followup.PlanDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowPlanDetailBinding
import com.bridavo.doctor.ui.msg.TXChatActivity
import fragment.ChatRepository

/**
 * 随访计划详情
 *
 * - 获取到群组信息后才显示底部进群按钮
 *
 * 通过 Intent extra "planId" 接收计划 ID
 */
class FollowPlanDetailActivity :
    BaseVBActivity<ActivityFollowPlanDetailBinding>() {

    companion object Launcher {
        fun start(activity: Activity?, planId: String?) {
            activity?.run {
                Intent(this, FollowPlanDetailActivity::class.java).apply {
                    // The extra is left out when planId is null, so the lazy planId reads back
                    // null and getPlanDetail receives null.
                    planId?.let { putExtra("planId", it) }
                }.also { startActivity(it) }
            }
        }
    }

    private val viewModel by viewModels<FollowUpViewModel>()

    /** 计划 ID（来自 Intent extra） */
    private val planId: String? by lazy { intent.getStringExtra("planId") }

    /** 仓库 Fragment（复用模板详情填充逻辑） */
    private val repository: ChatRepository by lazy { ChatRepository.create(true) }

    /**
     * Stays null until loadGroup gets a FollowGetGroupBean. Until then a tap on the enter-room
     * button does nothing.
     */
    private var group: FollowGetGroupBean? = null

    override fun initData2(bundle: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }

        // 加载仓库 Fragment
        supportFragmentManager.beginTransaction()
            .replace(com.bridavo.doctor.R.id.fragment_container, repository).commit()

        // 加载计划详情
        loadPlan()
    }

    override fun initObserver() {
        super.initObserver()

        // 进群按钮
        ViewClickUtils.click(binding.tvEnterRoom) { view ->
            if (view == binding.tvEnterRoom) {
                group?.let {
                    TXChatActivity.start(this, it.orderNo, it.groupId, false)
                }
            }
        }
    }

    private fun loadPlan() {
        showLoading()
        // Loading is hidden for any result, even one that is not a PlanDetailBean. The group
        // request starts only after the plan arrives, because it needs the plan's userId and
        // patientId.
        viewModel.getPlanDetail(planId).observe(this) { res ->
            hideLoading()
            (res as? PlanDetailBean)?.let { plan ->
                // 患者信息
                binding.tvPatientName.text = "${plan.patientName} ${plan.patientSex} ${plan.patientAge ?: ""}岁"
                TextViewUtils.INSTANCE.setPrivacyPatientPhone(binding.tvPatientPhone, plan.patientPhone, "", false, null)
                binding.tvBelongOrg.text = plan.orgName
                binding.tvLastTime.text = plan.patientLastTime

                // 构建 FollowupTemplateDetailBean 喂给仓库填充卡片
                val tmplBean = FollowupTemplateDetailBean(
                    planName = plan.planName,
                    videoUrl = plan.videoUrl,
                    videoDuration = plan.videoDuration,
                    remark = plan.remark,
                    task = plan.task
                )
                repository.setTemplate(tmplBean)

                // 加载进群信息
                loadGroup(plan.userId, plan.patientId)
            }
        }
    }

    /**
     * This only ever makes the button visible and never hides it. A result that is not a
     * FollowGetGroupBean leaves the button and group unchanged.
     */
    private fun loadGroup(userId: String?, patientId: String?) {
        viewModel.followGetGroup(userId, patientId).observe(this) { res ->
            (res as? FollowGetGroupBean)?.let {
                this.group = it
                binding.tvEnterRoom.visibility = View.VISIBLE
            }
        }
    }
}
