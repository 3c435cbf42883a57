/*
 * Shows the result and message of an insurance pre-analysis that was passed in the starting
 * intent. On submit it sends the doctor's reason, the analysis id and mdtrtId through
 * RecipeViewModel.chsFeedback, together with the original request. A non-null answer opens the
 * success screen with the returned id and number, closes RecipeCreateActivity and then closes this
 * screen. tvBack only closes this screen.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.http.setOnClickListeners
import app.viewmodel2.RecipeViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.PreAnalysisResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAuditViolationWarningBinding

/**
 * 医保事前审核结果: what the insurance pre-analysis found in the prescription. The doctor goes back
 * to change it, or gives a reason and submits it as it is.
 */
class AuditViolationWarningActivity : BaseVBActivity<ActivityAuditViolationWarningBinding>() {

    private val viewModel by viewModels<RecipeViewModel>()

    /**
     * Both extras are read once, on first use. A missing extra, or one of the wrong type, leaves
     * null, which shows empty text and sends "" for the ids.
     */
    private val resp by lazy { intent.getSerializableExtra("resp") as? PreAnalysisResp }
    private val requestBean by lazy { intent.getSerializableExtra("requestBean") as? PreAnalysisRequestBean }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.tvResult.text = resp?.result
        binding.tvMessage.text = resp?.message
        setOnClickListeners(binding.tvBack, binding.tvSubmit) {
            when (it) {
                binding.tvBack -> finish()
                binding.tvSubmit -> submit()
            }
        }
    }

    private fun submit() {
        // The reason is trimmed, so a reason of only spaces is sent as an empty string.
        val feedback = hashMapOf<String, Any>(
            "id" to (resp?.id ?: ""),
            "mdtrtId" to (resp?.mdtrtId ?: ""),
            "reason" to binding.etReason.text.toString().trim()
        )
        showLoading()
        viewModel.chsFeedback(feedback, requestBean).observe(this) {
            // A null answer only hides the loading, so the doctor stays on this screen.
            hideLoading()
            it?.let { submitted ->
                RecipeSuccessActivity.start(this, submitted.id, submitted.no)
                ActivityUtils.finishActivity(RecipeCreateActivity::class.java)
                finish()
            }
        }
    }

    companion object {
        /**
         * Both beans go in as serializable extras under the keys resp and requestBean, which the
         * lazy fields read back. A null activity starts nothing.
         */
        fun start(activity: Activity?, resp: PreAnalysisResp, requestBean: PreAnalysisRequestBean) {
            activity?.startActivity(
                Intent(activity, AuditViolationWarningActivity::class.java)
                    .putExtra("resp", resp)
                    .putExtra("requestBean", requestBean)
            )
        }
    }
}
