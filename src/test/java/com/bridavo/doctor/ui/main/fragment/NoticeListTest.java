/*
 * Tests opening consultation notices from the message tab. Two messages are seeded: a "remind"
 * message whose data is a JSON string naming a patient, and a "register" message. Tapping
 * tv_remind in the hosted MessageFragment must start WenZhenMessageActivity. That activity, built
 * from the captured intent, must show the remind message's content and patient but not the
 * register message.
 */
package com.bridavo.doctor.ui.main.fragment;

import static com.bridavo.doctor.ui.msg.Screens.rec;
import static com.bridavo.doctor.ui.msg.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.msg.WenZhenMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Job 33: the consultation notices behind the message tab. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

    @Test
    public void theConsultationNoticesOpenFromTheMessageTab() throws Exception {
        Server server = TestServer.loggedIn("13800033001");
        // The data field is a JSON string inside msgContent; its content and patientName are what
        // the notice screen displays.
        server.add("message", rec("businessType", "remind", "createTime", "2026-03-03 09:00:00",
                "msgContent", rec("title", "新的问诊", "content", "您有新的问诊订单",
                        "data", "{\"orderNo\":\"A33001\",\"patientName\":\"钱七\",\"content\":\"钱七发起了图文问诊\"}")));
        // A message of another business type is the control; its text must not appear.
        server.add("message", rec("businessType", "register", "createTime", "2026-03-03 09:05:00",
                "msgContent", rec("title", "新的挂号", "content", "挂号成功")));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.requireView().findViewById(R.id.tv_remind).performClick();
        // The intent is taken from the host activity's shadow, since the fragment starts the
        // screen through its host.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WenZhenMessageActivity.class.getName(), next.getComponent().getClassName());

        WenZhenMessageActivity notices = Robolectric.buildActivity(WenZhenMessageActivity.class, next).setup().get();
        View root = notices.getWindow().getDecorView();
        TestServer.waitFor(() -> shows(root, "钱七发起了图文问诊"));
        // The patient is shown as "患者：" followed by patientName from the JSON.
        assertEquals(true, shows(root, "患者：钱七"));
        assertEquals(false, shows(root, "挂号成功"));
    }
}
