/*
 * Hosts the main screen: a five-page view pager with a custom tab bar, a floating advisory button,
 * and the IM, push and crash SDKs started after the layout is built. initData2 builds the pager,
 * then runs a coroutine that initialises the SDKs and calls fetchAccountInfo. That call's result
 * drives loginIm, and a successful login registers the message, group and unread-count listeners
 * that feed the message tab's badge and EventBus. On two login error codes, loginIm goes back to
 * fetchAccountInfo, counted by retryCount. Organization checks share the orgChangeChecking flag,
 * and the customer-service link is cached in customerServiceUrl after its first fetch.
 */
package com.bridavo.doctor.ui.main

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.event.cloudgroup.GroupDismissEvent
import com.bridavo.doctor.bean.event.cloudgroup.GroupOnKickedEvent
import com.bridavo.doctor.bean.event.im.ConversationMsgUpdateEvent
import com.bridavo.doctor.bean.event.im.IMNeedLoginEvent
import com.bridavo.doctor.bean.event.im.ImLoginSuccessEvent
import com.bridavo.doctor.bean.event.main.MainScrollStateEvent
import com.bridavo.doctor.bean.event.org.OrgChangeEvent
import com.bridavo.doctor.bean.main.CustomerServiceUrlBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMainNewBinding
import com.bridavo.doctor.ui.main.dialog.AssistantNoticeBindPopupView
import com.bridavo.doctor.ui.main.fragment.ConsultationRoomFragment
import com.bridavo.doctor.ui.main.fragment.HomeFragment
import com.bridavo.doctor.ui.main.fragment.MessageFragment
import com.bridavo.doctor.ui.main.fragment.MineFragment
import com.bridavo.doctor.ui.medicalassistant.MineMedicalAssistantActivity
import com.bridavo.doctor.viewmodel.AssistantsViewModel
import com.bridavo.doctor.widget.DotView
import com.bridavo.doctor.widget.ConfirmDialogs
import app.organization.CaSignPagerAdapter
import app.organization.OrgHelper
import app.http.BaseLoadingFragment
import app.http.apiService
import app.http.httpLaunch
import app.http.onSingleClick
import app.util.EventBusHelper
import app.util.EventTracker
import app.util.PackageUtil
import app.util.ToastHelper
import app.viewmodel2.AccountInfoViewModel
import app.viewmodel2.DoctorInfoViewModel
import app.viewmodel2.OrgViewModel
import app.AppInitializer
import learn.LearnFragment
import im.ImProfileHelper
import chat.ImMessageHandler
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlin.random.Random

@Suppress("DEPRECATION")
class MainActivity : BaseVBActivity<ActivityMainNewBinding>() {

    companion object {
        @JvmField
        val launcher = Launcher()

        /**
         * Held in the companion, so every MainActivity instance shares one handler;
         * registerImListener removes it before adding it, so repeated logins leave a single
         * registration.
         */
        private val imEventHandler = ImEventHandler()
    }

    class Launcher {
        /**
         * A null activity starts nothing. onNewIntent reads position back and ignores any value
         * outside the five page indexes.
         */
        fun start(activity: Activity?, position: Int) {
            activity?.let {
                val intent = Intent(it, MainActivity::class.java)
                intent.putExtra("select_position", position)
                it.startActivity(intent)
            }
        }
    }

    class ImEventHandler: IMEventListener() {
        override fun onForceOffline() {
            super.onForceOffline()
            AppInitializer.logout("您的账号已在其他设备登录")
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            AppInitializer.logout("登录已过期,请重新登录")
        }
    }

    /**
     * Turns IM group callbacks into EventBus events so screens can react without holding IM
     * listeners.
     */
    class GroupEventListener: V2TIMGroupListener() {
        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
            EventBus.getDefault().post(GroupDismissEvent(groupID))
        }

