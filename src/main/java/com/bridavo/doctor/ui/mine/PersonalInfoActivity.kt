/*
 * Shows the logged-in doctor's cached profile and lets them change gender and birthday, clear the
 * local cache, check for updates, open their QR card, bind WeChat, log out or write off the
 * account. Each request calls showLoading first, and its observer hides it again. A profile edit
 * goes through updateProfile. If it succeeds, observeUserInfo fetches the doctor's information,
 * saves it in AppInitializer, posts UserInfoUpdateEvent and redraws the screen through
 * refreshUserInfo. WeChat binding starts with an auth request from its row, and the code-12 event
 * hands the result to wechatViewModel.
 */
package com.bridavo.doctor.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent
import com.bridavo.doctor.bean.login.UpdateBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPersonalInfoBinding
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.ui.main.AppUpdateActivity
import com.bridavo.doctor.ui.main.QualificationActivity
import com.bridavo.doctor.viewmodel.QrCodeViewModel
import com.bridavo.doctor.widget.BirthdayPickerDialog
import com.bridavo.doctor.widget.ConfirmDialogs
import com.bridavo.doctor.widget.DateFormatUtils
import com.bridavo.doctor.widget.DialogHelper
import com.bridavo.doctor.widget.SinglePickDialog
import com.bridavo.doctor.widget.TipDialogBuilder
import com.bridavo.doctor.wxapi.WXEntryActivity
import app.http.ViewClickUtils
import app.labels.GenderNames
import app.AppInitializer
import app.util.CacheManager
import app.util.GlideOptions
import com.blankj.utilcode.util.LogUtils
import app.viewmodel2.DoctorInfoViewModel
import app.viewmodel2.LoginViewModel
import org.greenrobot.eventbus.EventBus
import wallet.SetupWithdrawalPasswordViewModel

class PersonalInfoActivity : BaseVBActivity<ActivityPersonalInfoBinding>() {

    /**
     * 账号处理
     */
    private val accountViewModel: LoginViewModel by viewModels()

