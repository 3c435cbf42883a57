/*
 * Drives the chat-report screen end to end under Robolectric against the in-process server. One
 * test opens the report from a consultation chat's title bar, types a reason, and checks both the
 * success screen and the record the server stored; the other checks that a blank reason sends
 * nothing. Activities are built with setup(), so each is created, started and resumed before its
 * binding is read. Started activities are taken from the shadow's queue of next intents rather
 * than launched.
 */
package com.bridavo.doctor.ui.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.databinding.ActivityChatReportBinding;
import com.bridavo.doctor.ui.msg.Screens;
import com.bridavo.doctor.ui.msg.TXChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 31: report a chat, from the consultation chat's title bar. */
@RunWith(RobolectricTestRunner.class)
public class ChatReportTest {

    /**
     * Builds a report screen directly with an orderId extra, skipping the chat; the id given need
     * not match any order seeded on the server.
     */
    private ChatReportActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatReportActivity.class).putExtra("orderId", orderId);
        return Robolectric.buildActivity(ChatReportActivity.class, intent).setup().get();
    }

    @Test
    public void aReportFromTheChatReachesTheServerAndTheScreenSaysSo() throws Exception {
        Server server = TestServer.loggedIn("13800031001");
        server.add("askOrder", Screens.rec("orderNo", "A31001", "orderId", "31001", "groupId", "G31001",
                "patientName", "孙八", "sheetStatus", 2, "type", 1));
        Screens.imWithGroup("D31001", "G31001");
        Intent chatIntent = new Intent(RuntimeEnvironment.getApplication(), TXChatActivity.class)
                .putExtra("orderNo", "A31001").putExtra("groupId", "G31001");
        TXChatActivity chat = Robolectric.buildActivity(TXChatActivity.class, chatIntent).setup().get();
        // The tap waits for the 问诊中 status so that it comes after the chat has loaded the order
        // whose orderId the report will carry.
        TestServer.waitFor(() -> "问诊中".contentEquals(chat.getBinding().tvDiagnosisGoing.getText()));
        chat.getBinding().titleBarView.getRightTextView().performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatReportActivity.class.getName(), next.getComponent().getClassName());

        ChatReportActivity activity = Robolectric.buildActivity(ChatReportActivity.class, next).setup().get();
        ActivityChatReportBinding b = activity.getBinding();
        b.etReportContent.setText("患者发送不当内容");
        // The counter is the typed length over a limit of 200: 患者发送不当内容 is 8 characters, hence
        // 8/200.
        assertEquals("8/200", b.tvReportContentCount.getText().toString());
        b.tvBtn.performClick();
        TestServer.waitFor(() -> b.llReportSuccess.getVisibility() == View.VISIBLE);
        assertEquals("举报成功", b.titleBarView.getTitleTextView().getText().toString());
        assertEquals(View.GONE, b.flBottomBtn.getVisibility());
        // The form and its 提交 go with the groups the screen hides, so the report cannot be sent twice.
        assertFalse(b.tvBtn.isShown());
        assertFalse(b.etReportContent.isShown());
        assertFalse(b.rvPic.isShown());
        List<Map<String, Object>> reports = server.list("report");
        // The server may already hold earlier reports, so the newest entry is taken; its orderId
        // must be the order's orderId 31001, not the orderNo A31001 or the group G31001.
        Map<String, Object> last = reports.get(reports.size() - 1);
        assertEquals("31001", last.get("orderId"));
        assertEquals("患者发送不当内容", last.get("content"));
    }

    @Test
    public void anEmptyReportIsNotSent() throws Exception {
        Server server = TestServer.loggedIn("13800031002");
        int before = server.list("report").size();
        ChatReportActivity activity = open("G-31-2");
        activity.getBinding().etReportContent.setText("   ");
        activity.getBinding().tvBtn.performClick();
        // The condition is already true, so this call waits for no particular state before the
        // report count is compared with the one taken at the start.
        TestServer.waitFor(() -> true);
        assertEquals(before, server.list("report").size());
        assertTrue(activity.getBinding().llReportContent.getVisibility() == View.VISIBLE);
    }
}
