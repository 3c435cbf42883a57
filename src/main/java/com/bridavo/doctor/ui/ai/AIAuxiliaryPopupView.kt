/*
 * Shows a centered chat popup in which a prompt about a chief complaint, read from getChief, is
 * sent to an AI view model, and the replies appear as they stream in. onCreate sets up the list,
 * an input guard and the buttons. Each button builds a prompt, appends it as a message and calls
 * startRequest. startRequest observes the view model's LiveData and either inserts a new reply or
 * extends the reply with the same request id. The generating flag is set when a request starts and
 * is cleared only by an error response, and while it is set, input and new sends are blocked.
 */
package com.bridavo.doctor.ui.ai

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.ai.AIChatMsgBean
import com.bridavo.doctor.bean.ai.AIErrorBean
import com.bridavo.doctor.bean.ai.AIOutputBean
import com.bridavo.doctor.databinding.PopupAiAuxiliaryCenterBinding
import decoration.SpaceItemDecoration2
import app.http.ViewClickUtils
import app.viewmodel2.AIAuxiliaryViewModel

/**
 * AI辅助中心对话弹窗专用 View
 */
class AIAuxiliaryPopupView(
    context: Context,
    private val getChief: () -> String
) : CenterPopupView(context) {

    /**
     * The view model is scoped to the hosting context, so that context must be a
     * ViewModelStoreOwner or the cast throws on first access.
     */
    private val aiViewModel: AIAuxiliaryViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[AIAuxiliaryViewModel::class.java]
    }

    private val viewBinding: PopupAiAuxiliaryCenterBinding by lazy {
        PopupAiAuxiliaryCenterBinding.bind(popupImplView)
    }

    private var generating = false

    /**
     * Starts with three fixed entries, and the last one stays at the end because addMessage always
     * inserts before it.
     */
    private val chatAdapter: AIChatAdapter by lazy {
        val default = mutableListOf(
            AIChatMsgBean(0, ""),
            AIChatMsgBean(1, "请问有什么需要帮助吗~"),
            AIChatMsgBean(3, "")
        )
        AIChatAdapter(default)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        viewBinding.ivClose.setOnClickListener { dismiss() }
        viewBinding.rvChatList.apply {
            setHasFixedSize(true)
            itemAnimator?.changeDuration = 0L
            addItemDecoration(SpaceItemDecoration2(15f))
            adapter = chatAdapter
        }

        // Consuming ACTION_DOWN while generating stops the field from taking focus, and returning
        // false otherwise leaves normal editing untouched.
        viewBinding.etInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && generating) {
                ToastUtils.showShort("正在生成中...")
                return@setOnTouchListener true
            }
            false
        }

        // Prefills the input with a prompt built from the chief complaint as it is when the popup
        // is created.
        ViewClickUtils.setInputText(viewBinding.etInput,
            "你是一个医生，请就主诉“${getChief.invoke()}”给我相关诊断及处方建议。"
        )

        // 发送按钮及四个快捷按钮点击事件
        bindQuickPromptButtons()
    }

    private fun addMessage(bean: AIChatMsgBean) {
        // runCatching swallows failures from the insert or scroll. With the initial three items, a
        // new message lands at index 2 and the trailing entry moves to index 3.
        kotlin.runCatching {
            // 插入到列表最后一项之前
            chatAdapter.addData(chatAdapter.data.size - 1, bean)
            scrollToBottom()
        }
    }

    private fun bindQuickPromptButtons() {
        val c = viewBinding
        ViewClickUtils.setOnClick(
            c.tvSend, c.tvXiDiagnosis, c.tvZyDiagnosis, c.tvXiPres, c.tvZyPres
        ) { v ->
            if (generating) {
                ToastUtils.showShort("正在生成中...")
                return@setOnClick
            }
            // For tvSend, blank input shows a toast and aborts, while the quick buttons ignore the
            // input and build a fixed prompt from the current chief complaint.
            val content = when (v) {
                c.tvSend -> c.etInput.text.toString().trim().ifBlank {
                    ToastUtils.showShort("请输入求助内容"); return@setOnClick
                }
                c.tvXiDiagnosis -> "你是一个医生，请就主诉“${getChief.invoke()}”给我相关西医诊断建议。"
                c.tvZyDiagnosis -> "你是一个医生，请就主诉“${getChief.invoke()}”给我相关中医诊断建议。"
                c.tvZyPres -> "你是一个医生，请就主诉“${getChief.invoke()}”给我中药方及药品克数建议。"
                c.tvXiPres -> "你是一个医生，请就主诉“${getChief.invoke()}”给我西药处方建议。"
                else -> ""
            }
            // The sent prompt is written back into the input so that it shows what was asked.
            ViewClickUtils.setInputText(c.etInput, content)
            c.etInput.clearFocus()
            KeyboardUtils.hideSoftInput(c.etInput)
            addMessage(AIChatMsgBean(2, content))
            startRequest(content)
        }
    }

    private fun scrollToBottom() {
        // Targets data.size, one past the last index, and runCatching absorbs scroll failures.
        kotlin.runCatching { viewBinding.rvChatList.smoothScrollToPosition(chatAdapter.data.size) }
    }

    private fun startRequest(content: String) {
        generating = true
        // Each call observes a fresh LiveData with the popup as the lifecycle owner.
        aiViewModel.aiAuxiliary(content).observe(this) { resp ->
            when (resp) {
                is AIOutputBean -> {
                    val message = resp.output?.choices?.firstOrNull()?.message
                    // The first chunk for a requestId adds a new type-1 message carrying that id.
                    // Later chunks append their content to it and set isStop when finishReason is
                    // "stop".
                    val item = chatAdapter.data.firstOrNull { it.request_id == resp.requestId }
                    if (item == null) {
                        addMessage(AIChatMsgBean(1, message?.content ?: "", resp.requestId))
                    } else {
                        resp.output?.choices?.firstOrNull()?.let { choice ->
                            item.msg = "${item.msg}${choice.message?.content}"
                            item.isStop = choice.finishReason == "stop"
                        }
                        chatAdapter.notifyItemChanged(chatAdapter.data.indexOf(item))
                        scrollToBottom()
                    }

                }

                is AIErrorBean -> {
                    generating = false
                }
            }
        }
    }

    override fun getMaxHeight(): Int {
        // 80% of ScreenUtils.getScreenHeight(), e.g. 2000 gives 1600.
        return (ScreenUtils.getScreenHeight() * 0.8f).toInt()
    }

    /**
     * The popup may span the full app screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ai_auxiliary_center
    }
}
