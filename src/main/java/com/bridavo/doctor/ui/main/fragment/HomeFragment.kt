package com.bridavo.doctor.ui.main.fragment

import android.os.Bundle
import android.text.TextUtils
import app.AppInitializer
import app.http.BaseVBFragment
import app.util.GlideOptions
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent
import com.bridavo.doctor.bean.event.org.OrgChangeEvent
import com.bridavo.doctor.databinding.FragmentHomeBinding
import com.bridavo.doctor.ui.diagnosis.DiagnosisOrderListActivity
import com.bridavo.doctor.ui.guahao.GuaHaoListActivity
import com.bridavo.doctor.ui.mine.QrCodeCardActivity
import com.bumptech.glide.Glide

/**
 * The main screen's first tab (首页): the doctor and the current organisation, the inquiry
 * entries (waiting, answered), registrations and the doctor's QR card.
 */
class HomeFragment : BaseVBFragment<FragmentHomeBinding>() {

    override fun initArgs(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.setTitle("首页")
        bindUserInfo()
        setEventHandler {
            when (it) {
                is UserInfoUpdateEvent, is OrgChangeEvent -> bindUserInfo()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding.run {
            // 待接诊 and 已回复 open the inquiry orders on their tab.
            includeMenu.rlAskWait.setOnClickListener { DiagnosisOrderListActivity.start(activity, 0) }
            includeMenu.rlAskReply.setOnClickListener { DiagnosisOrderListActivity.start(activity, 1) }
            includeMenu.rlMineGuahao.setOnClickListener { GuaHaoListActivity.start(activity, 0) }
            ivDocCode.setOnClickListener { QrCodeCardActivity.start(activity, false) }
            refreshLayout.setOnRefreshListener {
                bindUserInfo()
                it.finishRefresh()
            }
        }
    }

    /** The saved doctor and organisation; nothing changes while no doctor is saved. */
    private fun bindUserInfo() {
        val user = AppInitializer.getUser() ?: return
        viewBinding.run {
            Glide.with(ivHead).load(user.docPhoto).apply(GlideOptions.placeholderOf(R.drawable.ic_default_doctor)).into(ivHead)
            tvName.text = if (TextUtils.isEmpty(user.realName)) user.nickName else user.realName
            tvDeptName.text = AppInitializer.getOrgInfo().deptName
            tvOrgName.text = AppInitializer.getOrgInfo().organizationName
        }
    }
}
