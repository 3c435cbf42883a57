package com.bridavo.doctor.ui.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bridavo.doctor.TestServer;
import com.bridavo.doctor.databinding.ActivityChatReportBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import server.Server;

/** Job 31: report a chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatReportTest {

    private ChatReportActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatReportActivity.class).putExtra("orderId", orderId);
        return Robolectric.buildActivity(ChatReportActivity.class, intent).setup().get();
    }

    @Test
    public void aReportReachesTheServerAndTheScreenSaysSo() throws Exception {
        Server server = TestServer.loggedIn("13800031001");
        ChatReportActivity activity = open("G-31-1");
        ActivityChatReportBinding b = activity.getBinding();
        b.etReportContent.setText("患者发送不当内容");
        assertEquals("8/200", b.tvReportContentCount.getText().toString());
        b.tvBtn.performClick();
        TestServer.waitFor(() -> b.llReportSuccess.getVisibility() == View.VISIBLE);
        assertEquals("举报成功", b.titleBarView.getTitleTextView().getText().toString());
        assertEquals(View.GONE, b.flBottomBtn.getVisibility());
        List<Map<String, Object>> reports = server.list("report");
        Map<String, Object> last = reports.get(reports.size() - 1);
        assertEquals("G-31-1", last.get("orderId"));
        assertEquals("患者发送不当内容", last.get("content"));
    }

    @Test
    public void anEmptyReportIsNotSent() throws Exception {
        Server server = TestServer.loggedIn("13800031002");
        int before = server.list("report").size();
        ChatReportActivity activity = open("G-31-2");
        activity.getBinding().etReportContent.setText("   ");
        activity.getBinding().tvBtn.performClick();
        TestServer.waitFor(() -> true);
        assertEquals(before, server.list("report").size());
        assertTrue(activity.getBinding().llReportContent.getVisibility() == View.VISIBLE);
    }
}