    /**
     * Used for the partial profile update and for fetching the doctor's information again
     * afterwards.
     */
    private val infoViewModel: DoctorInfoViewModel by viewModels()
    /**
     * Unlike the per-call LiveData of the other view models, its results arrive on qrCodeLiveData,
     * which initListener observes.
     */
    private val qrCodeViewModel: QrCodeViewModel by viewModels()
    /**
     * Used here only for bindWechat and the wechatBindResult it produces.
     */
    private val wechatViewModel: SetupWithdrawalPasswordViewModel by viewModels()
    /**
     * Both pickers are built on their first tap and reused on later taps.
     */
    private var genderDialog: SinglePickDialog? = null
    private var birthdayDialog: BirthdayPickerDialog? = null
    override fun initData2(savedInstanceState: Bundle?) {
        binding.titleBarView.onLeftBtnClickListener = {
            finish()
        }


        // Fills the views from the user cached in AppInitializer with no network call; if no user
        // is cached, the views keep their layout defaults.
        refreshUserInfo()

        // 事件码 12 携带微信授权码: bind WeChat with it
        setEBEventHandler { event ->
            if (event.code == 12) {
                // The wechatBindResult observer in initListener hides this loading indicator,
                // either directly or through observeUserInfo.
                showLoading()
                wechatViewModel.bindWechat(event.data.toString())
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One listener serves every view, and the when below branches on which view was tapped. A
        // view with no branch, such as llHead, does nothing on tap.
        ViewClickUtils.click(
            binding.tvLogout,
            binding.tvUnregister,
            binding.llHead,
            binding.llGender,
            binding.llBirthday,
            binding.llQrcode,
            binding.llClearCache,
            binding.tvUnregister,
            binding.llVersion,
            binding.llWeChat,
            binding.llZiZhi
        ) {
            when (it) {
                binding.llGender -> {
                    showGenderPicker()
                }

                binding.llBirthday -> {
                    showBirthdayPicker()
                }

                binding.llClearCache -> {
                    TipDialogBuilder.create(this, true)
                        .setContent("确定清除本地缓存？")
                        .setListener {
                            showLoading()
                            // The cache is cleared on a new thread, and the size label is then
                            // re-read on the UI thread so it shows what is left.
                            Thread {
                                CacheManager.getInstance().clearAllCache(this@PersonalInfoActivity)
                                runOnUiThread {
                                    binding.tvAppCache.text =
                                        CacheManager.getInstance()
                                            .getCacheSize(this@PersonalInfoActivity)
                                    hideLoading()
                                }
                            }.start()
                        }.display(false)
                }

                binding.tvLogout -> {
                    ConfirmDialogs.instance.showCancelDialog("确定退出登录？", "", true, "确定") {
                        logout()
                    }
                }

                binding.tvUnregister -> {
                    showUnregisterDialog()
                }


                binding.llVersion -> {
                    requestUpdateCheck()
                }

                binding.llQrcode -> {
                    requestQrCode()
                }

                binding.llWeChat -> {
                    // The authorization result comes back through the code-12 event handled in
                    // initData2.
                    WXEntryActivity.sendAuthRequest(this, AppInitializer.getWxApi(), false)
                }

                binding.llZiZhi -> {
                    QualificationActivity.start(this, true)
                }

            }
        }
    }

    private fun logout() {
        showLoading()
        // The local login is cleared and the app starts again at the login screen, whatever value
        // the logout call delivers.
        accountViewModel.logout().observe(this) {
            AppInitializer.logout(null)
            hideLoading()
        }
    }

    /**
     * Every value comes from AppInitializer.getUser(), so calling this after saveUser redraws the
     * screen with the saved data.
     */
    private fun refreshUserInfo() {
        AppInitializer.getUser()?.run {
            Glide.with(this@PersonalInfoActivity).load(avatar)
                .apply(GlideOptions.placeholder(R.drawable.ic_default_head)).into(binding.rivHeadImg)
            Glide.with(this@PersonalInfoActivity).load(docPhoto)
                .apply(GlideOptions.placeholder(R.drawable.ic_default_doctor))
                .into(binding.rivDoctorPhoto)
            // sex is held as a string; text that is not numeric becomes a null code for
            // getGenderName.
            binding.tvGender.text = GenderNames.INSTANCE.getGenderName(sex?.toIntOrNull())
            binding.tvUserName.text = realName
            binding.tvBirthDay.text = birthday
            // The version shown is a fixed literal, and requestUpdateCheck compares against the
            // same literal.
            binding.tvVersion.text = String.format("v%1\$s", "6.7.0")

            // The cache size is measured off the main thread. If that throws, the stack trace is
            // printed and the label keeps its old text.
            Thread {
                try {
                    val cacheSize = CacheManager.getInstance()
                        .getCacheSize(this@PersonalInfoActivity)
                    runOnUiThread {
                        LogUtils.d("SONG", "cacheSize$cacheSize")
                        binding.tvAppCache.text = cacheSize
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.start()

            // Only a tag of exactly 1 counts as bound, and any other value shows 未绑定. The same
            // rule holds for WeChat and Alipay below.
            binding.tvQq.text = if (qqBindTag == 1) {
                "已绑定"
            } else {
                "未绑定"
            }
            binding.tvWeChat.text = if (wxBindTag == 1) {
                "已绑定"
            } else {
                "未绑定"
            }

            binding.tvAlipay.text = if (zfbBindTag == 1) {
                "已绑定"
            } else {
                "未绑定"
            }
        }
    }

    private fun showBirthdayPicker() {
        // The start date is read back from the label, so the picker opens on the birthday shown,
        // or on today when the label is empty.
        val lastDay = binding.tvBirthDay.text.toString().trim()
        val millis: Long
        millis = if (lastDay.isEmpty()) {
            System.currentTimeMillis()
        } else {
            // The same false flag is passed to formatMillisPattern in the picker callback, so the
            // text written back uses the format this line parses.
            DateFormatUtils.parseMillisPattern(lastDay, false)
        }
        if (birthdayDialog == null) {
            // The selectable range runs from 1900-01-01 to the time the dialog is first built.
            // Later taps reuse that upper bound.
            val start = TimeUtils.string2Millis("1900-01-01", "yyyy-MM-dd")
            birthdayDialog = BirthdayPickerDialog(
                this,
                { millis1 -> updateProfile(null, DateFormatUtils.formatMillisPattern(millis1, false), null, -1) },
                start,
                System.currentTimeMillis()
            )
            birthdayDialog?.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setShowHour(false)
                setShowTime(false)
            }
        }
        // Runs on every tap, so a reused dialog is moved to the date in the current label.
        birthdayDialog?.setSelectedDate(millis)
    }

    private fun showGenderPicker() {
        if (genderDialog == null) {
            val data = arrayListOf("保密", "男", "女")

            genderDialog = SinglePickDialog(this).apply {
                setOnSelectedConfirmListener {
                    // The mapping goes by label text: 男 gives 1, 女 gives 2, and anything else,
                    // including 保密, gives 0.
                    when (it) {
                        "男" -> {
                            updateProfile(null, null, null, 1)
                        }

                        "女" -> {
                            updateProfile(null, null, null, 2)
                        }

                        else -> {
                            updateProfile(null, null, null, 0)
                        }
                    }
                }
                setData(data)
            }
        }
        genderDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        genderDialog?.release()
    }

    private fun showUnregisterDialog() {
        ConfirmDialogs.instance
            .showCancelDialog(
                "",
                "账户注销后，数据保存15天后自动清除，请谨慎操作。",
                true,
                "确认注销"
            ) { performUnregister() }
    }

    /**
     * Runs only from the confirm button of the write-off dialog.
     */
    private fun performUnregister() {
        showLoading()
        // As with logout, the app starts again at the login screen whatever the write-off delivers.
        accountViewModel.writeOff().observe(this) {
            AppInitializer.logout(null)
            hideLoading()
        }
    }

    override fun initListener() {
        super.initListener()
        // An ApiException shows its message in a dialog, and any other non-null result opens the
        // QR card screen. A null result only hides the loading indicator.
        qrCodeViewModel.qrCodeLiveData.observe(this) {
            hideLoading()
            it?.run {
                if (this is ApiException) {
                    DialogHelper.showDialog("", this.msg, "关闭") {

                    }
                } else {
                    QrCodeCardActivity.start(this@PersonalInfoActivity, false)
                }

            }
        }
        // A bound WeChat shows in the row once the doctor's information is fetched again.
        wechatViewModel.wechatBindResult.observe(this) {
            // A non-null bind result triggers a fresh fetch of the doctor's information, and
            // observeUserInfo then hides the loading indicator. A null result hides it here.
            it?.run { observeUserInfo() } ?: hideLoading()
        }
    }

    /**
     * Only non-empty strings and a gender of 0 or more go into the request, so -1 means "leave sex
     * unchanged". For example, a birthday-only change sends just {"birthday": ...}. A non-null
     * result keeps the loading indicator up until observeUserInfo finishes. A null result hides it
     * here.
     */
    private fun updateProfile(head: String?, birthday: String?, nickName: String?, gender: Int) {
        showLoading()
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(head)) {
            params["avatar"] = head!!
        }
        if (!TextUtils.isEmpty(birthday)) {
            params["birthday"] = birthday!!
        }
        if (!TextUtils.isEmpty(nickName)) {
            params["nickName"] = nickName!!
        }
        if (gender >= 0) {
            params["sex"] = gender
        }
        infoViewModel.updateUserInfo(params).observe(this) {
            it?.run {
                observeUserInfo()
            } ?: hideLoading()
        }
    }

    private fun observeUserInfo() {
        // Only a UserBean is saved and broadcast. It is saved before the event is posted and
        // before refreshUserInfo, so anything reading AppInitializer then sees the new data. Any
        // other result changes nothing.
        infoViewModel.getDoctorInfo().observe(this) {
            when (it) {
                is UserBean -> {
                    AppInitializer.saveUser(user = it)
                    EventBus.getDefault().post(UserInfoUpdateEvent())
                    refreshUserInfo()
                }

            }
            // Runs for every emission, whether or not it was a UserBean.
            hideLoading()
        }
    }

    private fun requestQrCode() {
        showLoading()
        qrCodeViewModel.loadQrCode(AppInitializer.getUserId())
    }

    private fun requestUpdateCheck() {
        showLoading()
        // The check is plain inequality, not ordering. For example, a server version of "6.6.0" or
        // "6.8.0" opens AppUpdateActivity, and only "6.7.0" shows the up-to-date toast. A null
        // result or any value that is not an UpdateBean only hides the loading indicator.
        accountViewModel.checkCurrentVersion()
            .observe(this) {
                hideLoading()
                it?.run {
                    when (this) {
                        is UpdateBean -> {
                            if (this.version != "6.7.0") {
                                AppUpdateActivity.start(this@PersonalInfoActivity, this, true)
                            } else {
                                ToastUtils.showShort("当前版本已经是最新")
                            }
                        }
                    }

                }
            }
    }
}
