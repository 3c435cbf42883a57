/*
 * Hosts a three-tab home screen (home, messages, learning) and drives sign-in for the IM and push
 * services. On creation it styles the window and builds custom tab views over a ViewPager. A
 * coroutine then initialises the SDKs, pauses briefly, checks the IM context and notification
 * state, and requests account info. The loaded account feeds IM login and JPush alias binding. A
 * successful IM login registers message, group and login-state listeners and posts
 * ImLoginSuccessEvent, after which incoming messages and group events are relayed over EventBus
 * and unread counts come back through updateUnreadBadge.
 */
package com.bridavo.doctor.ui.assistant

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.http.BaseVBFragment
import app.organization.CaSignPagerAdapter
import app.util.EventTracker
import app.viewmodel2.AccountInfoViewModel
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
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
import com.bridavo.doctor.bean.main.ImUserInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAssistantConversationBinding
import com.bridavo.doctor.ui.assistant.fragment.AssistantHomeFragment
import com.bridavo.doctor.ui.assistant.fragment.AssistantMessageFragment
import com.bridavo.doctor.widget.DotView
import app.AppInitializer
import learn.LearnFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import kotlin.random.Random
import chat.ImMessageHandler
import track.TrackUtils

class AssistantConversationActivity : BaseVBActivity<ActivityAssistantConversationBinding>() {

    /**
     * Order matters: index N here must match fragments[N] and both icon arrays, and the size
     * drives offscreenPageLimit and the tab-view loop.
     */
    private val tabTitles = arrayListOf<String>("首页", "消息", "学习")

    /**
     * Created eagerly once per activity instance; position 1 is the tab that later receives the
     * unread dot.
     */
    private val fragments = arrayListOf<Fragment>(
        AssistantHomeFragment(),
        AssistantMessageFragment(),
        LearnFragment()
    )

    private val pagerAdapter by lazy { CaSignPagerAdapter(supportFragmentManager, fragments, tabTitles) }

    /**
     * setTabIcon indexes these by tab position, so each array needs at least as many entries as
     * tabTitles or it throws ArrayIndexOutOfBoundsException.
     */
    private val unselectedIcons = intArrayOf(R.drawable.ic_main_tab_1, R.drawable.ic_main_tab_3, R.drawable.ic_main_tab_4)
    private val selectedIcons = intArrayOf(R.drawable.ic_main_tab_1_checked, R.drawable.ic_main_tab_3_checked, R.drawable.ic_main_tab_4_checked)

    /**
     * Resolved on first tab styling rather than at construction.
     */
    private val selectedColor by lazy { ColorUtils.getColor(R.color.mainColor) }
    private val unselectedColor by lazy { ColorUtils.getColor(R.color.color666666) }

    private val viewModel by viewModels<AccountInfoViewModel>()
    /**
     * Null when the activity was started without the extra; observeUserInfo then passes an empty
     * string.
     */
    private val userType by lazy { intent.getStringExtra("userType") }
    /**
     * Stays null until setupTabViews inflates tab 1, so updateUnreadBadge called earlier does
     * nothing through the safe calls.
     */
    private var unreadDot: DotView? = null
    /**
     * Counts account re-fetches after specific IM login errors; reset to 0 on a successful login.
     */
    private var loginRetryCount = 0

    /**
     * Window and tabs are set up synchronously before the asynchronous SDK start; an
     * IMNeedLoginEvent re-runs the account fetch, and with it the whole login chain.
     */
    override fun initData2(bundle: Bundle?) {
        setupWindow()
        setupTabs()
        initThirdSDK()
        setEventHandler {
            if (it is IMNeedLoginEvent)
                observeUserInfo()
        }
    }

