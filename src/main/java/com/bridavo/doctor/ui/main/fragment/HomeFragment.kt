/*
 * Builds the home tab from three view models: banners from BannerViewModel, order counts from
 * HomeDataViewModel, and the organisation list and switch from OrgViewModel. The doctor's photo,
 * name, department and organisation are read from AppInitializer and bound again on
 * UserInfoUpdateEvent, OrgChangeEvent or a pull to refresh. The banner and count observers are
 * attached once in initArgs, while the requests that feed them are sent there, on each resume and
 * on refresh. The learning content is a child StudyFragment placed in study_container.
 */
package com.bridavo.doctor.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import app.AppInitializer
import app.http.BaseVBFragment
import app.util.GlideOptions
import app.util.ToastHelper
import app.util.WeChatLinkHelper
import app.util.setVisible
import app.viewmodel.BannerViewModel
import app.viewmodel.HomeDataViewModel
import app.viewmodel2.OrgViewModel
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent
import com.bridavo.doctor.bean.event.org.OrgChangeEvent
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.bridavo.doctor.databinding.FragmentHomeBinding
import com.bridavo.doctor.ui.diagnosis.DiagnosisOrderListActivity
import com.bridavo.doctor.ui.fastrecipe.FastRecipeActivity
import com.bridavo.doctor.ui.guahao.GuaHaoListActivity
import com.bridavo.doctor.ui.healthy.fragment.StudyFragment
import com.bridavo.doctor.ui.huizhen.HuiZhenOrdersActivity
import com.bridavo.doctor.ui.mine.QrCodeCardActivity
import com.bridavo.doctor.ui.org.dialog.OrgSwitchBottomListPopup
import com.bridavo.doctor.ui.patient.SearchPatientActivity
import com.bridavo.doctor.ui.subscribeinquiry.SubscribeInquiryListActivity
import com.bridavo.doctor.utils.GlideImageLoader
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup

/**
 * The main screen's first tab (首页): the doctor and the current organisation (switched from
 * the organisation icon), the patient search, the banners, the inquiry entries with their
 * counts, registrations, prescribing, remote consultations, appointments, the doctor's QR card
 * and the learning content.
 */
class HomeFragment : BaseVBFragment<FragmentHomeBinding>() {

    private val homeDataViewModel by viewModels<HomeDataViewModel>()
    private val bannerViewModel by viewModels<BannerViewModel>()
    private val orgViewModel by viewModels<OrgViewModel>()

    override fun initArgs(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.setTitle("首页")
        bindUserInfo()
        setEventHandler {
            when (it) {
                is UserInfoUpdateEvent, is OrgChangeEvent -> bindUserInfo()
            }
        }
        viewBinding.banner.setImageLoader(GlideImageLoader())
        bannerViewModel.getBannerData().observe(viewLifecycleOwner) {
            // A null or empty banner list hides the banner instead of showing a blank one.
            viewBinding.banner.setVisible(!it.isNullOrEmpty())
            if (!it.isNullOrEmpty()) viewBinding.banner.update(it)
        }
        homeDataViewModel.getHomeStateData().observe(viewLifecycleOwner) {
            // Missing data shows 0 for every count.
            viewBinding.includeMenu.tvAskWaitCount.text = (it?.waitReceiveCount ?: 0).toString()
            viewBinding.includeMenu.tvAskReplayCount.text = (it?.inProcessCount ?: 0).toString()
            viewBinding.tvUnreadCount.text = (it?.unReadCount ?: 0).toString()
            // The unread badge shows only for a count above 0.
            viewBinding.tvUnreadCount.setVisible((it?.unReadCount ?: 0) > 0)
        }
        // Only the banners are asked for here; the counts come from onResume.
        bannerViewModel.requestBannerList(0)
        // replace keeps a single StudyFragment in the container if initArgs runs again.
        childFragmentManager.beginTransaction().replace(R.id.study_container, StudyFragment.newInstance()).commit()
    }

    override fun initListener() {
        super.initListener()
        viewBinding.run {
            tvPatientSearch.setOnClickListener { startActivity(Intent(activity, SearchPatientActivity::class.java)) }
            ivChangeOrg.setOnClickListener { showOrgs() }
            // The tapped banner is found by its index in the banner list last received; with no
            // list held, a null path is passed.
            banner.setOnBannerListener { WeChatLinkHelper.instance.openKefu(bannerViewModel.getBannerData().value?.get(it)?.path) }
            // 待接诊 and 已回复 open the inquiry orders on their tab.
            includeMenu.rlAskWait.setOnClickListener { DiagnosisOrderListActivity.start(activity, 0) }
            includeMenu.rlAskReply.setOnClickListener { DiagnosisOrderListActivity.start(activity, 1) }
            includeMenu.rlMineGuahao.setOnClickListener { GuaHaoListActivity.start(activity, 0) }
            includeMenu.rlOpenRecipe.setOnClickListener { FastRecipeActivity.start(activity) }
            // 远程会诊 opens the remote consultations on all, 待接诊 or 待回复.
            includeConsultation.llYchz.setOnClickListener { HuiZhenOrdersActivity.start(activity, 0) }
            includeConsultation.llYchzDjz.setOnClickListener { HuiZhenOrdersActivity.start(activity, 1) }
            includeConsultation.llYchzDhf.setOnClickListener { HuiZhenOrdersActivity.start(activity, 2) }
            incloudAskReservation.llSubscribeInquiryEntry.setOnClickListener { SubscribeInquiryListActivity.start(activity) }
            ivDocCode.setOnClickListener { QrCodeCardActivity.start(activity, false) }
            refreshLayout.setOnRefreshListener {
                // A pull refreshes the doctor header and the counts; the banners stay as they are.
                bindUserInfo()
                homeDataViewModel.requestHomeOrderData()
                // The refresh indicator stops at once, without waiting for the counts to arrive.
                it.finishRefresh()
            }
        }
    }

    /** The counts are asked again each time the tab is shown. */
    override fun onResume() {
        super.onResume()
        homeDataViewModel.requestHomeOrderData()
    }

    /** The saved doctor and organisation; nothing changes while no doctor is saved. */
    private fun bindUserInfo() {
        val user = AppInitializer.getUser() ?: return
        viewBinding.run {
            Glide.with(ivHead).load(user.docPhoto).apply(GlideOptions.placeholderOf(R.drawable.ic_default_doctor)).into(ivHead)
            // The real name wins; the nickname shows only when the real name is null or empty.
            tvName.text = if (TextUtils.isEmpty(user.realName)) user.nickName else user.realName
            tvDeptName.text = AppInitializer.getOrgInfo().deptName
            tvOrgName.text = AppInitializer.getOrgInfo().organizationName
        }
    }

    /** The doctor's organisations in a bottom list; the one tapped becomes current, as on OrgChangeActivity. */
    private fun showOrgs() {
        orgViewModel.getOrgList().observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            // The popup is built only when a list arrives; a null list shows nothing.
            XPopup.Builder(requireContext()).asCustom(OrgSwitchBottomListPopup(requireContext(), list) { switchOrganization(it) }).show()
        }
    }

    private fun switchOrganization(org: OrgInfoBean) {
        showLoading()
        orgViewModel.switchTo(org).observe(viewLifecycleOwner) {
            hideLoading()
            // A null response shows nothing; only a response whose result is not true shows its
            // errMsg.
            if (it != null && it.result != true) ToastHelper.showToast(it.errMsg)
        }
    }
}
