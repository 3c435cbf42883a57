/*
 * Shows a screen for binding WeChat before withdrawal. The bind button sends a WeChat
 * authorization request, and an event with code 12 carries the result back. That result goes to
 * the view model's bindWechat while loading is shown. When the bind result is observed, loading is
 * hidden, and a non-null result saves the nickname and closes the screen.
 */
package com.bridavo.doctor.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import app.http.ViewClickUtils
import app.util.DoctorSpUtil
import app.AppInitializer
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityWithdrawBindWxBinding
import com.bridavo.doctor.wxapi.WXEntryActivity
import wallet.SetupWithdrawalPasswordViewModel

/**
 *
 * 提现前绑定微信的界面
 * */
class WithdrawBindWxActivity :
    BaseVmActivity<ActivityWithdrawBindWxBinding, SetupWithdrawalPasswordViewModel>() {


    override fun initListener() {
        super.initListener()
        // 绑定微信
        ViewClickUtils.setThrottleClick(viewBinding.tvGoBind, listener = {
            WXEntryActivity.sendAuthRequest(it.context, AppInitializer.wxApi(), false)
        })
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityWithdrawBindWxBinding =
        ActivityWithdrawBindWxBinding.inflate(inflater)

    override fun initListener2() {
        mViewModel.wechatBindResult.observe(this) {
            hideLoading()
            // A null result only hides loading and leaves the screen open for another try.
            it?.let { wechatBean ->
                DoctorSpUtil.getSpDoctor().put("WeChat_NickName", wechatBean.nickName)
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.titleBarView.onLeftBtnClickListener = { finish() }
        // 事件码 12 携带微信授权结果
        setEBEventHandler {
            if (it.code == 12) {
                showLoading()
                // The event payload is passed to bindWechat as its string form.
                val data = it.data.toString()
                mViewModel.bindWechat(data)
            }

        }
    }

}
