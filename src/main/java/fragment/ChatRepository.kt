/*
 * A fragment that renders a follow-up plan: its name, the voice-note duration, the remark, and a
 * RecyclerView of tasks. Callers pass the plan through setTemplateBean or its two aliases, which
 * store it and call show. show only draws when both the view and a plan exist, and onViewCreated
 * calls it again. So a plan given before the view is created still appears once the view is built.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean
import com.bridavo.doctor.ui.followup.adapter.FollowTemplateDetailTaskAdapter

/**
 * Shows one follow-up plan (a template, or a plan sent to a patient): its name, voice note, remark
 * and tasks with their projects. The screens hand it the plan; it keeps the last one given.
 */
class ChatRepository : Fragment() {

    companion object {
        fun newInstance(): ChatRepository = create(false)

        /** useStartTime: show each task's start time and project status (a plan that was sent). */
        fun create(useStartTime: Boolean): ChatRepository = ChatRepository().apply {
            arguments = Bundle().apply { putBoolean("useStartTime", useStartTime) }
        }
    }

    private var templateBean: FollowupTemplateDetailBean? = null

    /**
     * Lazy, so the flag is read from the arguments that create set, after construction; with no
     * arguments it is false.
     */
    private val taskAdapter by lazy {
        FollowTemplateDetailTaskAdapter(arguments?.getBoolean("useStartTime") ?: false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_repository, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_task).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = taskAdapter
        }
        // Draws a plan that was stored before the view existed.
        show()
    }

    fun getTemplateBean(): FollowupTemplateDetailBean? = templateBean

    /**
     * A null plan is stored, but show returns early, so the screen keeps the previous plan's text
     * and tasks.
     */
    fun setTemplateBean(bean: FollowupTemplateDetailBean?) {
        templateBean = bean
        show()
    }

    fun setData(bean: FollowupTemplateDetailBean?) = setTemplateBean(bean)

    fun setTemplate(bean: FollowupTemplateDetailBean?) = setTemplateBean(bean)

    private fun show() {
        val root = view ?: return
        val bean = templateBean ?: return
        root.findViewById<TextView>(R.id.tv_plan_name).text =
            bean.templateName?.takeIf { it.isNotBlank() } ?: bean.planName
        root.findViewById<TextView>(R.id.tv_audio_duration).apply {
            // The duration line appears only when videoUrl has text.
            visibility = if (bean.videoUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            text = "语音：${bean.videoDuration ?: ""}''"
        }
        root.findViewById<TextView>(R.id.tv_remark).text = "备注：${bean.remark ?: ""}"
        taskAdapter.setNewData(bean.task)
    }
}
