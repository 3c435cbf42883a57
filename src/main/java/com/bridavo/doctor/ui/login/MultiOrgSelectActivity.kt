/*
 * Shows the organisations handed over in the launching intent, lets the doctor pick one, then
 * confirms it in a fixed order: store the choice in EventTracker, fetch doctor info, save it, ask
 * whether face verification is needed, and then open either FaceAuthActivity or MainActivity. The
 * adapter's selected item is the shared state between the list clicks and the confirm button. When
 * face verification finishes, its result comes back as a FaceAuthResultEvent, and the event
 * handler then does the same navigation as the no-verification path.
 */
package com.bridavo.doctor.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.util.EventTracker
import app.AppInitializer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.bean.login.MultiOrgInfoBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMultiOrgSelectBinding
import com.bridavo.doctor.ui.login.adapter.MultiOrgListAdapter
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.main.MainActivity
import decoration.SpaceItemDecoration2
import app.viewmodel2.DoctorInfoViewModel
import app.viewmodel.FaceAuthViewModel
import app.http.onClickListener
import java.io.Serializable

/**
 * 多机构选择
 */
class MultiOrgSelectActivity : BaseVBActivity<ActivityMultiOrgSelectBinding>() {

    companion object Launcher {
        fun start(activity: Activity?, orgArray: Array<MultiOrgInfoBean>) {
            activity?.apply {
                val intent = Intent(this, MultiOrgSelectActivity::class.java)
                // The array is sent under the key "orgArray", and orgList below reads that same
                // key.
                intent.putExtra("orgArray", orgArray as Serializable)
                startActivity(intent)
            }
        }
    }

    private val loginViewModel: FaceAuthViewModel by viewModels()
    private val userInfoViewModel: DoctorInfoViewModel by viewModels()
    private val orgList: List<MultiOrgInfoBean>? by lazy {//服务机构
        // This is read once, on first access, and each element is cast to MultiOrgInfoBean; a
        // missing extra leaves the list null.
        intent.getParcelableArrayExtra("orgArray")?.map { it as MultiOrgInfoBean }?.toMutableList()
    }
    private val adapter by lazy { MultiOrgListAdapter() }

    override fun initObserver() {
        super.initObserver()
        onClickListener(binding.tvEnter) {
            // The click goes through only when the view is tvEnter, which is the one view
            // registered here.
            if (it == binding.tvEnter) {
                confirmOrgSelection()
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.rvOrgList.apply {
            addItemDecoration(SpaceItemDecoration2(1f, ColorUtils.getColor(R.color.color_f1f1f1)))
            adapter = this@MultiOrgSelectActivity.adapter
        }
        // Tapping a row only records the selection; nothing is sent until tvEnter is pressed.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.selected = this.adapter.data[position] as MultiOrgInfoBean?
        }
        //机构列表
        adapter.setNewData(orgList)
        //人脸识别同步结果
        setEventHandler { event ->
            when (event) {
                is FaceAuthResultEvent -> {//人脸验证完成，进入首页
                    navigateToMain()
                }
                else -> {}
            }
        }
    }

    /**
     * 确定选择机构
     */
    private fun confirmOrgSelection() {
        if (adapter.selected == null) {
            ToastUtils.showShort("请选择服务机构")
            return
        }
        // The choice is stored before the doctorType check, so an "assistant" pick stays in
        // EventTracker even though it is rejected here.
        EventTracker.INSTANCE.multiOrgInfo = adapter.selected
        if (EventTracker.INSTANCE.multiOrgInfo?.doctorType == "assistant") {
            ToastUtils.showShort("该医生账号未在本机构注册")
            return
        }
        requestUserInfo()
    }

    /**
     * 请求用户信息
     */
    private fun requestUserInfo() {
        showLoading()
        userInfoViewModel.getDoctorInfo().observe(this) {
            handleUserInfo(it)
        }
    }

    /**
     * 处理用户信息
     */
    private fun handleUserInfo(result: Any?) {
        (result as? UserBean)?.let {
            // A UserBean result is saved and the flow moves on to the face check with the loading
            // view still showing; any other result just hides the loading view and stops.
            AppInitializer.saveUserInfo(it)
            observeCheckFace()
        } ?: hideLoading()
    }

    /**
     * 检查是否需要人脸验证
     */
    private fun observeCheckFace() {
        loginViewModel.getCheckFace().observe(this) {
            handleCheckFace(it)
        }
    }

    /**
     * 处理人脸验证结果
     */
    private fun handleCheckFace(result: Any?) {
        (result as? CheckFaceResp)?.let {
            // Only checkface == 1 leads to face verification; any other value, or a result that is
            // not a CheckFaceResp, falls through to navigateToMain.
            if (it.checkface==1) {
                // 需要人脸验证
                hideLoading()
                FaceAuthActivity.start(this, "faceLogin")
                return
            }
        }
        // 不需要人脸验证，直接进入主页
        navigateToMain()
    }

    /**
     * 跳转
     */
    private fun navigateToMain() {
        ActivityUtils.startActivity(MainActivity::class.java)
        // The arguments true and false close LoginActivity and every activity above it, without
        // animation, so the login screens leave the back stack.
        ActivityUtils.finishToActivity(LoginActivity::class.java, true, false)
    }
}