    /**
     * If TUIKit has no context it reinitialises once and checks again; a second failure toasts and
     * returns false, and any Throwable is swallowed as false.
     */
    private fun initImSdk(): Boolean {
        return try {
            if (TUIKit.getAppContext() == null) {
                AppInitializer.reinit()
            }
            if (TUIKit.getAppContext() == null) {
                ToastUtils.showShort("腾讯IM初始化失败，可重启后重试")
                return false
            }
            FileUtil.initPath()
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Starting at 0 makes the first back press always exceed the 2000 ms window and show the
     * toast.
     */
    private var lastBackPressTime = 0L

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Example: presses at t and t+1500 ms finish the activity; at t and t+2500 ms the toast
        // shows again and t+2500 becomes the new reference. Every back key-down is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtils.showShort("再按一次退出程序")
                lastBackPressTime = currentTime
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Clears pending notification data each time the screen returns to the foreground.
        EventTracker.INSTANCE.setNotifyData(null)
    }

    private val imLoginStateListener = ImLoginStateListener()

    private fun addImEventListener() {
        // Removing first means calling this after each successful login does not stack the same
        // listener instance.
        TUIKit.removeIMEventListener(imLoginStateListener)
        TUIKit.addIMEventListener(imLoginStateListener)
    }

    private fun observeUserInfo() {
        viewModel.getAccountInfo(userType.orEmpty()).observe(this, ::onUserInfoLoaded)
    }

    /**
     * Only an ImUserInfoBean starts IM login and alias binding. The return inside the inline
     * runCatching leaves this method and skips the toast, while null, any other type or an
     * exception in those steps falls through to the failure toast.
     */
    private fun onUserInfoLoaded(accountInfo: Any?) {
        runCatching {
            if (accountInfo is ImUserInfoBean) {
                EventTracker.INSTANCE.imUserInfo = accountInfo
                loginImUser(accountInfo.userName.orEmpty(), accountInfo.userSig.orEmpty())
                // Hyphens are stripped, e.g. "ab-12-cd" becomes "ab12cd"; a null alias stays null.
                bindJPushAlias(accountInfo.alias?.replace("-", ""))
                return
            }
        }
        AppInitializer.showToast("获取账户信息失败，请重新登录！")
    }

    private fun applyJPushAlias(alias: String?, result: Any?) {
        // Runs once the delete-alias request emits, with a random absolute value as the sequence
        // number.
        JPushInterface.setAlias(this, abs(Random.nextInt()), alias)
    }

    private fun setTabTextColor(textView: TextView, selected: Boolean) {
        textView.setTextColor(if (selected) selectedColor else unselectedColor)
    }

    private fun setTabIcon(imageView: ImageView, position: Int, selected: Boolean) {
        imageView.setImageResource(if (selected) selectedIcons[position] else unselectedIcons[position])
    }

    /**
     * setupWithViewPager creates the tabs from the adapter titles, so setupTabViews must run after
     * it for getTabAt to find them; an offscreen limit equal to the tab count keeps every fragment
     * alive.
     */
    private fun setupTabs() {
        val binding = this.binding
        binding.vpMain.adapter = pagerAdapter
        binding.vpMain.offscreenPageLimit = tabTitles.size
        binding.tlMain.setupWithViewPager(binding.vpMain)
        binding.tlMain.setTabRippleColor(ColorStateList.valueOf(Color.WHITE))
        // Recolours text and icon on each selection change; tabs without a custom view are
        // skipped.
        binding.tlMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let { customView ->
                    val txt = customView.findViewById<TextView>(R.id.tv_name)
                    setTabTextColor(txt, true)
                    val iv = customView.findViewById<ImageView>(R.id.iv_icon)
                    setTabIcon(iv, tab.position, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { customView ->
                    val tvText = customView.findViewById<TextView>(R.id.tv_name)
                    setTabTextColor(tvText, false)
                    val ivIcon = customView.findViewById<ImageView>(R.id.iv_icon)
                    setTabIcon(ivIcon, tab.position, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        setupTabViews()
    }


    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. initSdk completes
     * first, then a 200 ms non-blocking delay, then all SDK and UI work on the main thread, ending
     * with the first account fetch.
     */
    private fun initThirdSDK() {
        viewModel.viewModelScope.launch {
            AppInitializer.initSdk()
            withContext(Dispatchers.IO) { delay(200) }
            withContext(Dispatchers.Main) {
                initImSdk()
                // A result of 0 sends the user to the app's notification settings.
                if (JPushInterface.isNotificationEnabled(this@AssistantConversationActivity) == 0) {
                    JPushInterface.goToAppNotificationSettings(this@AssistantConversationActivity)
                }
                val userBean = EventTracker.INSTANCE.userInfo
                CrashReport.setUserId(userBean?.doctorName)
                observeUserInfo()
            }
        }
    }

    /**
     * Callbacks are marshalled with runOnUiThread before touching listeners, events or retry
     * handling.
     */
    private fun loginImUser(userId: String, userSig: String) {
        TUIKit.login(userId, userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                LogUtils.e("IM 登录 onSuccess ")
                loginRetryCount = 0
                runOnUiThread {
                    addMessageListeners()
                    addImEventListener()
                    TrackUtils.login(userId, "医助", null)
                    EventBus.getDefault().post(ImLoginSuccessEvent())
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                LogUtils.e("IM 登录onError ", module, errCode, errMsg)
                runOnUiThread {
                    // Retries only for these two codes. The check happens before incrementing, so
                    // counts 0 through 5 each trigger a re-fetch (six in all); at 6 it stops until
                    // a success resets the counter.
                    if ((errCode == 6017 || errCode == 6206) && loginRetryCount <= 5) {
                        observeUserInfo()
                        loginRetryCount++
                    }
                }
            }
        })
    }

    /**
     * New and modified messages take the same path as a single-element list; null messages are
     * dropped.
     */
    private val advancedMsgListener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvMessageModified(msg: V2TIMMessage?) {
                super.onRecvMessageModified(msg)
                msg?.let {
                    dispatchMessageUpdates(listOf(it))
                }
            }

            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                msg?.let {
                    dispatchMessageUpdates(listOf(it))
                }
            }
        }

    /**
     * The group listener is set rather than added, with a fresh instance on each successful login.
     */
    private fun addMessageListeners() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
        V2TIMManager.getInstance().setGroupListener(GroupEventListener())
    }

    /**
     * Inflates one custom view per tab. Tab 0 starts with selected styling to match the pager's
     * initial page, and only tab 1 gets the unread dot.
     */
    @SuppressLint("CutPasteId")
    private fun setupTabViews() {
        val length = tabTitles.size
        for (index in 0 until length) {
            binding.tlMain.getTabAt(index)?.let { tab ->
                val customView = View.inflate(this, R.layout.layout_main_tab, null)
                tab.customView = customView

                val textView = customView.findViewById<TextView>(R.id.tv_name)
                val imageView = customView.findViewById<ImageView>(R.id.iv_icon)
                textView.text = tabTitles[index]

                if (index == 1) {
                    unreadDot = customView.findViewById(R.id.dot_view)
                    unreadDot?.applyStyle(2, 40F)
                }

                if (index == 0) {
                    setTabTextColor(textView, true)
                    setTabIcon(imageView, index, true)
                } else {
                    setTabTextColor(textView, false)
                    setTabIcon(imageView, index, false)
                }
            }
        }
    }

    private fun setupWindow() {
        // Shifts the content's first child by the status bar height and makes the bar transparent.
        BarUtils.subtractMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(android.R.id.content).getChildAt(0))
        BarUtils.setStatusBarColor(this@AssistantConversationActivity, ColorUtils.getColor(R.color.transparent))
    }

