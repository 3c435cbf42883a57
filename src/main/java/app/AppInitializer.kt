package app

import android.content.Context
import android.content.Intent
import app.organization.OrgHelper
import app.util.EventTracker
import app.util.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bridavo.doctor.App
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

/**
 * The app's start-up: sets up the libraries that the screens read from their first call on.
 * Also the doctor's session: the saved user and organisation (kept by EventTracker and OrgHelper),
 * the WeChat API, and logging out.
 */
object AppInitializer {

    @JvmStatic
    fun init() {
        Utils.init(App.getInstance())
        MMKV.initialize(App.getInstance())
    }

    /** Sets the libraries up again, when a screen finds them not set up. */
    @JvmStatic
    fun reinit() {
        init()
        initIm()
    }

    /** The SDKs that wait for a logged-in doctor: the IM. */
    @JvmStatic
    fun initSdk() {
        initIm()
    }

    /** Sets up the IM through its UI kit, which initialises the IM SDK (a stand-in here: the IM cloud is not rebuilt). */
    @JvmStatic
    fun initIm() {
        TUIKit.init(getContext(), IM_SDK_APP_ID, TUIKitConfigs.getConfigs())
    }

    private const val IM_SDK_APP_ID = 0

    @JvmStatic
    fun getContext(): Context = App.getAppContext()

    @JvmStatic
    fun c(): Context = getContext()

    @JvmStatic
    @JvmOverloads
    fun showToast(message: String?, @Suppress("UNUSED_PARAMETER") duration: Int = 0) {
        ToastHelper.showToast(message ?: "")
    }

    // ---- the logged-in doctor ----

    /** The saved user, null when nobody is logged in. */
    @JvmStatic
    fun getUser(): UserBean? = EventTracker.INSTANCE.userInfo

    @JvmStatic
    fun getUserBean(): UserBean? = getUser()

    @JvmStatic
    fun getUserInfo(): UserBean? = getUser()

    val userBean: UserBean?
        @JvmStatic @JvmName("userBean") get() = getUser()

    /** Saves the user; the current organisation is then set from the user's last one. */
    @JvmStatic
    fun saveUser(user: UserBean?) {
        EventTracker.INSTANCE.userInfo = user
    }

    @JvmStatic
    fun saveUserBean(user: UserBean?) = saveUser(user)

    @JvmStatic
    fun saveUserInfo(user: UserBean?) = saveUser(user)

    @JvmStatic
    fun getUserId(): String = getUser()?.userId.orEmpty().ifEmpty { getUser()?.id.orEmpty() }

    @JvmStatic
    fun getDoctorId(): String = getUser()?.doctorId.orEmpty().ifEmpty { getUserId() }

    @JvmStatic
    fun getDocId(): String = getDoctorId()

    val doctorId: String
        @JvmStatic @JvmName("doctorId") get() = getDoctorId()

    @JvmStatic
    fun getUserPhone(): String = getUser()?.phone.orEmpty()

    @JvmStatic
    fun getPhone(): String = getUserPhone()

    // ---- the current organisation ----

    /** The organisation the doctor works in now; empty when none is saved. */
    @JvmStatic
    fun getOrgInfo(): OrgInfoBean = OrgHelper.getCurrentOrg()

    @JvmStatic
    fun getOrganization(): OrgInfoBean = getOrgInfo()

    @JvmStatic
    fun getDoctorInfo(): OrgInfoBean = getOrgInfo()

    val orgInfo: OrgInfoBean
        @JvmStatic @JvmName("orgInfo") get() = getOrgInfo()

    /** The organisation's id, "0" when none is saved. */
    @JvmStatic
    fun getOrgId(): String = OrgHelper.getOrgId()

    /** The organisation's id as the requests send it, "" when none is saved. */
    @JvmStatic
    fun getOrganizationId(): String = EventTracker.getCurrentOrgInfo()?.organizationId ?: ""

    @JvmStatic
    fun organizationId(): String = getOrganizationId()

    /** The organisation's code, "" when none is saved. */
    @JvmStatic
    fun getOrgCode(): String = OrgHelper.getOrgCode()

    @JvmStatic
    fun getOrganizationCode(): String = getOrgCode()

    @JvmStatic
    fun getCurrentOrganizationCode(): String = getOrgCode()

    /** The status filter the reservation list opens with: all statuses. */
    @JvmStatic
    fun defaultFilterStatus(): String = ""

    // ---- WeChat ----

    private val wxApiInstance: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(getContext(), IntExtKt.APP_ID, true).also { it.registerApp(IntExtKt.APP_ID) }
    }

    @JvmStatic
    fun getWxApi(): IWXAPI = wxApiInstance

    @JvmStatic
    fun wxApi(): IWXAPI = wxApiInstance

    /** The WeChat API, for the WeChat entry screens. */
    @JvmStatic
    fun getInstance(): IWXAPI = wxApiInstance

    // ---- logging out ----

    /** Forgets the saved login: user, organisation, login info, IM user, token and the organisation check. */
    @JvmStatic
    fun clearLogin(@Suppress("UNUSED_PARAMETER") reason: String?) {
        EventTracker.INSTANCE.userInfo = null
        EventTracker.setCurrentOrgInfo(null)
        EventTracker.INSTANCE.multiOrgInfo = null
        EventTracker.INSTANCE.imUserInfo = null
        EventTracker.INSTANCE.token = null
        EventTracker.INSTANCE.isAssistant = false
        OrgHelper.orgChecked = false
        V2TIMManager.getInstance().logout(null)
    }

    /**
     * Shows message, forgets the login and starts the app again from its launcher, which opens
     * the login screen.
     */
    @JvmStatic
    @JvmOverloads
    fun logout(message: String?, @Suppress("UNUSED_PARAMETER") reason: Any? = null) {
        if (!message.isNullOrEmpty()) showToast(message)
        clearLogin(message)
        val context = getContext()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ActivityUtils.finishAllActivities()
        context.startActivity(launch)
    }
}
