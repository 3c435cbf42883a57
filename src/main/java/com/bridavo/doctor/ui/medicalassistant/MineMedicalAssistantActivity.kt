/*
 * Drives three parts of the screen from AssistantsViewModel: the bound assistant, a pending bind
 * request and the assistant lists fragment. assistantGetBind and assistantNoticeBind are sent on
 * creation, and their results show or hide two ViewStubs that are inflated when first needed and
 * reused after that. Unbind, agree and refuse each show the spinner, and their observers hide it;
 * a non-null unbind or agree result asks for the bound assistant again, and a non-null agree or
 * refuse result hides the request card.
 */
package com.bridavo.doctor.ui.medicalassistant

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.http.ViewClickUtils
import app.util.GlideOptions
import app.util.TextViewUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.assistant.AssistantBean
import com.bridavo.doctor.bean.assistant.AssistantNoticeBindBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMineMedicalAssistantBinding
import com.bridavo.doctor.ui.medicalassistant.fragment.MedicalAssistantListFragment
import com.bridavo.doctor.viewmodel.AssistantsViewModel
import com.bridavo.doctor.widget.DialogHelper
import com.bumptech.glide.Glide

/**
 * 我的医助: the assistant the doctor is bound to (with unbinding), an assistant's request to be
 * bound (to agree to or refuse), and below them the organisation's and the platform's assistants
 * to bind.
 */
class MineMedicalAssistantActivity : BaseVBActivity<ActivityMineMedicalAssistantBinding>() {

    private val viewModel by viewModels<AssistantsViewModel>()

    /** Inflated the first time there is a bound assistant to show. */
    private var infoView: View? = null

    /** Inflated the first time an assistant asks to be bound. */
    private var applyView: View? = null

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment_container, MedicalAssistantListFragment.newInstance("type_mine_assistant"))
                .commit()
        }
        // A bind made in the lists below (event 38) changes the bound assistant.
        setEBEventHandler {
            if (it.code == 38) viewModel.assistantGetBind()
        }
        viewModel.assistantGetBind()
        viewModel.assistantNoticeBind()
    }

    override fun initObserver() {
        viewModel.getBindLive.observe(this) { showBound(it) }
        viewModel.noticeBindLive.observe(this) { showApply(it) }
        viewModel.unbindLive.observe(this) {
            hideLoading()
            // A null result leaves the bound card as it was.
            it ?: return@observe
            ToastUtils.showShort("解绑成功")
            viewModel.assistantGetBind()
        }
        viewModel.confirmBindLive.observe(this) {
            hideLoading()
            it ?: return@observe
            ToastUtils.showShort("绑定成功")
            applyView?.visibility = View.GONE
            viewModel.assistantGetBind()
        }
        viewModel.refuseBindLive.observe(this) {
            hideLoading()
            it ?: return@observe
            applyView?.visibility = View.GONE
        }
    }

    private fun showBound(assistant: AssistantBean?) {
        // A null assistant or a blank assistantId hides the card; a card never inflated stays
        // uninflated.
        if (assistant?.assistantId.isNullOrBlank()) {
            infoView?.visibility = View.GONE
            return
        }
        // A ViewStub can be inflated only once, so the inflated view is kept and reused for later
        // results.
        val view = infoView ?: binding.vsAssistantInfo.inflate().also { infoView = it }
        view.visibility = View.VISIBLE
        val avatar = view.findViewById<ImageView>(R.id.iv_assistant_avatar)
        Glide.with(avatar).load(assistant?.avatar).apply(GlideOptions.placeholderOf(R.drawable.ic_default)).into(avatar)
        view.findViewById<TextView>(R.id.tv_assistant_name).text = assistant?.assistantName
        TextViewUtils.INSTANCE.setPrivacyPatientPhone(view.findViewById(R.id.tv_assistant_phone), assistant?.phone, "", false, null)
        // Each result sets the handler anew with that result's assistant.
        ViewClickUtils.setOnClick(view.findViewById<View>(R.id.tv_unbind)) {
            DialogHelper.showConfirm("提醒", "确定与${assistant?.assistantName}解除绑定吗？", "解除绑定") {
                showLoading()
                viewModel.assistantUnbind(assistant?.assistantId)
            }
        }
    }

    private fun showApply(notice: AssistantNoticeBindBean?) {
        // Only a notice with isNotice "Y" and a non-blank assistantCode shows the card; any other
        // result leaves the card as it was, shown or not.
        if (notice?.isNotice != "Y" || notice.assistantCode.isNullOrBlank()) return
        val view = applyView ?: binding.vsNewAssistantApply.inflate().also { applyView = it }
        view.visibility = View.VISIBLE
        // A null name leaves the hint as 医助申请与您绑定.
        view.findViewById<TextView>(R.id.tv_apply_hint).text = "医助${notice.assistantName ?: ""}申请与您绑定"
        ViewClickUtils.setOnClick(view.findViewById<View>(R.id.tv_agree)) {
            showLoading()
            viewModel.assistantConfirmBind(notice.assistantCode)
        }
        ViewClickUtils.setOnClick(view.findViewById<View>(R.id.tv_refuse)) {
            showLoading()
            viewModel.assistantRefuseBind(notice.assistantCode)
        }
    }
}
