/*
 * Tests the personal centre and the profile screens under Robolectric, against the Server returned
 * by TestServer.loggedIn, whose tables (session, doctor, sms) and recorded requests the tests
 * read. Each test builds a screen, clicks views by id and answers dialogs through ShadowDialog. It
 * polls with TestServer.waitFor wherever a result arrives later than the click that causes it. The
 * helpers hang MineFragment on a bare FragmentActivity, open the screen the application started
 * last, confirm the latest dialog and click a menu row by its text.
 */
package com.bridavo.doctor.ui.mine;

import static com.bridavo.doctor.ui.main.MainScreens.find;
import static com.bridavo.doctor.ui.main.MainScreens.map;
import static com.bridavo.doctor.ui.main.MainScreens.sent;
import static com.bridavo.doctor.ui.main.MainScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.AppInitializer;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.login.LoginActivity;
import com.bridavo.doctor.ui.login.SplashActivity;
import com.bridavo.doctor.ui.main.AppUpdateActivity;
import com.bridavo.doctor.ui.main.fragment.MineFragment;
import com.bridavo.doctor.ui.wallet.WXUnbindActivity;
import com.bridavo.doctor.widget.PickerView;
import com.bridavo.doctor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import server.Server;

/** The personal centre (我的) and the screens it opens: jobs 12, 13, 15 and 16. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    /**
     * commitNow attaches the fragment at once, so requireView returns its view without first
     * running the main looper.
     */
    private static View mine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    /** The screen started last (by an activity or, through ActivityUtils, the application), opened. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<T> cls) {
        // Reads the application's shadow rather than an activity's, so starts made through the
        // application context are seen too. Each call consumes the intent it returns.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static void confirm() throws InterruptedException {
        // The dialog may show only after a server reply, so this waits until the latest one is
        // showing before clicking its tv_confirm.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Only rows currently laid out as RecyclerView children are searched, so an item not bound to
     * a view is not found and ends in the AssertionError below.
     */
    private static void clickMenu(RecyclerView menu, String title) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (withText(row, title) != null) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no menu " + title);
    }

    /** Job 12: from 我的 to the profile, where the doctor checks for updates and logs out to the login screen. */
    @Test
    public void theProfileChecksForUpdatesAndLogsOut() throws Exception {
        Server server = TestServer.loggedIn("13800012001");
        // Gives the update check a version record to read; clicking ll_version is then expected to
        // start AppUpdateActivity.
        server.add("version", map("version", "6.8.0", "url", "http://127.0.0.1/app.apk"));
        mine().findViewById(R.id.rl_user_info).performClick();
        PersonalInfoActivity info = open(PersonalInfoActivity.class);

        info.findViewById(R.id.ll_version).performClick();
        // peek, unlike get, leaves the intent in place for open to consume.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        open(AppUpdateActivity.class);

        info.findViewById(R.id.tv_logout).performClick();
        confirm();
        TestServer.waitFor(() -> sent(server, "login/doLogout") != null);
        // Waits for both the logout request and the emptied session table, so the screen starts
        // checked next follow a finished logout.
        TestServer.waitFor(() -> server.list("session").isEmpty());
        // The app starts again at the login screen.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        open(SplashActivity.class);
        // The splash screen is opened first and in turn starts the login screen, which is why a
        // second start is awaited.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        open(LoginActivity.class);
        assertTrue(info.isFinishing());
    }

    /** Job 12: deleting the account asks first, then the server drops the doctor. */
    @Test
    public void deletingTheAccountDropsTheDoctor() throws Exception {
        Server server = TestServer.loggedIn("13800012002");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.tv_unregister).performClick();
        confirm();
        // Only the confirmed dialog reaches the server; the test passes once the doctor table is
        // empty.
        TestServer.waitFor(() -> server.list("doctor").isEmpty());
    }

    /** Job 13: the doctor picks a gender; the server keeps it and the profile shows it. */
    @Test
    public void aPickedGenderIsSavedAndShown() throws Exception {
        Server server = TestServer.loggedIn("13800013001");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.ll_gender).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        // The PickerView is set directly instead of scrolled, and the dialog's 确定 button then
        // commits the choice.
        find(root, PickerView.class).setSelected("女");
        withText(root, "确定").performClick();

        TestServer.waitFor(() -> "女".contentEquals(((TextView) info.findViewById(R.id.tv_gender)).getText()));
        // The gender travels as a number: 女 is sent as sex 2, read here from the recorded
        // doctor/updateBase parameters.
        assertEquals(2, ((Number) ((Map<?, ?>) sent(server, "doctor/updateBase").get("params")).get("sex")).intValue());
    }

    /** Job 13: 微信账号 binds the doctor's WeChat with WeChat's answer; the row then reads 已绑定, and 未绑定 once the wallet unbinds it. */
    @Test
    public void theDoctorBindsWeChat() throws Exception {
        Server server = TestServer.loggedIn("13800013003");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TextView row = info.findViewById(R.id.tv_we_chat);
        assertEquals("未绑定", row.getText().toString());
        info.findViewById(R.id.ll_we_chat).performClick();
        // WeChat's answer, handed to the app's entry screen as WeChat hands it (its client is not here).
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-13003";
        // The entry activity is built directly and given a successful response (errCode 0) with a
        // code, which must turn the profile row to 已绑定.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        TestServer.waitFor(() -> "已绑定".contentEquals(row.getText()));

        WXUnbindActivity unbind = Robolectric.buildActivity(WXUnbindActivity.class).setup().get();
        unbind.findViewById(R.id.tv_get_code).performClick();
        // The unbind screen needs the code the server recorded in its sms table, so the test waits
        // for that row and types its code.
        TestServer.waitFor(() -> !server.list("sms").isEmpty());
        ((EditText) unbind.findViewById(R.id.et_verify_code)).setText((String) server.list("sms").get(0).get("code"));
        unbind.findViewById(R.id.tv_unbind).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除微信零钱绑定成功") != null);
        // Back on 我的, which fetches the doctor again, then 个人信息.
        View me = mine();
        // mine() builds a fresh MineFragment. Waiting for the shared AppInitializer user to hold
        // wxBindTag 0 makes the profile opened next read the unbound state.
        TestServer.waitFor(() -> Integer.valueOf(0).equals(AppInitializer.INSTANCE.getUserInfo().getWxBindTag()));
        me.findViewById(R.id.rl_user_info).performClick();
        assertEquals("未绑定", ((TextView) open(PersonalInfoActivity.class).findViewById(R.id.tv_we_chat)).getText().toString());
    }

    /** Job 13: the doctor picks a birthday; the saved user holds it and the profile shows it. */
    @Test
    public void aPickedBirthdayIsSavedAndShown() throws Exception {
        TestServer.loggedIn("13800013002");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.ll_birthday).performClick();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months count from 0, so month 4 is May and the profile shows 1980-05-06.
        find(root, DatePicker.class).updateDate(1980, 4, 6);
        withText(root, "确定").performClick();

        TestServer.waitFor(() -> "1980-05-06".contentEquals(((TextView) info.findViewById(R.id.tv_birthDay)).getText()));
    }


}
