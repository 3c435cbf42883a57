/*
 * Lets the user search and pick patients for a follow-up, either inside the group carried by the
 * incoming FollowInfoBean or by keyword alone when no group id is present. Pull-to-refresh,
 * load-more and every edit of the search box all funnel into loadData, which asks PatientViewModel
 * for one page and drops any response that is not the newest. On confirm, the selected patients
 * replace the bean's patient list. The bean is then handed to FollowInfoHolder, and the screen
 * either returns to FollowSendPlanActivity or opens the template list, depending on isReselect.
 */
package com.bridavo.doctor.ui.followup.patient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.followup.FollowInfoBean
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFollowSearchPatientBinding
import com.bridavo.doctor.ui.followup.adapter.FollowPatientListAdapter
import com.bridavo.doctor.ui.followup.plan.FollowSendPlanActivity
import com.bridavo.doctor.ui.followup.template.FollowPlanTemplateListActivity
import com.bridavo.doctor.viewmodel.PatientViewModel
import app.http.bindList
import app.http.bindRefresh
import app.http.finishRefreshing
import app.http.setOnClick
import holder.FollowInfoHolder
import app.organization.PageResult
import app.util.nonNull

/**
 * 关键字查询
 * */
class FollowSearchPatientActivity : BaseVBActivity<ActivityFollowSearchPatientBinding>() {

    private val viewModel by viewModels<PatientViewModel>()
    /**
     * The extra is read as a Parcelable and safe-cast, so a missing or differently typed extra
     * yields null, which also makes isGroupEmpty true.
     */
    private val infoBean by lazy { intent.getParcelableExtra<Parcelable>("infoBean") as? FollowInfoBean }

    // 是否为重新选择患者列表
    private val isReselect by lazy { intent.getBooleanExtra("isReselect", false) }

    // 分组ID是否为空
    private val isGroupEmpty by lazy { infoBean?.groupId.isNullOrBlank() }
    /**
     * The second flag is true only when a group id is present.
     */
    private val adapter by lazy { FollowPatientListAdapter(true, !isGroupEmpty) }
    /**
     * The page number is 1-based: it resets to 1 on refresh or a text change and grows by one on
     * each load-more.
     */
    private var page = 1
    /**
     * Each loadData call increments this, and a response is applied only if its captured value
     * still equals the latest one.
     */
    private var requestSeq = 0


    companion object {
        /**
         * A null context makes this a no-op; null arguments leave their extras unset, so
         * isReselect then defaults to false.
         */
        fun start(context: Activity?, infoBean: FollowInfoBean?, isReselect: Boolean?) {
            context?.apply {
                val intent = Intent(this, FollowSearchPatientActivity::class.java)
                infoBean?.let { intent.putExtra("infoBean", it) }
                isReselect?.let { intent.putExtra("isReselect", it) }
                startActivity(intent)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.run {
            titleBarView.onLeftBtnClickListener = { finish() }
            if (!isGroupEmpty) titleBarView.setTitle(infoBean?.groupName)
            includeList.rvList.adapter = adapter
            adapter.bindList(includeList.rvList)
            includeList.refreshLayout.bindRefresh {
                // When the flag is false the page advances, for example from 2 to 3; otherwise it
                // resets to 1.
                page = if (!it) page + 1 else 1
                loadData()
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the no-more-data state lets a new keyword page again after an
                    // earlier result list reached its end.
                    includeList.refreshLayout.resetNoMoreData()
                    // Without a group, blank text clears the list locally with the empty view off
                    // and sends no request; with a group, blank text reloads the whole group.
                    if (s.toString().isBlank() && isGroupEmpty) {
                        adapter.isUseEmpty(false)
                        adapter.setNewData(null)
                    } else {
                        page = 1
                        loadData()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            // A group shows its members at once, while a keyword-only search waits for the user to
            // type.
            if (!isGroupEmpty) {
                showLoading()
                loadData()
            } else {
                etSearch.requestFocus()
            }
        }

    }


    override fun initObserver() {
        super.initObserver()
        binding.run {
            setOnClick(tvConfirm) {
                if (it == tvConfirm) {
                    if (adapter.selectedPatients.size == 0) {
                        ToastUtils.showShort("请选择患者")
                        return@setOnClick
                    }
                    // The previous patient list is discarded; if infoBean is null nothing is
                    // copied and null is passed on to the holder.
                    infoBean?.apply {
                        patientList.clear()
                        patientList.addAll(adapter.selectedPatients)
                    }
                    if (isReselect) {
                        FollowInfoHolder.holdForPlan(infoBean)
                        // Passing false keeps FollowSendPlanActivity itself open; if it is not in
                        // the stack, no navigation happens and this screen stays open.
                        if (ActivityUtils.isActivityExistsInStack(FollowSendPlanActivity::class.java)) {
                            ActivityUtils.finishToActivity(FollowSendPlanActivity::class.java, false, true)
                        }
                    } else {
                        FollowInfoHolder.holdForTemplate(infoBean)
                        FollowPlanTemplateListActivity.start(this@FollowSearchPatientActivity)
                    }
                }
            }
        }
    }

    /**
     * 获取数据
     * */
    private fun loadData() {
        val seq = ++requestSeq
        viewModel.searchGroupPatient(
            page,
            binding.etSearch.text.toString(),
            infoBean?.groupId,
            infoBean?.orgId
        )
            .observe(this) {
                // Late answers from earlier queries or pages are ignored, so quick typing cannot
                // overwrite newer results.
                if (seq != requestSeq) return@observe
                hideLoading()
                binding.includeList.refreshLayout.finishRefreshing()
                // A result that is not a PageResult only ends the loading and refresh indicators.
                if (it is PageResult<*>) {
                    adapter.isUseEmpty(true)
                    if (page == 1) adapter.setNewData(
                        it.list?.filterIsInstance(PatientInfoBean::class.java)
                    )
                    else adapter.addData(
                        (it.list?.filterIsInstance(PatientInfoBean::class.java)).nonNull()
                    )
                    // The end is detected only by exact equality: with a total of 25, load-more
                    // stops once the adapter holds 25 rows.
                    if (adapter.data.size == it.total)
                        binding.includeList.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
    }
}
