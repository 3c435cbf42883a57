/*
 * Lists the doctor's organisations, filters them by the search text and switches to a tapped one.
 * loadOrgs fetches the whole list, keeps it in orgList and hands it to showOrgs. The search field
 * also calls showOrgs after each edit, so filtering never fetches again. A tap calls switchTo and
 * closes the screen once it reports success.
 */
package com.bridavo.doctor.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.util.ToastHelper
import app.viewmodel2.OrgViewModel
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityOrgChangeBinding
import com.bridavo.doctor.ui.main.adapter.OrgListAdapter
import decoration.SpaceItemDecoration2

/**
 * 切换机构: every organisation of the doctor (the current one ticked), narrowed by the search
 * field; tapping one makes it the current organisation (OrgSwitchBottomListPopup's "more" entry).
 */
class OrgChangeActivity : BaseVBActivity<ActivityOrgChangeBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, OrgChangeActivity::class.java))
        }
    }

    private val orgViewModel by viewModels<OrgViewModel>()
    private val listAdapter by lazy { OrgListAdapter() }
    /**
     * The last full list fetched; showOrgs filters this list, not the adapter's data.
     */
    private var orgList: List<OrgInfoBean> = emptyList()

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = { finish() }
        binding.includeList.rvList.run {
            adapter = listAdapter
            addItemDecoration(SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.color_f1f1f1)))
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.getItem(position)?.let { switchOrganization(it) }
        }
        // Load-more is off because one answer carries the whole list; pull-down fetches it again.
        binding.includeList.refreshLayout.setEnableLoadMore(false)
        binding.includeList.refreshLayout.setOnRefreshListener { loadOrgs() }
        binding.etSearch.doAfterTextChanged { showOrgs() }
        loadOrgs()
    }

    private fun loadOrgs() {
        orgViewModel.getOrgList().observe(this) {
            binding.includeList.refreshLayout.finishRefresh()
            // A null answer becomes an empty list, so no rows are shown.
            orgList = it.orEmpty()
            showOrgs()
        }
    }

    /** The organisations whose name or short name holds the search text (all when it is blank). */
    private fun showOrgs() {
        val key = binding.etSearch.text.trim()
        // The match is a case-sensitive substring test: People finds City People Hospital, but
        // people does not.
        listAdapter.setNewData(orgList.filter {
            key.isEmpty() || it.organizationName.orEmpty().contains(key) || it.organizationSimpleName.orEmpty().contains(key)
        })
    }

    private fun switchOrganization(org: OrgInfoBean) {
        showLoading()
        orgViewModel.switchTo(org).observe(this) {
            hideLoading()
            when {
                // A null result only hides the loading. A false one shows errMsg and keeps the
                // screen open.
                it == null -> {}
                it.result == true -> finish()
                else -> ToastHelper.showToast(it.errMsg)
            }
        }
    }
}
