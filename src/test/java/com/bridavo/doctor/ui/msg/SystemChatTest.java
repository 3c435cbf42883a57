/*
 * Checks that a remote-consultation notice stored as a system message on the test server shows up
 * in the system-notice chat reached from 消息, and that tapping it opens that order's detail. The
 * test seeds the notice and logs into IM. It then hosts the message fragment in a bare activity,
 * builds the chat from the intent that the fragment's button records, and finally reads the intent
 * that the tapped notice records.
 */
package com.bridavo.doctor.ui.msg;

import static com.bridavo.doctor.ui.msg.Screens.rec;
import static com.bridavo.doctor.ui.msg.Screens.shows;
import static com.bridavo.doctor.ui.msg.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bridavo.doctor.R;
import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.ui.huizhen.HuiZhenDetailActivity;
import com.bridavo.doctor.ui.main.fragment.MessageFragment;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppInitializer;
import server.Server;

/** Job 33: the system notices (legacy), from 消息's 系统通知, whose remote-consultation notices open the order. */
@RunWith(RobolectricTestRunner.class)
public class SystemChatTest {

    @Test
    public void showsTheSystemNoticesAndOpensARemoteConsultationOrder() throws Exception {
        Server server = TestServer.loggedIn("13800033002");
        String notice = "您有一条新的【远程会诊】订单：HZ33001，请及时处理";
        // The record holds no order field, so the HZ33001 expected in the detail intent can only
        // come from the notice text itself.
        server.add("imSystemMessage", rec("msgSeq", 1, "fromAccount", "administrator", "msgTime", 1714526400,
                "msgBody", rec("msgType", "TIMTextElem", "msgContent", rec("text", notice))));
        AppInitializer.initIm();
        TUIKit.login("D33002", "sig", null);

        // 消息 → 系统通知.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment messages = new MessageFragment();
        // commitNow attaches the fragment synchronously, so requireView below already finds the
        // button.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, messages).commitNow();
        messages.requireView().findViewById(R.id.tv_server).performClick();
        // Robolectric records started activities instead of launching them, so the chat screen is
        // built from this intent by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TXSystemChatActivity.class.getName(), intent.getComponent().getClassName());
        TXSystemChatActivity chat = Robolectric.buildActivity(TXSystemChatActivity.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        // The notice is polled for, and only shown views count, because Screens.find skips hidden
        // subtrees.
        TestServer.waitFor(() -> shows(root, notice));

        tap(root, notice);
        Intent order = shadowOf(chat).getNextStartedActivity();
        assertEquals(HuiZhenDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("HZ33001", order.getStringExtra("orderNo"));
    }
}
