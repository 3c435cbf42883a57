/*
 * Shows one expert's profile and a priced call button. start packs doctorId and orgId into the
 * intent and drops nulls; the lazy properties read them back with 0 as the fallback. loadExpert
 * asks ExpertViewModel for the profile and, once an ExpertListBean arrives, stores it in expert
 * and fills the views. The call button passes doctorId and the stored expert's workInstCode to
 * SelectPatientInfoActivity.
 */
package com.bridavo.doctor.ui.ysbhz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.consultation.ExpertListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityExpertInfoBinding
import app.util.GlideOptions
import java.io.Serializable
import app.http.click
import viewmodel.ExpertViewModel

class ExpertInfoActivity : BaseVBActivity<ActivityExpertInfoBinding>() {

    private val viewModel: ExpertViewModel by viewModels()

    /**
     * An absent extra reads as 0, which is also what a null orgId given to start turns into.
     */
    private val orgId by lazy { intent.getIntExtra("orgId", 0) }

    private val doctorId by lazy { intent.getIntExtra("doctorId", 0) }

    private var expert: ExpertListBean? = null

    companion object {
        fun start(activity: Activity?, doctorId: Int?, orgId: Int?) {
            if (activity == null) return
            val extras = listOf<Pair<String, Any?>>("doctorId" to doctorId, "orgId" to orgId)
            val intent = Intent(activity, ExpertInfoActivity::class.java)
            // Only non-null values of supported types are put into the intent
            for (pair in extras) {
                // A null value matches no branch, so its key is left out of the intent entirely.
                when (val value = pair.second) {
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is String -> intent.putExtra(pair.first, value)
                    is Bundle -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                    is Array<*> -> intent.putExtra(pair.first, value as Serializable)
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        loadExpert()
    }

    override fun initObserver() {
        super.initObserver()

        click(binding.btnCall) {
            // Until the profile has loaded, expert is null, so workInstCode is passed as null.
            SelectPatientInfoActivity.start(this, doctorId, expert?.workInstCode)
        }
    }

    private fun loadExpert() {
        showLoading()
        // The loading indicator is hidden on every emission, but the views are filled only when
        // the emitted value is an ExpertListBean; any other value leaves the screen unbound.
        viewModel.getExpertInfo(doctorId, orgId).observe(this) {
            hideLoading()
            if (it is ExpertListBean) {
                expert = it
                bindExpert()
            }
        }
    }


    private fun bindExpert() {
        val expertInfo = expert ?: return
        binding.run {
            titleBarView.setTitle(expertInfo.doctorName)
            tvDoctorName.text = expertInfo.doctorName
            tvDoctorTitle.text = "${expertInfo.orgDeptResp?.deptName} | ${expertInfo.titleName}"
            tvOrgName.text = expertInfo.workInstName
            tvGoodat.text = expertInfo.professional
            tvIntroduction.text = expertInfo.personalProfile
            Glide.with(ivAvatar)
                .load(expertInfo.avatar)
                .apply(GlideOptions.placeholderOf(R.drawable.ic_default_doctor))
                .into(ivAvatar)
            // Shows consultationPrice exactly as provided, with no formatting or rounding.
            btnCall.text = "呼叫专家（¥${expertInfo.consultationPrice}/次）"
        }
    }
}
