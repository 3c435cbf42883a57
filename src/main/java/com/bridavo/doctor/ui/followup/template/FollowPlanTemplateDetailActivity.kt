/*
 * Shows one follow-up plan template. The id arrives as the "planId" Intent extra, the detail is
 * fetched through FollowUpViewModel, and the result is handed to a ChatRepository fragment placed
 * in the container. Loading runs once at start and again on every FollowTemplateEditSuccessEvent,
 * so edits made in FollowPlanTemplateAddActivity appear here. Delete asks for confirmation, calls
 * deleteTemplate, and on a String result posts FollowTemplateDeleteEvent with the id and closes.
 */
package com.bridavo.doctor.ui.followup.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.EventBusHelper
import app.viewmodel2.FollowUpViewModel
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.follow.FollowTemplateDeleteEvent
import com.bridavo.doctor.bean.event.follow.FollowTemplateEditSuccessEvent
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowupPlanTemplateDetailBinding
import com.bridavo.doctor.widget.ConfirmDialogs
import fragment.ChatRepository

/**
 * 随访模板方案详情
 */
class FollowPlanTemplateDetailActivity : BaseVBActivity<ActivityFollowupPlanTemplateDetailBinding>() {

    private val viewModel: FollowUpViewModel by viewModels()
    private val planId by lazy {
        // Falls back to 0 when start was given a null planId and put no extra.
        intent.getIntExtra("planId", 0)
    }
    private val repository: ChatRepository by lazy { ChatRepository.newInstance() }


    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        supportFragmentManager.beginTransaction().replace(R.id.fl_fragment_container, repository).commit()

        // Other event types are ignored; only a successful edit triggers a reload.
        setEventHandler { event ->
            when (event) {
                is FollowTemplateEditSuccessEvent -> {
                    loadDetail()
                }
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        showLoading()
        // Each call observes a new result of getTemplateDetail bound to this activity's lifecycle;
        // a result that is not a FollowupTemplateDetailBean only hides the loading indicator and
        // leaves the fragment's data unchanged.
        viewModel.getTemplateDetail(planId).observe(this) {
            hideLoading()
            if (it is FollowupTemplateDetailBean) {
                repository.setData(it)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.setOnClickListener(
            binding.tvDelete,
            binding.tvEdit,
            listener = { v ->
                when (v) {
                    binding.tvDelete -> {
                        // The confirm action runs deletePlan; the cancel action is null, so "否"
                        // only dismisses.
                        ConfirmDialogs.instance.showDialog(
                            "是否确认删除？", "", true,
                            "否",
                            "是",
                            {
                                deletePlan()
                            }, null
                        )
                    }

                    binding.tvEdit -> {
                        FollowPlanTemplateAddActivity.start(this, planId)
                    }
                }
            }
        )
    }

    private fun deletePlan() {
        showLoading()
        viewModel.deleteTemplate(planId).observe(this@FollowPlanTemplateDetailActivity) {
            hideLoading()
            // Only a String result counts as success; anything else hides loading and keeps the
            // screen open.
            if (it is String) {
                EventBusHelper.postEvent(FollowTemplateDeleteEvent(planId))
                finish()
            }
        }
    }

    companion object {
        fun start(activity: Activity?, planId: Int?) {
            if (activity == null) return
            val intent = Intent(activity, FollowPlanTemplateDetailActivity::class.java)
            // With a null planId the extra is omitted, so the detail screen requests id 0.
            planId?.apply {
                intent.putExtra("planId", this)
            }
            activity.startActivity(intent)
        }
    }

}
