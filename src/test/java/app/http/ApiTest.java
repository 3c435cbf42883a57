/*
 * Robolectric tests of the HTTP helpers. The first test logs in and reads the user's details from
 * the in-process TestServer. The second maps an ApiException or IOException to the message users
 * see. The third shows checkResponse turning a failed envelope into an ApiException.
 * TestServer.call runs a lambda that calls an API method with the argument c that it supplies, and
 * returns the BaseResponse.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.login.DoLoginBean;
import com.bridavo.doctor.bean.login.MultiOrgInfoBean;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.http.ApiException;
import com.bridavo.doctor.ui.main.AppUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void aCallReachesTheServerAndItsDataComesBack() throws Exception {
        Server server = TestServer.get();
        DoLoginBean login = new DoLoginBean();
        login.setLoginType(3);
        login.setUserName("13800001111");
        login.setPassword("secret");
        // A login of type 3 with a phone and password returns the doctor's organisations; the
        // first one is named after the user name, "13800001111的诊所".
        BaseResponse<List<MultiOrgInfoBean>> orgs = TestServer.call(c -> HttpClientExtKt.getApiService().loginDoctorMultiOrg(login, c));
        assertTrue(orgs.isSuccess());
        assertEquals("13800001111的诊所", orgs.getData().get(0).getOrganizationName());
        // Also checks the server side: the first row of the doctor table holds the user name that
        // was sent.
        assertEquals("13800001111", server.list("doctor").get(0).get("userName"));

        // getUserDetail takes no user argument, yet the phone it returns is the login's user name,
        // so this depends on the login call running first.
        BaseResponse<UserBean> me = TestServer.call(c -> HttpClientExtKt.getApiService().getUserDetail(c));
        assertEquals("13800001111", me.getData().getPhone());
    }

    @Test
    public void errorsGiveTheirMessages() {
        // Code 1005, and a 500 whose msg is "TOKEN过期", both give the expired-login message; a 500
        // with any other msg passes that msg through unchanged.
        assertEquals("登录已失效，请重新登录", HttpClientExtKt.toErrorMessage(new ApiException(1005, "", null, null)));
        assertEquals("登录已失效，请重新登录", HttpClientExtKt.toErrorMessage(new ApiException(500, "TOKEN过期", null, null)));
        assertEquals("您的账号已在其他设备登录", HttpClientExtKt.toErrorMessage(new ApiException(1001, "", null, null)));
        assertEquals("处方不存在", HttpClientExtKt.toErrorMessage(new ApiException(500, "处方不存在", null, null)));
        // For an IOException the message text decides: timeout, NetworkBroken and null_data each
        // have their own text, and anything else, such as reset, gives the generic retry text.
        assertEquals("网络请求超时,请稍后重试", HttpClientExtKt.toErrorMessage(new IOException("timeout")));
        assertEquals("网络已断开,请检查网络设置", HttpClientExtKt.toErrorMessage(new IOException("NetworkBroken")));
        assertEquals("返回数据格式有误", HttpClientExtKt.toErrorMessage(new IOException("null_data")));
        assertEquals("加载失败,请重试", HttpClientExtKt.toErrorMessage(new IOException("reset")));

        // A forced update opens the update screen over the top one.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        // Code 93851 gives an empty string, not a message.
        assertEquals("", HttpClientExtKt.toErrorMessage(new ApiException(93851, "", null, null)));
        assertEquals(AppUpdateActivity.class.getName(),
                shadowOf(top).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedEnvelopeBecomesAnApiException() {
        BaseResponse<Object> response = new BaseResponse<>();
        response.setCode(20101);
        response.setMsg("密码错误");
        try {
            // The status is never set and the code is 20101, so checkResponse throws, and the
            // exception's status is that code and its msg is kept.
            HttpClientExtKt.checkResponse(response);
            throw new AssertionError("no exception");
        } catch (ApiException e) {
            assertEquals(20101, e.status);
            assertEquals("密码错误", e.msg);
        }
        // With the code still 20101, setting the status to 200 is enough for the same response
        // object to come back, so here the status decides success.
        response.setStatus(200);
        assertSame(response, HttpClientExtKt.checkResponse(response));
    }
}
