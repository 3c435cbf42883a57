/*
 * Builds a screen for creating or editing a follow-up plan template: a name and optional recorded
 * audio in a list header, a remark in a footer, and task rows that each hold chosen projects. The
 * form is filled in one of three ways: a single empty task when planId is 0, the server detail
 * when planId is set, or a sticky FollowupTemplateDetailBean in change-plan mode. Results from
 * child screens arrive as events that change recordAudio or a task's project list. submit
 * validates the form and then either posts the assembled bean back or calls
 * addTemplate/updateTemplate, finishing only on success.
 */
package com.bridavo.doctor.ui.followup.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.FileUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.DownloadUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.follow.FollowRecordAudioSuccessEvent
import com.bridavo.doctor.bean.event.follow.FollowTaskAddProjectEvent
import com.bridavo.doctor.bean.event.follow.FollowTemplateEditSuccessEvent
import com.bridavo.doctor.bean.followup.FollowupTaskBean
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowPlanTemplateAddBinding
import com.bridavo.doctor.databinding.LayoutFollowTaskTempAddFootViewBinding
import com.bridavo.doctor.databinding.LayoutFollowTaskTempAddHeadViewBinding
import com.bridavo.doctor.ui.followup.adapter.FollowTaskAdapter
import com.bridavo.doctor.ui.followup.article.FollowArticlesActivity
import com.bridavo.doctor.ui.followup.care.FollowCareRemindActivity
import com.bridavo.doctor.ui.followup.dialog.FollowTaskProjectChoicePopupView
import com.bridavo.doctor.ui.followup.feedback.FollowFeedbackActivity
import com.bridavo.doctor.ui.followup.review.FollowReviewChoiceActivity
import com.bridavo.doctor.widget.ConfirmDialogs
import app.http.ViewClickUtils
import util.AudioPlayerHelper
import app.util.EventBusHelper
import app.util.ToastHelper
import app.viewmodel2.FollowUpViewModel
import app.labels.AudioMessageDirectory
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新增/编辑随访计划模板。
 *
 * - planId==0：新增模板 -> addTemplate；planId!=0：编辑模板 -> updateTemplate
 * - isChangePlan=true：保存后不调后端，通过 [FollowTemplateEditSuccessEvent] 携带完整模板数据回传
 */
class FollowPlanTemplateAddActivity : BaseVBActivity<ActivityFollowPlanTemplateAddBinding>() {
    private val viewModel: FollowUpViewModel by viewModels()
    private val headBinding: LayoutFollowTaskTempAddHeadViewBinding by lazy {
        LayoutFollowTaskTempAddHeadViewBinding.inflate(layoutInflater)
    }
    private val footBinding: LayoutFollowTaskTempAddFootViewBinding by lazy {
        LayoutFollowTaskTempAddFootViewBinding.inflate(layoutInflater)
    }
    private val taskAdapter: FollowTaskAdapter by lazy { FollowTaskAdapter() }
    /**
     * Holds the audio shown in the header and sent on submit; null means the template has no
     * audio.
     */
    private var recordAudio: FollowRecordAudioSuccessEvent? = null
    /**
     * A missing extra also reads as 0, so such a launch is treated as a new template.
     */
    private val planId: Int by lazy { intent.getIntExtra("planId", 0) }
    private val changePlan: Boolean by lazy { intent.getBooleanExtra("isChangePlan", false) }

