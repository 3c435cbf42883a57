package com.bridavo.doctor.ui.main;

import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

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

        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_handler_assistant) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_handler_assistant).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MineMedicalAssistantActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Job 10: customer service opens WeChat's service page with the link the server gives, or asks for WeChat. */
    @Test
    public void theServiceButtonOpensWeChatServiceOrAsksForWeChat() throws Exception {
        Server server = TestServer.loggedIn("13800010002");
        server.add("customerService", map("paramValue", "kf10"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.iv_advisory).performClick();
        assertEquals("请在设备上安装微信应用，我们的客服沟通需通过微信平台进行", MainScreens.toast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        main.findViewById(R.id.iv_advisory).performClick();
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getAction()));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("weixin://biz/ww/kefu/kf10?schema=1&refkey=", view.getData().toString());
    }

    /** Job 11: on a tab change the doctor is offered the nearer organisation and switched to it. */
    @Test
    public void aTabChangeOffersTheNearerOrganisationAndSwitchesToIt() throws Exception {
        server.Server server = TestServer.get();
        server.add("org", map("organizationId", 901, "organizationCode", "ORGA", "organizationName", "甲医院",
                "organizationSimpleName", "甲", "userName", "13800011001"));
        server.add("org", map("organizationId", 902, "organizationCode", "ORGB", "organizationName", "乙医院",
                "organizationSimpleName", "乙", "userName", "13800011001"));
        TestServer.loggedIn("13800011001");
        OrgHelper.INSTANCE.saveOrgInfo("ORGB", "902", "乙医院", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TabLayout tabs = main.findViewById(R.id.tl_main);
        tabs.getTabAt(1).select();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && MainScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您当前距离甲医院比较近，是否切换到该执业点？") != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.tv_confirm).performClick();

        TestServer.waitFor(() -> "ORGA".equals(OrgHelper.getOrgCode()));
        assertEquals("ORGA", ((Map<?, ?>) sent(server, "login/updateLastOrg").get("params")).get("orgCode"));
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
