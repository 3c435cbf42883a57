/*
 * Sends a follow-up plan, built from the template loaded by planId, to one patient or to a
 * reselected group of patients. Setup embeds the ChatRepository fragment, which holds the current
 * template bean. It also copies the holder's follow info into the reselected slot, registers a
 * handler for template edits and starts the template load. Each resume redraws the patient row
 * from FollowInfoHolder, the same source buildParams reads. Sending merges patient and
 * organisation fields with template fields, posts a success event and unwinds the back stack to
 * the first matching caller screen.
 */
package com.bridavo.doctor.ui.followup.plan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.organization.OrgHelper
import app.util.EventBusHelper
import app.viewmodel2.FollowUpViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.follow.FollowPlanAddSuccessEvent
import com.bridavo.doctor.bean.event.follow.FollowTemplateEditSuccessEvent
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowSendPlanBinding
import com.bridavo.doctor.ui.followup.FollowMainActivity
import com.bridavo.doctor.ui.followup.patient.FollowPlanPatientListActivity
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateAddActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
import com.bridavo.doctor.ui.msg.TXSFChatActivity
import com.bridavo.doctor.ui.patient.record.PatientRelatedRecordActivity
import org.greenrobot.eventbus.EventBus
import holder.FollowInfoHolder
import fragment.ChatRepository

/**
 * description：随访发送界面
 */