        override fun onMemberKicked(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?) {
            super.onMemberKicked(groupID, opUser, memberList)
            // memberList may be null; the null-safe iterator then makes the loop run zero times.
            val iterator = memberList?.iterator()
            while (iterator?.hasNext() == true) {
                val next = iterator.next()
                LogUtils.e("onMemberKicked", next.userID, EventTracker.INSTANCE.imUserInfo?.userName)
                // An event is posted only when the group ID starts with "RM" and the kicked
                // member's userID equals the stored IM user name. That name is set in
                // fetchAccountInfo before login, so the listener can compare against it.
                if (groupID.orEmpty().startsWith("RM")) {
                    if (next.userID == EventTracker.INSTANCE.imUserInfo?.userName) {
                        EventBus.getDefault().post(GroupOnKickedEvent(groupID))
                    }
                }
            }
        }

    }

    /**
     * Tab order is relied on by index elsewhere: 2 carries the unread badge, 4 the mine dot, 0 and
     * 4 trigger the assistant notice check, and icons are looked up by index + 1.
     */
    private val tabTitles = arrayListOf("首页", "交流", "消息", "学习", "我的")
    /**
     * One fragment per title, in the same order; the adapter pairs them by position.
     */
    private val fragments = arrayListOf<BaseLoadingFragment>(
        HomeFragment(), ConsultationRoomFragment(), MessageFragment(), LearnFragment(), MineFragment())
    private val pagerAdapter by lazy {
        CaSignPagerAdapter(supportFragmentManager, fragments, tabTitles)
    }
    private val imViewModel by viewModels<DoctorInfoViewModel>()
    private val messageViewModel by viewModels<AccountInfoViewModel>()
    private val organizationViewModel by viewModels<OrgViewModel>()
    private val assistantsViewModel by viewModels<AssistantsViewModel>()

    /**
     * Set in setupTabs from the inflated tab views; null until then, so badge updates arriving
     * earlier are dropped.
     */
    private var messageDot: DotView? = null
    private var mineDot: DotView? = null
    /**
     * Time of the last back press that showed the exit toast, used by onKeyDown's two-press exit.
     */
    private var lastBackPressTime = 0L
    /**
     * Counts consecutive IM login failures with the retryable codes; reset to 0 on a successful
     * login.
     */
    private var retryCount = 0
    private var advisoryShowAnimator: ObjectAnimator? = null
    private var advisoryHideAnimator: ObjectAnimator? = null
    private var customerServiceUrl: String? = null
    /**
     * Kept so removeImMessageListeners can unregister the exact instances added at login.
     */
    private var advancedMsgListener: V2TIMAdvancedMsgListener? = null
    private var conversationListener: V2TIMConversationListener? = null

    override fun initData2(savedInstanceState: Bundle?) {
        setupTransparentStatusBar()
        setupViewPager()
        initThirdSdk()
        // Scroll events from the pages slide the advisory button out while a list moves and back
        // when it is idle. IMNeedLoginEvent restarts the account fetch and login chain.
        setEventHandler {
            when (it) {
                is MainScrollStateEvent -> {
                    if (it.state != RecyclerView.SCROLL_STATE_IDLE) animateAdvisoryButton(false)
                    else animateAdvisoryButton(true)
                }
                is IMNeedLoginEvent -> fetchAccountInfo()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // onSingleClick guards against repeated taps opening customer service more than once.
        onSingleClick(binding.ivAdvisory) {
            openCustomerService()
        }
    }

    override fun initListener() {
        super.initListener()
        assistantsViewModel.noticeBindLive.observe(this) {
            // A null emission is ignored.
            it ?: return@observe
            // isNotice == "Y" wins over alert. The first popup has no message text, the second
            // shows it.msg. Both open the assistant page and cannot be dismissed by tapping
            // outside.
            if (it.isNotice == "Y") {
                XPopup.Builder(this).dismissOnTouchOutside(false)
                    .asCustom(AssistantNoticeBindPopupView(this) {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                MineMedicalAssistantActivity::class.java
                            )
                        )
                    }).show()
            } else if (it.alert == "Y") {
                XPopup.Builder(this).dismissOnTouchOutside(false)
                    .asCustom(AssistantNoticeBindPopupView(this, it.msg) {
                        startActivity(Intent(this@MainActivity, MineMedicalAssistantActivity::class.java))
                    }).show()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Two back presses within 2000 ms close the screen. Press at t=0 shows the toast; a press
        // at t=1500 finishes; a press at t=2500 instead shows the toast again and restarts the
        // window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtils.showShort("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
            // Returning true consumes the back key, so the default back handling never runs here.
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the message and unread listeners added at login so they do not call into
        // this destroyed activity.
        removeImMessageListeners()
        ConversationManagerKit.getInstance().destroyConversation()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Defaults to -1 when the extra is missing, which fails the range check and leaves the
            // current page.
            val position = it.getIntExtra("select_position", -1)
            if (position in fragments.indices) {
                binding.vpMain.currentItem = position
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the push badge and stored notification data each time the screen comes to the
        // front.
        JPushInterface.setBadgeNumber(application, 0)
        EventTracker.INSTANCE.setNotifyData(null)
    }

    private fun setupTransparentStatusBar() {
        // Pulls the root content view up by the status bar height so the layout draws under the
        // transparent bar set next.
        BarUtils.subtractMarginTopEqualStatusBarHeight((findViewById<FrameLayout>(android.R.id.content)).getChildAt(0))
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    private fun setupViewPager() {
        binding.vpMain.adapter = pagerAdapter
        // Equals the page count (5), so every page stays alive when the user switches tabs.
        binding.vpMain.offscreenPageLimit = tabTitles.size
        // Creates the tabs from the adapter's titles; setupTabs, called last, depends on those
        // tabs existing.
        binding.tlMain.setupWithViewPager(binding.vpMain)
        binding.tlMain.setTabRippleColor(ColorStateList.valueOf(Color.WHITE))
        binding.tlMain.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each tab switch re-runs the organization check until OrgHelper reports it
                // answered. The orgChangeChecking flag keeps overlapping checks out.
                if (!OrgHelper.isOrgChecked()) checkOrgChange(false)
                tab.customView?.let {
                    val tvName = it.findViewById<TextView>(R.id.tv_name)
                    setTabTextColor(tvName, true)
                    val ivIcon = it.findViewById<ImageView>(R.id.iv_icon)
                    setTabIconImage(ivIcon, tab.position, true)
// 首页与我的
                    if (tab.position == 0 || tab.position == 4){
                        // Called without delay here, unlike the 1 s delayed call after the account
                        // fetch.
                        bindAssistantNotice()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    val tvName = it.findViewById<TextView>(R.id.tv_name)
                    setTabTextColor(tvName, false)
                    val ivIcon = it.findViewById<ImageView>(R.id.iv_icon)
                    setTabIconImage(ivIcon, tab.position, false)
                }
            }
        })
        setupTabs()
    }

    @SuppressLint("CutPasteId")
    private fun setupTabs() {
        // Replaces each generated tab with the custom layout. Only index 0 starts selected,
        // matching the pager's first page.
        tabTitles.forEachIndexed { index, title ->
            binding.tlMain.getTabAt(index)?.let {
                val view = View.inflate(this, R.layout.layout_main_tab, null)
                it.customView = view

                val tvName = view.findViewById<TextView>(R.id.tv_name)
                val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
                tvName.text = title

                when(index) {
                    2 -> {
                        messageDot = view.findViewById(R.id.dot_view)
                        // Only the message tab's dot gets this badge size; the mine dot keeps its
                        // layout default.
                        messageDot?.setBadgeSize(2, 40f)
                    }
                    4 -> mineDot = view.findViewById(R.id.dot_view)
                }

                if (index == 0) {
                    setTabTextColor(tvName, true)
                    setTabIconImage(ivIcon, index, true)
                } else {
                    setTabTextColor(tvName, false)
                    setTabIconImage(ivIcon, index, false)
                }
            }
        }
    }

    private fun setTabTextColor(tvName: TextView, selected: Boolean) {
        tvName.setTextColor(ColorUtils.getColor(if (selected) R.color.mainColor else R.color.color666666))
    }

    private fun setTabIconImage(ivIcon: ImageView, position: Int, selected: Boolean) {
        // Example: position 2 selected gives "ic_main_tab_3_checked". Any exception from the name
        // lookup or setImageResource is swallowed, leaving the icon unchanged.
        runCatching {
            val iconName = if (selected) "ic_main_tab_${position + 1}_checked"
            else "ic_main_tab_${position + 1}"
            ivIcon.setImageResource(ResourceUtils.getDrawableIdByName(iconName))
        }
    }

    private fun registerImListener() {
        // Removing before adding keeps the shared companion handler registered once, however many
        // times login succeeds.
        TUIKit.removeIMEventListener(imEventHandler)
        TUIKit.addIMEventListener(imEventHandler)
    }

    private fun removeImMessageListeners() {
        advancedMsgListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        conversationListener?.let { V2TIMManager.getConversationManager().removeConversationListener(it) }
        // Cleared after removal so a second call, or a call before login, does nothing.
        advancedMsgListener = null
        conversationListener = null
    }

    private fun registerImMessageListeners() {
        // Login can succeed more than once (retries, IMNeedLoginEvent), so old listeners are
        // removed first to avoid handling each message twice.
        removeImMessageListeners()
        val msgListener = object : V2TIMAdvancedMsgListener() {
            // Modified messages go down the same path as new ones, so handlers and EventBus
            // subscribers see the updated message.
            override fun onRecvMessageModified(msg: V2TIMMessage?) {
                super.onRecvMessageModified(msg)
                msg?.let {
                    dispatchNewMessages(listOf(it))
                }
            }

            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                msg?.let {
                    dispatchNewMessages(listOf(it))
                }
            }
        }
        advancedMsgListener = msgListener
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
        // A new GroupEventListener is created on each registration.
        V2TIMManager.getInstance().setGroupListener(GroupEventListener())
        // The 消息 tab's badge shows the IM's unread count now and whenever it changes.
        val unreadListener = object : V2TIMConversationListener() {
            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) = updateMessageBadge(totalUnreadCount)
        }
        conversationListener = unreadListener
        V2TIMManager.getConversationManager().addConversationListener(unreadListener)
        // Seeds the badge with the current total, since the change listener reports only later
        // changes; on error the badge is left as it is.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long?) = updateMessageBadge(t ?: 0L)
            override fun onError(code: Int, desc: String?) = Unit
        })
    }

    private fun initThirdSdk() {
        // Runs on the view model's scope. initSdk finishes first, then a 200 ms pause, then the
        // rest runs on the main thread in this order, ending with the account fetch that leads to
        // IM login.
        messageViewModel.viewModelScope.launch {
            AppInitializer.initSdk()
            withContext(Dispatchers.IO) { delay(200) }

            withContext(Dispatchers.Main) {
                initImSdk()

                // A result of 0 from this check sends the user to the system notification settings
                // for this app.
                if (JPushInterface.isNotificationEnabled(this@MainActivity) == 0) {
                    JPushInterface.goToAppNotificationSettings(this@MainActivity)
                }

                CrashReport.setUserId(EventTracker.INSTANCE.userInfo?.doctorName)

                fetchAccountInfo()
                configureJPushChannels()
            }
        }
    }

    private fun initImSdk(): Boolean {
        return try {
            // Initialises the IM only when it has no context yet. A second null check afterwards
            // reports failure with a toast instead of continuing.
            if (TUIKit.getAppContext() == null) {
                AppInitializer.initIm()
            }
            if (TUIKit.getAppContext() == null) {
                ToastUtils.showShort("腾讯IM初始化失败，可重启后重试")
                false
            } else {
                FileUtil.initPath()
                true
            }
        } catch (e: Throwable) {
            // Any throwable during init is printed and reported as false rather than crashing the
            // screen.
            e.printStackTrace()
            false
        }
    }

    private fun fetchAccountInfo() {
        messageViewModel.httpLaunch({ apiService.getImUserInfo("doctor") }, {
            // A missing response or data logs the user out with a message and stops here, so no
            // login is attempted.
            val info = it?.data ?: run {
                AppInitializer.logout("获取账户信息失败，请重新登录")
                return@httpLaunch
            }
            // The steps run in order inside runCatching. An exception in one skips the ones after
            // it, including loginIm, without crashing. imUserInfo is stored before login so
            // GroupEventListener can match the kicked user.
            runCatching{
                bindAssistantNotice(true)
                EventTracker.INSTANCE.imUserInfo = info
                // Dashes are removed before binding, e.g. "ab-12-cd" becomes "ab12cd".
                bindJPushAlias(info.alias?.replace("-", ""))
                loginIm(info.userName.orEmpty(), info.userSig.orEmpty())
            }
        })
    }

    /**
     * With b = true the request waits 1 s on lifecycleScope, so it is cancelled if the activity is
     * destroyed first. With false it runs at once.
     */
    private fun bindAssistantNotice(b: Boolean = false) {
        if(b){
            lifecycleScope.launch{
                delay(1000)
                assistantsViewModel.assistantNoticeBind()
            }
        }else{
            assistantsViewModel.assistantNoticeBind()
        }

    }

    private fun bindJPushAlias(s: String?) {
        // The push alias is set locally only after the server bind emits. The random non-negative
        // number serves as the push SDK's sequence value.
        messageViewModel.bindAlias(s).observe(this) {
            JPushInterface.setAlias(this, Math.abs(Random.nextInt()), s)
        }
    }

    private fun loginIm(userId: String, userSig: String) {
        TUIKit.login(userId, userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                LogUtils.e("IM 登录 onSuccess ")
                // Resets the retry budget so a later failure gets its full set of retries again.
                retryCount = 0
                // The callback's thread is not assumed, so profile and listener setup move to the
                // UI thread. Example display name: realName "Li" + titleName "主任" gives "Li主任".
                runOnUiThread {
                    AppInitializer.getUser()?.let {
                        ImProfileHelper.updateSelfInfo(
                            userId,
                            "${it.realName}${it.titleName}",
                            it.docPhoto
                        )
                    }
                    registerImMessageListeners()
                    registerImListener()
                    // Posted after the listeners are in place, so subscribers reacting to login
                    // see messages routed here.
                    EventBus.getDefault().post(ImLoginSuccessEvent())
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                LogUtils.e("IM 登录onError ", module, errCode , errMsg)
                // Only these two codes retry. Each retry refetches the account, which gets a fresh
                // signature, after 2 s. retryCount runs 0..5 before incrementing, so six retries
                // happen, and the seventh such failure logs out. Other codes are only logged.
                if (errCode == 6017 || errCode == 6206) {
                    if (retryCount <= 5) {
                        ThreadUtils.runOnUiThreadDelayed({ fetchAccountInfo() }, 2000L)
                        retryCount++
                    }else{
                        AppInitializer.logout("获取账户信息失败，请重新登录")
                    }
                }
            }
        })
    }

    private fun dispatchNewMessages(messages: List<V2TIMMessage>?) {
        // All messages go to ImMessageHandler first. Then each one with a non-empty group ID, or
        // else user ID, is announced on EventBus.
        ImMessageHandler.handleMessages(messages)
        messages?.forEach {
            val conversationId = if (!it.groupID.isNullOrEmpty()) it.groupID else it.userID
            if (!conversationId.isNullOrEmpty()) EventBus.getDefault().post(ConversationMsgUpdateEvent(it))
        }
    }

    private fun updateMessageBadge(unreadCount: Long) {
        runCatching {
            // Local copy of the field lets Kotlin smart-cast it to non-null for the calls below.
            val messageDot = messageDot

            if (unreadCount > 0) {
                if (messageDot != null) {
                    messageDot.visibility = View.VISIBLE
                    // The Long count is narrowed to Int for the badge; a count of 0 or less hides
                    // the dot instead.
                    messageDot.setUnReadCount(unreadCount.toInt())
                }
            } else {
                messageDot?.visibility = View.GONE
            }
        }
    }

    private fun openCustomerService() {
        // Customer service opens only through the app checked here; without it, a toast explains
        // and nothing is fetched.
        if (!PackageUtil.instance.isPackageInstalled("com.tencent.mm")) {
            ToastUtils.showShort("请在设备上安装微信应用，我们的客服沟通需通过微信平台进行")
            return
        }
        val value = customerServiceUrl
        // The first call fetches the value with a loading indicator, stores it, and calls itself
        // again to take this cached branch. A response without paramValue only hides the loading
        // indicator.
        if (value != null) {
            val uri =
                Uri.parse("weixin://biz/ww/kefu/$value?schema=1&refkey=")
            // Started from whichever activity is on top, not necessarily this one.
            ActivityUtils.getTopActivity().startActivity(Intent("android.intent.action.VIEW", uri))
        } else {
            showLoading()
            imViewModel.getCustomerServiceUrl().observe(this) {
                (it as? CustomerServiceUrlBean)?.paramValue?.let { url ->
                    customerServiceUrl = url
                    openCustomerService()
                }
                hideLoading()
            }
        }
    }

    private fun configureJPushChannels() {
        runCatching {
            // Notification channels exist only from Android O. Only channels listed under a
            // channel group are visited. Both matching IDs get the same settings, and bubbles only
            // from Android Q.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =  getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.getNotificationChannelGroups().forEach { group ->
                    group.getChannels().forEach { channel ->
                        if (channel.getId().equals("JPush_2_0")) {
                            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                            channel.setImportance(NotificationManager.IMPORTANCE_HIGH)
                            channel.setBypassDnd(true)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                channel.setAllowBubbles(true)
                            }
                        }
                        if (channel.getId().equals("JPush_3_7")) {
                            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                            channel.setImportance(NotificationManager.IMPORTANCE_HIGH)
                            channel.setBypassDnd(true)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                channel.setAllowBubbles(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 收到 MainScrollStateEvent 时执行出现/隐藏动画
     */
    private fun animateAdvisoryButton(appear: Boolean) {
        // The hide distance is the start margin plus half the width. Example: width 120 px, margin
        // 16 px gives 76 px, so half the button stays on screen.
        val viewWidth = binding.ivAdvisory.width
        val lp = binding.ivAdvisory.layoutParams
        val margin = if (lp is ViewGroup.MarginLayoutParams) androidx.core.view.MarginLayoutParamsCompat.getMarginStart(lp) else 0
        val translationOffset = margin + viewWidth / 2
        // Both animators are cancelled so a show and a hide never run at once.
        advisoryShowAnimator?.cancel()
        advisoryHideAnimator?.cancel()
        if (appear) {
            // Each animation starts from the current translationX, so a reversed motion continues
            // from where the cancelled one stopped.
            advisoryShowAnimator = ObjectAnimator.ofFloat(binding.ivAdvisory, "translationX", binding.ivAdvisory.translationX, 0f).apply {
                duration = 700L
                if (!isRunning) start()
            }
        } else {
            advisoryHideAnimator = ObjectAnimator.ofFloat(binding.ivAdvisory, "translationX", binding.ivAdvisory.translationX, translationOffset.toFloat()).apply {
                duration = 700L
                if (!isRunning) start()
            }
        }
    }

    // 防止重复检查机构切换
    private var orgChangeChecking = false

    private fun checkOrgChange(isToast: Boolean = false) {
        // The flag is set here and cleared on every path that ends the check: after the dialog is
        // shown, on an empty result, or inside promptNearbyOrganization.
        if (orgChangeChecking) return
        orgChangeChecking = true
        organizationViewModel.getChangeOrgInfo(AppInitializer.getOrgCode()).observe(this) { info ->
            if (info != null) {
                // Switched or declined, this session's check is answered.
                ConfirmDialogs.instance.showDialog("", info.hintString, false, "取消", "立即切换", {
                    OrgHelper.orgChecked = true
                    switchOrganization(info.organizationCode)
                }, { OrgHelper.orgChecked = true })
                orgChangeChecking = false
            } else {
                // Only isToast = true falls back to the nearby-organization prompt; the tab
                // listener passes false, so it just clears the flag.
                if (isToast) promptNearbyOrganization()
                else orgChangeChecking = false
            }
        }
    }

    /**
     * Clears orgChangeChecking whether or not a nearby organization is found. The prompt offers
     * only a switch action, so declining leaves OrgHelper.orgChecked unset.
     */
    fun promptNearbyOrganization() {
        organizationViewModel.getNearbyOrg().observe(this) { org ->
            if (org != null) {
                ConfirmDialogs.instance.showCancelDialog(
                    "",
                    "您当前距离【${org.organizationSimpleName}】比较近，是否切换至此机构?",
                    false,
                    "立即切换"
                ) {
                    switchOrganization(org.organizationCode)
                }
            }
            orgChangeChecking = false
        }
    }

    private fun switchOrganization(code: String?, mobile: String? = null) {
        showLoading()
        // A null response only hides the loading indicator. A true result saves the code, tells
        // listeners through OrgChangeEvent and returns to the first page. Any other result shows
        // the server's error message.
        organizationViewModel.updateLastOrg(code).observe(this) {
            if (it != null) {
                if (it.result == true) {
                    OrgHelper.saveOrgInfo(code)
                    EventBusHelper.postEvent(OrgChangeEvent())
                    setCurrentTab(0)
                } else {
                    ToastHelper.showToast(it.errMsg)
                }
            }
            hideLoading()
        }
    }

    private fun setCurrentTab(index: Int) {
        // Exceptions from setting the page are swallowed.
        runCatching {
            binding.vpMain.currentItem = index
        }
    }

}