    private fun bindJPushAlias(alias: String?) {
        // The server-side delete uses an empty string when the alias is null, and then the
        // original, possibly null, alias is applied locally.
        viewModel.deleteAlias(alias.orEmpty()).observe(this) { applyJPushAlias(alias, it) }
    }

    /**
     * The whole list goes to ImMessageHandler first, then one update event is posted per message
     * that has a conversation id. For example, groupID "" with userID "u1" posts an event, while
     * both empty is skipped; a null list posts nothing.
     */
    private fun dispatchMessageUpdates(messages: List<V2TIMMessage>?) {
        ImMessageHandler.handleMessages(messages)
        messages?.forEach { message ->
            // group conversations are keyed by group id, single chats by user id
            val conversationId = message.groupID.takeIf { !it.isNullOrEmpty() } ?: message.userID
            if (!conversationId.isNullOrEmpty()) {
                EventBus.getDefault().post(ConversationMsgUpdateEvent(message))
            }
        }
    }

    /**
     * Zero or negative counts hide the dot; positive counts show it with the value converted to
     * Int.
     */
    fun updateUnreadBadge(count: Long) {
        if (count > 0) {
            unreadDot?.visibility = View.VISIBLE
            unreadDot?.setUnReadCount(count.toInt())
        } else {
            unreadDot?.visibility = View.GONE
        }
    }

    /**
     * Unregisters the listeners added on login and tears down the conversation data.
     */
    override fun onDestroy() {
        super.onDestroy()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        TUIKit.removeIMEventListener(imLoginStateListener)
        ConversationManagerKit.getInstance().destroyConversation()
    }

    /**
     * Dismissals are always forwarded. A kick is forwarded only when the group id starts with "RM"
     * and the kicked member is the current IM user; e.g. "RM123" with a matching userID posts,
     * "AB1" is ignored, and a null group id becomes "" and never matches.
     */
    private class GroupEventListener : V2TIMGroupListener() {
        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
            EventBus.getDefault().post(GroupDismissEvent(groupID))
        }

        override fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            super.onMemberKicked(groupID, opUser, memberList)
            memberList?.forEach { member ->
                LogUtils.e("onMemberKicked", member.userID, EventTracker.INSTANCE.imUserInfo?.userName)
                if (groupID.orEmpty().startsWith("RM") && member.userID == EventTracker.INSTANCE.imUserInfo?.userName) {
                    EventBus.getDefault().post(GroupOnKickedEvent(groupID))
                }
            }
        }
    }

    /**
     * Both cases only show a toast.
     */
    private class ImLoginStateListener : IMEventListener() {
        override fun onForceOffline() {
            super.onForceOffline()
            AppInitializer.showToast("您的账号已在其他设备登录")
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            AppInitializer.showToast("登录已过期,请重新登录")
        }
    }

    /**
     * A null activity does nothing; a null userType leaves the extra absent, so userType later
     * reads as null.
     */
    companion object Launcher {
        fun start(activity: Activity?, userType: String?) {
            activity?.let {
                val intent = Intent(it, AssistantConversationActivity::class.java)
                userType?.let { value -> intent.putExtra("userType", value) }
                it.startActivity(intent)
            }
        }
    }
}
