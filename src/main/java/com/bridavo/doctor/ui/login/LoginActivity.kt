/*
 * Runs the doctor login screen: it collects a phone number with either a password or an SMS code,
 * or takes a WeChat auth code that arrives as an event, then opens a captcha popup before any
 * server call. startLogin stores the pending DoLoginBean in loginBean. The captcha page calls back
 * into getData, which stores the ticket and triggers doLogin, which copies the ticket into that
 * bean and submits it. The result routes the user to an error dialog, an organization picker, the
 * assistant conversation path, or the doctor path. The doctor path loads the doctor profile and
 * runs a face check before MainActivity opens. A first-run privacy dialog, gated by a stored MMKV
 * flag, also appears here.
 */
package com.bridavo.doctor.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.bean.login.CaptchaTicketBean
import com.bridavo.doctor.bean.login.DoLoginBean
import com.bridavo.doctor.bean.login.MultiOrgInfoBean
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLoginBinding
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.ui.assistant.AssistantConversationActivity
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.widget.DialogHelper
import com.bridavo.doctor.widget.NormalWebViewActivity
import com.bridavo.doctor.wxapi.WXEntryActivity
import app.AppInitializer
import app.IntExtKt
import app.account.SmsCodeViewModel
import app.viewmodel.FaceAuthViewModel
import app.viewmodel2.DoctorInfoViewModel
import app.viewmodel2.LoginViewModel
import app.viewmodel2.OrgViewModel
import app.viewmodel2.PrivacyPolicyViewModel
import app.organization.OrgHelper
import app.http.clickWithDebounce
import app.http.ViewClickUtils.encryptPassword
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.EventTracker
import app.util.GsonUtils

class LoginActivity : BaseVBActivity<ActivityLoginBinding>() {

