/*
 * Screen for sending an SMS notice for one order (moid) to a phone number, and for showing the log
 * of messages already sent. start() passes the order id, phone and a flag as intent extras, which
 * the lazy properties read once. On creation the phone field is filled in and the log is loaded.
 * Confirming validates the number and calls sendSms; on success it posts a result event, reloads
 * the log, and either hides the send area or starts a 120-second resend countdown.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.http.ViewClickUtils
import app.util.EventBusHelper
import app.util.ToastHelper
import app.viewmodel2.RecipePayViewModel
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.event.recipe.RecipePayResultEvent
import com.bridavo.doctor.bean.recipe.RecipeSMSLogBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipeSmsNoticeBinding
import com.bridavo.doctor.ui.recipe.adapter.RecipeSMSLogAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecipeSMSNoticeActivity : BaseVBActivity<ActivityRecipeSmsNoticeBinding>() {


    companion object {

        /**
         * A null activity makes this a no-op, so nothing is launched.
         */
        fun start(activity: Activity?, moid: String?, phone: String?, isWaiPei: Boolean? = false) {
            activity?.let {
                val intent = Intent(it, RecipeSMSNoticeActivity::class.java)
                // null values are not put into the intent
                moid?.let { value -> intent.putExtra("moid", value) }
                phone?.let { value -> intent.putExtra("phone", value) }
                isWaiPei?.let { value -> intent.putExtra("isWaiPei", value) }
                it.startActivity(intent)
            }
        }
    }

    private var timerJob: Job? = null

    private val viewModel: RecipePayViewModel by viewModels()

    private val adapter: RecipeSMSLogAdapter by lazy {
        RecipeSMSLogAdapter()
    }

    private val moid: String? by lazy {
        intent.getStringExtra("moid")
    }

    private val phone: String by lazy {
        // A missing phone extra falls back to an empty string, so the input starts blank.
        intent.getStringExtra("phone")?:""
    }

    private val isWaiPei: Boolean by lazy {
        intent.getBooleanExtra("isWaiPei",false)
    }


    override fun initData2(savedInstanceState: Bundle?) {
        // Only the isWaiPei variant replaces the title and the flow hint; otherwise the layout's
        // own text stays.
        if (isWaiPei) {
            binding.titleBarView.setTitle("短信通知患者查看")
            binding.tvFlowTip.setText("流程提示：\n1、查看患者手机号无误后，点击“确认通知”； \n2、患者手机收到短信，点击短信内链接进入订单详情页面；" +
                    " \n3、点击查看处方所支持药房及位置； \n4、选择药房，出示取货码完成取货；")
        }
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }
        binding.rvSmsLog.adapter = adapter
        binding.etPhone.setText(phone)
        loadSmsLog()
    }

    override fun initObserver() {
        super.initObserver()
        ViewClickUtils.click(binding.tvConfirmNotice) {
            // The raw field text is checked, so an empty or padded number fails, shows the toast
            // and sends no request.
            if (!RegexUtils.isMobileExact(binding.etPhone.text.toString())) {
                ToastUtils.showShort("手机号格式有误，请重新输入")
                return@click
            }
            requestSendSms(binding.etPhone.text.toString())
        }
    }

    private fun requestSendSms(phone: String) {
        viewModel.sendSms(moid, phone).observe(this) {
            hideLoading()
            // A null result counts as failure: only the loading state is cleared.
            if (it != null) {
                EventBusHelper.postEvent(RecipePayResultEvent(moid, "Pay_sms"))
                ToastHelper.showToast("短信发送成功")
                // This count is taken before the log reloads. With 4 or more earlier entries, this
                // send makes at least 5, so the send area is hidden instead of starting a
                // countdown.
                if (adapter.data.size >= 4) binding.clSendSms.visibility = View.GONE
                else {
                    binding.tvConfirmNotice.isEnabled = false
                    startCountdown() //倒计时
                }
                loadSmsLog()//每次发送成功后，都重新加载一次
            }
        }
    }

    private fun loadSmsLog() {
        viewModel.smsLog(moid).observe(this) {
            // A result that is not a list is ignored, and any entries that are not
            // RecipeSMSLogBean are dropped.
            val list = it as? MutableList<*>
            list?.let {
                val logList = ArrayList<RecipeSMSLogBean>()
                it.forEach {
                    if (it is RecipeSMSLogBean) logList.add(it)
                }
                adapter.setNewData(logList)
                // The send area is shown again only while fewer than 5 entries exist. For example,
                // 3 entries before a send reload as 4, so it stays visible.
                if (binding.clSendSms.visibility != View.VISIBLE && adapter.data.size < 5) binding.clSendSms.visibility = View.VISIBLE
            }
        }
    }


    //启动倒计时(120秒)
    private fun startCountdown() {
        // Cancelling any earlier job keeps two loops from writing the button label at once.
        timerJob?.run {
            if (!this.isCancelled) {
                this.cancel()
            }
        }
        // The loop waits off the main thread and switches to Main for view updates. The label runs
        // from 120s down to 2s. At i = 119 the 1s text is overwritten in the same block, so the
        // button re-enables after about 119 seconds.
        timerJob = lifecycleScope.launch(Dispatchers.IO) {
            val countdown = 120
            for (i in 0 until countdown) {
                withContext(Dispatchers.Main) {
                    binding.tvConfirmNotice.text = String.format("%ss后可重发", 120 - i)
                    if (i == 119) {
                        binding.tvConfirmNotice.apply {
                            isEnabled = true
                            text = "重新发送"
                        }
                    }
                }
                delay(1000L)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stopping the job here keeps it from touching the binding after the screen is gone.
            timerJob?.cancel()
        } catch (e: Exception) {
        }
    }
}