    /**
     * The header and footer are attached before the adapter is set on the RecyclerView. In
     * change-plan mode nothing is loaded here, because the data comes from the sticky event
     * instead.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        binding.run {
            KeyboardUtils.fixAndroidBug5497(this@FollowPlanTemplateAddActivity)
            titleBarView.onLeftBtnClickListener = { finish() }
            headBinding.voiceWaveView.setup()
            taskAdapter.addHeaderView(headBinding.root)
            taskAdapter.addFooterView(footBinding.root)
            rvTaskList.adapter = taskAdapter
            footBinding.etRemark.addTextChangedListener(RemarkTextWatcher(footBinding))
            // 键盘打开时隐藏完成按钮，关闭时显示
            KeyboardUtils.registerSoftInputChangedListener(this@FollowPlanTemplateAddActivity) {
                binding.tvComplete.visibility = if (KeyboardUtils.isSoftInputVisible(this@FollowPlanTemplateAddActivity)) View.GONE else View.VISIBLE
            }
            bindTaskListeners()
            if (!changePlan) {
                if (planId == 0) {
                    // Seeds the list with one default-constructed task bean so a new template has
                    // a row to edit.
                    taskAdapter.setNewData(mutableListOf(FollowupTaskBean()))
                } else {
                    loadTemplate()
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        binding.run {
            ViewClickUtils.setOnClickListeners(tvComplete, headBinding.tvRecordAudio, headBinding.ivRecordAudioDelete, headBinding.llPlayRecord) {
                when (it) {
                    tvComplete -> submit()
                    headBinding.tvRecordAudio -> FollowRecordAudioActivity.start(this@FollowPlanTemplateAddActivity)
                    // Playback is stopped first so the player and wave animation don't keep
                    // running for a clip that was removed.
                    headBinding.ivRecordAudioDelete -> {
                        stopPlayback()
                        recordAudio = null
                        headBinding.llRecordAudio.visibility = View.GONE
                        headBinding.tvRecordAudio.visibility = View.VISIBLE
                    }
                    headBinding.llPlayRecord -> playRecord()
                }
            }
        }
    }

    /**
     * 点击输入框外收起键盘。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event always goes on to super, so child views still
        // receive the touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v?.isOutsideOfEditText(ev) == true) {
                KeyboardUtils.hideSoftInput(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its screen
     * bounds. The edges count as outside: for an EditText at x=100 with width 200, rawX 100 or 300
     * hides the keyboard, while 150 does not.
     */
    private fun View.isOutsideOfEditText(ev: MotionEvent): Boolean {
        if (this !is EditText) return false
        val location = intArrayOf(0, 0)
        getLocationOnScreen(location)
        return ev.rawX <= location[0] || ev.rawX >= location[0] + width ||
            ev.rawY <= location[1] || ev.rawY >= location[1] + height
    }

