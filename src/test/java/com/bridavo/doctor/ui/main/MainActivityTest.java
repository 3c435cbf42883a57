/*
 * Builds the main screen against the test server and the IM and push libraries and checks what it
 * does once logged in: IM login with the server's account, the push alias, the assistant notice, a
 * forced offline, the home counts and the message tab badge. settled moves the main looper's clock
 * forward on each poll so delayed work comes due. unread asks the IM for its total unread count
 * and idles the looper so the answer arrives before it returns.
 */
package com.bridavo.doctor.ui.main;

import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.login.SplashActivity;
import com.bridavo.doctor.ui.main.fragment.HomeFragment;
import com.bridavo.doctor.ui.medicalassistant.MineMedicalAssistantActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.ImCloudStandIn;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import app.AppInitializer;
import app.organization.OrgHelper;
import cn.jpush.android.api.JPushInterface;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Lets the main thread's delayed work (the notice check waits a second) come due. */
    private static boolean settled() {
        // Each call moves the clock 500 ms, so repeated polls pass the one-second delay after two
        // calls; it returns true so it can lead an && chain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return true;
    }

    /**
     * Reads JPushInterface's static field alias by reflection; it is null if no alias was bound.
     */
    private static String pushAlias() throws Exception {
        Field f = JPushInterface.class.getDeclaredField("alias");
        f.setAccessible(true);
        return (String) f.get(null);
    }

    /** Job 10: the shell logs into the IM with the server's account, binds the push alias and shows the assistant notice. */
    @Test
    public void theShellLogsIntoImBindsThePushAliasAndShowsTheAssistantNotice() throws Exception {
        Server server = TestServer.loggedIn("13800010001");
        // isNotice "Y" is what the test expects to raise the notice dialog with its
        // tv_handler_assistant button.
        server.add("assistantNotice", map("isNotice", "Y", "alert", "N"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestServer.waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null);
        Map<String, Object> account = server.list("imAccount").get(0);
        assertEquals(account.get("userName"), V2TIMManager.getInstance().getLoginUser());
        // The alias bound is the account's alias with hyphens removed, for example "ab-12" binds
        // "ab12".
        assertEquals(String.valueOf(account.get("alias")).replace("-", ""), pushAlias());

        // settled runs first on each poll so the notice's delayed show can come due before the
        // dialog is checked.
        TestServer.waitFor(() -> settled() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_handler_assistant) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_handler_assistant).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MineMedicalAssistantActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The IM is set up through its kit once the doctor has logged in; a forced offline then ends the login. */
    @Test
    public void theImIsSetUpAndAForcedOfflineEndsTheLogin() throws Exception {
        TestServer.loggedIn("13800010003");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null);
        // Once the IM login is seen, the last toast must not be the IM setup failure message.
        assertNotEquals("腾讯IM初始化失败，可重启后重试", MainScreens.toast());

        // After a forced offline the app shows 您的账号已在其他设备登录, starts SplashActivity from the
        // application and clears the logged-in user.
        ImCloudStandIn.kickOffline();
        TestServer.waitFor(() -> "您的账号已在其他设备登录".equals(MainScreens.toast()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AppInitializer.getUser());
    }

    /** The home tab shows the server's counts of waiting and ongoing inquiries and unread messages, again on refresh. */
    @Test
    public void theHomeTabShowsTheServersCounts() throws Exception {
        Server server = TestServer.loggedIn("13800010002");
        // Two orders at sheetStatus 1 and one at 2 give a wait count of "2" and a replay count of
        // "1"; the group's unReadCount 3 gives "3".
        server.add("askOrder", map("orderNo", "A10001", "sheetStatus", 1));
        server.add("askOrder", map("orderNo", "A10002", "sheetStatus", 1));
        server.add("askOrder", map("orderNo", "A10003", "sheetStatus", 2));
        server.add("imGroup", map("groupId", "G10001", "unReadCount", 3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().requireView();
        TestServer.waitFor(() -> "2".contentEquals(((TextView) home.findViewById(R.id.tv_ask_wait_count)).getText()));
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_ask_replay_count)).getText().toString());
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_unread_count)).getText().toString());

        // One more order at status 2 and a refresh must lift the replay count from 1 to 2.
        server.add("askOrder", map("orderNo", "A10004", "sheetStatus", 2));
        ((SmartRefreshLayout) home.findViewById(R.id.refresh_layout)).autoRefresh();
        TestServer.waitFor(() -> "2".contentEquals(((TextView) home.findViewById(R.id.tv_ask_replay_count)).getText()));
    }

    /** The IM's unread count, now and as a patient's message arrives. */
    private static long unread() {
        // A one-cell array lets the callback write the result; -1 stays if onError runs or the
        // callback has not run by the idle.
        long[] total = {-1};
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long t) {
                total[0] = t;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return total[0];
    }

    /** A patient's unread message shows on the 消息 tab's badge. */
    @Test
    public void anUnreadPatientMessageShowsOnTheMessageTab() throws Exception {
        TestServer.loggedIn("13800010003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null);
        // Tab index 2 is the 消息 tab; its custom view holds the badge.
        TextView badge = ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(2).getCustomView().findViewById(R.id.dot_view);
        long before = unread();

        // A text from patient P10003 in group G10003 must raise the badge by one, for example from
        // 0 to "1".
        ImCloudStandIn.deliverGroupMessage("G10003", "P10003", V2TIMManager.getMessageManager().createTextMessage("医生您好"));
        TestServer.waitFor(() -> badge.getVisibility() == View.VISIBLE && String.valueOf(before + 1).contentEquals(badge.getText()));
    }
}
