package com.bridavo.doctor.ui.login;

import static com.bridavo.doctor.ui.login.LoginScreens.answerCaptcha;
import static com.bridavo.doctor.ui.login.LoginScreens.captcha;
import static com.bridavo.doctor.ui.login.LoginScreens.click;
import static com.bridavo.doctor.ui.login.LoginScreens.clickRow;
import static com.bridavo.doctor.ui.login.LoginScreens.logIn;
import static com.bridavo.doctor.ui.login.LoginScreens.loginScreen;
import static com.bridavo.doctor.ui.login.LoginScreens.md5;
import static com.bridavo.doctor.ui.login.LoginScreens.next;
import static com.bridavo.doctor.ui.login.LoginScreens.open;
import static com.bridavo.doctor.ui.login.LoginScreens.sent;
import static com.bridavo.doctor.ui.login.LoginScreens.shown;
import static com.bridavo.doctor.ui.login.LoginScreens.smsCode;
import static com.bridavo.doctor.ui.login.LoginScreens.tapLink;
import static com.bridavo.doctor.ui.login.LoginScreens.text;
import static com.bridavo.doctor.ui.login.LoginScreens.texts;
import static com.bridavo.doctor.ui.login.LoginScreens.toast;
import static com.bridavo.doctor.ui.login.LoginScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent;
import com.bridavo.doctor.ui.assistant.AssistantConversationActivity;
import com.bridavo.doctor.ui.main.FaceAuthActivity;
import com.bridavo.doctor.ui.main.MainActivity;
import com.bridavo.doctor.widget.NormalWebViewActivity;
import com.bridavo.doctor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.AppInitializer;
import app.util.EventTracker;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Job 1: the app opens on the login screen; once a doctor is logged in, it opens on the main screen. */
    @Test
    public void theAppOpensOnLoginThenOnTheMainScreen() throws Exception {
        LoginActivity login = loginScreen();
        assertTrue(texts(login.findViewById(android.R.id.content)).containsAll(java.util.Arrays.asList("密码登录", "验证码登录", "登录")));

        TestServer.loggedIn("13900002301");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    /** Job 2: the first start asks to accept the agreement and policy; their links open the pages the server names. */
    @Test
    public void theAgreementAndPolicyAreShownAndAccepted() throws Exception {
        Server server = TestServer.get();
        LoginActivity login = loginScreen();
        shown(login, "温馨提示");
        tapLink(login.findViewById(R.id.tv_private), "《用户协议》");
        Intent page = next(NormalWebViewActivity.class);
        assertEquals(server.baseUrl() + "h5/doctor_yonghuxieyi", page.getStringExtra("url"));
        // The page shows its name in the title bar, whose back closes it.
        NormalWebViewActivity agreement = Robolectric.buildActivity(NormalWebViewActivity.class, page).setup().get();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title_global)).getText().toString());
        agreement.findViewById(R.id.tv_left).performClick();
        assertTrue(agreement.isFinishing());
        tapLink(login.findViewById(R.id.tv_private), "《医生端隐私政策》");
        assertEquals(server.baseUrl() + "h5/doctor_yinsizhengce", next(NormalWebViewActivity.class).getStringExtra("url"));

        shown(login, "同意").performClick();
        LoginScreens.pause();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginScreens.pause();
        assertFalse(LoginScreens.popupShows(again, "温馨提示"));
    }

    /** Job 3: a password login passes the captcha, sends the digest of the password, keeps the session and opens main. */
    @Test
    public void aDoctorLogsInWithAPassword() throws Exception {
        Server server = TestServer.get();
        LoginActivity login = loginScreen();
        logIn(login, "13900002303", "abc12345");
        assertNull(sent(server, "doctor/login/mLogin"));
        answerCaptcha(login, true);
        next(MainActivity.class);

        Map<String, Object> request = sent(server, "doctor/login/mLogin");
        assertEquals("13900002303", request.get("userName"));
        assertEquals(md5("abc12345"), request.get("password"));
        assertEquals("tr-test", request.get("ticket"));
        assertTrue(EventTracker.INSTANCE.getMultiOrgInfo().getToken().startsWith("tk-"));
        assertEquals("13900002303", AppInitializer.getUserPhone());
        assertTrue(login.isFinishing());
    }

    /** Job 4: an SMS login asks the server for a code, counts down, and logs in with the code. */
    @Test
    public void aDoctorLogsInWithAnSmsCode() throws Exception {
        Server server = TestServer.get();
        LoginActivity login = loginScreen();
        click(login, R.id.tv_code_login);
        type(login, R.id.et_mobile, "13900002304");
        click(login, R.id.tv_get_phone_code);
        TestServer.waitFor(() -> smsCode(server, "13900002304") != null);
        TestServer.waitFor(() -> text(login, R.id.tv_get_phone_code).endsWith("秒后重试"));
        type(login, R.id.et_phone_code, smsCode(server, "13900002304"));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btn_login);
        answerCaptcha(login, true);
        next(MainActivity.class);

        Map<String, Object> request = sent(server, "doctor/login/mLogin");
        assertEquals("2", String.valueOf(request.get("loginType")));
        assertEquals(smsCode(server, "13900002304"), request.get("smsCode"));
    }

    /** Job 5: a doctor of several organisations chooses one before entering. */
    @Test
    public void aDoctorChoosesTheOrganisation() throws Exception {
        Server server = TestServer.get();
        server.add("org", map("organizationId", 2305, "organizationCode", "ORG2305", "organizationName", "城东诊所", "phone", "13900002305"));
        server.add("org", map("organizationId", 2306, "organizationCode", "ORG2306", "organizationName", "城西诊所", "phone", "13900002305"));
        LoginActivity login = loginScreen();
        logIn(login, "13900002305", "abc12345");
        answerCaptcha(login, true);
        MultiOrgSelectActivity choose = open(MultiOrgSelectActivity.class);
        RecyclerView orgs = choose.findViewById(R.id.rv_org_list);
        assertTrue(texts(orgs).containsAll(java.util.Arrays.asList("城东诊所", "城西诊所")));

        click(choose, R.id.tv_enter);
        assertEquals("请选择服务机构", toast());
        clickRow(orgs, "城西诊所");
        click(choose, R.id.tv_enter);
        next(MainActivity.class);
        assertEquals("ORG2306", EventTracker.INSTANCE.getMultiOrgInfo().getOrganizationCode());
        assertTrue(choose.isFinishing());
    }

    /** Job 6: an assistant logs in on the assistant's path and lands on the assistant's home, also on the next start. */
    @Test
    public void anAssistantLogsIn() throws Exception {
        Server server = TestServer.get();
        LoginActivity login = loginScreen();
        ((CheckBox) login.findViewById(R.id.checkbox_assistant)).setChecked(true);
        assertTrue(login.findViewById(R.id.tv_is_assistant).isShown());
        logIn(login, "13900002306", "abc12345");
        answerCaptcha(login, true);
        assertEquals("assistant", next(AssistantConversationActivity.class).getStringExtra("userType"));
        assertEquals("13900002306", sent(server, "assistant/login/mLogin").get("userName"));
        assertTrue(sent(server, "assistant/orgs") != null);

        Robolectric.buildActivity(SplashActivity.class).setup();
        next(AssistantConversationActivity.class);
    }

    /** Job 7: where the server asks for face verification, login opens it, and its success enters main. */
    @Test
    public void faceVerificationComesBeforeMain() throws Exception {
        Server server = TestServer.get();
        server.add("checkFace", map("checkface", 1));
        LoginActivity login = loginScreen();
        logIn(login, "13900002307", "abc12345");
        answerCaptcha(login, true);
        assertEquals("faceLogin", next(FaceAuthActivity.class).getStringExtra("faceType"));
        assertFalse(login.isFinishing());
        // What FaceAuthActivity posts when the verified doctor taps 进入系统.
        EventBus.getDefault().post(new FaceAuthResultEvent());
        next(MainActivity.class);
    }

    /** WeChat's answer to the app's request, handed to the app's entry screen as WeChat hands it. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    /** Job 8: 微信登录 with the doctor's bound WeChat logs in; an unbound WeChat shows the server's message and stays. */
    @Test
    public void aDoctorLogsInWithWeChat() throws Exception {
        Server server = TestServer.get();
        server.add("doctor", map("userId", 2310, "userName", "13900002310", "phone", "13900002310",
                "doctorType", "doctor", "wxBindTag", 1, "wxIdentity", "wx-2310"));
        LoginActivity login = loginScreen();
        // The WeChat client is not on this host; its answers are handed over below.
        click(login, R.id.tv_wx_login);
        assertEquals("您还未安装微信客户端！", toast());
        weChatAnswers("wx-unbound");
        answerCaptcha(login, true);
        shown(login, "该微信未绑定账号");
        assertFalse(login.isFinishing());

        weChatAnswers("wx-2310");
        answerCaptcha(login, true);
        next(MainActivity.class);
        assertEquals("wx-2310", sent(server, "doctor/login/mLogin").get("authCode"));
        assertEquals("13900002310", AppInitializer.getUserPhone());
    }

    /** The phone, the password and the agreement are needed before the captcha is shown. */
    @Test
    public void aLoginNeedsPhonePasswordAndTheAgreement() throws Exception {
        Server server = TestServer.get();
        LoginActivity login = loginScreen();
        click(login, R.id.btn_login);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_mobile, "13900002308");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        assertEquals("请仔细阅读并勾选协议政策", toast());
        assertNull(captcha(login));
        assertNull(sent(server, "login/mLogin"));
    }

    /** A closed captcha sends nothing; a wrong password shows the server's message and stays. */
    @Test
    public void aClosedCaptchaOrAWrongPasswordDoesNotLogIn() throws Exception {
        Server server = TestServer.get();
        server.add("doctor", map("userId", 2309, "userName", "13900002309", "phone", "13900002309",
                "doctorType", "doctor", "password", md5("right-one")));
        LoginActivity login = loginScreen();
        logIn(login, "13900002309", "wrong-one");
        answerCaptcha(login, false);
        TestServer.waitFor(() -> true);
        assertNull(sent(server, "login/mLogin"));

        click(login, R.id.btn_login);
        answerCaptcha(login, true);
        shown(login, "账号或密码错误");
        assertFalse(login.isFinishing());
        assertNull(EventTracker.INSTANCE.getMultiOrgInfo());
    }
}