    private fun bindTaskListeners() {
        // A task whose name is null opens nothing. Otherwise the name becomes the key that the
        // project handler below matches on.
        taskAdapter.setItemClickListener { item ->
            val name = item.taskName ?: return@setItemClickListener
            showProjectChoice(name)
        }
        taskAdapter.setOnItemChildClickListener { _, view, position ->
            val item = taskAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_delete_add_task -> removeTask(item)
            }
        }
        setEventHandler {
            when (it) {
                is FollowTaskAddProjectEvent -> {
                    // 防重复：同一任务下相同项目只添加一次
                    val name = it.taskName ?: return@setEventHandler
                    // find returns the first task with that name, so when two tasks share a name,
                    // projects go to the earlier one.
                    taskAdapter.data.find { bean -> bean.taskName == name }?.let { bean ->
                        if (bean.project?.find { p -> p == it.projectBean } == null) {
                            it.projectBean?.let { p -> bean.project?.add(p) }
                            taskAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is FollowRecordAudioSuccessEvent -> {
                    recordAudio = it
                    headBinding.apply {
                        llRecordAudio.visibility = View.VISIBLE
                        tvRecordAudio.visibility = View.GONE
                        // The duration gets two apostrophes as a seconds mark, so 12 shows as
                        // 12''.
                        tvAudioDuration.text = "${it.fileDuration}''"
                    }
                }
            }
        }
    }

    /**
     * 点击新增行时追加任务；删除普通任务时，有任务项目则先弹确认，删除后若末尾不是新增行则补一行新增。
     */
    private fun FollowPlanTemplateAddActivity.removeTask(item: FollowupTaskBean) {
        // For an add-type row, the last row is dropped and one default bean is appended: [A, B,
        // add] becomes [A, B, new].
        when (item.isAddType) {
            true -> {
                // 去掉末尾的新增行，追加一条空任务
                val list = taskAdapter.data.dropLast(1).toMutableList()
                list.add(FollowupTaskBean())
                taskAdapter.setNewData(list)
            }
            else -> {
                // 只剩一条任务（加新增行）时不删除
                if (taskAdapter.data.size == 2) return
                if ((item.project?.size ?: 0) > 0) {
                    ConfirmDialogs.instance.showCancelDialog("此任务中已添加任务项目，是否确认删除？", "", true, "确定") {
                        taskAdapter.data.remove(item)
                        // The add row is re-appended only when the list no longer ends with one,
                        // which keeps exactly one at the end.
                        taskAdapter.data.takeIf { it.last().isAddType.not() }?.add(FollowupTaskBean(isAddType = true))
                        taskAdapter.notifyDataSetChanged()
                    }
                } else {
                    taskAdapter.data.remove(item)
                    taskAdapter.data.takeIf { it.last().isAddType.not() }?.add(FollowupTaskBean(isAddType = true))
                    taskAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Taps are ignored while anything is playing. The local cache path is the audio directory plus
     * fileName, and it is played directly when the file exists.
     */
    private fun playRecord() {
        if (AudioPlayerHelper.getInstance().isPlaying()) return
        recordAudio?.let {
            val path = AudioMessageDirectory.INSTANCE.getAudioMessageDir() + File.separator + it.fileName
            if (FileUtils.isFileExists(path)) {
                headBinding.voiceWaveView.start()
                AudioPlayerHelper.getInstance().play(path) { headBinding.voiceWaveView.stop() }
            } else {
                // The play button is disabled during the download so repeated taps can't start a
                // second download to the same path.
                headBinding.llPlayRecord.isEnabled = false
                headBinding.voiceWaveView.visibility = View.GONE
                // If the placeholder file can't be created, only the UI is restored and nothing is
                // downloaded.
                if (FileUtils.createOrExistsFile(path)) {
                    headBinding.progressLoading.visibility = View.VISIBLE
                    DownloadUtil.downloadNet(it.fileUrl, path, object : DownloadUtil.OnDownLoadListener {
                        override fun onError(msg: String) {
                            headBinding.progressLoading.visibility = View.GONE
                            headBinding.llPlayRecord.isEnabled = true
                            // The failed file is deleted because isFileExists would otherwise
                            // succeed on the next tap and play a broken file instead of retrying
                            // the download.
                            FileUtils.delete(path)
                            ToastHelper.showToast(msg)
                        }

                        override fun onSuccess(path: String) {
                            headBinding.progressLoading.visibility = View.GONE
                            headBinding.voiceWaveView.visibility = View.VISIBLE
                            headBinding.llPlayRecord.isEnabled = true
                            headBinding.voiceWaveView.start()
                            // Plays the path handed back by the download listener, and stops the
                            // wave when playback ends.
                            AudioPlayerHelper.getInstance().play(path) { headBinding.voiceWaveView.stop() }
                        }
                    })
                } else {
                    headBinding.voiceWaveView.visibility = View.VISIBLE
                    headBinding.llPlayRecord.isEnabled = true
                }
            }
        }
    }

    private fun stopPlayback() {
        AudioPlayerHelper.getInstance().stop()
        headBinding.voiceWaveView.stop()
    }

    /**
     * Maps the popup's type string to a child screen. The care screen also receives the adapter's
     * care reference ids.
     */
    private fun showProjectChoice(planName: String) {
        XPopup.Builder(this).asCustom(FollowTaskProjectChoicePopupView(this) {
            when (it.type) {
                "review" -> FollowReviewChoiceActivity.start(this, planName)
                "article" -> FollowArticlesActivity.launch(this, planName)
                "feedback" -> FollowFeedbackActivity.start(this, planName)
                "care" -> FollowCareRemindActivity.start(this, planName, taskAdapter.getCareReferenceIds())
            }
        }).show()
    }

    override fun onPause() {
        super.onPause()
        // Stops audio whenever the screen loses the foreground.
        stopPlayback()
    }

    /**
     * Because the subscription is sticky, a bean posted before this subscriber registered is still
     * delivered. MAIN_ORDERED queues the delivery on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    fun onChangePlanContent(event: FollowupTemplateDetailBean?) {
        // 变更计划场景下通过 sticky 事件传入模板数据
        if (changePlan) fillTemplate(event)
    }

    /**
     * A result that is not a FollowupTemplateDetailBean hides the loading indicator and leaves the
     * form as it was.
     */
    private fun loadTemplate() {
        showLoading()
        viewModel.getTemplateDetail(planId).observe(this) {
            hideLoading()
            fillTemplate(it as? FollowupTemplateDetailBean)
        }
    }

    /**
     * A null bean changes nothing. Otherwise the header, footer and task list are all overwritten
     * from the bean.
     */
    private fun fillTemplate(bean: FollowupTemplateDetailBean?) {
        bean?.let {
            headBinding.apply {
                ViewClickUtils.setEditText(etPlanName, it.templateName)
                tvAudioDuration.text = it.videoDuration
                if (it.videoUrl.isNullOrBlank()) {
                    tvRecordAudio.visibility = View.VISIBLE
                    llRecordAudio.visibility = View.GONE
                } else {
                    tvRecordAudio.visibility = View.GONE
                    llRecordAudio.visibility = View.VISIBLE
                    // The file name is the last URL segment, which playRecord uses to find a local
                    // cache copy: ".../x/rec.mp3" gives "rec.mp3".
                    recordAudio = FollowRecordAudioSuccessEvent(it.videoUrl?.substringAfterLast("/"), it.videoDuration, it.videoUrl)
                }
            }
            ViewClickUtils.setEditText(footBinding.etRemark, it.remark)
            // Replaces the whole task list with the bean's tasks, so existing rows are discarded.
            taskAdapter.setNewData(it.task)
        }
    }

    /**
     * 提交保存：
     * - 校验模板名称与各任务项目非空
     * - isChangePlan=true：不调后端，直接把当前表单组装为 [FollowupTemplateDetailBean] 通过 [FollowTemplateEditSuccessEvent] 回传
     * - 其它：按 planId 调用 addTemplate（新增）或 updateTemplate（编辑）
     */
    private fun FollowPlanTemplateAddActivity.submit() {
        val planName = headBinding.etPlanName.text.toString().trim()
        // Shows a toast and returns when the name is blank after trimming.
        if (planName.isBlank()) ToastHelper.showToast("请输入随访计划名称").also { return }
        // Only non-add rows are checked, and the first one with no projects stops the submit.
        taskAdapter.getNonAddTasks().forEach {
            if (it.project.isNullOrEmpty()) {
                ToastHelper.showToast("任务项不能为空")
                return
            }
        }
        // 提交
        if (changePlan) {
            // No request is made. planId is passed through unchanged and may be 0, and without
            // audio the URL and duration are null.
            EventBusHelper.postEvent(
                FollowTemplateEditSuccessEvent(
                    FollowupTemplateDetailBean(planId, planName, recordAudio?.fileUrl, recordAudio?.fileDuration, footBinding.etRemark.text.toString()).apply {
                        task = taskAdapter.getNonAddTasks()
                    },
                )
            )
            finish()
        } else {
            showLoading()
            // Without audio, videoUrl and videoDuration are sent as empty strings rather than left
            // out.
            val map = mapOf(
                "templateName" to planName,
                "videoUrl" to (recordAudio?.fileUrl ?: ""),
                "videoDuration" to (recordAudio?.fileDuration?.toString() ?: ""),
                "remark" to footBinding.etRemark.text.toString(),
                "task" to viewModel.toTaskMaps(taskAdapter.getNonAddTasks()),
            ).toMutableMap()
            // A result of the wrong type only hides loading, so the screen stays open for the user
            // to retry.
            when (planId) {
                0 -> viewModel.addTemplate(map).observe(this) { result ->
                    // 返回 Int 即新增成功：发送事件并关闭页面
                    hideLoading()
                    if ((result as? Int) != null) {
                        EventBusHelper.postEvent(FollowTemplateEditSuccessEvent())
                        finish()
                    }
                }
                else -> {
                    // The map is mutable so planId can be added, and only the update request
                    // carries it.
                    map["planId"] = planId
                    viewModel.updateTemplate(map).observe(this) { result ->
                        // 返回 String 即更新成功
                        hideLoading()
                        result.takeIf { it is String }?.also {
                            EventBusHelper.postEvent(FollowTemplateEditSuccessEvent())
                            finish()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null context does nothing. A null planId or changePlan skips its extra, so the lazy
         * getters fall back to 0 and false.
         */
        fun start(context: Activity?, planId: Int? = 0, changePlan: Boolean? = false) {
            context?.apply {
                val intent = Intent(this, FollowPlanTemplateAddActivity::class.java).apply {
                    planId?.let { putExtra("planId", it) }
                    changePlan?.let { putExtra("isChangePlan", it) }
                }
                startActivity(intent)
            }
        }
    }
}