class FollowSendPlanActivity :
    BaseVBActivity<ActivityFollowSendPlanBinding>() {

    private val viewModel: FollowUpViewModel by viewModels()
    /**
     * Read lazily from the launching intent; when start() gets a null planId no extra is put, so
     * this falls back to 0.
     */
    private val planId by lazy {
        intent.getIntExtra("planId", 0)
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            // One shared listener serves all three views, and the when branches match the clicked
            // view by reference.
            ViewClickUtils.setOnClickListeners(arrayOf(tvSend, tvEdit, clPatient)) { view ->
                when (view) {
                    clPatient -> {
                        //选取患者
                        FollowPlanPatientListActivity.start(this@FollowSendPlanActivity)
                    }

                    tvSend -> {
                        //发送
                        submitPlan()
                    }

                    tvEdit -> {
                        //编辑模版
                        repository.getTemplateBean()?.let { bean ->
                            EventBus.getDefault().postSticky(bean)
                            FollowPlanTemplateAddActivity.start(
                                this@FollowSendPlanActivity, planId, true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Created once and reused: initData2 places it in the fragment container, and it also stores
     * the template bean that edit and send read.
     */
    private val repository: ChatRepository by lazy {
        ChatRepository.newInstance()
    }

    /**
     * A single patient from getPatientInfo takes precedence and uses the current organisation.
     * Otherwise the reselected group supplies its own org and its ids joined by commas, so ids 12
     * and 40 become "12,40". With neither, the map is returned empty.
     */
    private fun buildParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            //患者信息
            val infoBean = FollowInfoHolder.getPatientInfo()
            if (infoBean != null) {
                this["patientIds"] = infoBean.patientId.toString()
                this["orgId"] = OrgHelper.getOrgId()
                this["orgName"] = OrgHelper.getCurrentOrg().organizationName
            } else {
                val dataBean = FollowInfoHolder.getReselectedInfo()
                if (dataBean != null) {
                    this["orgId"] = dataBean.orgId
                    this["orgName"] = dataBean.orgName
                    val patientIds = dataBean.patientList.map { it.patientId }
                    this["patientIds"] = patientIds.joinToString(",")
                }
            }
        }
    }

    private fun loadTemplate() {
        showLoading()
        viewModel.getTemplateDetail(planId)
            .observe(this) { data ->
                hideLoading()
                // Only a FollowupTemplateDetailBean result is stored; any other value still hides
                // the loading indicator but leaves the stored template unchanged.
                if (data is FollowupTemplateDetailBean) {
                    repository.setTemplateBean(data)
                }
            }
    }

    private fun submitPlan() {
        val params = buildParams()
        val templateBean = repository.getTemplateBean()
        // Template fields are added on top of the patient params; with no template stored, the
        // request carries only patient and organisation fields.
        if (templateBean != null) {
            params["planName"] = templateBean.templateName
            params["videoUrl"] = templateBean.videoUrl
            params["videoDuration"] = templateBean.videoDuration
            params["remark"] = templateBean.remark

            //随访任务
            params["task"] = viewModel.toTaskMaps(templateBean.task)

        }
        showLoading()
        viewModel.sendPlan(params)
            .observe(this) { data ->
                hideLoading()
                // A String result counts as success. After the event is posted, the first screen
                // found in the order chat, follow-up chat, patient record, follow-up main is
                // returned to, with the screens above it finished. Only the chat branch shows a
                // toast, and if none of them is in the stack this screen stays open.
                if (data is String) {
                    EventBusHelper.postEvent(FollowPlanAddSuccessEvent())
                    if (ActivityUtils.isActivityExistsInStack(TXChatActivity::class.java)) {
                        ToastUtils.showShort("发送成功")
                        ActivityUtils.finishToActivity(
                            TXChatActivity::class.java, false, true
                        )
                    } else if (ActivityUtils.isActivityExistsInStack(TXSFChatActivity::class.java)) {
                        ActivityUtils.finishToActivity(
                            TXSFChatActivity::class.java, false, true
                        )
                    } else if (ActivityUtils.isActivityExistsInStack(PatientRelatedRecordActivity::class.java)) {
                        ActivityUtils.finishToActivity(
                            PatientRelatedRecordActivity::class.java, false, true
                        )
                    } else if (ActivityUtils.isActivityExistsInStack(FollowMainActivity::class.java)) {
                        ActivityUtils.finishToActivity(
                            FollowMainActivity::class.java, false, true
                        )
                    }

                }
            }
    }

    private fun refreshPatientInfo() {
        binding.run {
            LogUtils.e(
                "reselectedInfoBean", FollowInfoHolder.getReselectedInfo()
            )
            val info = FollowInfoHolder.getPatientInfo()
            if (info != null) {
                // For a single fixed patient the row is disabled so no other patients can be
                // picked, and the count is hidden.
                clPatient.isEnabled = false
                tvSendPatientCount.visibility = View.GONE
                tvSendPatient.text = info.patientName
            } else {
                val dataBean = FollowInfoHolder.getReselectedInfo()
                if (dataBean != null) {
                    val patient = dataBean.patientList
                    if (patient != null) {
                        // A list of three patients shows "3人", with their names joined by "、"; a
                        // null name adds an empty entry.
                        tvSendPatientCount.text = "${patient.size}人"
                        tvSendPatient.text = patient.joinToString("、") {
                            it.patientName.orEmpty()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared reselected slot so this screen's selection does not outlive it in the
        // holder.
        FollowInfoHolder.setReselectedInfo(
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume, not only once at setup, lets a selection made in the patient
        // list screen appear on return.
        refreshPatientInfo()
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.run {
            titleBarView.onLeftBtnClickListener = {
                finish()
            }
            // The repository fragment is placed before the template load begins. The reselected
            // slot is seeded from getFollowInfo here, so both the patient row and the send params
            // start from that follow info.
            supportFragmentManager.beginTransaction().replace(
                R.id.fl_fragment_container, repository
            ).commit()
            //刷新患者信息
            FollowInfoHolder.setReselectedInfo(
                FollowInfoHolder.getFollowInfo()
            )

            // An edited template delivered by FollowTemplateEditSuccessEvent replaces the stored
            // bean, so a later send uses the edited fields; a null bean is ignored.
            setEventHandler { eventBus ->
                if (eventBus is FollowTemplateEditSuccessEvent) {
                    eventBus.bean?.apply {
                        repository.setTemplateBean(this)
                    }
                }
            }

            //加载模版基本信息
            loadTemplate()

        }
    }


    companion object {
        fun start(activity: Activity?, planId: Int?) {
            // A null activity makes the call do nothing.
            activity ?: return
            val intent = Intent(activity, FollowSendPlanActivity::class.java)
            planId?.apply {
                intent.putExtra("planId", this)
            }
            activity.startActivity(intent)
        }
    }
}
