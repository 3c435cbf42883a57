/*
 * Tests the wallet and withdrawal password flows: the password pad, the SMS reset, the identity
 * check, setting passwords from the manager screen, and WeChat binding. Each test logs in with its
 * own number and drives the screens through the WalletScreens helpers. Results are checked on the
 * Server: stored hashes through md5 and doctor, or, where input must be refused, unchanged request
 * counts through sent. Intents carry a type extra, wallet or pay, which decides the pad's title
 * and the path 忘记密码 takes. Screens are chained by passing the previous screen to open together
 * with the class expected next, so each click must start its screen before open is called.
 */
package com.bridavo.doctor.ui.wallet;

import static com.bridavo.doctor.ui.wallet.WalletScreens.click;
import static com.bridavo.doctor.ui.wallet.WalletScreens.doctor;
import static com.bridavo.doctor.ui.wallet.WalletScreens.keyIn;
import static com.bridavo.doctor.ui.wallet.WalletScreens.md5;
import static com.bridavo.doctor.ui.wallet.WalletScreens.open;
import static com.bridavo.doctor.ui.wallet.WalletScreens.sent;
import static com.bridavo.doctor.ui.wallet.WalletScreens.smsCode;
import static com.bridavo.doctor.ui.wallet.WalletScreens.text;
import static com.bridavo.doctor.ui.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.password.ForgetPasswordActivity;
import com.bridavo.doctor.ui.password.InputPayPasswordActivity;
import com.bridavo.doctor.ui.password.PasswordManagerActivity;
import com.bridavo.doctor.ui.password.SetupPasswordActivity;
import com.bridavo.doctor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import app.AppInitializer;
import app.http.HttpClientExtKt;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.mine.UserBean;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Reads keys and values in turn; an odd count reads past the end of the array.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Job 84: 忘记密码 on the wallet password pad, an SMS code, then a new wallet password. */
    @Test
    public void theWalletPasswordIsResetAfterAnSmsCode() throws Exception {
        Server server = TestServer.loggedIn("13900008401");
        // type wallet gives the pad the title 请输入密码; in the withdrawal test, type pay gives
        // 输入提现密码.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPayPasswordActivity.class).putExtra("type", "wallet");
        InputPayPasswordActivity pad = Robolectric.buildActivity(InputPayPasswordActivity.class, intent).setup().get();
        assertEquals("请输入密码", text(pad, R.id.tv_title));

        click(pad, R.id.tv_forget_password);
        ForgetPasswordActivity forget = open(pad, ForgetPasswordActivity.class);
        // The forget screen shows the logged-in phone number without the doctor typing it.
        assertEquals("13900008401", text(forget, R.id.tv_phone));
        click(forget, R.id.tv_get_code);
        // The issued code is read back from the server as soon as it exists.
        TestServer.waitFor(() -> smsCode(server, "13900008401") != null);
        // The get-code button disables itself once a code has been sent.
        TestServer.waitFor(() -> !forget.findViewById(R.id.tv_get_code).isEnabled());

        // The correct code lets tv_next finish this screen and open the password setup.
        type(forget, R.id.et_verify_code, smsCode(server, "13900008401"));
        click(forget, R.id.tv_next);
        TestServer.waitFor(forget::isFinishing);
        SetupPasswordActivity setup = open(forget, SetupPasswordActivity.class);
        type(setup, R.id.et_password, "246810");
        type(setup, R.id.et_password_again, "246810");
        click(setup, R.id.tv_submit);
        TestServer.waitFor(setup::isFinishing);
        // The server stores the md5 of the new password, not the digits themselves.
        assertEquals(md5("246810"), doctor(server, "13900008401").get("walletPassword"));
    }

    /**
     * Job 84 for the withdrawal password: 忘记密码 asks for the doctor's name and ID number first; a
     * malformed ID number is not sent.
     */
    @Test
    public void theWithdrawalPasswordResetChecksTheDoctorsIdentity() throws Exception {
        Server server = TestServer.loggedIn("13900008404");
        // The doctor's real name, as the platform holds it after certification.
        server.add("doctor", map("id", doctor(server, "13900008404").get("userId"), "doctorName", "张医生"));
        // Fetches the user details and saves them, so the stored user holds the name before the
        // pad opens; the identity screen later shows it masked.
        AppInitializer.saveUser(TestServer.<BaseResponse<UserBean>>call(c -> HttpClientExtKt.getApiService().getUserDetail(c)).getData());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPayPasswordActivity.class).putExtra("type", "pay");
        InputPayPasswordActivity pad = Robolectric.buildActivity(InputPayPasswordActivity.class, intent).setup().get();
        assertEquals("输入提现密码", text(pad, R.id.tv_title));
        click(pad, R.id.tv_forget_password);
        WithdrawForgetPasswordActivity identity = open(pad, WithdrawForgetPasswordActivity.class);
        type(identity, R.id.et_input_real_name, "张医生");
        // A 14-character ID number still enables tv_next, yet no verifyRealName request goes out
        // for it.
        type(identity, R.id.et_input_id_number, "11010119900307");
        assertTrue(identity.findViewById(R.id.tv_next).isEnabled());
        long before = sent(server, "verifyRealName");
        click(identity, R.id.tv_next);
        TestServer.waitFor(() -> true);
        assertEquals(before, sent(server, "verifyRealName"));

        WalletScreens.pause();
        type(identity, R.id.et_input_id_number, "110101199003074514");
        click(identity, R.id.tv_next);
        TestServer.waitFor(identity::isFinishing);
        // The 18-character number is sent and stored as idCardNo.
        assertEquals("110101199003074514", server.list("realName").get(0).get("idCardNo"));
        Intent next = shadowOf(identity).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The pay type is passed on to the SMS reset screen.
        assertEquals("pay", next.getStringExtra("type"));
        // The first character of the real name 张医生 is replaced with an asterisk.
        assertEquals("为保障您的账户资金安全，请先验证*医生的身份信息", text(identity, R.id.tv_verify_info));
    }

    /** A wrong SMS code keeps the doctor on the code screen. */
    @Test
    public void aWrongSmsCodeLeadsNowhere() throws Exception {
        Server server = TestServer.loggedIn("13900008402");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class).putExtra("type", "wallet");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        click(forget, R.id.tv_get_code);
        TestServer.waitFor(() -> smsCode(server, "13900008402") != null);
        long validated = sent(server, "validateSms");
        // Picks a code that differs from the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        type(forget, R.id.et_verify_code, "000000".equals(smsCode(server, "13900008402")) ? "111111" : "000000");
        click(forget, R.id.tv_next);
        // Waits until the wrong code has reached validateSms, so the checks below judge the reply
        // rather than a request still on its way.
        TestServer.waitFor(() -> sent(server, "validateSms") > validated);
        // The sleep leaves time for the rejection to be handled on screen before the checks run.
        Thread.sleep(300);
        TestServer.waitFor(() -> true);
        assertFalse(forget.isFinishing());
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    /** Two different entries, or a wallet password that is not six digits, are not sent. */
    @Test
    public void aNewPasswordMustBeTypedTwiceAlike() throws Exception {
        Server server = TestServer.loggedIn("13900008403");
        // isFirst true with type wallet opens the screen for a first wallet password.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupPasswordActivity.class)
                .putExtra("isFirst", true).putExtra("type", "wallet");
        SetupPasswordActivity setup = Robolectric.buildActivity(SetupPasswordActivity.class, intent).setup().get();
        long before = sent(server, "setPassword");
        type(setup, R.id.et_password, "123456");
        type(setup, R.id.et_password_again, "123457");
        // The two submits use mismatched entries and then six characters that include a letter;
        // neither may reach setPassword.
        click(setup, R.id.tv_submit);
        WalletScreens.pause();
        type(setup, R.id.et_password_again, "12345a");
        type(setup, R.id.et_password, "12345a");
        click(setup, R.id.tv_submit);
        TestServer.waitFor(() -> true);
        assertFalse(setup.isFinishing());
        assertEquals(before, sent(server, "setPassword"));
    }

    /**
     * Job 83: 密码管理 sets the wallet password, then the withdrawal password, which first needs
     * WeChat bound.
     */
    @Test
    public void passwordsAreSetFromThePasswordScreen() throws Exception {
        Server server = TestServer.loggedIn("13900008301");
        // Unbinds WeChat first, so the withdrawal path must begin with binding.
        TestServer.call(c -> HttpClientExtKt.getApiService().unbindWechat(new HashMap<>(), c));
        ActivityController<PasswordManagerActivity> controller = Robolectric.buildActivity(PasswordManagerActivity.class).setup();
        PasswordManagerActivity manager = controller.get();
        // 去设置 means no wallet password is set yet, while the login password entry already reads
        // 去修改.
        TestServer.waitFor(() -> text(manager, R.id.tv_set_wallet_pw).equals("去设置"));
        assertEquals("去修改", text(manager, R.id.tv_set_login_pw));

        click(manager, R.id.tv_set_wallet_pw);
        SetupPasswordActivity setup = open(manager, SetupPasswordActivity.class);
        type(setup, R.id.et_password, "135790");
        type(setup, R.id.et_password_again, "135790");
        click(setup, R.id.tv_submit);
        TestServer.waitFor(setup::isFinishing);
        assertEquals(md5("135790"), doctor(server, "13900008301").get("walletPassword"));
        // The test relies on a pause and resume of the manager for the wallet entry to switch to
        // 去修改.
        controller.pause().resume();
        TestServer.waitFor(() -> text(manager, R.id.tv_set_wallet_pw).equals("去修改"));

        // No WeChat account yet: binding comes first.
        click(manager, R.id.tv_set_withdraw_pw);
        // The bind screen may be started from the application context or from the manager, so both
        // queues are watched.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || shadowOf(manager).peekNextStartedActivity() != null);
        WithdrawBindWxActivity bind = open(manager, WithdrawBindWxActivity.class);
        click(bind, R.id.tv_go_bind);
        // WeChat hands its auth code back to the app's entry screen.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-8301";
        entry.onResp(resp);
        TestServer.waitFor(bind::isFinishing);
        // The auth code reaches the server's wechat list unchanged.
        assertEquals("wx-auth-8301", server.list("wechat").get(0).get("code"));

        WalletScreens.pause();
        click(manager, R.id.tv_set_withdraw_pw);
        TestServer.waitFor(() -> shadowOf(manager).peekNextStartedActivity() != null);
        SetupWithdrawalPasswordActivity withdrawal = open(manager, SetupWithdrawalPasswordActivity.class);
        // keyIn enters six digits on the pad; after the first entry, the title asks for the
        // password again.
        keyIn(withdrawal, "864200");
        assertEquals("再次输入提现密码", text(withdrawal, R.id.tv_password_title));
        keyIn(withdrawal, "864200");
        assertTrue(withdrawal.findViewById(R.id.tv_confirm).isEnabled());
        click(withdrawal, R.id.tv_confirm);
        TestServer.waitFor(withdrawal::isFinishing);
        // The withdrawal password is stored as md5 under payPassword, separate from
        // walletPassword.
        assertEquals(md5("864200"), doctor(server, "13900008301").get("payPassword"));
    }
}