    override fun initData2(bundle: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vPlaceholder)
        binding.ivLogo.setImageResource(R.mipmap.ic_launcher)
        // Returning true consumes the long press, so no ordinary click follows it.
        binding.ivLogo.setOnLongClickListener {
            binding.tvVersion.text = "版本号：V6.7.0"
            true
        }
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !policyChecked) {
                policyChecked = true
            }
        }
        binding.checkboxAssistant.setOnCheckedChangeListener { _, b ->
            binding.tvIsAssistant.setVisibility(if (b) View.VISIBLE else View.INVISIBLE)
        }
        setupAgreementText()
        updateLoginTypeUi()
        // A FaceAuthResultEvent ends the face-check branch started in observeFaceCheck by opening
        // the main screen.
        setEventHandler {
            if (it is FaceAuthResultEvent) {
                goToMain()
            }
        }
        // 事件码 12 携带微信授权码: the WeChat login goes on as the others do once checked.
        setEBEventHandler {
            if (it.code == 12) {
                startLogin(DoLoginBean(loginType = LoginType.WX.value, authCode = it.data.toString()))
            }
        }
        // Shown on every launch until the user taps agree, which stores the flag checked inside
        // showPrivacyDialog.
        showPrivacyDialog()
        showDialog = intent.getBooleanExtra("show_dialog", false)
    }

    override fun initObserver() {
        super.initObserver()
        val b = binding
        // One debounced handler serves every listed view and dispatches on the identity of the
        // clicked view.
        clickWithDebounce(
            arrayOf(b.btnLogin, b.tvForgetPassword, b.tvRegister, b.tvPwLogin, b.tvCodeLogin, b.ivPwVisible, b.tvGetPhoneCode, b.tvWxLogin),
            action = {
                when (it) {
                    b.tvPwLogin -> {
                        loginType = 1
                        updateLoginTypeUi()
                    }
                    b.tvCodeLogin -> {
                        loginType = 2
                        updateLoginTypeUi()
                    }
                    b.ivPwVisible -> {
                        if (!passwordVisible) {
                            passwordVisible = true
                            // Changing inputType resets the cursor, so the selection is moved back
                            // to the end of the text afterwards.
                            binding.etPassword.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            binding.ivPwVisible.setImageResource(R.drawable.ic_open_eye)
                        } else {
                            passwordVisible = false
                            binding.etPassword.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                            binding.ivPwVisible.setImageResource(R.drawable.ic_close_eye)
                        }
                        binding.etPassword.setSelection(binding.etPassword.length())
                    }
                    b.tvGetPhoneCode -> {
                        val phone = binding.etMobile.text.toString().trim()
                        if (phone.isBlank()) {
                            ToastUtils.showShort("请输入手机号码")
                            return@clickWithDebounce
                        }
                        // The check only needs 11 characters with a leading 1. For example,
                        // "13800000000" passes, "1380000000" (10 characters) is rejected, and
                        // "23800000000" is rejected.
                        if (!phone.isBlank() && phone.startsWith("1") && phone.length == 11) {
                            sendSmsCode(phone)
                        } else {
                            ToastUtils.showShort("请输入正确的手机号")
                            return@clickWithDebounce
                        }
                    }
                    b.tvForgetPassword -> FindPasswordActivity.start(this@LoginActivity)
                    b.tvWxLogin -> WXEntryActivity.sendAuthRequest(this@LoginActivity, AppInitializer.getWxApi(), false)
                    b.btnLogin -> validateAndLogin()
                }
            }
        )
    }

    /**
     * Sends the SMS request with type 1 and the assistant flag. The countdown and toast happen
     * only when the response is a BaseResponse; any other result just hides the loading indicator.
     */
    private fun sendSmsCode(phone: String) {
        showLoading()
        val liveData = smsViewModel.sendSmsLive(phone, 1, binding.checkboxAssistant.isChecked)
        liveData.observe(this) { resp ->
            hideLoading()
            if (resp is BaseResponse<*>) {
                startCountdown()
                ToastUtils.showShort("短信已发送")
            }
        }
    }

    /**
     * Each mode checks only its own fields and toasts the hint of the first empty one. The
     * agreement checkbox is checked after the fields, and only then is a DoLoginBean built.
     */
    private fun validateAndLogin() {
        val phone: String
        val password: String
        val phoneCode: String
        if (loginType == 1) {
            // This trim predicate strips spaces and all control characters below the space, not
            // just whitespace.
            password = binding.etPassword.text.toString().trim { it <= ' ' }
            phone = binding.etMobile.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(binding.etMobile.hint)
                return
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(binding.etPassword.hint)
                return
            }
            phoneCode = ""
        } else {
            phone = binding.etMobile.text.toString().trim { it <= ' ' }
            phoneCode = binding.etPhoneCode.text.toString().trim { it <= ' ' }
            password = ""
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(binding.etMobile.hint)
                return
            } else if (TextUtils.isEmpty(phoneCode)) {
                ToastUtils.showShort(binding.etPhoneCode.hint)
                return
            }
        }
        if (!binding.checkbox.isChecked) {
            ToastUtils.showShort("请仔细阅读并勾选协议政策")
            return
        }
        val loginInfo = if (loginType == 2) {
            // The SMS code is passed as typed; only the password branch goes through
            // encryptPassword.
            DoLoginBean.buildPhoneSmsCodeLoginInfo(phone, phoneCode)
        } else {
            DoLoginBean.buildUserPwLoginInfo(
                phone,
                encryptPassword(password)
            )
        }
        startLogin(loginInfo)
    }

    /**
     * No network call happens here: the bean is parked in loginBean, and the real submission waits
     * for the captcha callback in getData.
     */
    private fun startLogin(loginInfo: DoLoginBean) {
        loginBean = loginInfo
        loginInfo.isAssistant = binding.checkboxAssistant.isChecked
        EventTracker.INSTANCE.setAssistant(binding.checkboxAssistant.isChecked)
        showCaptcha()
    }

    private fun showCaptcha() {
        // Guards against stacking a second captcha popup, for example after a quick double tap on
        // login.
        if (captchaPopup?.isShow() == true) return
        captchaPopup = CaptchaPopupView(this, this)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isViewMode(true)
            .isRequestFocus(true)
            .asCustom(captchaPopup)
            .show()
    }

    // Receives the captcha result from the captcha web page
    @JavascriptInterface
    fun getData(str: String?) {
        // JavascriptInterface methods run on a WebView background thread, which is why doLogin and
        // the dismiss are posted with runOnUiThread.
        val parsed = GsonUtils.fromJsonClass(str, CaptchaTicketBean::class.java)
        parsed?.let {
            val ticket = it.ticket
            if (!ticket.isNullOrBlank()) {
                captchaTicket = it
                runOnUiThread { doLogin() }
            }
            val errorCode = it.errorCode
            if (!errorCode.isNullOrBlank()) {
                // The lookup order is the local table, then the page's own errorMessage, then a
                // generic text. For example, "1007" shows the iframe timeout text, while an
                // unlisted code falls back to errorMessage.
                val message = captchaErrorMessages[errorCode] ?: it.errorMessage ?: "验证码加载失败"
                ToastUtils.showShort(message)
            }
        }
        // The popup is dismissed in every case, including unparsable input and error results.
        runOnUiThread { captchaPopup?.dismiss() }
    }

    private fun doLogin() {
        // Without a pending bean from startLogin, a captcha result does nothing.
        val login = loginBean ?: return
        captchaTicket?.let {
            login.ticket = it.ticket
            login.randstr = it.randstr
        }
        showLoading()
        loginViewModel.mLogin(login).observe(this) { data ->
            if (data is ApiException) {
                hideLoading()
                DialogHelper.showTipDialog("", data.msg, "关闭") { }
            } else if (data is List<*>) {
                // Items that are not MultiOrgInfoBean are dropped, so a list with no usable
                // entries only hides the loading indicator.
                val multiOrgInfoBeans = ArrayList<MultiOrgInfoBean>()
                for (item in data) {
                    if (item is MultiOrgInfoBean) {
                        multiOrgInfoBeans.add(item)
                    }
                }
                if (multiOrgInfoBeans.isEmpty()) {
                    hideLoading()
                } else if (multiOrgInfoBeans.size == 1) {
                    val orgInfoBean = multiOrgInfoBeans[0]
                    EventTracker.INSTANCE.setMultiOrgInfo(
                        orgInfoBean
                    )
                    // When the assistant box is ticked, the assistant path is taken. Otherwise an
                    // account whose doctorType is "assistant" is refused, so an assistant cannot
                    // enter through the doctor path.
                    if (login.isAssistant == true) {
                        fetchOrgInfo()
                    } else if (EventTracker.INSTANCE.getMultiOrgInfo()?.doctorType == "assistant") {
                        hideLoading()
                        ToastUtils.showShort("该医生账号未注册")
                    } else {
                        observeUserInfo()
                    }
                } else if (multiOrgInfoBeans.size > 1) {
                    val array = multiOrgInfoBeans.toTypedArray<MultiOrgInfoBean>()
                    // With several organizations, the picker screen carries on the flow and this
                    // screen stays open underneath.
                    MultiOrgSelectActivity.start(
                        this,
                        array
                    )
                    hideLoading()
                }
            } else {
                hideLoading()
            }
        }
    }

    private fun observeFaceCheck() {
        faceAuthViewModel.getCheckFace().observe(this) { data ->
            val bean = data as? CheckFaceResp
            // Only checkface == 1 requires face authentication; a null response or any other value
            // goes straight to the main screen.
            if (bean != null && bean.checkface == 1) {
                hideLoading()
                FaceAuthActivity.start(this, "faceLogin")
            } else {
                hideLoading()
                goToMain()
            }
        }
    }

    private fun fetchOrgInfo() {
        orgListViewModel.assistantOrgs().observe(this) { data ->
            val orgList = (data as? List<*>)?.filterIsInstance<OrgInfoBean>()
            if (orgList.isNullOrEmpty()) {
                hideLoading()
                return@observe
            }
            // Prefers the organization matching the code already saved by OrgHelper and otherwise
            // falls back to the first one. For example, with saved code B and a list of A, B, B is
            // kept; with saved code C, A is saved.
            var current: OrgInfoBean? = null
            for (item in orgList) {
                if (item.organizationCode == OrgHelper.getOrgCode()) {
                    current = item
                    break
                }
            }
            if (current != null) {
                OrgHelper.saveOrgInfo(
                    current.organizationCode,
                    current.organizationId,
                    current.organizationName,
                    current.organizationPhoto
                )
            } else {
                val first = orgList.first()
                OrgHelper.saveOrgInfo(
                    first.organizationCode,
                    first.organizationId,
                    first.organizationName,
                    first.organizationPhoto
                )
            }
            // The screen finishes only when a UserBean arrives, but loading is hidden in either
            // case so the user can retry.
            userViewModel.getDoctorInfo().observe(this) { userData ->
                (userData as? UserBean)?.let {
                    AppInitializer.saveUser(it)
                    val usr = EventTracker.INSTANCE.getMultiOrgInfo()
                    AssistantConversationActivity.start(this, usr?.doctorType)
                    finish()
                }
                hideLoading()
            }
        }
    }

    /**
     * Loading stays visible across the chained profile and face-check requests and is hidden only
     * where a branch ends.
     */
    private fun observeUserInfo() {
        userViewModel.getDoctorInfo().observe(this) { data ->
            val user = data as? UserBean
            if (user != null) {
                AppInitializer.saveUser(user)
                observeFaceCheck()
            } else {
                hideLoading()
            }
        }
    }

    private fun goToMain() {
        ActivityUtils.startActivity(
            MainActivity::class.java
        )
        // Finishing here keeps the back button from returning to the login screen.
        finish()
    }

    private fun updateLoginTypeUi() {
        val pwLogin = loginType == 1
        if (pwLogin) {
            binding.etPassword.visibility = View.VISIBLE
            binding.etPhoneCode.visibility = View.GONE
        } else {
            binding.etPassword.visibility = View.GONE
            binding.etPhoneCode.visibility = View.VISIBLE
        }
        // The password is cleared on every mode switch, including the first call from initData2;
        // the SMS code field keeps its text.
        binding.etPassword.setText("")
        binding.tvPwLogin.isActivated = pwLogin
        binding.tvCodeLogin.isActivated = !pwLogin
        binding.ivPwVisible.visibility = if (pwLogin) View.VISIBLE else View.GONE
        binding.vPwType.visibility = if (pwLogin) View.VISIBLE else View.GONE
        binding.tvForgetPassword.visibility = if (pwLogin) View.VISIBLE else View.GONE
        binding.tvGetPhoneCode.visibility = if (pwLogin) View.GONE else View.VISIBLE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showDialog = getIntent().getBooleanExtra("show_dialog", false)
    }

    override fun onResume() {
        super.onResume()
        // Clears the tracker's cache each time this screen returns to the foreground.
        EventTracker.INSTANCE.setCache(null)
    }

    private fun setupAgreementText() {
        // Each setClickSpan applies to the segment appended just before it, so the order of append
        // calls decides which text is clickable.
        val spannableString = SpanUtils.with(binding.tvPrivate)
            .append("本人已阅读并同意")
            .append("《用户协议》")
            .setClickSpan(ColorUtils.getColor(R.color.mainColor), false) {
                openAgreement("doctor_yonghuxieyi")
            }
            .append("和")
            .append("《" + StringUtils.getString(R.string.app_short_name) + "隐私政策》")
            .setClickSpan(ColorUtils.getColor(R.color.mainColor), false) {
                openAgreement("doctor_yinsizhengce")
            }
        // The certificate-service agreement link is added only when IntExtKt.isCaDisabled()
        // returns false.
        if (!IntExtKt.isCaDisabled()) {
            spannableString.append("《腾讯云CA数字证书服务协议》")
                .setClickSpan(ColorUtils.getColor(R.color.mainColor), false) {
                    NormalWebViewActivity.start(
                        this@LoginActivity,
                        "https://cloud.tencent.com/document/product/301/90001",
                        "数字证书服务协议"
                    )
                }
        }
        // create() applies the built text to tvPrivate, which is the view that SpanUtils was bound
        // to.
        spannableString.create()
    }

    private fun showPrivacyDialog() {
        // The stored flag is written only by the agree button below, so cancelling means the
        // dialog returns on the next launch.
        if (EventTracker.INSTANCE.getMmkv().decodeBool(
                "KEY_SHOW_AUTHORIZE_DIALOG",
                false
            )
        ) {
            return
        }

        val message = """
            欢迎使用${StringUtils.getString(R.string.app_name)}，
            请仔细阅读《用户协议》与《${StringUtils.getString(R.string.app_short_name)}隐私政策》里相关内容，包含有：
            我们可能收集的信息
            我们如何收集和使用您的信息
            我们如何使用Cookie和同类技术
            我们如何共享、转让、公开披露您的个人信息
            用户业务数据和公开信息
            我们如何保护您的个人信息
            您如何管理您的个人信息
            查看更多请点击协议
            如果您同意请点击“同意”开始使用我们的产品和服务
            """.trimIndent()
        val spanText = SpannableString(message)
        // Span positions come from indexOf on the finished message, so the first occurrence of
        // "《用户协议》" becomes clickable, spanning its 6 characters.
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreement("doctor_yonghuxieyi")
            }
        }, message.indexOf("《用户协议》"), message.indexOf("《用户协议》") + "《用户协议》".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreement("doctor_yinsizhengce")
            }
        }, message.indexOf("《" + StringUtils.getString(R.string.app_short_name) + "隐私政策》"), message.indexOf("《" + StringUtils.getString(R.string.app_short_name) + "隐私政策》") + 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // The dialog cannot be dismissed by an outside touch or by back; cancel finishes every
        // activity, which leaves the app.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
            .asConfirm("温馨提示", spanText, "取消", "同意",
                {
                    EventTracker.INSTANCE.getMmkv().encode(
                        "KEY_SHOW_AUTHORIZE_DIALOG",
                        true
                    )
                },
                { ActivityUtils.finishAllActivities(true) }, false,
                R.layout.popup_my_confim
            )
            .show()
    }

    private fun startCountdown() {
        // Cancelling any running countdown first stops two loops from writing to the same label.
        timerJob?.takeIf { !it.isCancelled }?.cancel()
        timerJob = lifecycleScope.launch {
            // The label counts down over 60 one-second steps: i = 0 shows 59, and i = 59 shows 0,
            // then immediately restores the button text and enables it. Being in lifecycleScope,
            // the loop stops when the activity is destroyed.
            for (i in 0..59) {
                binding.tvGetPhoneCode.text = String.format("%s秒后重试", 59 - i)
                if (i == 59) {
                    binding.tvGetPhoneCode.isEnabled = true
                    binding.tvGetPhoneCode.text = "获取验证码"
                }
                delay(1000)
            }
        }
    }

    private fun openAgreement(infoCode: String) {
        // Only URLs starting with "http" are opened; a missing bean or a blank URL is ignored.
        privacyViewModel.getPolicy(infoCode).observe(this) { data ->
            val policy = data as? PrivacyPolicyBean ?: return@observe
            val url = policy.h5Url
            if (url.isNullOrBlank()) return@observe
            if (url.startsWith("http")) {
                NormalWebViewActivity.start(this, policy.h5Url, policy.name)
            }
        }
    }

    /**
     * Only WX's value is used in this class, for the WeChat login.
     */
    enum class LoginType(var value: Int) {
        WX(1), PHONE(2), USER_NAME(3), ALI(4), QQ(5)
    }

    /**
     * Each view model is created lazily on first access and scoped to this activity.
     */
    private val smsViewModel: SmsCodeViewModel by viewModels()
    private val userViewModel: DoctorInfoViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val privacyViewModel: PrivacyPolicyViewModel by viewModels()
    private val orgListViewModel: OrgViewModel by viewModels()
    private val faceAuthViewModel: FaceAuthViewModel by viewModels()

    private var timerJob: Job? = null
    private var showDialog = false
    /**
     * 1 means password login and 2 means SMS login; both updateLoginTypeUi and validateAndLogin
     * branch on it.
     */
    private var loginType = 1
    private var passwordVisible = false
    private var policyChecked = false
    /**
     * Holds the request between startLogin and the captcha callback; doLogin writes the ticket
     * fields into it before sending.
     */
    private var loginBean: DoLoginBean? = null
    private var captchaPopup: CaptchaPopupView? = null
    /**
     * Set only when the captcha result carries a non-blank ticket.
     */
    private var captchaTicket: CaptchaTicketBean? = null

    companion object {
        /**
         * Keys are compared with the errorCode string returned by the captcha page.
         */
        private val captchaErrorMessages = mapOf(
            "1001" to "TJCaptcha.js 加载错误",
            "1002" to "调用 show 方法超时",
            "1003" to "中间 JS 加载超时",
            "1004" to "中间 JS 加载错误",
            "1005" to "中间 JS 运行错误",
            "1006" to "拉取验证码配置错误/超时",
            "1007" to "iframe 加载超时",
            "1008" to "iframe 加载错误",
            "1009" to "jQuery 加载错误",
            "1010" to "滑块 JS 加载错误",
            "1011" to "滑块 JS 运行错误",
            "1012" to "刷新连续错误3次",
            "1013" to "验证网络连续错误3次",
            "1085" to "无感验证超时/失败"
        )
    }
}
