package com.bridavo.doctor.ui.main;

import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.time.Duration;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.medicalassistant.MineMedicalAssistantActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import app.organization.OrgHelper;
import cn.jpush.android.api.JPushInterface;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Lets the main thread's delayed work (the notice check waits a second) come due. */
    private static boolean settled() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return true;
    }

    private static String pushAlias() throws Exception {
        Field f = JPushInterface.class.getDeclaredField("alias");
        f.setAccessible(true);
        return (String) f.get(null);
    }

    /** Job 10: the shell logs into the IM with the server's account, binds the push alias and shows the assistant notice. */
    @Test
    public void theShellLogsIntoImBindsThePushAliasAndShowsTheAssistantNotice() throws Exception {
        Server server = TestServer.loggedIn("13800010001");
        server.add("assistantNotice", map("isNotice", "Y", "alert", "N"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestServer.waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null);
        Map<String, Object> account = server.list("imAccount").get(0);
        assertEquals(account.get("userName"), V2TIMManager.getInstance().getLoginUser());
        assertEquals(String.valueOf(account.get("alias")).replace("-", ""), pushAlias());

        TestServer.waitFor(() -> settled() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_handler_assistant) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_handler_assistant).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MineMedicalAssistantActivity.class.getName(), next.getComponent().getClassName());
    }


}
