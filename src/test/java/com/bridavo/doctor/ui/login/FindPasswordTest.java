/*
 * Robolectric tests of the forgotten-password flow, which use LoginScreens helpers to type, tap
 * and open the activity the app started next. The first test seeds a doctor holding the digest of
 * an old password. It walks login, FindPassword and SetupPassword, feeding in the SMS code that
 * the test server recorded for the phone. It then checks that the stored password is the digest of
 * the new one. The second test checks that a number that is not a mobile number is refused with a
 * toast and sends no SMS request.
 */
package com.bridavo.doctor.ui.login;

import static com.bridavo.doctor.ui.login.LoginScreens.click;
import static com.bridavo.doctor.ui.login.LoginScreens.loginScreen;
import static com.bridavo.doctor.ui.login.LoginScreens.md5;
import static com.bridavo.doctor.ui.login.LoginScreens.open;
import static com.bridavo.doctor.ui.login.LoginScreens.sent;
import static com.bridavo.doctor.ui.login.LoginScreens.smsCode;
import static com.bridavo.doctor.ui.login.LoginScreens.toast;
import static com.bridavo.doctor.ui.login.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.password.SetupPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    /** Job 9: a forgotten login password is set again after an SMS code check. */
    @Test
    public void aForgottenPasswordIsSetAgain() throws Exception {
        Server server = TestServer.get();
        Map<String, Object> doctor = new HashMap<>();
        doctor.put("userId", 2319);
        doctor.put("userName", "13900002319");
        doctor.put("phone", "13900002319");
        doctor.put("doctorType", "doctor");
        // The password is stored as its MD5 digest, the same form in which the final assertion
        // compares the new password.
        doctor.put("password", md5("forgotten"));
        server.add("doctor", doctor);
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_password);
        FindPasswordActivity find = open(FindPasswordActivity.class);
        type(find, R.id.et_phone, "13900002319");
        click(find, R.id.tv_get_code);
        TestServer.waitFor(() -> smsCode(server, "13900002319") != null);
        // The code request carries smsType 8. String.valueOf lets a number or a string match.
        assertEquals("8", String.valueOf(sent(server, "sms/sendSms").get("smsType")));
        // The code the server recorded is read back, because no real SMS arrives on this host.
        type(find, R.id.et_code, smsCode(server, "13900002319"));
        click(find, R.id.btn_next);

        SetupPasswordActivity setup = open(SetupPasswordActivity.class);
        type(setup, R.id.et_password, "new-secret");
        type(setup, R.id.et_password_again, "new-secret");
        click(setup, R.id.tv_submit);
        // The setup screen finishing marks the end of the save request, so the stored row can now
        // be read.
        TestServer.waitFor(setup::isFinishing);
        Map<String, Object> saved = server.list("doctor").stream()
                .filter(d -> "13900002319".equals(d.get("phone"))).findFirst().get();
        assertEquals(md5("new-secret"), saved.get("password"));
    }

    /** A number that is not a mobile number gets no code. */
    @Test
    public void aCodeNeedsAMobileNumber() throws Exception {
        Server server = TestServer.get();
        TestServer.freshEventBus();
        // The screen is built directly rather than reached from login, because this test needs no
        // earlier step.
        FindPasswordActivity find = org.robolectric.Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        type(find, R.id.et_phone, "12345");
        click(find, R.id.tv_get_code);
        // The toast is read at once, with no wait: the refusal happens before any request is sent.
        assertEquals("请输入正确的手机号码", toast());
        assertNull(sent(server, "sms/sendSms"));
    }
}
